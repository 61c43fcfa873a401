/*
 * Binds a coupon list screen that pulls in two included layouts, an empty-coupon view and a common
 * title bar, plus a RecyclerView, a bottom ShadowLayout, a confirm Button and a hint TextView. The
 * include table and the id table give every view a slot in a seven-slot array built by
 * mapBindings, and the private constructor casts those slots for the superclass. The two included
 * bindings are observed as local fields 0 and 1, and their change notices set bits in dirtyFlags.
 * Invalidation, the lifecycle owner, pending checks and execution are all forwarded to them, so
 * the screen and its includes stay in step.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.ShadowLayout;

public class CouponBinding extends CouponUseListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        // Both includes sit directly under the root in slot 0. The empty-coupon layout gets slot 1
        // and the title bar slot 2, which is why those two slots are later cast to binding classes
        // rather than views.
        includes.setIncludes(0, new String[] {"include_empty_coupon", "view_common_title_bar"}, new int[] {1, 2}, new int[] {R.layout.include_empty_coupon, R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 3);
        viewsWithIds.put(R.id.bottomLayout, 4);
        viewsWithIds.put(R.id.btnConfirm, 5);
        viewsWithIds.put(R.id.hint, 6);
    }

    // bit 0: title bar changed, bit 1: empty coupon view changed, bit 2: invalidate all
    private long dirtyFlags = -1L;

    public CouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private CouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two includes handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ShadowLayout) bindings[4]
            , (Button) bindings[5]
            , (IncludeEmptyCouponBinding) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[3]
            , (ViewCommonTitleBarBinding) bindings[2]
            );
        // Registers the include as a child of this binding, so its rebind requests go through this
        // one.
        this.setContainedBinding(couponHeader);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone marks a full pass; the include bits 0 and 1 start clear.
            dirtyFlags = 0x4L;
        }
        couponHeader.invalidateAll();
        titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner( lifecycleOwner);
        couponHeader.setLifecycleOwner( lifecycleOwner);
        titleBar.setLifecycleOwner( lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local flags set, a change still pending inside either include counts as
        // pending.
        if (couponHeader.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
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
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title bar and local id 1 the empty-coupon include; any other
                // id is ignored and returns false.
                return onChangeTitleBarBinding((ViewCommonTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyCouponBinding((IncludeEmptyCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(ViewCommonTitleBarBinding object, int fieldId) {
        // Only field id 0 of the include sets the flag and returns true; any other id leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyCouponBinding(IncludeEmptyCouponBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        // The includes run after this binding's flags are cleared, so each included binding
        // refreshes in the same pass.
        ViewDataBinding.executeBindingsOn(couponHeader);
        ViewDataBinding.executeBindingsOn(titleBar);
    }

}
