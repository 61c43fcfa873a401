/*
 * Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup, not served): a popup attached to a
 * view. onCreate inflates the subclass's layout into it; dismiss takes it off the screen.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends FrameLayout {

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

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
