/*
 * Connects a six-slot layout with a toolbar, back button, count and title texts, and a ViewPager2
 * to the fields of its superclass. It has no included layouts and no observed fields. The dirty
 * flags therefore only record the full refresh set by invalidateAll, and executeBindings clears
 * them without touching any view. The static table drives one mapBindings walk, and the
 * constructor casts each slot into its field.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravitec.app.R;

public class ToolbarViewPagerBinding extends ImageViewpagerActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts, so mapBindings only fills the root and the id-mapped views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the index the private constructor casts back. For example, R.id.viewPage at
    // 4 becomes the ViewPager2 argument.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.count, 3);
    sViewsWithIds.put(R.id.viewPage, 4);
    sViewsWithIds.put(R.id.title, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ToolbarViewPagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 6 covers the root at index 0 plus the five id-mapped views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ToolbarViewPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (Toolbar) bindings[1]
        , (ViewPager2) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no child binding and no observed fields, only bit 0x1 is used, and it marks a full
        // refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is ignored and true is returned.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // Always returns false because there are no observed fields to dispatch.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flags. The layout has no expressions to evaluate, so nothing is written to
    // the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits set at construction so the binding reads as dirty until invalidateAll narrows the
   * value to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
