/*
 * Binds a swipe-refreshable list screen that embeds three included layouts, one energy_to_recharge
 * and two include_empty_energy_list_detail, and keeps the host and the three child bindings in
 * step. mapBindings fills 15 slots and creates the child bindings at slots 4, 5 and 6 for the
 * includes declared inside slots 1, 2 and 3. In mDirtyFlags, bits 1, 2 and 4 record changes
 * reported by the children through onFieldChange, and bit 8 records invalidateAll.
 * hasPendingBindings, invalidateAll, setLifecycleOwner and executeBindings each forward to all
 * three children as well, so a host pass also runs any pending child pass.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.CustomSwipeRefreshLayout;
import com.bravitec.app.view.LoadMoreRecyclerView;

public class EnergyRechargeBinding extends FragmentUseListChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        // 15 matches the bindings array size. Each setIncludes call gives the slot of the
        // enclosing view, the include's layout name, the slot that receives the child binding, and
        // the layout resource. For example, energy_to_recharge sits inside slot 1 and its binding
        // lands in slot 4.
        sBindingIncludes = new ViewDataBinding.IncludedLayouts(15);
        sBindingIncludes.setIncludes(1, new String[]{"energy_to_recharge"}, new int[]{4}, new int[]{R.layout.energy_to_recharge});
        // The same layout is included in two different containers (slots 2 and 3), which yields
        // two separate child binding instances in slots 5 and 6.
        sBindingIncludes.setIncludes(2, new String[]{"include_empty_energy_list_detail"}, new int[]{5}, new int[]{R.layout.include_empty_energy_list_detail});
        sBindingIncludes.setIncludes(3, new String[]{"include_empty_energy_list_detail"}, new int[]{6}, new int[]{R.layout.include_empty_energy_list_detail});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 14 hold the plain views, because slots 0 to 6 are taken by the root, the
        // three containers and the three includes.
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.user_detail, 8);
        sViewsWithIds.put(R.id.recharge_detail, 9);
        sViewsWithIds.put(R.id.tip1, 10);
        sViewsWithIds.put(R.id.question, 11);
        sViewsWithIds.put(R.id.tip2, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.recyclerViewRecharge, 14);
    }

    public EnergyRechargeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sBindingIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 dirties the host; any other field id returns false, meaning nothing changed
     * here. For example, a flag of 0 becomes 1.
     */
    private boolean onChangeIncludeEmptyListFirst(IncludeEmptyEnergyListDetailBinding includeEmptyEnergyListFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeEmptyListSecond(IncludeEmptyEnergyListDetailBinding includeEmptyEnergyListSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 2 is kept apart from bit 1 so the two same-type includes stay
                // distinguishable in mDirtyFlags.
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeEnergyToRecharge(EnergyToRechargeBinding energyToRecharge, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the host flag; the children are queried after it is released.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child makes the host pending too: with the host flag at 0 but one child
        // invalidated, this returns true.
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 lies outside the child bits 1, 2 and 4, so a full invalidation is distinct from
            // any child change; plain assignment discards earlier bits.
            mDirtyFlags = 8;
        }
        // The children are invalidated as well, so the next pass rebinds them too.
        thirdInclude.invalidateAll();
        firstInclude.invalidateAll();
        secondInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 and 1 are the two empty-list includes and 2 is
        // the recharge include, the 3 local fields declared in the super call. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0: {
                return onChangeIncludeEmptyListFirst((IncludeEmptyEnergyListDetailBinding) object, fieldId);
            }
            case 1: {
                return onChangeIncludeEmptyListSecond((IncludeEmptyEnergyListDetailBinding) object, fieldId);
            }
            case 2: {
                return onChangeIncludeEnergyToRecharge((EnergyToRechargeBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same owner as the host.
        super.setLifecycleOwner(lifecycleOwner);
        thirdInclude.setLifecycleOwner(lifecycleOwner);
        firstInclude.setLifecycleOwner(lifecycleOwner);
        secondInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so a change flagged during their passes
            // sets a bit again instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's own pending pass.
        ViewDataBinding.executeBindingsOn(thirdInclude);
        ViewDataBinding.executeBindingsOn(firstInclude);
        ViewDataBinding.executeBindingsOn(secondInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private EnergyRechargeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 3 is the number of observed local fields, one per include, matching onFieldChange cases
        // 0 to 2. Slots 5, 6 and 4 are passed first in that order, and root slot 0 is cast to
        // CustomSwipeRefreshLayout.
        super(bindingComponent, view, 3
                , (IncludeEmptyEnergyListDetailBinding) bindings[5]
                , (IncludeEmptyEnergyListDetailBinding) bindings[6]
                , (EnergyToRechargeBinding) bindings[4]
                , (FrameLayout) bindings[3]
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[11]
                , (RadioGroup) bindings[7]
                , (RadioButton) bindings[9]
                , (LoadMoreRecyclerView) bindings[13]
                , (LoadMoreRecyclerView) bindings[14]
                , (CustomSwipeRefreshLayout) bindings[0]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (RadioButton) bindings[8]
        );
        // Registers each child as contained in this binding, so the child's rebind requests go
        // through this host.
        setContainedBinding(firstInclude);
        setContainedBinding(secondInclude);
        setContainedBinding(thirdInclude);
        this.leftContainer.setTag(null);
        this.rightContainer.setTag(null);
        // Slot 1, the LinearLayout that holds the energy_to_recharge include, is kept only in this
        // class.
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
