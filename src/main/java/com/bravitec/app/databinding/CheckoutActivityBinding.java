/*
 * Binds the checkout detail screen: a title-bar include, a store-info include inside the payment
 * layout, and 19 views found by id. Construction maps 23 slots, registers both includes as
 * contained bindings and marks everything dirty. From then on, invalidation, pending checks,
 * rebinding and the lifecycle owner all pass from this binding to both includes. A change an
 * include reports arrives in onFieldChange and sets that include's own dirty bit. executeBindings
 * clears every bit and then runs each include's pending bindings.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

public class CheckoutActivityBinding extends ActivityCheckoutDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 23 binding slots. Each setIncludes call gives the slot of the view that
        // holds the include, the include's layout name, the slot the include's binding fills, and
        // its layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The title bar sits directly under the root (slot 0), and its binding lands in slot 3.
        sIncludes.setIncludes(
                0
                , new String[] {"view_common_title_bar"}
                , new int[] {3}
                , new int[] {R.layout.view_common_title_bar});
        // The store-info layout sits inside the view in slot 1, and its binding lands in slot 2.
        sIncludes.setIncludes(
                1
                , new String[] {"item_store_info"}
                , new int[] {2}
                , new int[] {R.layout.item_store_info});
        // Ids take slots 4 to 22, after the root, the payment container and the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refund_hint, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.agreement, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.hint, 8);
        sViewsWithIds.put(R.id.confirmBtn, 9);
        sViewsWithIds.put(R.id.checkout_date_layout, 10);
        sViewsWithIds.put(R.id.checkout_date, 11);
        sViewsWithIds.put(R.id.checkout_date_tag, 12);
        sViewsWithIds.put(R.id.checkout_date_text, 13);
        sViewsWithIds.put(R.id.line, 14);
        sViewsWithIds.put(R.id.checkout_reason_layout, 15);
        sViewsWithIds.put(R.id.checkout_reason_text, 16);
        sViewsWithIds.put(R.id.checkout_reason, 17);
        sViewsWithIds.put(R.id.view2, 18);
        sViewsWithIds.put(R.id.detail_content, 19);
        sViewsWithIds.put(R.id.bankInfo_content, 20);
        sViewsWithIds.put(R.id.title_second, 21);
        sViewsWithIds.put(R.id.confirm_hint, 22);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks a title-bar change, 0x2 a store-info change, and 0x4 invalidate-all. The
     * initial -1 keeps every bit set until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    public CheckoutActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CheckoutActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means one observed field per include, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[5]
                , (CheckView) bindings[7]
                , (TextView) bindings[11]
                , (ConstraintLayout) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[9]
                , (TextView) bindings[22]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[8]
                , (View) bindings[14]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (ItemStoreInfoBinding) bindings[2]
                , (TextView) bindings[21]
                , (ViewCommonTitleBarBinding) bindings[3]
                , (View) bindings[18]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1's view holds the store-info include, and its layout tag is cleared like the
        // root's.
        this.layoutPayment.setTag(null);
        // Registering each include as contained lets its changes reach onFieldChange and lets
        // executeBindings run it.
        setContainedBinding(footerInclude);
        setContainedBinding(headerInclude);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so one call refreshes the whole screen and not just
        // this level.
        footerInclude.invalidateAll();
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside this binding's lock. A pending include alone makes the
        // result true even when dirtyFlags is 0.
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        if (headerInclude.hasPendingBindings()) {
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
        // Local field 0 is the title-bar binding and 1 is the store-info binding. Any other id
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude((ViewCommonTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeFooterInclude((ItemStoreInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(ViewCommonTitleBarBinding HeaderInclude, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterInclude(ItemStoreInfoBinding FooterInclude, int fieldId) {
        // As with the title bar, only field id 0 counts. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared first and then each include runs its own pending bindings.
            // This level sets no view values itself.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(footerInclude);
        executeBindingsOn(headerInclude);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes get the same owner as this binding, so all three levels share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }
}
