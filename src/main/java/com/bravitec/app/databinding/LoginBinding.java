/*
 * Binds the sign-in screen layout, rooted in a ConstraintLayout, to the view fields of
 * ActivitySignInBinding, with the common title bar nested as an included binding. mapBindings
 * fills 19 slots: the root in 0, the title bar in 1 and the tagged views in 2 to 18. The private
 * constructor casts these in the superclass's argument order. The title bar is observed as local
 * field 0 with dirty bit 0x1, and bit 0x2 marks a full invalidation. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to the title bar after this binding's own
 * work.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;
import com.bravitec.app.view.CheckView;

public class LoginBinding extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts loginIncludes;
    @Nullable
    private static final SparseIntArray loginViewsWithIds;
    @NonNull
    private final ConstraintLayout loginRootLayout;
    // Pending rebind bits; all set until the constructor calls invalidateAll()
    private long loginDirtyFlags = -1L;

    static {
        // 19 equals the mapBindings slot count; the include sits under the root (index 0) and
        // fills slot 1.
        loginIncludes = new ViewDataBinding.IncludedLayouts(19);
        loginIncludes.setIncludes(0, new String[]{"view_common_title_bar"}, new int[]{1}, new int[]{R.layout.view_common_title_bar});
        loginViewsWithIds = new SparseIntArray();
        loginViewsWithIds.put(R.id.second_title, 2);
        loginViewsWithIds.put(R.id.hint_second_title, 3);
        loginViewsWithIds.put(R.id.layoutEdit, 4);
        loginViewsWithIds.put(R.id.phone, 5);
        loginViewsWithIds.put(R.id.linePhone, 6);
        loginViewsWithIds.put(R.id.layoutPwd, 7);
        loginViewsWithIds.put(R.id.pwd, 8);
        loginViewsWithIds.put(R.id.btnIsVisiblePwd, 9);
        loginViewsWithIds.put(R.id.linePwd, 10);
        loginViewsWithIds.put(R.id.btnSignIn, 11);
        loginViewsWithIds.put(R.id.btnChangeLoginMethod, 12);
        loginViewsWithIds.put(R.id.btnForgetPwd, 13);
        loginViewsWithIds.put(R.id.layoutOtherWays, 14);
        loginViewsWithIds.put(R.id.otherWaysTitle, 15);
        loginViewsWithIds.put(R.id.btnWX, 16);
        // R.id.checkbox lands in slot 17 and is cast to the app's CheckView in the constructor, so
        // any other view type there throws ClassCastException.
        loginViewsWithIds.put(R.id.checkbox, 17);
        loginViewsWithIds.put(R.id.agreementTips, 18);
    }

    public LoginBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, loginIncludes, loginViewsWithIds));
    }

    /**
     * Returns true and sets 0x1 only for field id 0; other ids leave the flags unchanged and
     * return false.
     */
    private boolean onChangeTitleBar(ViewCommonTitleBarBinding viewCommonTitleBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.loginDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private LoginBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Local field count 1 matches onFieldChange's single case. Arguments are ordered by the
        // superclass constructor, for example slot 18 (agreementTips) first and slot 1 (the title
        // bar) last.
        super(component, root, 1, (TextView) bindings[18], (TextView) bindings[12], (TextView) bindings[13],
                (ImageView) bindings[9], (Button) bindings[11], (ImageView) bindings[16], (CheckView) bindings[17],
                (TextView) bindings[3], (ConstraintLayout) bindings[4], (RelativeLayout) bindings[14],
                (ConstraintLayout) bindings[7], (View) bindings[6], (View) bindings[10], (TextView) bindings[15],
                (EditText) bindings[5], (EditText) bindings[8], (TextView) bindings[2],
                (ViewCommonTitleBarBinding) bindings[1]);
        this.loginRootLayout = (ConstraintLayout) bindings[0];
        this.loginRootLayout.setTag(null);
        // Links the title bar to this parent so its rebind requests go through this binding.
        setContainedBinding(this.includedBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.loginDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar makes this binding report pending even when its own flags are zero.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.loginDirtyFlags = 0x2L;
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
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the title bar executes, so updates that arrive during
            // execution re-mark the flags instead of being lost.
            this.loginDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
