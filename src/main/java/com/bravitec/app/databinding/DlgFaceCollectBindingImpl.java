/*
 * Gives the face-collect dialog typed access to five of its views and a rebind state that never
 * has values to apply. The public constructor has mapBindings fill a six-slot array from the view
 * tree. The private constructor hands slots 1 to 5 to the base class and then marks the binding
 * dirty. invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance
 * lock: the first sets bit 0 and requests a rebind, the second reports whether any bit is set, and
 * the third clears them.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds dlg_face_collect: the root, 5 views found by id.
 * It declares no variables, so executeBindings only clears the flags.
 */
public class DlgFaceCollectBindingImpl extends DlgFaceCollectBinding {

    /**
     * No other layout is included, so mapBindings has only view ids to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are array slots; slot 0 is kept for the root, so the slots
        // here start at 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.coverImage, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.messageText, 3);
        viewsWithIds.put(R.id.cancelButton, 4);
        viewsWithIds.put(R.id.confirmButton, 5);
    }

    // bit 0: invalidate all
    private long dirtyFlags = -1L;

    public DlgFaceCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 is the root plus the five slots above, so every index in viewsWithIds
        // stays below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private DlgFaceCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 sizes the base class's table of observed fields, since none are observed; each
        // cast must match the declared type of the view at that slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        // Drops whatever tag the inflater left on the root before setRootTag stores this binding
        // there.
        root.setTag(null);
        setRootTag(root);
        // Turns the initial all-ones flags into bit 0 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id and ignores the value, because there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
