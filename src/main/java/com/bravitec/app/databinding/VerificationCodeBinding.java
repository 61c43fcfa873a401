/*
 * Binds a verification-code dialog layout to its superclass's view fields, without variables or
 * observed data. mapBindings places the ConstraintLayout root at slot 0 and five id-tagged views
 * at slots 1 to 5. The private constructor casts them for the superclass and queues a first pass,
 * and mDirtyFlags alone records whether a pass is pending.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;
import com.bravitec.app.view.VerificationCodeView;

public class VerificationCodeBinding extends DlgAppointVerificationCodeBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sBindingIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1L means pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mRootLayout;

    static {
        sBindingIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, slot 4 (verificationCode) must be a VerificationCodeView when cast in the
        // constructor.
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.againSend, 2);
        sViewsWithIds.put(R.id.sendHint, 3);
        sViewsWithIds.put(R.id.verificationCode, 4);
        sViewsWithIds.put(R.id.redHint, 5);
    }

    public VerificationCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // 6 is the root slot plus the 5 mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sBindingIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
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
            // The flag is set before requestRebind, so the queued pass finds pending work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are declared, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    private VerificationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The order follows the superclass parameters: slot 2 first, then 1, 5, 3 and 4; 0
        // observed fields.
        super(bindingComponent, view, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (VerificationCodeView) bindings[4]
        );
        // The root is kept only here, and its tag is cleared after mapping.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

}
