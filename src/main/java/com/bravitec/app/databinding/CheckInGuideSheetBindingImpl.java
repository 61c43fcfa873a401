/*
 * Connects the check-in guide sheet's five views, among them a project StepView, to its base
 * binding. mapBindings fills six slots by view id, and the private constructor casts them in the
 * base class's order, which differs from slot order. No dirty flags are kept: invalidateAll only
 * schedules a rebind, hasPendingBindings always answers false, and executeBindings does nothing.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

/**
 * The check-in guide sheet (bottom_sheet_check_in_guide): five id-mapped views, no includes and no
 * variables.
 */
public class CheckInGuideSheetBindingImpl extends CheckInGuideSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.descText, 1);
        VIEWS_WITH_IDS.put(R.id.iconImage, 2);
        VIEWS_WITH_IDS.put(R.id.rootLayout, 3);
        VIEWS_WITH_IDS.put(R.id.stepView, 4);
        VIEWS_WITH_IDS.put(R.id.titleText, 5);
    }

    public CheckInGuideSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private CheckInGuideSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is icon (slot 2), description (1), step view (4), title (5), root layout
        // (3). Slot numbers come from the table above, not from argument position.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (com.bravitec.app.view.stepview.StepView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
        );
        // Stores this binding on the root before invalidateAll queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No flag is kept, so this is false even between invalidateAll and the scheduled pass.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
