/*
 * Maps the inflated activity_check_in_person_edit tree onto typed fields and drives four includes:
 * three view_common_info_input rows typed as IncludedItemBinding, and one title bar. dirtyFlags
 * holds bits 0 to 3, which onFieldChange sets, plus a separate invalidate-all bit above them. The
 * constructor links the includes and queues a first pass. executeBindings clears the flags, then
 * runs the four includes in a fixed order.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * Binds activity_check_in_person_edit: the root, 5 views found by id and the included view_common_info_input, view_common_info_input, view_common_info_input, view_common_title_bar.
 * It declares no variables, so executeBindings only clears the flags and runs the includes'.
 */
public class ActivityCheckInPersonEditBindingImpl extends ActivityCheckInPersonEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(10);
        // Slots 3, 4 and 5 get the three info rows and slot 9 the title bar; slots 1, 2 and 6 to 8
        // go to views found by id.
        includes.setIncludes(0, new String[] {"view_common_info_input", "view_common_info_input", "view_common_info_input", "view_common_title_bar"},
                new int[] {3, 4, 5, 9},
                new int[] {R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_info_input, R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkInContainer, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.footerLayout, 6);
        viewsWithIds.put(R.id.labelText, 7);
        viewsWithIds.put(R.id.hintText, 8);
    }

    // bit 4: invalidate all; lower bits: the includes
    private long dirtyFlags = -1L;

    public ActivityCheckInPersonEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ActivityCheckInPersonEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the four bits 0 to 3 that onFieldChange may set.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[1]
                , (TextView) bindings[2]
                , (IncludedItemBinding) bindings[3]
                , (IncludedItemBinding) bindings[4]
                , (IncludedItemBinding) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (ViewCommonTitleBarBinding) bindings[9]);
        root.setTag(null);
        // Each include is linked so that its rebind requests go through this binding; includedCard
        // holds the title bar from slot 9.
        setContainedBinding(includedItemOne);
        setContainedBinding(includedItemTwo);
        setContainedBinding(includedItemThree);
        setContainedBinding(includedCard);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is 1L << 4, one bit above bits 0 to 3, which onFieldChange sets for ids 0 to 3.
            dirtyFlags = 0x10L;
        }
        includedItemOne.invalidateAll();
        includedItemTwo.invalidateAll();
        includedItemThree.invalidateAll();
        includedCard.invalidateAll();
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
        return includedItemOne.hasPendingBindings() || includedItemTwo.hasPendingBindings() || includedItemThree.hasPendingBindings() || includedCard.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is ignored, and nothing is stored.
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
            // Cleared before the includes run, so a bit set during their pass stays for the next
            // one.
            dirtyFlags = 0;
        }
        executeBindingsOn(includedItemOne);
        executeBindingsOn(includedItemTwo);
        executeBindingsOn(includedItemThree);
        executeBindingsOn(includedCard);
    }
}
