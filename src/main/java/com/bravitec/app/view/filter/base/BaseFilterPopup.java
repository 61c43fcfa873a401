/*
 * Gives subclasses a full-screen drop-down popup around their own filter view. The five-argument
 * constructor stores the tab data and listener, calls createContentView, and wraps the result in a
 * translucent FrameLayout used as the popup content. It then applies configurePopup and initData,
 * so both hooks run before any subclass field initializer or constructor body. Each showAsDropDown
 * calls refreshData, sizes the window to the space below the anchor on API 24 and later, shows it,
 * and slides the content down while the backdrop fades in.
 */
package com.bravitec.app.view.filter.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.bravitec.app.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnSelectResultListener;

public abstract class BaseFilterPopup extends PopupWindow {

    /**
     * Set only by the five-argument constructor, which casts the context, so that constructor
     * needs an Activity and throws ClassCastException for any other Context.
     */
    public Activity activity;
    public Context context;
    private List<FilterItem> items = new ArrayList<>();
    private int position;//tab position
    private int type;
    private OnSelectResultListener listener;
    /**
     * The subclass view inside container; slideIn moves it, and its measured height sets the slide
     * distance.
     */
    private View innerView;
    private static final int ANIMATION_DURATION = 350;
    /**
     * Translucent full-size backdrop holding innerView; it stays null with the shorter
     * constructors, and slideIn then animates innerView alone.
     */
    private FrameLayout container;

    private float startX;
    private float startY;


    public BaseFilterPopup(Context context) {
        super(context);
    }


    //下拉进入
    private void slideIn(Context context, int y) {
        // y is the starting vertical offset in pixels and the content ends at 0; showAsDropDown
        // passes minus the content height, so the content starts fully above its final place.
        // setFillAfter keeps the final state once the animation ends.
        try {
            AnimationSet animationSet = new AnimationSet(context, null);
            animationSet.setFillAfter(true);
            Animation animation = new TranslateAnimation(0, 0, y, 0);
            animation.setDuration(ANIMATION_DURATION);
            animationSet.addAnimation(animation);
            // With a backdrop, the content gets the translate while the container fades from
            // transparent to opaque over the same duration.
            if (container != null) {
                //先进行popup的内容动画
                innerView.setAnimation(animationSet);


                AnimationSet animationSet2 = new AnimationSet(this.context, null);
                animationSet2.setFillAfter(true);
                //再进行popup弹窗下面区域的动画
                Animation animation2 = new AlphaAnimation(0.0f, 1);
                animation2.setDuration(ANIMATION_DURATION);
                animationSet2.addAnimation(animation2);
                container.startAnimation(animationSet2);
            } else {
                innerView.startAnimation(animationSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //上拉消失
    private void slideOut(Context context, int y) {
        // Mirror of slideIn: the content moves from 0 to y and the backdrop fades from opaque to
        // transparent.
        try {
            //开启popup弹窗的内容动画
            AnimationSet animationSet = new AnimationSet(context, null);
            animationSet.setFillAfter(true);
            Animation animation = new TranslateAnimation(0, 0, 0, y);
            animation.setDuration(ANIMATION_DURATION);
            animationSet.addAnimation(animation);
            innerView.setAnimation(animationSet);
            if (container != null) {
                //先进行popup的内容动画
                innerView.setAnimation(animationSet);


                AnimationSet animationSet2 = new AnimationSet(this.context, null);
                animationSet2.setFillAfter(true);
                //再进行popup弹窗下面区域的动画
                Animation animation2 = new AlphaAnimation(1, 0.0f);
                animation2.setDuration(ANIMATION_DURATION);
                animationSet2.addAnimation(animation2);
                container.startAnimation(animationSet2);
            } else {
                innerView.startAnimation(animationSet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Skips the superclass call when the popup is not showing, so the outside tap and the confirm
     * button can both call dismiss without effect on a hidden popup.
     */
    @Override
    public void dismiss() {
        if (isShowing()) {
            super.dismiss();
        }
    }

    public Context getContext() {
        return this.context;
    }

    public List<FilterItem> getItems() {
        return this.items;
    }

    public int getPosition() {
        return this.position;
    }

    public OnSelectResultListener getListener() {
        return this.listener;
    }

    public int getType() {
        return this.type;
    }

    public View getInnerView() {
        return this.innerView;
    }

    /**
     * Called by the five-argument constructor before configurePopup and initData; the returned
     * view is wrapped in container, and the subclass may keep references to widgets it finds in
     * it.
     */
    public abstract View createContentView();

    protected void configurePopup() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Measuring with zero specs (unspecified size) gives innerView a measured height, which
        // showAsDropDown later uses as the slide distance.
        getContentView().measure(0, 0);
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(0);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Runs last in the five-argument constructor, after content and window setup, so it can wire
     * listeners to views made by createContentView.
     */
    public abstract void initData();

    public void setItems(List<FilterItem> items) {
        this.items = items;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(OnSelectResultListener listener) {
        this.listener = listener;
    }

    public void setInnerView(View innerView) {
        this.innerView = innerView;
    }

    public abstract void refreshData();

    @Override
    public void showAsDropDown(View anchor) {
        super.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        super.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE| WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        refreshData();
        // From API 24 the height becomes the screen height minus the anchor's visible bottom edge,
        // e.g. 2000 - 400 = 1600 px, so the window covers exactly the area below the anchor.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
        // Falls back to the window height when the content has no measured height; e.g. a content
        // height of 900 px makes slideIn start at -900.
        int i = innerView.getMeasuredHeight() == 0 ? getHeight() : innerView.getMeasuredHeight();
        slideIn(context, -i);
    }


    public void showDropDownAt(View anchor) {
        showAsDropDown(anchor);
    }

    public BaseFilterPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFilterPopup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Fields are assigned before createContentView runs, so the subclass can already read getItems
     * and getContext there.
     */
    public BaseFilterPopup(Context context, List items, int position, int type, OnSelectResultListener listener) {

        this.context = context;
        this.position = position;
        this.items = items;
        this.type = type;
        this.listener = listener;
        this.activity = (Activity) context;
        this.innerView = createContentView();
        container = new FrameLayout(this.context);
        container.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.setBackgroundColor(this.context.getResources().getColor(R.color.new_color_60TRANS));
        container.setFocusable(true);
        container.setFocusableInTouchMode(true);
        container.addView(this.innerView);
        setContentView(container);
        configurePopup();
        initData();
    }
}
