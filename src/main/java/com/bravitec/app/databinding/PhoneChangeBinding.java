/*
 * Binds a phone-change form to its superclass fields. The form has a common title bar include, a
 * bottom commit area, and four labeled rows for phone, old phone, ID and name. The include table
 * puts the title bar in slot 1 under the root, and the id table gives slots 2 to 17 to the other
 * views. mapBindings fills an eighteen-slot array that the private constructor casts in the
 * superclass's order. The title bar binding is the one observed field: its changes set bit 0, and
 * invalidation, the lifecycle owner, pending checks and execution are all forwarded to it.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.bravitec.app.R;

public class PhoneChangeBinding extends ModifyPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {1}, new int[] {R.layout.view_common_title_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.bottom_rl, 2);
        viewsWithIds.put(R.id.btnCommit, 3);
        viewsWithIds.put(R.id.second_title, 4);
        viewsWithIds.put(R.id.hint_second_title, 5);
        viewsWithIds.put(R.id.layoutPhone, 6);
        viewsWithIds.put(R.id.phone, 7);
        viewsWithIds.put(R.id.titleMobile, 8);
        viewsWithIds.put(R.id.layoutOldPhone, 9);
        viewsWithIds.put(R.id.oldPhone, 10);
        viewsWithIds.put(R.id.titleOldPhone, 11);
        viewsWithIds.put(R.id.layoutID, 12);
        viewsWithIds.put(R.id.ID, 13);
        viewsWithIds.put(R.id.titleID, 14);
        viewsWithIds.put(R.id.layoutName, 15);
        viewsWithIds.put(R.id.name, 16);
        // The highest slot is 17, so the array size passed to IncludedLayouts and mapBindings must
        // stay 18; adding a view means raising both.
        viewsWithIds.put(R.id.titleName, 17);
    }

    // bit 0: title bar changed, bit 1: invalidate all
    private long dirtyFlags = -1L;

    public PhoneChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private PhoneChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 counts the single observed field, the title bar include at local id 0. The casts
        // follow the superclass parameters, not slot order: slot 13 (ID) comes first and the
        // include in slot 1 comes last.
        super(bindingComponent, root, 1
            , (TextView) bindings[13]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (EditText) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[11]
            , (ViewCommonTitleBarBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches the title bar include as a child, so its rebind requests are routed through
        // this binding.
        this.setContainedBinding(titleBar);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 alone marks a full pass; bit 0 is reserved for title bar changes.
            dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner( lifecycleOwner);
        // Forwards the owner so the include follows the same lifecycle as this screen.
        titleBar.setLifecycleOwner( lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The include is checked after the local flags, so a change only inside the title bar
        // still reports pending.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarBinding((ViewCommonTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarBinding(ViewCommonTitleBarBinding object, int fieldId) {
        // Only field id 0 sets bit 0 and returns true; any other id is reported as not handled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

}
