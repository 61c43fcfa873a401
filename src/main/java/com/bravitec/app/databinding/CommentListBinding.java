/*
 * Binds a store comment section made of a ConstraintLayout root, a title, a RecyclerView and an
 * included header layout. Construction maps four slots, registers the header as a contained
 * binding and schedules a first rebind. After that, invalidation, pending checks, rebinding and
 * the lifecycle owner are all forwarded to the header. The header is the one observed field, and a
 * change to all its properties sets bit 0x1.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public class CommentListBinding extends RecyclerStoreCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the header include placed directly under the root, 2 is
        // the title, and 3 is the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0
                , new String[] {"recycler_common_whole"}
                , new int[] {1}
                , new int[] {R.layout.recycler_common_whole});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.commentRecycle, 3);
    }

    /**
     * 0x1 flags a header change and 0x2 means invalidate-all. The initial -1 keeps every bit set
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    public CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the header include, the one field onFieldChange handles.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[3]
                , (RecyclerCommonWholeBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // includeHeader is set by the parent constructor, so it is non-null here and in
        // invalidateAll below.
        setContainedBinding(includeHeader);
        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit and drops any earlier 0x1. The header is then
            // invalidated separately.
            dirtyFlags = 0x2L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending header alone is enough to report true, even after this binding's own flags
        // have been cleared.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((RecyclerCommonWholeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(RecyclerCommonWholeBinding Header, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // The flags are cleared before the header runs its pending bindings. This level sets no
        // view values itself.
        executeBindingsOn(includeHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }
}
