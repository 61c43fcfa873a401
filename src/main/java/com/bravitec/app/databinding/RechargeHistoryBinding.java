/*
 * Binds a recharge screen: a root constraint layout holding a title-bar include, an include for an
 * empty state and nine plain views reached by id. The public constructor maps the tree into a
 * 12-slot array, hands the slots to the parent in its parameter order, links both includes and
 * marks all dirty. The two includes are watched as local fields, and their changes set bits that
 * hasPendingBindings checks and executeBindings clears before running both includes.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class RechargeHistoryBinding extends ActivityEnergyRechargeBinding2  {

    /**
     * Include table for 12 slots. The root at slot 0 holds the title bar at slot 1 and the
     * empty-state layout at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the nine untagged view ids to slots 3 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new java.lang.String[] {"view_common_title_bar", "include_empty_energy_recharge"},
            new int[] { 1, 2}, new int[] {R.layout.view_common_title_bar, R.layout.include_empty_energy_recharge});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.second_title, 3);
        viewsWithIds.put(R.id.btnHistoryDetail, 4);
        viewsWithIds.put(R.id.contractChangeView, 5);
        viewsWithIds.put(R.id.contentLayout, 6);
        viewsWithIds.put(R.id.rechargeTitle, 7);
        viewsWithIds.put(R.id.recyclerView, 8);
        viewsWithIds.put(R.id.bottomLayout, 9);
        viewsWithIds.put(R.id.btnRecharge, 10);
        viewsWithIds.put(R.id.totalAmount, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RechargeHistoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 here must match the slot count that the two tables use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewsWithIds));
    }
    private RechargeHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of watched local fields, one per include, matching cases 0 and 1
        // below. A cast that no longer fits its slot throws at construction.
        super(bindingComponent, root, 2
            , (com.bravitec.app.view.ShadowLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.bravitec.app.view.contractChange.ContractChangeView) bindings[5]
            , (IncludeEmptyEnergyRechargeBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (ViewCommonTitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Both includes are linked as contained bindings. The root tag is cleared once the root is
        // held in a field. setRootTag then makes the root resolve to this binding, and
        // invalidateAll runs only after every field is set.
        this.setContainedBinding(this.contractChangeInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.titleBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) belongs to neither include and flags a full rebind. Assigning it
                // discards any include bits.
                this.dirtyFlags = 0x4L;
        }
        titleBarInclude.invalidateAll();
        contractChangeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read first, then each include. The first true ends the check.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarInclude.hasPendingBindings()) {
            return true;
        }
        if (contractChangeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBarInclude.setLifecycleOwner(lifecycleOwner);
        contractChangeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // Case 0 is the title bar and case 1 is the empty-state include. Other ids return false,
        // so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((ViewCommonTitleBarBinding) variable, bindingIndex);
            case 1 :
                return onChangeEmptyEnergyRechargeBinding((IncludeEmptyEnergyRechargeBinding) variable, bindingIndex);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 (0x1). For example, 0x4 becomes 0x5 and true triggers a rebind.
     */
    private boolean onChangeTitleBarBinding(ViewCommonTitleBarBinding TitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2) on a whole-include change. For example, 0x4 becomes 0x6.
     */
    private boolean onChangeEmptyEnergyRechargeBinding(IncludeEmptyEnergyRechargeBinding EmptyEnergyRechargeBinding, int fieldId) {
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
        // Clearing first keeps a change made during the pass from being wiped out afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBarInclude);
        ViewDataBinding.executeBindingsOn(contractChangeInclude);
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): empty_energy_recharge
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }
}
