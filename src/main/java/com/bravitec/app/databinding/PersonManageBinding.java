/*
 * Builds the concrete binding for a screen made of two LinearLayouts. The first holds an included
 * view_common_title_bar, and the second holds item_sfz_show plus two item_sfz_btn includes,
 * alongside text views and two RecyclerViews. The constructor maps views into a thirteen-slot
 * array, passes them to LivePersonListBinding, links the four include bindings as contained, and
 * starts with a full invalidation. Each of the four includes is in turn invalidated, checked,
 * given the lifecycle owner and executed. onFieldChange routes four local field ids to handlers
 * that each set one bit of pendingFlags.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class PersonManageBinding extends LivePersonListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Slots 0 and 1 are the two LinearLayouts. The title bar fills slot 2 inside slot 0, and the
    // three sfz includes fill slots 3 to 5 inside slot 1. item_sfz_btn is listed twice because it
    // is included twice.
    includedLayouts = new ViewDataBinding.IncludedLayouts(13);
    includedLayouts.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {2}, new int[] {R.layout.view_common_title_bar});
    includedLayouts.setIncludes(1, new String[] {"item_sfz_show", "item_sfz_btn", "item_sfz_btn"}, new int[] {3, 4, 5}, new int[] {R.layout.item_sfz_show, R.layout.item_sfz_btn, R.layout.item_sfz_btn});
    // Views looked up by id take slots 6 to 12.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.live_person, 6);
    viewIdMap.put(R.id.live_person_common, 7);
    viewIdMap.put(R.id.common_person_list, 8);
    viewIdMap.put(R.id.common_hint, 9);
    viewIdMap.put(R.id.emergencyContact, 10);
    viewIdMap.put(R.id.emergencyContactRecyclerView, 11);
    viewIdMap.put(R.id.addEmergencyContact, 12);
  }

  // Dirty bits: one per included binding (0x1..0x8), 0x10 invalidate all
  private long pendingFlags = -1L;

  @NonNull
  private final LinearLayout contentTopLayout;

  @NonNull
  private final LinearLayout contentBottomLayout;

  public PersonManageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 is one more than the highest slot in use, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
  }

  private PersonManageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 and 5 are both ItemSfzBtnBinding, so their order here decides which superclass field
    // gets which button include. The 4 is the number of observable local fields, matching the
    // onFieldChange cases 0 to 3.
    super(bindingComponent, root, 4, (android.widget.TextView) bindings[12], (com.bravitec.app.databinding.ItemSfzBtnBinding) bindings[4], (com.bravitec.app.databinding.ItemSfzBtnBinding) bindings[5], (com.bravitec.app.databinding.ItemSfzShowBinding) bindings[3], (android.widget.TextView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[10], (androidx.recyclerview.widget.RecyclerView) bindings[11], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[2]);
    // Registering these includes as contained routes their rebind requests through this binding.
    // titleBar gets the same treatment after the layout tags are cleared.
    setContainedBinding(leftHeader);
    setContainedBinding(rightHeader);
    setContainedBinding(footer);
    this.contentTopLayout = (LinearLayout) bindings[0];
    // Clearing the tags on both LinearLayouts removes the markers mapBindings used to locate them.
    this.contentTopLayout.setTag(null);
    this.contentBottomLayout = (LinearLayout) bindings[1];
    this.contentBottomLayout.setTag(null);
    setContainedBinding(titleBar);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it.
    setRootTag(root);
    // Replaces the initial -1 flags with the invalidate-all bit and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 16 is bit 0x10. Assigning it drops any per-include bits from 0x1 to 0x8, because a full
        // rebind covers them.
        pendingFlags = 16L;
    }
    // All four includes are invalidated before the single requestRebind, so the scheduled pass
    // finds every one of them dirty.
    titleBar.invalidateAll();
    footer.invalidateAll();
    leftHeader.invalidateAll();
    rightHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are read under the lock. The includes are then asked in order, and the first
        // pending one ends the check with true.
        if (pendingFlags != 0) {
            return true;
        }
    }
    if (titleBar.hasPendingBindings()) {
        return true;
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    if (leftHeader.hasPendingBindings()) {
        return true;
    }
    if (rightHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is taken by this binding first, then handed to all four includes so they observe
    // the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    titleBar.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
    leftHeader.setLifecycleOwner(lifecycleOwner);
    rightHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 to 3 go to the title bar, the first sfz button, the sfz show and the second sfz
    // button; any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeCommonTitleBar((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
      case 1 :
        return onChangeItemSfzBtnFirst((com.bravitec.app.databinding.ItemSfzBtnBinding) object, fieldId);
      case 2 :
        return onChangeItemSfzShow((com.bravitec.app.databinding.ItemSfzShowBinding) object, fieldId);
      case 3 :
        return onChangeItemSfzBtnSecond((com.bravitec.app.databinding.ItemSfzBtnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommonTitleBar(com.bravitec.app.databinding.ViewCommonTitleBarBinding CommonTitleBar, int fieldId) {
    // Only fieldId 0 marks bit 0x1 and returns true. The other three handlers follow the same
    // shape with bits 0x2, 0x4 and 0x8.
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSfzBtnFirst(com.bravitec.app.databinding.ItemSfzBtnBinding ItemSfzBtnFirst, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSfzShow(com.bravitec.app.databinding.ItemSfzShowBinding ItemSfzShow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemSfzBtnSecond(com.bravitec.app.databinding.ItemSfzBtnBinding ItemSfzBtnSecond, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are zeroed before the includes execute, so a bit set during their execution stays
        // for the next pass.
        pendingFlags = 0;
    }
    // executeBindingsOn runs each include's pending work now, in the order title bar, footer, left
    // header, right header.
    ViewDataBinding.executeBindingsOn(titleBar);
    ViewDataBinding.executeBindingsOn(footer);
    ViewDataBinding.executeBindingsOn(leftHeader);
    ViewDataBinding.executeBindingsOn(rightHeader);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and answers true for every variable id.
    return true;
  }
}
