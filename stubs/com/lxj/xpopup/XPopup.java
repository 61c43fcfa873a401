/*
 * Stand-in for com.lxj.xpopup.XPopup (XPopup, not served): its Builder, which attaches a popup to a
 * view (atView) and hands the popup back to be shown (asCustom).
 */
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.AttachPopupView;

public class XPopup {

    public static class Builder {
        private View atView;

        public Builder(Context context) {
        }

        public Builder atView(View view) {
            atView = view;
            return this;
        }

        public AttachPopupView asCustom(AttachPopupView popup) {
            popup.atView = atView;
            return popup;
        }
    }
}
