/*
 * Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served): a popup attached to a
 * view. show puts it over the screen's content just above the view it is attached to (XPopup.Builder's
 * atView) once that view is laid out; onCreate inflates the subclass's layout into it; dismiss takes
 * it off the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends FrameLayout {

    /** The view the popup is attached to (XPopup keeps it in its popup info). */
    public View atView;

    public AttachPopupView(Context context) {
        super(context);
    }

    /** The popup's content layout. */
    protected abstract int getImplLayoutId();

    /** Builds the content; subclasses look up their views after calling this. */
    protected void onCreate() {
        if (getChildCount() == 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
        }
    }

    public AttachPopupView show() {
        atView.post(() -> {
            if (getParent() != null) {
                return;
            }
            ViewGroup content = atView.getRootView().findViewById(android.R.id.content);
            onCreate();
            measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            int[] at = new int[2];
            int[] origin = new int[2];
            atView.getLocationInWindow(at);
            content.getLocationInWindow(origin);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = at[0] - origin[0];
            params.topMargin = Math.max(0, at[1] - origin[1] - getMeasuredHeight());
            content.addView(this, params);
        });
        return this;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
