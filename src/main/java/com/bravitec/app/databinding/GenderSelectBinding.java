/*
 * Concrete binding for a layout with a root ConstraintLayout, an included title bar and a
 * RadioGroup holding two RadioButtons. It has no binding expressions of its own, so its work is to
 * track pending state and forward rebinds and the lifecycle owner to the title bar. invalidateAll
 * marks it dirty and schedules executeBindings, which clears the flags and runs the title bar's
 * bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class GenderSelectBinding extends GenderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // bit 0: title bar changed, bit 1: everything invalidated
    private long dirtyFlags;

    static {
        // Five slots: 0 root, 1 title bar, 2 radio group, 3 man, 4 woman. setIncludes places the
        // view_common_title_bar include inside slot 0 and assigns it slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 2);
        sViewsWithIds.put(R.id.man, 3);
        sViewsWithIds.put(R.id.woman, 4);
    }

    public GenderSelectBinding(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, sViewsWithIds));
    }

    private GenderSelectBinding(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1, (ConstraintLayout) bindings[0], (RadioButton) bindings[3], (RadioGroup) bindings[2], (ViewCommonTitleBarBinding) bindings[1], (RadioButton) bindings[4]);
        // Starts as all ones; invalidateAll below then sets it to 2.
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setContainedBinding(this.includedTitleBar);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The child is consulted only when this binding's own flags are 0, and outside this lock.
        return this.includedTitleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int newIndex) {
        // Only local field 0, the title bar, is observed; any other id returns false.
        return localFieldId == 0 && onChangeTitleBar((ViewCommonTitleBarBinding) value, newIndex);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedTitleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every id and value without storing anything, since this binding declares no
        // variables.
        return true;
    }

    private boolean onChangeTitleBar(ViewCommonTitleBarBinding titleBarBinding, int fieldId) {
        // Field id 0 is BR._all, a change to the whole child; other ids leave the flags untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
