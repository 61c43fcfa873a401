/*
 * Connects the contract-change screen's layout to typed view references and keeps its included
 * title bar binding in step with this one. The constructor maps the inflated tree once into six
 * slots, passes them to the parent class, and then schedules a first pass. No variables are stored
 * here. A bind pass therefore only clears this object's dirty bits and runs the title bar's
 * bindings. Lifecycle owner, invalidation and pending checks are each forwarded to the title bar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.bravitec.app.R;
import com.bravitec.app.view.contractChange.ContractChangeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ContractChangeActivityBindingImpl extends ActivityDoorLockBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so hasPendingBindings is true before any pass. For example, -1
   * becomes 0x2 after invalidateAll, 0x3 after a title bar change, and 0 after executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRootLayout;

  public ContractChangeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 must equal the size given to sIncludes. mapBindings walks the tree once and
    // fills an array of that length.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ContractChangeActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 covers the title bar. The arguments follow the parent's parameter
    // order, not slot order: 3, 5, 2, 1, 4.
    super(bindingComponent, root, 1
        , (ContractChangeView) bindings[3]
        , (MagicIndicator) bindings[5]
        , (TextView) bindings[2]
        , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's layout tag. setRootTag then stores this binding on the root so it can be
    // found from that view.
    this.mRootLayout.setTag(null);
    // Links the title bar to this binding, so that the title bar's rebind requests go through this
    // one.
    setContainedBinding(this.titleBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the title bar. Any other id returns false and schedules nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleBar(com.bravitec.app.databinding.ViewCommonTitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind.
      // Other ids leave the flags as they are.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either value still counts as
      // pending.
      mDirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the title bar counts too, even when this object's own flags are 0.
    if (this.titleBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the title bar pass, so a change that arrives during that pass
      // sets a bit again and is picked up next time.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.titleBar);
  }

  // The title bar layout is included at index 1; the remaining indices are views looked up by id.
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {1}, new int[] {R.layout.view_common_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_second, 2);
    sViewsWithIds.put(R.id.contractChangeView, 3);
    sViewsWithIds.put(R.id.viewPage, 4);
    sViewsWithIds.put(R.id.indicatorTab, 5);
  }
}
