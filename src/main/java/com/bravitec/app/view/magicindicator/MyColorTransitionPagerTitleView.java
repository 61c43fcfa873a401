package com.bravitec.app.view.magicindicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    public MyColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void b(int leavingPercent, int totalSlideDistance, float relativeEnterPercent, boolean leftToRight) {
        super.b(leavingPercent, totalSlideDistance, relativeEnterPercent, leftToRight);
        // Applied after super.b so bold stays on top of what the parent changed.
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void d(int leavingPercent, int totalSlideDistance, float leavePercent, boolean leftToRight) {
        super.d(leavingPercent, totalSlideDistance, leavePercent, leftToRight);
        // Restores regular weight, undoing the bold set in b.
        setTypeface(Typeface.DEFAULT);
    }
}
