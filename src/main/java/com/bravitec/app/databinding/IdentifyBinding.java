/*
 * Connects the views of a screen built on a ConstraintLayout, which holds one image view, four
 * text views and an included title bar, and keeps the title bar's binding in step with this one.
 * The constructor maps the view tree once and hands the views it finds to the parent class. It
 * then registers the title bar as a contained binding and marks everything dirty. Pending work
 * lives in dirtyFlags, which is guarded by a lock on this object, and each rebind clears those
 * flags before it runs the title bar's bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

public class IdentifyBinding extends ActivityIdentifySuccessStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        includedLayouts.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {1}, new int[] {R.layout.view_common_title_bar});
        viewsWithIds.put(R.id.identify_status_iv, 2);
        viewsWithIds.put(R.id.identify_name, 3);
        viewsWithIds.put(R.id.identify_type, 4);
        viewsWithIds.put(R.id.identify_number, 5);
        viewsWithIds.put(R.id.identify_sex, 6);
    }

    /**
     * Bit 0 records a change in the title bar and bit 1 a full invalidation; the starting value
     * -1L has every bit set, so the binding counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public IdentifyBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, includedLayouts, viewsWithIds));
    }

    private IdentifyBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each cast depends on the indexes in the static block: 3 name, 5 number, 6 sex, 2 image,
        // 4 type, 1 title bar; the count 1 reserves local field 0 for the title bar.
        super(_bindingComponent, _root, 1 , (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[6], (ImageView)bindings[2], (TextView)bindings[4], (ViewCommonTitleBarBinding)bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setRootTag(_root);
        // Runs last because it calls into headerBinding and relies on the contained binding
        // registered just above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the title bar alone also counts, because executeBindings forwards to it.
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing, so 3L becomes 2L; the rebind it asks for covers the title
            // bar anyway.
            this.dirtyFlags = 2L;
        }

        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object,int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeIncludedLayout((ViewCommonTitleBarBinding) object, fieldId);
        }

        return false;
    }

    private boolean onChangeIncludedLayout(ViewCommonTitleBarBinding IncludedLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty: flags 2L become 3L, and returning true makes
        // the library schedule a rebind.
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Flags are cleared first, then the title bar's pending bindings run in the same pass;
        // this layout has no expressions of its own.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Stores nothing; any variableId and obj yields true.
        boolean variableSet = true;
        return variableSet;
    }
}
