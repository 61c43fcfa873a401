/*
 * Connects an eleven-slot layout to the view fields declared in its superclass. The two static
 * tables tell ViewDataBinding.mapBindings which views and which included layout to collect in one
 * walk of the view tree, and the constructor casts each array slot into the matching superclass
 * field. The included layout_no_data binding is tracked as a contained child, so invalidation,
 * pending checks, lifecycle owner and execution are all forwarded to it. A single dirty-flag word,
 * read and written under the object's lock, records whether a rebind is due.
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
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.R;
import com.bravitec.app.view.XiaMiTabLayout;
import com.bravitec.app.view.contractChange.ContractChangeView;

public class EnergyUseBinding extends EnergyUseListActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: index 0 is the root, 1 is the included layout, and 2 to 10 are views found by
    // id. The include entry places index 1 under the root at index 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, new String[] {"layout_no_data"}, new int[] {1}, new int[] {R.layout.layout_no_data});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array index the private constructor casts back. Changing an index here
    // without changing the matching cast would bind the wrong view or throw ClassCastException.
    sViewsWithIds.put(R.id.bg, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(R.id.title_second, 4);
    sViewsWithIds.put(R.id.btnRecharge, 5);
    sViewsWithIds.put(R.id.contractChangeView, 6);
    sViewsWithIds.put(R.id.energy_use_layout, 7);
    sViewsWithIds.put(R.id.viewPagerIndicator, 8);
    sViewsWithIds.put(R.id.line, 9);
    sViewsWithIds.put(R.id.energy_use_viewpager, 10);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public EnergyUseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 must equal the highest index used in the tables plus one, or the lookups in the
    // next constructor go out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private EnergyUseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields. Local field 0 is the included binding, which
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (ContractChangeView) bindings[6]
        , (LayoutNoDataBinding) bindings[1]
        , (XiaMiTabLayout) bindings[7]
        , (ViewPager) bindings[10]
        , (View) bindings[9]
        , (TextView) bindings[4]
        , (View) bindings[8]
        );
    // Registers the included binding as a child so that its changes come back through
    // onFieldChange.
    setContainedBinding(this.contentBinding);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Moves the flags from all-set to 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks this binding's own full refresh, and bit 0x1 is set when the included
        // layout reports a change.
        mDirtyFlags = 0x2L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout also counts, so a child with unbound changes makes this
    // return true even when the flags are zero.
    if (contentBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared for this layout, so every id is accepted and ignored, and the call
    // reports success.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContent((LayoutNoDataBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the all-properties id, marks the child dirty. Any narrower property id is
   * ignored and returns false, so no rebind follows.
   */
  private boolean onChangeContent(LayoutNoDataBinding Content, int fieldId) {
    // 0 is BR._all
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
      // Clearing the flags under the lock before binding means a change that arrives during the
      // bind sets them again and triggers another pass.
      mDirtyFlags = 0;
    }
    // This binding binds nothing itself; the call only runs the included layout's pending
    // bindings.
    ViewDataBinding.executeBindingsOn(contentBinding);
  }

  /**
   * Starts with every bit set so the object reads as dirty until the constructor's invalidateAll
   * narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
