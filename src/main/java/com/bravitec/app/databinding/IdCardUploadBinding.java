/*
 * Builds the concrete binding for an identity check screen whose views fill 15 slots. The static
 * tables send the title bar include to slot 1 and thirteen view ids to slots 2 through 14.
 * mapBindings fills an array by those slots, and the private constructor casts each slot and
 * passes it to the superclass. The title bar is a nested binding, so invalidation, pending checks,
 * the lifecycle owner and execution are all forwarded to it. mDirtyFlags, always changed under
 * synchronized(this), records pending work: invalidateAll sets it to 0x2, a title bar change ORs
 * in 0x1, and executeBindings clears it.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class IdCardUploadBinding extends ActivityIdentifyCheckBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // The size 15 must match the count given to mapBindings and cover slots 0 to 14; the include
    // on slot 0 states that the root holds one view_common_title_bar stored in slot 1.
    includedLayouts = new IncludedLayouts(15);
    includedLayouts.setIncludes(0, 
        new String[] {"view_common_title_bar"},
        new int[] {1},
        new int[] {com.bravitec.app.R.layout.view_common_title_bar});
    // Each id maps to the array index where mapBindings puts that view, and the constructor reads
    // the same index; for example start_check is put at 3 and passed on as bindings[3].
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.bravitec.app.R.id.bottom_rl, 2);
    viewsWithIds.put(com.bravitec.app.R.id.start_check, 3);
    viewsWithIds.put(com.bravitec.app.R.id.line, 4);
    viewsWithIds.put(com.bravitec.app.R.id.hint_second_title, 5);
    viewsWithIds.put(com.bravitec.app.R.id.second_title, 6);
    viewsWithIds.put(com.bravitec.app.R.id.layoutIDType, 7);
    viewsWithIds.put(com.bravitec.app.R.id.line1, 8);
    viewsWithIds.put(com.bravitec.app.R.id.titleIDType, 9);
    viewsWithIds.put(com.bravitec.app.R.id.IDTypeName, 10);
    viewsWithIds.put(com.bravitec.app.R.id.line2, 11);
    viewsWithIds.put(com.bravitec.app.R.id.uploadFront, 12);
    viewsWithIds.put(com.bravitec.app.R.id.uploadBehind, 13);
    viewsWithIds.put(com.bravitec.app.R.id.uploadFaceAccess, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public IdCardUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The view tree under root is walked once here, and the filled array goes to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewsWithIds));
  }
  private IdCardUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single title bar handled as
    // localFieldId 0 in onFieldChange; the casts follow the superclass parameter order, so
    // changing an index above without changing it here passes the wrong view.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[10]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
        , (com.bravitec.app.view.web.UploadPhotoView) bindings[13]
        , (com.bravitec.app.view.web.UploadPhotoView) bindings[14]
        , (com.bravitec.app.view.web.UploadPhotoView) bindings[12]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the title bar as a child binding so that its changes reach this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags instead of OR-ing them, because a full rebind already covers any
        // bit set earlier.
        mDirtyFlags = 0x2L;
    }
    // The title bar keeps its own flags apart from mDirtyFlags, so it has to be invalidated
    // separately.
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock first, then the title bar is asked, so the result is
        // true if either one has work pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarBinding.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the same owner on means the nested title bar observes with the same lifecycle as
    // this binding.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is tracked; any other id returns false and causes no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.bravitec.app.databinding.ViewCommonTitleBarBinding TitleBar, int fieldId) {
    // Only field id 0 sets bit 0x1 and reports a change; every other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before any work, so a change that arrives during
        // execution sets fresh bits and is not lost.
        mDirtyFlags = 0;
    }
    // This layout has no expressions of its own, so running bindings only means running the title
    // bar's pending ones.
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
