/*
 * Binds the payment-done layout, rooted in a ConstraintLayout, to ActivityPayDoneBinding's view
 * fields plus an included title bar. mapBindings builds 9 slots: the root in 0, the title bar in 1
 * and the tagged views in 2 to 8. Title-bar changes set bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears the flags and runs only the title bar's bindings, and the other overrides
 * pass invalidation, pending checks and the lifecycle owner on to that same child.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

public class PaySuccessBinding extends ActivityPayDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts paySuccessIncludes;
    @Nullable
    private static final SparseIntArray paySuccessViewsWithIds;
    @NonNull
    private final ConstraintLayout paySuccessRootLayout;
    // Pending rebind bits; all set until the constructor calls invalidateAll()
    private long paySuccessDirtyFlags = -1L;

    static {
        // The size 9 equals the slot count passed to mapBindings; the root (index 0) holds the
        // title-bar include, which is written to slot 1.
        paySuccessIncludes = new ViewDataBinding.IncludedLayouts(9);
        paySuccessIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        paySuccessViewsWithIds = new SparseIntArray();
        paySuccessViewsWithIds.put(R.id.banner, 2);
        paySuccessViewsWithIds.put(R.id.iv_pay_done, 3);
        paySuccessViewsWithIds.put(R.id.faceCollectLayout, 4);
        paySuccessViewsWithIds.put(R.id.face_collect_hint2, 5);
        paySuccessViewsWithIds.put(R.id.pay_success, 6);
        paySuccessViewsWithIds.put(R.id.billBtn, 7);
        paySuccessViewsWithIds.put(R.id.rechargeBtn, 8);
    }

    public PaySuccessBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, paySuccessIncludes, paySuccessViewsWithIds));
    }

    /**
     * Field id 0 sets the 0x1 bit and returns true; other field ids return false without touching
     * the flags.
     */
    private boolean onChangeTitleBar(ViewCommonTitleBarBinding viewCommonTitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.paySuccessDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private PaySuccessBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observed local field, the title bar at index 0. Arguments follow the superclass
        // order, so slot 2 (banner) comes first and slot 1 comes last.
        super(component, root, 1, (ImageView) bindings[2], (TextView) bindings[7], (TextView) bindings[5],
                (LinearLayout) bindings[4], (ImageView) bindings[3], (TextView) bindings[6], (TextView) bindings[8],
                (ViewCommonTitleBarBinding) bindings[1]);
        this.paySuccessRootLayout = (ConstraintLayout) bindings[0];
        this.paySuccessRootLayout.setTag(null);
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Called after setContainedBinding and the field assignment, so includedBinding is set and
        // the title bar is invalidated too.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id counts as handled; the value is not kept.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.paySuccessDirtyFlags != 0) {
                return true;
            }
        }
        // The title bar's pending work counts as this binding's own.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so an earlier 0x1 bit is replaced by 0x2.
            this.paySuccessDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleBar((ViewCommonTitleBarBinding) observable, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar receives the same owner as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.paySuccessDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so changes made during the child's execution stay
        // pending.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
