/*
 * Binds a layout with a title view, a store-info panel, an empty-state panel, a tab layout and a
 * ViewPager. Static tables put the three included layouts in slots 1 to 3 and eight id views in
 * slots 4 to 11 of the array that mapBindings fills. Each included binding is observed as a local
 * field with its own dirty bit. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings walk all three, so the whole screen rebinds as one.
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

public class ActivityRechargeBindingImpl extends ActivityEnergyRechargeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bits 0x1, 0x2 and 0x4 mark changes in local fields 0, 1 and 2, and 0x8 marks a full
   * invalidation. The starting value -1 sets every bit, so the binding stays pending until it is
   * first executed.
   */
  private long mDirtyFlags = -1L;

  static {
    // Twelve slots: 0 is the root, 1 to 3 the included layouts in the order of the name and layout
    // arrays, and 4 to 11 the id views. This count must equal the 12 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(0, new String[] {"layout_title_view", "item_store_info", "include_empty_energy_recharge"}, new int[] {1, 2, 3}, new int[] {R.layout.layout_title_view, R.layout.item_store_info, R.layout.include_empty_energy_recharge});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_sencond, 4);
    sViewsWithIds.put(R.id.recharge_details, 5);
    sViewsWithIds.put(R.id.contentLayout, 6);
    sViewsWithIds.put(R.id.line1, 7);
    sViewsWithIds.put(R.id.recharge_tab_layout, 8);
    sViewsWithIds.put(R.id.viewPagerIndicator, 9);
    sViewsWithIds.put(R.id.line2, 10);
    sViewsWithIds.put(R.id.recharge_viewpager, 11);
  }

  public ActivityRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One pass over the root fills the 12-entry array by the slot numbers in the static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observed local fields, one per included layout. Slots are cast to the
    // parent's field types in the parent constructor's order, which differs from slot order.
    super(bindingComponent, root, 3
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.bravitec.app.databinding.IncludeEmptyEnergyRechargeBinding) bindings[3]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (com.bravitec.app.view.XiaMiTabLayout) bindings[8]
        , (androidx.viewpager.widget.ViewPager) bindings[11]
        , (com.bravitec.app.databinding.ItemStoreInfoBinding) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.bravitec.app.databinding.LayoutTitleViewBinding) bindings[1]
        , (android.view.View) bindings[9]
        );
    // Each of the three included bindings is registered as a child, so its changes come back
    // through onFieldChange.
    setContainedBinding(this.includedToolbar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.includedPanel);
    setContainedBinding(this.includedFooter);
    // Tags the root with this binding so it can be found from the view later.
    setRootTag(root);
    // Sets the full-invalidation bit, invalidates all three children and schedules the first
    // rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own flags are checked first under the lock, then each child in turn; the first pending one
    // ends the check with true.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includedFooter.hasPendingBindings()) {
      return true;
    }
    if (includedPanel.hasPendingBindings()) {
      return true;
    }
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags instead of OR-ing into them, because a full rebind covers all three
      // per-include bits.
      mDirtyFlags = 8L;
    }
    includedFooter.invalidateAll();
    includedPanel.invalidateAll();
    includedToolbar.invalidateAll();
    // Queues executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is handed to the parent and each child, so observable data in every part of the
    // screen follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includedFooter.setLifecycleOwner(lifecycleOwner);
    includedPanel.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id is cast to the binding type observed under it: 0 is the title view, 1
    // the store-info item and 2 the empty-recharge panel. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeMContainerItem((com.bravitec.app.databinding.LayoutTitleViewBinding) object, fieldId);
      case 1 :
        return onChangeLayoutContainer((com.bravitec.app.databinding.ItemStoreInfoBinding) object, fieldId);
      case 2 :
        return onChangeEmptyRecharge((com.bravitec.app.databinding.IncludeEmptyEnergyRechargeBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 stands for any change of the included binding
  private boolean onChangeMContainerItem(com.bravitec.app.databinding.LayoutTitleViewBinding MContainerItem, int fieldId) {
    // Example: from flags 0, a title-view change gives 0x1, and a later store-info change gives
    // 0x3. executeBindings then resets both. Any fieldId other than 0 returns false and leaves the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutContainer(com.bravitec.app.databinding.ItemStoreInfoBinding LayoutContainer, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEmptyRecharge(com.bravitec.app.databinding.IncludeEmptyEnergyRechargeBinding EmptyRecharge, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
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
      // Cleared before the children run, so a change arriving mid-pass sets its bit again and
      // triggers another rebind.
      mDirtyFlags = 0;
    }
    // All three children run their pending bindings; this layout evaluates no expressions itself.
    ViewDataBinding.executeBindingsOn(includedFooter);
    ViewDataBinding.executeBindingsOn(includedPanel);
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }
}
