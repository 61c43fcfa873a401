/*
 * Binds the enterprise check-in form layout, rooted in a ConstraintLayout, to the view fields of
 * ActivityEnterpriseCheckInBinding, with the common title bar nested as an included binding.
 * mapBindings fills a 38-slot array: slot 0 holds the root, slot 1 the included title bar and
 * slots 2 to 37 the id-tagged views. The private constructor casts these in the superclass's
 * parameter order. The title bar is the single observed local field: its changes set bit 0x1,
 * while invalidateAll uses bit 0x2 and cascades into the title bar. Invalidation, pending checks,
 * the lifecycle owner and execution are each passed on to the included binding, so parent and
 * child stay in step.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

public class CheckInFormBinding extends ActivityEnterpriseCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts checkInIncludes;
    @Nullable
    private static final SparseIntArray checkInViewsWithIds;
    @NonNull
    private final ConstraintLayout checkInRootLayout;
    // Pending rebind bits; all set until the constructor calls invalidateAll()
    private long checkInDirtyFlags = -1L;

    static {
        // The size 38 equals the slot count given to mapBindings; setIncludes records that the
        // root (index 0) holds one view_common_title_bar include, whose binding goes into slot 1.
        checkInIncludes = new ViewDataBinding.IncludedLayouts(38);
        checkInIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        checkInViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slots 0 and 1 are taken by the root and the include.
        checkInViewsWithIds.put(R.id.bottomLayout, 2);
        checkInViewsWithIds.put(R.id.btnCommit, 3);
        checkInViewsWithIds.put(R.id.second_title, 4);
        checkInViewsWithIds.put(R.id.content, 5);
        checkInViewsWithIds.put(R.id.layoutStep1, 6);
        checkInViewsWithIds.put(R.id.layoutCheckCode, 7);
        checkInViewsWithIds.put(R.id.checkCode, 8);
        checkInViewsWithIds.put(R.id.titleCheckCode, 9);
        checkInViewsWithIds.put(R.id.layoutStep2, 10);
        checkInViewsWithIds.put(R.id.layoutDepartment, 11);
        checkInViewsWithIds.put(R.id.departmentCode, 12);
        checkInViewsWithIds.put(R.id.titleDepartmentCode, 13);
        checkInViewsWithIds.put(R.id.layoutBaseInfo, 14);
        checkInViewsWithIds.put(R.id.titleEnterprise, 15);
        checkInViewsWithIds.put(R.id.enterpriseName, 16);
        checkInViewsWithIds.put(R.id.titleSigner, 17);
        checkInViewsWithIds.put(R.id.signer, 18);
        checkInViewsWithIds.put(R.id.titleID, 19);
        checkInViewsWithIds.put(R.id.ID, 20);
        checkInViewsWithIds.put(R.id.titlePhone, 21);
        checkInViewsWithIds.put(R.id.phone, 22);
        checkInViewsWithIds.put(R.id.layoutCheckInInfo, 23);
        checkInViewsWithIds.put(R.id.titleCheckInInfo, 24);
        checkInViewsWithIds.put(R.id.layoutApartment, 25);
        checkInViewsWithIds.put(R.id.apartment, 26);
        checkInViewsWithIds.put(R.id.titleApartment, 27);
        checkInViewsWithIds.put(R.id.layoutRoom, 28);
        checkInViewsWithIds.put(R.id.room, 29);
        checkInViewsWithIds.put(R.id.titleRoom, 30);
        checkInViewsWithIds.put(R.id.layoutCheckoutInDate, 31);
        checkInViewsWithIds.put(R.id.checkInDate, 32);
        checkInViewsWithIds.put(R.id.titleCheckInDate, 33);
        checkInViewsWithIds.put(R.id.layoutCheckoutDate, 34);
        checkInViewsWithIds.put(R.id.checkoutDate, 35);
        checkInViewsWithIds.put(R.id.titleCheckoutDate, 36);
        checkInViewsWithIds.put(R.id.layoutCostDetail, 37);
    }

    public CheckInFormBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 38, checkInIncludes, checkInViewsWithIds));
    }

    /**
     * Only field id 0 marks this binding dirty, by setting the title-bar bit 0x1 and returning
     * true; any other id returns false and changes nothing.
     */
    private boolean onChangeTitleBar(ViewCommonTitleBarBinding viewCommonTitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.checkInDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private CheckInFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, index 0 being the title bar that
        // onFieldChange dispatches on. Arguments follow the superclass constructor, not slot
        // order: slot 20 (R.id.ID) comes first and slot 1, the title bar, comes last.
        super(component, root, 1, (TextView) bindings[20], (TextView) bindings[26], (LinearLayout) bindings[2],
                (TextView) bindings[3], (EditText) bindings[8], (EditText) bindings[32], (TextView) bindings[35],
                (NestedScrollView) bindings[5], (EditText) bindings[12], (TextView) bindings[16],
                (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[34], (ConstraintLayout) bindings[31],
                (LinearLayout) bindings[37], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[28],
                (ConstraintLayout) bindings[6], (LinearLayout) bindings[10], (TextView) bindings[22],
                (EditText) bindings[29], (TextView) bindings[4], (TextView) bindings[18], (TextView) bindings[27],
                (TextView) bindings[9], (TextView) bindings[33], (TextView) bindings[24], (TextView) bindings[36],
                (TextView) bindings[13], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[21],
                (TextView) bindings[30], (TextView) bindings[17], (ViewCommonTitleBarBinding) bindings[1]);
        this.checkInRootLayout = (ConstraintLayout) bindings[0];
        this.checkInRootLayout.setTag(null);
        // Registers the title bar as contained in this binding, after super has stored it in
        // includedBinding, so the child's rebind requests are handled through this parent.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        // Runs last because invalidateAll touches includedBinding, which must already be set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled and the value is dropped; no bindings read
        // variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.checkInDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock: a clean parent still reports pending work while the title bar
        // has unexecuted changes.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the single local-field bit 0x1, so a full invalidation cannot
            // be confused with a title-bar change.
            this.checkInDirtyFlags = 0x2L;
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
        // The title bar receives the same lifecycle owner as this binding.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change that arrives during the child's
            // execution sets a bit again and stays pending.
            this.checkInDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
