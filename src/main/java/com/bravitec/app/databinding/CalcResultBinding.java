/*
 * Binds a bottom-sheet layout rooted in a NestedScrollView to the typed view fields that
 * BottomSheetAmountCalcBinding declares. The public constructor has mapBindings collect the views
 * into an eight-slot array: slot 0 holds the root and slots 1 to 7 come from the id table. The
 * private constructor casts each slot into the superclass. There are no variables, includes or
 * observed fields, so a rebind only clears the dirty flags.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public class CalcResultBinding extends BottomSheetAmountCalcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts calcResIncludes = null;
    @Nullable
    private static final SparseIntArray calcResViewsWithIds;
    @NonNull
    private final NestedScrollView calcResRootScroll;
    // Pending rebind bits; all set until the constructor calls invalidateAll()
    private long calcResDirtyFlags = -1L;

    static {
        // Each id maps to its slot in the bindings array; for example R.id.cost lands in slot 5,
        // which the private constructor passes on as a TextView.
        calcResViewsWithIds = new SparseIntArray();
        calcResViewsWithIds.put(R.id.btnClose, 1);
        calcResViewsWithIds.put(R.id.calcResTitle, 2);
        calcResViewsWithIds.put(R.id.questionHint, 3);
        calcResViewsWithIds.put(R.id.layoutCalcRes, 4);
        calcResViewsWithIds.put(R.id.cost, 5);
        calcResViewsWithIds.put(R.id.recyclerPayType, 6);
        calcResViewsWithIds.put(R.id.recyclerPeriod, 7);
    }

    public CalcResultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, calcResIncludes, calcResViewsWithIds));
    }

    private CalcResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false; each
        // cast must match the view's type in the layout or construction throws ClassCastException.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[5],
                (ConstraintLayout) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[6],
                (RecyclerView) bindings[7]);
        this.calcResRootScroll = (NestedScrollView) bindings[0];
        // Clears the marker tag that mapBindings read from the root, before setRootTag attaches
        // this binding to the root view.
        this.calcResRootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every variable id is reported as handled and the value is not stored; executeBindings
        // reads no variables.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.calcResDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit this binding uses; any non-zero value keeps
            // hasPendingBindings true until executeBindings resets it.
            this.calcResDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.calcResDirtyFlags = 0;
        }
    }
}
