/*
 * Binds the lease-detail layout to ActivityLeaseDetailBinding's fields, holding two included
 * bindings: the common title bar and a store-info item. mapBindings fills 29 slots: the root in 0,
 * a bottom LinearLayout in 1, the title bar in 2, the store info in 3 and the tagged views in 4 to
 * 28. Title-bar changes set bit 0x1, store-info changes set 0x2, and 0x4 marks a full
 * invalidation. Invalidation, pending checks, the lifecycle owner and execution are passed to
 * includedBinding2 before includedBinding.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

public class RentOrderBinding extends ActivityLeaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts rentIncludes;
    @Nullable
    private static final SparseIntArray rentViewsWithIds;
    @NonNull
    private final ConstraintLayout rentRootLayout;
    /**
     * The bottom LinearLayout is itself a tagged view (slot 1) because it is the parent of the
     * store-info include.
     */
    @NonNull
    private final LinearLayout rentBottomLayout;
    // Pending rebind bits; all set until the constructor calls invalidateAll()
    private long rentDirtyFlags = -1L;

    static {
        // 29 equals the mapBindings slot count. The first setIncludes puts a title bar under the
        // root (index 0) into slot 2; the second puts the store-info item under the view at index
        // 1, the bottom layout, into slot 3.
        rentIncludes = new ViewDataBinding.IncludedLayouts(29);
        rentIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{2}, new int[]{R.layout.view_common_title_bar});
        rentIncludes.setIncludes(1, new String[]{"item_store_info"}, new int[]{3}, new int[]{R.layout.item_store_info});
        rentViewsWithIds = new SparseIntArray();
        // Tagged views start at slot 4 because slots 0 to 3 hold the root, the bottom layout and
        // the two includes.
        rentViewsWithIds.put(R.id.title_sencond, 4);
        rentViewsWithIds.put(R.id.order_status, 5);
        rentViewsWithIds.put(R.id.layout_content, 6);
        rentViewsWithIds.put(R.id.hint1, 7);
        rentViewsWithIds.put(R.id.layout_frist, 8);
        rentViewsWithIds.put(R.id.rent_add_ll, 9);
        rentViewsWithIds.put(R.id.rent_add_hint, 10);
        rentViewsWithIds.put(R.id.rent_layout_data, 11);
        rentViewsWithIds.put(R.id.rent_add_btn, 12);
        rentViewsWithIds.put(R.id.default_clause, 13);
        rentViewsWithIds.put(R.id.checkoutContent, 14);
        rentViewsWithIds.put(R.id.checkoutHint, 15);
        rentViewsWithIds.put(R.id.checkout_second, 16);
        rentViewsWithIds.put(R.id.hint2, 17);
        rentViewsWithIds.put(R.id.change_person, 18);
        rentViewsWithIds.put(R.id.layout_second, 19);
        rentViewsWithIds.put(R.id.bottom_rl, 20);
        rentViewsWithIds.put(R.id.bottom_pay_bill, 21);
        rentViewsWithIds.put(R.id.pay_bill_btn_text, 22);
        rentViewsWithIds.put(R.id.bottom_go_sign, 23);
        rentViewsWithIds.put(R.id.checkbox, 24);
        rentViewsWithIds.put(R.id.agreementTips, 25);
        rentViewsWithIds.put(R.id.bottom_go_sign_btn, 26);
        rentViewsWithIds.put(R.id.refund_layout, 27);
        rentViewsWithIds.put(R.id.refund_btn, 28);
    }

    public RentOrderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 29, rentIncludes, rentViewsWithIds));
    }

    /**
     * Local field 1: field id 0 sets bit 0x2 and returns true, and any other id returns false.
     */
    private boolean onChangeStoreInfo(ItemStoreInfoBinding itemStoreInfoBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.rentDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0: field id 0 sets bit 0x1 and returns true, and any other id returns false.
     */
    private boolean onChangeTitleBar(ViewCommonTitleBarBinding viewCommonTitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.rentDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private RentOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching onFieldChange's cases 0 (title
        // bar) and 1 (store info). Arguments follow the superclass order, so slot 25 comes first
        // and slot 2 comes last.
        super(component, root, 2, (TextView) bindings[25], (LinearLayout) bindings[23], (TextView) bindings[26],
                (LinearLayout) bindings[21], (RelativeLayout) bindings[20], (TextView) bindings[18],
                (CheckView) bindings[24], (ConstraintLayout) bindings[14], (TextView) bindings[15],
                (LinearLayout) bindings[16], (ConstraintLayout) bindings[13], (TextView) bindings[7],
                (TextView) bindings[17], (ConstraintLayout) bindings[6], (LinearLayout) bindings[8],
                (LinearLayout) bindings[19], (TextView) bindings[5], (TextView) bindings[22], (TextView) bindings[28],
                (LinearLayout) bindings[27], (TextView) bindings[12], (TextView) bindings[10],
                (LinearLayout) bindings[9], (LinearLayout) bindings[11], (ItemStoreInfoBinding) bindings[3],
                (TextView) bindings[4], (ViewCommonTitleBarBinding) bindings[2]);
        this.rentRootLayout = (ConstraintLayout) bindings[0];
        this.rentRootLayout.setTag(null);
        this.rentBottomLayout = (LinearLayout) bindings[1];
        // Clears the marker tag mapBindings used to find this layout; slot 1 is not used after
        // construction.
        this.rentBottomLayout.setTag(null);
        // Both included bindings are registered with this parent after super stores them, so
        // either child's rebind requests go through this binding.
        setContainedBinding(this.includedBinding);
        setContainedBinding(this.includedBinding2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is treated as handled and nothing is stored; no bindings read variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.rentDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work makes this binding report pending, even when its own
        // flags are zero.
        if (this.includedBinding2.hasPendingBindings()) {
            return true;
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 sits above the two local-field bits 0x1 and 0x2, so a full invalidation is
            // distinct from a change in either include.
            this.rentDirtyFlags = 0x4L;
        }
        this.includedBinding2.invalidateAll();
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeTitleBar((ViewCommonTitleBarBinding) observable, fieldId);
            }
            case 1: {
                return onChangeStoreInfo((ItemStoreInfoBinding) observable, fieldId);
            }
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings receive the same lifecycle owner as this binding.
        this.includedBinding2.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before either child runs, so a change arriving while the children execute
            // sets a bit again and stays pending.
            this.rentDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding2);
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
