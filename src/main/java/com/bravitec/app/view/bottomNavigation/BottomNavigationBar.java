package com.bravitec.app.view.bottomNavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The main screen's bottom navigation: a row of tabs.
 */
public class BottomNavigationBar extends LinearLayout {

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
