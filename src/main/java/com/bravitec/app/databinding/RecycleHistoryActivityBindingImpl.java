/*
 * Connects the history list screen's layout to typed references: a title bar included from another
 * layout, a secondary title, a RecyclerView, and a no-data container holding an image. The
 * constructor maps the tree into six slots, hands them to the parent class, and then asks for a
 * first pass. Because no variables are stored, executeBindings only resets this object's dirty
 * bits and runs the title bar's bindings. Pending work is tracked in a bit mask guarded by this
 * object's monitor. Invalidation, lifecycle owner and pending checks also reach the title bar.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.R;

public class RecycleHistoryActivityBindingImpl extends ActivityHistoryLeaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits set at construction means hasPendingBindings answers true before the first pass. For
   * example, -1 becomes 0x2 after invalidateAll, 0x3 after a title bar change, and 0 after
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mRootLayout;

  public RecycleHistoryActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 6 has to match the size of sIncludes. mapBindings fills an array of exactly that
    // length in a single walk.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecycleHistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count 1 is the title bar. The arguments come in the parent's order, which is
    // slots 5, 4, 3, 2, 1 rather than ascending.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (com.bravitec.app.databinding.ViewCommonTitleBarBinding) bindings[1]
        );
    this.mRootLayout = (ConstraintLayout) bindings[0];
    // Removes the layout tag from the root. setRootTag then ties this binding to the root view.
    this.mRootLayout.setTag(null);
    // Registers the title bar binding as contained, so that its rebind requests are routed through
    // this binding.
    setContainedBinding(this.includedBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the title bar, is observed. Every other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((com.bravitec.app.databinding.ViewCommonTitleBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeTitleBar(com.bravitec.app.databinding.ViewCommonTitleBarBinding TitleBar, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and returns true, which leads the base class to request a rebind.
      // Other ids change nothing.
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
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment replaces any earlier bits with 0x2; that value is still nonzero, so work
      // stays pending.
      mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when the title bar has some, even if this object's own mask is 0.
    if (this.includedBinding.hasPendingBindings()) {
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
      // Resetting before the title bar pass means a change that arrives mid-pass sets a bit again
      // rather than being lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.includedBinding);
  }

  // The title bar layout is included at index 1; the remaining indices are views looked up by id.
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {1}, new int[] {R.layout.view_common_title_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_second, 2);
    sViewsWithIds.put(R.id.recycle_history, 3);
    sViewsWithIds.put(R.id.no_data_layout, 4);
    sViewsWithIds.put(R.id.no_data, 5);
  }
}
