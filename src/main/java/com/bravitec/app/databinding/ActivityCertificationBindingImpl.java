/*
 * Binds a layout with an ID-type row, two phone inputs, two photo-upload views and one included
 * title bar. A static table gives each of 18 id views and the included layout a slot in the array
 * that mapBindings fills from the inflated tree. The private constructor casts those slots and
 * passes them to the parent binding. Only the title bar is observed: any change in it sets a dirty
 * bit. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * that included binding, so the two rebind together.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class ActivityCertificationBindingImpl extends ActivityIdentityAuthBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 marks a change in the title bar and 0x2 a full invalidation. The starting value -1 has
   * every bit set, so the binding counts as pending until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    // Twenty slots: 0 is the root ConstraintLayout, 1 the included title bar and 2 to 19 the id
    // views below. This count must equal the 20 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    sIncludes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {1}, new int[] {R.layout.view_common_title_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_rl, 2);
    sViewsWithIds.put(R.id.btnCertification, 3);
    sViewsWithIds.put(R.id.second_title, 4);
    sViewsWithIds.put(R.id.hint_second_title, 5);
    sViewsWithIds.put(R.id.tip, 6);
    sViewsWithIds.put(R.id.lineBottom, 7);
    sViewsWithIds.put(R.id.line, 8);
    sViewsWithIds.put(R.id.layoutIDType, 9);
    sViewsWithIds.put(R.id.titleIDType, 10);
    sViewsWithIds.put(R.id.IDTypeName, 11);
    sViewsWithIds.put(R.id.layoutOldPhone, 12);
    sViewsWithIds.put(R.id.oldPhone, 13);
    sViewsWithIds.put(R.id.titleOldPhone, 14);
    sViewsWithIds.put(R.id.layoutPhone, 15);
    sViewsWithIds.put(R.id.mobile, 16);
    sViewsWithIds.put(R.id.titleMobile, 17);
    sViewsWithIds.put(R.id.uploadFront, 18);
    sViewsWithIds.put(R.id.uploadBehind, 19);
  }

  public ActivityCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the 20-entry array by the slot numbers in the
    // static tables, so no view is searched for twice.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityCertificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the number of observed local fields, with the title bar as field 0. The slots are
    // passed in the order the parent constructor declares its view fields, not in slot order.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[7]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
        , (com.bravitec.app.view.web.UploadPhotoView) bindings[19]
        , (com.bravitec.app.view.web.UploadPhotoView) bindings[18]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the title bar as a child binding, so its changes come back here through
    // onFieldChange as local field 0.
    setContainedBinding(this.includedTitleBar);
    // Tags the root with this binding so the binding can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are read under the same lock the writers use; the child is asked afterward,
    // outside it.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedTitleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of OR-ing into them, because a full rebind covers any pending
      // title-bar bit.
      mDirtyFlags = 2L;
    }
    includedTitleBar.invalidateAll();
    // Schedules executeBindings to run later instead of running it now.
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so observable data in the title bar follows the same owner.
    includedTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for any change of the included binding
  private boolean onChangeTitle(com.bravitec.app.databinding.ViewCommonTitleBarBinding Title, int fieldId) {
    // Example: with flags at 0, a title-bar change ORs in 0x1, hasPendingBindings then returns
    // true, and the next executeBindings resets the flags to 0. Any other fieldId returns false
    // and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so a change that arrives during this pass sets
      // its bit again and is not lost.
      mDirtyFlags = 0;
    }
    // Only the title bar's pending bindings run, because this layout evaluates no expressions of
    // its own.
    ViewDataBinding.executeBindingsOn(includedTitleBar);
  }
}
