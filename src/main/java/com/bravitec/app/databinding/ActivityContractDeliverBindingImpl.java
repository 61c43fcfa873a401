/*
 * Maps the inflated activity_contract_deliver tree onto typed fields and drives four includes:
 * include_empty_common, the two deliver headers and the title bar. dirtyFlags holds bits 0 to 3,
 * which onFieldChange sets, plus the invalidate-all bit. The constructor links the includes and
 * queues a first pass. executeBindings clears the flags, then runs the four includes in a fixed
 * order.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

/**
 * Binds activity_contract_deliver: the root, 9 views found by id and the included include_empty_common, recycler_item_deliver_energy_header, recycler_item_deliver_goods_header, view_common_title_bar.
 * It declares no variables, so executeBindings only clears the flags and runs the includes'.
 */
public class ActivityContractDeliverBindingImpl extends ActivityContractDeliverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(14);
        // The includes take slots 1, 2, 3 and 13; the views with ids fill slots 4 to 12.
        includes.setIncludes(0, new String[] {"include_empty_common", "recycler_item_deliver_energy_header", "recycler_item_deliver_goods_header", "view_common_title_bar"},
                new int[] {1, 2, 3, 13},
                new int[] {R.layout.include_empty_common, R.layout.recycler_item_deliver_energy_header, R.layout.recycler_item_deliver_goods_header, R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.agreementCheck, 4);
        viewsWithIds.put(R.id.itemList, 5);
        viewsWithIds.put(R.id.detailList, 6);
        viewsWithIds.put(R.id.bottomSection, 7);
        viewsWithIds.put(R.id.scrollContainer, 8);
        viewsWithIds.put(R.id.statusText, 9);
        viewsWithIds.put(R.id.totalText, 10);
        viewsWithIds.put(R.id.titleText, 11);
        viewsWithIds.put(R.id.topSection, 12);
    }

    // bit 4: invalidate all; lower bits: the includes
    private long dirtyFlags = -1L;

    public ActivityContractDeliverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private ActivityContractDeliverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: first come slots 12,
        // 7, 11 and 4, then the includes at 1, 2 and 3, and the title bar at 13 comes last.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[11]
                , (CheckView) bindings[4]
                , (IncludeEmptyCommonBinding) bindings[1]
                , (RecyclerItemDeliverEnergyHeaderBinding) bindings[2]
                , (RecyclerItemDeliverGoodsHeaderBinding) bindings[3]
                , (TextView) bindings[9]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (NestedScrollView) bindings[8]
                , (TextView) bindings[10]
                , (ViewCommonTitleBarBinding) bindings[13]);
        root.setTag(null);
        // Each include is linked so that its rebind requests go through this binding.
        setContainedBinding(headerView);
        setContainedBinding(footerView);
        setContainedBinding(summaryView);
        setContainedBinding(actionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is 1L << 4, one bit above the bits that onFieldChange sets for ids 0 to 3.
            dirtyFlags = 0x10L;
        }
        headerView.invalidateAll();
        footerView.invalidateAll();
        summaryView.invalidateAll();
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked left to right; the first include with pending work ends the check.
        return headerView.hasPendingBindings() || footerView.hasPendingBindings() || summaryView.hasPendingBindings() || actionBar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 stands for any change of the included binding with this localFieldId
        if (fieldId == 0 && localFieldId < 4) {
            synchronized(this) {
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the includes run, so a bit set during their pass is
            // kept for the next one.
            dirtyFlags = 0;
        }
        executeBindingsOn(headerView);
        executeBindingsOn(footerView);
        executeBindingsOn(summaryView);
        executeBindingsOn(actionBar);
    }
}
