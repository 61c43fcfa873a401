/*
 * Binds a layout with two included child layouts, a finish view and a not-opened view, alongside
 * five directly mapped views. mapBindings puts the root in slot 0, the two included bindings in
 * slots 1 and 2 and the mapped views in slots 3 to 7. The constructor passes these to the
 * superclass and registers both includes as contained bindings. Invalidation, pending checks, the
 * lifecycle owner and rebinding each cascade from this binding to both children, and a change
 * reported by either child sets its own bit in dirtyBits under the instance lock.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class DoorLockModifyBinding extends FragmentLockPwdModifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final ConstraintLayout layoutRoot;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // Includes found inside the root (index 0) go to slots 1 and 2 in the order listed, so the
        // finish include lands in slot 1 and the not-opened include in slot 2. This matches the
        // casts in the private constructor, so names, slots and layout ids must be kept in step.
        INCLUDES.setIncludes(0, new String[]{"include_door_lock_modify_finish", "include_door_lock_not_opened"},
                new int[]{1, 2},
                new int[]{R.layout.include_door_lock_modify_finish, R.layout.include_door_lock_not_opened});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.layoutOpened, 3);
        VIEWS_WITH_IDS.put(R.id.finishBtn, 4);
        VIEWS_WITH_IDS.put(R.id.hint, 5);
        VIEWS_WITH_IDS.put(R.id.password, 6);
        VIEWS_WITH_IDS.put(R.id.show_status, 7);
    }

    // Pending rebind flags: 0x1 finish include changed, 0x2 not-opened include changed, 0x4 invalidate all
    private long dirtyBits = -1L;

    public DoorLockModifyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private DoorLockModifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the count of observed local fields, one per included binding, which is why
        // onFieldChange handles ids 0 and 1.
        super(bindingComponent, view, 2
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.bravitec.app.databinding.DoorLockModifyFinishBinding) bindings[1]
                , (com.bravitec.app.databinding.DoorLockNotOpenedBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[7]
        );
        // Marks each include as contained, so a rebind requested by a child is routed through this
        // binding instead of being scheduled on its own.
        setContainedBinding(this.firstField);
        setContainedBinding(this.secondField);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits rather than ORing into them. The children are invalidated
            // too, so a full rebind also refreshes the included views.
            dirtyBits = 0x4L;
        }
        this.firstField.invalidateAll();
        this.secondField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks its own flags first and then each child, so pending work in either include
            // keeps this binding reporting true even after its own flags are cleared.
            if (dirtyBits != 0) {
                return true;
            }
        }
        if (this.firstField.hasPendingBindings()) {
            return true;
        }
        if (this.secondField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the finish include and 1 is the not-opened include; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0:
                return onDoorLockFinishChanged((com.bravitec.app.databinding.DoorLockModifyFinishBinding) object, fieldId);
            case 1:
                return onDoorLockNotOpenedChanged((com.bravitec.app.databinding.DoorLockNotOpenedBinding) object, fieldId);
        }
        return false;
    }

    private boolean onDoorLockFinishChanged(com.bravitec.app.databinding.DoorLockModifyFinishBinding binding, int fieldId) {
        // Acts only on field id 0 from the child: it ORs 0x1 into dirtyBits and returns true,
        // which asks the base class for a rebind. For example, with dirtyBits at 0, a change here
        // makes it 0x1, hasPendingBindings turns true, and the next executeBindings resets it to
        // 0.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyBits |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDoorLockNotOpenedChanged(com.bravitec.app.databinding.DoorLockNotOpenedBinding binding, int fieldId) {
        // Works like the finish handler but sets 0x2, so if both children report a change,
        // dirtyBits ends at 0x3.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyBits |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes, so any lifecycle-aware data they observe follows the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstField.setLifecycleOwner(lifecycleOwner);
        this.secondField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the children run outside it. A change
            // reported while the children execute therefore sets a fresh bit and stays pending
            // instead of being wiped.
            dirtyBits = 0;
        }
        // Runs each child's pending bindings now, finish include first, so the included views
        // update in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.firstField);
        ViewDataBinding.executeBindingsOn(this.secondField);
    }
}
