package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.material.tabs.TabLayout;

/**
 * The tab bar of the energy and bill pages.
 */
public class XiaMiTabLayout extends TabLayout {

    public XiaMiTabLayout(Context context) {
        super(context);
    }

    public XiaMiTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
