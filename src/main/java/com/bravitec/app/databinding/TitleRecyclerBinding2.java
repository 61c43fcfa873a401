/*
 * Builds the concrete binding for a screen with a title bar include, a second title text and a
 * load-more list, packed into 4 slots. The static tables place the title bar include in slot 1 and
 * the two ids in slots 2 and 3, while slot 0 holds the root layout. mapBindings fills the array by
 * those slots, and the private constructor passes the casts on to the superclass. mDirtyFlags,
 * always changed under synchronized(this), tracks pending work: invalidateAll sets it to 0x2, a
 * title bar change ORs in 0x1, and executeBindings clears it before running the nested title bar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TitleRecyclerBinding2 extends ActivityDoorLockOpenBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewsWithIds;

  static {
    // Four slots, 0 to 3, match the count given to mapBindings; slot 0 is declared to contain one
    // view_common_title_bar include, which is stored in slot 1.
    includedLayouts = new IncludedLayouts(4);
    includedLayouts.setIncludes(0, 
        new String[] {"view_common_title_bar"},
        new int[] {1},
        new int[] {com.bravitec.app.R.layout.view_common_title_bar});
    // Each id maps to the slot the constructor reads back: title_second to 2 and recyclerView to
    // 3.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(com.bravitec.app.R.id.title_second, 2);
    viewsWithIds.put(com.bravitec.app.R.id.recyclerView, 3);
  }

  public TitleRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The view tree under root is scanned once, and the resulting array is handed to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  private TitleRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 means one observed local field, the title bar handled as localFieldId 0; the root
    // ConstraintLayout from slot 0 goes to the superclass, which is why rootLayout is read from
    // there below.
    super(bindingComponent, root, 1
        , (com.bravitec.app.view.LoadMoreRecyclerView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
        );
    this.rootLayout.setTag(null);
    // Registering the title bar as a child binding lets its changes reach this binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(root);
    // Marks all bindings dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to 0x2 outright rather than OR-ing, since a full rebind covers any
        // earlier bit.
        mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested title bar also counts, so the result is true if either binding is
    // dirty.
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
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only localFieldId 0 is tracked; any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleBar(com.bravitec.app.databinding.ViewCommonTitleBarBinding TitleBar, int fieldId) {
    // A change with field id 0 ORs in bit 0x1 and reports true; any other field id is ignored.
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
        // Clearing the flags before the nested call means a change arriving mid-run sets new bits
        // and triggers another pass.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
