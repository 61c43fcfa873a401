/*
 * Builds the concrete binding for a screen whose root RelativeLayout includes layout_title_view
 * and layout_no_data, next to a web view container, progress bar, recycler view, bottom bar and
 * text views. The constructor maps every view into a ten-slot array once, hands the slots to the
 * FileUrlBinding superclass, and from then on tracks dirty state in pendingFlags. Rebinding work
 * is only delegated: invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the two included bindings, and no variables are bound.
 */
package com.bravitec.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravitec.app.R;

public class NoticeWebBinding extends FileUrlBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    // Slot 0 is the root. setIncludes(0, ...) declares the two includes as children of slot 0,
    // filling slots 1 and 2 with their own bindings.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, new String[] {"layout_title_view", "layout_no_data"}, new int[] {1, 2}, new int[] {R.layout.layout_title_view, R.layout.layout_no_data});
    // Maps view ids to slots 3 to 9, so bindings[7] below is the WebViewContainer view and
    // bindings[9] is the webView.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.my_notice, 3);
    viewIdMap.put(R.id.recycleview, 4);
    viewIdMap.put(R.id.ll_bottom, 5);
    viewIdMap.put(R.id.all_sava, 6);
    viewIdMap.put(R.id.WebViewContainer, 7);
    viewIdMap.put(R.id.progressbar, 8);
    viewIdMap.put(R.id.webView, 9);
  }

  // Dirty bits: 0x1 title include, 0x2 no-data include, 0x4 invalidate all
  private long pendingFlags = -1L;

  @NonNull
  private final RelativeLayout rootLayout;

  public NoticeWebBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the view tree under root once, filling a ten-element array indexed by the slots
    // declared above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private NoticeWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts fix the meaning of each slot: slot 1 must be the title include and slot 9 the
    // X5WebView. The 2 is the count of observable local fields, matching the two onFieldChange
    // cases.
    super(bindingComponent, root, 2, (android.widget.RelativeLayout) bindings[7], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[3], (com.bravitec.app.databinding.LayoutNoDataBinding) bindings[2], (android.widget.ProgressBar) bindings[8], (androidx.recyclerview.widget.RecyclerView) bindings[4], (com.bravitec.app.databinding.LayoutTitleViewBinding) bindings[1], (com.bravitec.app.view.web.X5WebView) bindings[9]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clearing the tag drops the marker that mapBindings used to find this view.
    this.rootLayout.setTag(null);
    // Linking both includes to this binding routes a rebind request from either of them through
    // this parent.
    setContainedBinding(dataNullBinding);
    setContainedBinding(webViewLayoutBinding);
    // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
    // later.
    setRootTag(root);
    // Forces a first full bind and replaces the initial -1 flags with the single invalidate-all
    // bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing discards any per-include bits, because a full rebind covers
        // them.
        pendingFlags = 4L;
    }
    webViewLayoutBinding.invalidateAll();
    dataNullBinding.invalidateAll();
    // Schedules a later executeBindings pass instead of binding immediately.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial -1, counts as pending. The includes are asked only
        // after the lock is released.
        if (pendingFlags != 0) {
            return true;
        }
    }
    if (webViewLayoutBinding.hasPendingBindings()) {
        return true;
    }
    if (dataNullBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down makes both includes observe under the same lifecycle as this binding.
    webViewLayoutBinding.setLifecycleOwner(lifecycleOwner);
    dataNullBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the title include and 1 is the no-data include; any other id is reported
    // as unhandled.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((com.bravitec.app.databinding.LayoutTitleViewBinding) object, fieldId);
      case 1 :
        return onChangeLayoutNoData((com.bravitec.app.databinding.LayoutNoDataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitle(com.bravitec.app.databinding.LayoutTitleViewBinding LayoutTitle, int fieldId) {
    // Only fieldId 0 sets bit 0x1. Any other field id returns false and leaves the flags
    // untouched, and the no-data handler below works the same way with bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutNoData(com.bravitec.app.databinding.LayoutNoDataBinding LayoutNoData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          pendingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the includes run, so a change flagged while they execute
        // survives for the next pass.
        pendingFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(webViewLayoutBinding);
    ViewDataBinding.executeBindingsOn(dataNullBinding);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for any id and value.
    return true;
  }
}
