/*
 * Wraps a root LinearLayout holding a RelativeLayout, four TextViews, a FrameLayout, an ImageView
 * and a CalendarView from the com.haibin calendar library into typed references, with no variables
 * to bind. Construction maps the views once, passes them to the superclass, keeps the root here
 * and marks the binding dirty; each later pass just clears that mark.
 */
package com.bravitec.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarDialogBinding2 extends CalendarDialogBinding {


    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot numbers for mapBindings: slot 0 is the root LinearLayout and the eight ids take 1 to 8,
     * so the array passed below has 9 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.bravitec.app.R.id.rl_tool, 1);
        viewsWithIds.put(com.bravitec.app.R.id.tv_month_day, 2);
        viewsWithIds.put(com.bravitec.app.R.id.tv_year, 3);
        viewsWithIds.put(com.bravitec.app.R.id.tv_lunar, 4);
        viewsWithIds.put(com.bravitec.app.R.id.fl_current, 5);
        viewsWithIds.put(com.bravitec.app.R.id.ib_calendar, 6);
        viewsWithIds.put(com.bravitec.app.R.id.tv_current_day, 7);
        viewsWithIds.put(com.bravitec.app.R.id.calendarView, 8);
    }
    public CalendarDialogBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CalendarDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in this class rather than the superclass; clearing its tag after
        // mapping drops the layout marker that mapBindings used to find it.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 is the only flag and stands for a full rebind with no variable behind it.
     */
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so the check sees
        // the value written by the last of those calls.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
