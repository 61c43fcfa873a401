/*
 * Binds a bank-card editing layout to the view fields of its superclass, with no binding variables
 * and no observed data. The public constructor has mapBindings collect the root and 26 id-tagged
 * views into a 27-slot array. The private constructor then casts each slot into the superclass
 * constructor, keeps the root LinearLayout, tags the root view and queues a first pass. The only
 * state is the mDirtyFlags long: invalidateAll sets it to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.web.UploadPhotoView;

public class BankCardBinding extends ItemBankInfoEditBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings; the constructor's invalidateAll narrows it to 1 before that.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;

    static {
        sBindingIncludes = null;
        // Keys are layout view ids and values are slot indexes; each of 1 to 26 appears once. For
        // example, R.id.bank goes to slot 13, which the private constructor casts to TextView and
        // passes fifth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.titleHint, 3);
        sViewsWithIds.put(R.id.layoutID, 4);
        sViewsWithIds.put(R.id.ID, 5);
        sViewsWithIds.put(R.id.titleID, 6);
        sViewsWithIds.put(R.id.bank_cardholder_layout, 7);
        sViewsWithIds.put(R.id.bank_cardholder_text, 8);
        sViewsWithIds.put(R.id.bank_cardholder, 9);
        sViewsWithIds.put(R.id.bank_layout, 10);
        sViewsWithIds.put(R.id.bank_text, 11);
        sViewsWithIds.put(R.id.arrow1, 12);
        sViewsWithIds.put(R.id.bank, 13);
        sViewsWithIds.put(R.id.bank_account_layout, 14);
        sViewsWithIds.put(R.id.bank_account_text, 15);
        sViewsWithIds.put(R.id.bank_account, 16);
        sViewsWithIds.put(R.id.bank_address_layout, 17);
        sViewsWithIds.put(R.id.bank_address_text, 18);
        sViewsWithIds.put(R.id.arrow2, 19);
        sViewsWithIds.put(R.id.bank_address, 20);
        sViewsWithIds.put(R.id.bank_branch_layout, 21);
        sViewsWithIds.put(R.id.bank_branch_text, 22);
        sViewsWithIds.put(R.id.arrow_two, 23);
        sViewsWithIds.put(R.id.bank_branch, 24);
        sViewsWithIds.put(R.id.uploadFront, 25);
        sViewsWithIds.put(R.id.uploadBehind, 26);
    }

    public BankCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 27 is the root slot 0 plus the 26 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sBindingIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the instance lock, the same lock invalidateAll and
        // executeBindings use to write it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit this binding uses.
            mDirtyFlags = 1;
        }
        // requestRebind queues a pass that later runs executeBindings, instead of binding
        // immediately.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so clearing the flag is the whole pass; afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private BankCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast must match the view class in the layout, or a ClassCastException is thrown.
        // Arguments follow the superclass parameter order, not the slot order: slot 5 (R.id.ID)
        // comes first, and slot 26 (uploadBehind) comes before slot 25. The 0 is the count of
        // observed local fields.
        super(bindingComponent, view, 0
                , (TextView) bindings[5]
                , (ImageView) bindings[12]
                , (ImageView) bindings[19]
                , (ImageView) bindings[23]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (ConstraintLayout) bindings[14]
                , (EditText) bindings[15]
                , (TextView) bindings[20]
                , (ConstraintLayout) bindings[17]
                , (EditText) bindings[18]
                , (TextView) bindings[24]
                , (ConstraintLayout) bindings[21]
                , (EditText) bindings[22]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[7]
                , (EditText) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (EditText) bindings[11]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (UploadPhotoView) bindings[26]
                , (UploadPhotoView) bindings[25]
        );
        // The root is held only in this class, and its tag is cleared once mapBindings has read
        // it.
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        // Marks the binding dirty and queues the first binding pass.
        invalidateAll();
    }

}
