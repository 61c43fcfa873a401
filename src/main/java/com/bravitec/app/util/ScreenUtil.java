/*
 * Keeps display metrics in static fields and converts between dp, sp and pixels with them. The
 * static block fills the fields from the application context at class load, updateScreenMetrics
 * refreshes them along with the bar heights, and the height and width getters trigger that refresh
 * while their stored value is still 0. The conversions read density and scaledDensity, so they
 * return 0 until the metrics are loaded.
 */
package com.bravitec.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.bravitec.app.MoFangApplication;

import java.lang.reflect.Field;

/**
 * 一些屏幕方面的工具方法
 *
 */
public class ScreenUtil {
	
	private static final String TAG = "Demo.ScreenUtil";

	private static double WIDTH_RATIO = 0.85;
	// 屏幕像素大小
	public static int screenWidth, screenHeight;
	// 屏幕smallestWidth
	public static int smallestWidth;
	// 屏幕largestWidth
	public static int largestWidth;
	// 屏幕像素密度
	public static float density, scaledDensity, xdpi, ydpi;
	// 屏幕密度dpi
	public static int densityDpi;
	

	// 比例宽度
	public static int ratioWidth;

	// 状态栏高度
	public static int statusBarHeight;
	// 导航（虚拟按键）栏高度
	public static int navigationBarHeight;

	static {
		// 静态初始化属性
		initScreenMetrics(MoFangApplication.getAppContext());
	}

	public static void updateScreenMetrics(Context context) {
		if (context == null) {
			return;
		}
		DisplayMetrics metrics = context.getApplicationContext().getResources()
				.getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		// The short side in either orientation, e.g. 1080 for a 1080 x 2340 screen.
		smallestWidth = screenWidth > screenHeight ? screenHeight : screenWidth;
		largestWidth = screenWidth < screenHeight ? screenHeight : screenWidth;
		density = metrics.density;
		scaledDensity = metrics.scaledDensity;
		xdpi = metrics.xdpi;
		ydpi = metrics.ydpi;
		densityDpi = metrics.densityDpi;

		statusBarHeight = getStatusBarHeight(context);
		navigationBarHeight = getNavigationBarHeight(context);
	}

	/**
	 * @Title: dpToPx
	 * @Description:dp转换成px
	 * @return int px
	 */
	public static int dpToPx(float dp) {
		// Adding 0.5 before the cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
		// 28.
		return (int) (dp * density + 0.5f);
	}

	/**
	 * @Title: pxToDp
	 * @Description:px转换成dp
	 * @return int dp
	 */
	public static int pxToDp(float px) {
		return (int) (px / density + 0.5f);
	}

	public static int spToPx(float sp) {
		return (int) (sp * scaledDensity + 0.5f);
	}

	/**
	 * 计算屏幕比例的长度
	 * 
	 * @return
	 */
	public static int computeRatioWidth() {
		// 85 percent of the short side, e.g. 1080 px gives 918.
		ratioWidth = (int) (smallestWidth * WIDTH_RATIO);
		return ratioWidth;
	}

	public static int getScreenHeight() {
		if (screenHeight == 0) {
			updateScreenMetrics(MoFangApplication.getAppContext());
		}
		return screenHeight;
	}

	public static int getScreenWidth() {
		if (screenWidth == 0) {
			updateScreenMetrics(MoFangApplication.getAppContext());
		}

		return screenWidth;
	}

	/**
	 * @return int
	 * @Title: getNavigationBarHeight
	 * @Description:获取导航栏高度
	 */
	public static int getNavigationBarHeight(Context context) {
		// Returns the platform dimension whether or not a navigation bar is shown, and 0 when the
		// resource is not found.
		Resources res = context.getResources();
		int resourceId = res.getIdentifier("navigation_bar_height", "dimen",
				"android");
		if (resourceId > 0) {
			return res.getDimensionPixelSize(resourceId);
		}
		return 0;
	}

	public static int getAvailableHeight(Context context) {
		int availableHeight = 0;
		DisplayMetrics dm = new DisplayMetrics();

		// The cast requires an Activity; any other Context type throws ClassCastException.
		WindowManager wm = ((Activity) context).getWindowManager();
		wm.getDefaultDisplay().getMetrics(dm);

		availableHeight = dm.heightPixels;

		// 减去通知栏高度
		availableHeight -= getStatusBarHeight(context);

		return availableHeight;
	}

	public static int getDisplayWidth(Context context) {
		int displayWidth = 0;
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = ((Activity) context).getWindowManager();
		wm.getDefaultDisplay().getMetrics(dm);
		displayWidth = dm.widthPixels;
		return displayWidth;
	}

	public static int getStatusBarHeight(Context context) {
		// Once found, the value is cached in the static field and not read from resources again.
		if (statusBarHeight == 0) {
			try {
				Class<?> c = Class.forName("com.android.internal.R$dimen");
				Object obj = c.newInstance();
				Field field = c.getField("status_bar_height");
				int x = (Integer) field.get(obj);
				statusBarHeight = context.getResources().getDimensionPixelSize(
						x);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}// 没有取到默认值为25dp
		if (statusBarHeight == 0) {
			// Fallback of 25 dp, e.g. 75 px at density 3; it is 0 while density is still unloaded.
			statusBarHeight = dpToPx(25);
		}

		return statusBarHeight;
	}

	/**
	 * 静态初始化属性
	 */
	public static void initScreenMetrics(Context context) {
		// Unlike updateScreenMetrics this leaves largestWidth and the bar heights untouched.
		if (context == null) {
			return;
		}
		DisplayMetrics metrics = context.getApplicationContext().getResources()
				.getDisplayMetrics();
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;
		smallestWidth = screenWidth > screenHeight ? screenHeight : screenWidth;
		density = metrics.density;
		scaledDensity = metrics.scaledDensity;
		xdpi = metrics.xdpi;
		ydpi = metrics.ydpi;
		densityDpi = metrics.densityDpi;

		LogUtil2.e(TAG, "screenWidth=" + screenWidth + " screenHeight=" + screenHeight
				+ " density=" + density);
	}

	/**
	 * 判断屏幕比例是特殊比例： 长屏或者是全面屏
	 *
	 * @return
	 */
	  public static boolean isLongScreen(Context context) {

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		if (null != wm) {

			Display defaultDisplay = wm.getDefaultDisplay();

			Point point = new Point();

			// getRealSize includes the system bar areas, so the ratio uses the full panel.
			defaultDisplay.getRealSize(point);
			int xPixels = point.x;
			int yPixels = point.y;
			float shortEdge;
			float longEdge;

			if (xPixels < yPixels) {

				shortEdge = xPixels;
				longEdge = yPixels;
			} else {

				shortEdge = yPixels;
				longEdge = xPixels;
			}

			float ratio = longEdge / shortEdge;

			// For 1080 x 2340 the ratio is about 2.17, a long screen; 1080 x 1920 gives about
			// 1.78, which is not.
			if (ratio >= 1.97f) {
				return true;
			}
		}

		return false;
	}
}
