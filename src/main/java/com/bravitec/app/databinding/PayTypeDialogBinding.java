/*
 * Binds a bottom-sheet dialog rooted in a NestedScrollView to the views of
 * BottomSheetRoomPriceCalcBinding: a close button, a title, two RecyclerViews, a confirm button
 * and a tip. It has no includes, variables or observed fields. Its dirty flags therefore only
 * record whether the initial or a requested rebind has run.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public class PayTypeDialogBinding extends BottomSheetRoomPriceCalcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts payTypeIncludes = null;
    @Nullable
    private static final SparseIntArray payTypeViewsWithIds;
    @NonNull
    private final NestedScrollView payTypeRootScroll;
    // Pending rebind bits; all set until the constructor calls invalidateAll()
    private long payTypeDirtyFlags = -1L;

    static {
        // Seven slots in all: the root in 0 and these ids in 1 to 6. For example, R.id.btnConfirm
        // fills slot 5 and is cast to Button.
        payTypeViewsWithIds = new SparseIntArray();
        payTypeViewsWithIds.put(R.id.btnClose, 1);
        payTypeViewsWithIds.put(R.id.title, 2);
        payTypeViewsWithIds.put(R.id.recyclerPayType, 3);
        payTypeViewsWithIds.put(R.id.recyclerPeriod, 4);
        payTypeViewsWithIds.put(R.id.btnConfirm, 5);
        payTypeViewsWithIds.put(R.id.tip, 6);
    }

    public PayTypeDialogBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, payTypeIncludes, payTypeViewsWithIds));
    }

    private PayTypeDialogBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange always returning false; the
        // arguments follow the superclass order, not the slot order.
        super(component, root, 0, (ImageView) bindings[1], (Button) bindings[5], (RecyclerView) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[2]);
        this.payTypeRootScroll = (NestedScrollView) bindings[0];
        this.payTypeRootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id counts as handled; the value is dropped.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.payTypeDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.payTypeDirtyFlags = 0x1L;
        }
        // Schedules a rebind; until it runs, hasPendingBindings sees the 0x1 bit.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind and makes
            // hasPendingBindings false.
            this.payTypeDirtyFlags = 0;
        }
    }
}
