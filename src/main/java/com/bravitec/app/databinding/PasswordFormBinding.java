/*
 * Connects a ten-slot layout to the input, hint, button and title-bar fields declared in its
 * superclass. Static tables drive a single mapBindings walk of the view tree, and the constructor
 * casts each slot into its field before wiring the included view_common_title_bar binding as a
 * child. Invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to
 * that title bar. A single dirty-flag word, guarded by the object's lock, records whether a rebind
 * is due.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class PasswordFormBinding extends PasswordSetNewActivityBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots: index 0 is the root, 1 is the included title bar, and 2 to 9 are views found by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, new String[] {"view_common_title_bar"}, new int[] {1}, new int[] {R.layout.view_common_title_bar});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the index the private constructor casts back. For example, R.id.commit at 8
    // becomes the Button argument, so both sides must change together.
    sViewsWithIds.put(R.id.text1, 2);
    sViewsWithIds.put(R.id.password, 3);
    sViewsWithIds.put(R.id.show_status, 4);
    sViewsWithIds.put(R.id.view1, 5);
    sViewsWithIds.put(R.id.hint1, 6);
    sViewsWithIds.put(R.id.hint2, 7);
    sViewsWithIds.put(R.id.commit, 8);
    sViewsWithIds.put(R.id.next_say, 9);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public PasswordFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 10 must be one more than the highest index in the tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private PasswordFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, index 0, which is the title bar binding handled in onFieldChange.
    super(bindingComponent, root, 1
        , (Button) bindings[8]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (EditText) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (ViewCommonTitleBarBinding) bindings[1]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Makes the title bar a child of this binding so that its change notifications reach
    // onFieldChange.
    setContainedBinding(this.titleBarBinding);
    setRootTag(root);
    // Narrows the all-set initial flags to 0x2 and schedules the first bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks this binding's own refresh. 0x1 is reserved for changes reported by the title
        // bar.
        mDirtyFlags = 0x2L;
    }
    titleBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A title bar with unbound changes also makes this report pending work.
    if (titleBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so any id and value are ignored while still returning
    // true.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleBar((ViewCommonTitleBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to fieldId 0, the all-properties id, by setting bit 0x1. Other property ids return
   * false and cause no rebind.
   */
  private boolean onChangeTitleBar(ViewCommonTitleBarBinding TitleBar, int fieldId) {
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
      // Flags are cleared before the child runs, so a change raised mid-bind sets them again and
      // schedules another pass.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(titleBarBinding);
  }

  /**
   * All bits set at construction so the binding counts as dirty until invalidateAll narrows the
   * value.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
