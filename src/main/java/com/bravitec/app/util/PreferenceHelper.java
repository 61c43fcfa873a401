/*
 * Wraps one SharedPreferences file named MOFANG with typed getters and setters and fills views
 * from stored values. Each put starts a fresh editor and commits it at once, so writes are
 * synchronous; the getters return fixed defaults (false, 0, 1 and "") for missing keys. The view
 * helpers read the "brand", "roomNo", "storeImgUrl" and "storeName" keys, so those must be stored
 * with putString2 before the views are filled. getInstance shares one helper built on the
 * application context.
 */
package com.bravitec.app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bravitec.app.R;

/**
 * 本地sharedpreference 存储类
 *
 */
@SuppressLint("CommitPrefEdits")
public class PreferenceHelper {

	/** 一些常量 */
    private static final int DEFAULT_INT = 0;
    /**
     * Returned by getLong for a missing key and stored by putLong for a null value, so a read of 1
     * cannot be told apart from an absent key.
     */
    public static final long DEFAULT_LONG = 1;

    /**
     * SharedPreferences存储名称
     */
    private static final String PREF_NAME = "MOFANG";
    private SharedPreferences prefs;
    /**
     * Replaced at the start of every write method rather than reused.
     */
    private SharedPreferences.Editor editor;

    /**
     * Filled lazily by getInstance; objects made through the public constructor are separate from
     * it but read and write the same file.
     */
    private static PreferenceHelper instance = null;

    /**
     * 构造函数
     *
     * @param context
     *            上下文
     */
    public PreferenceHelper(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, 0);
        editor = prefs.edit();
    }

    /**
     * 单例模式
     *
     * @param context
     * @return
     */
    public static PreferenceHelper getInstance(Context context) {

        if (instance == null) {

            instance = new PreferenceHelper(context.getApplicationContext());
        }
        return instance;

    }

    /**
     * Removes every key in the MOFANG file, not only those written through this class.
     */
    public void clear2() {
        editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }
    public int getInt(String key) {
        return prefs.getInt(key, DEFAULT_INT);
    }

    public long getLong(String key) {
        return prefs.getLong(key, DEFAULT_LONG);
    }
    public String getString(String key) {
        return prefs.getString(key, "");
    }


    //存布尔
    public void putBoolean2(String key, Boolean values) {
        editor = prefs.edit();
        editor.putBoolean(key, values);
        editor.commit();
    }


    public void putInt(String key, Integer values) {
        editor = prefs.edit();
        if (values == null) {

            // A null is stored as 0, the same value getInt returns for a missing key.
            values = DEFAULT_INT;
        }
        editor.putInt(key, values);
        editor.commit();
    }

    public void putLong(String key, Long value) {
        editor = prefs.edit();
        if (value == null) {

            value = DEFAULT_LONG;
        }
        editor.putLong(key, value);
        editor.commit();
    }


    //存字符串
    public void putString2(String key, String values) {
        editor = prefs.edit();
        editor.putString(key, values);
        editor.commit();
    }


    /**
     * 描述: 根据品牌对应设置商家图标，可以多品牌，自行需求而定
     */
    public void setBrandLogoFromPref(ImageView showLogoImg) {
        String brandformPref = "brand";
        // brandformPref is the constant "brand", so this check always passes and the stored brand
        // value alone picks the logo.
        if (!TextUtils.isEmpty(brandformPref)) {
            // 通过品牌来设置图片
            if ("9001".equals(getString("brand"))) {
                showLogoImg.setImageResource(R.mipmap.brand_mf);
            } else if ("9002".equals(getString("brand"))) {
                showLogoImg.setImageResource(R.mipmap.brand_mr);
            } else if ("9003".equals(getString("brand"))) {
                showLogoImg.setImageResource(R.mipmap.brand_nine);
            } else if ("9004".equals(getString("brand"))) {
                showLogoImg.setImageResource(R.mipmap.brand_vke);
            } else if ("9005".equals(getString("brand"))) {
                showLogoImg.setImageResource(R.mipmap.brand_lm);

            } else {
                // An unknown or missing brand hides the view, and unlike setBrandLogoByCode this
                // method never sets it visible again.
                showLogoImg.setVisibility(View.GONE);

            }
        }
    }

    /**
     * 通过brand代码设置图片
     *
     * @param showLogoImg
     * @param brand
     */
    public void setBrandLogoByCode(ImageView showLogoImg, String brand) {
        showLogoImg.setVisibility(View.VISIBLE);
        // 通过品牌来设置图片
        if ("9001".equals(brand)) {
            showLogoImg.setImageResource(R.mipmap.brand_mf);
        } else if ("9002".equals(brand)) {
            showLogoImg.setImageResource(R.mipmap.brand_mr);
        } else if ("9003".equals(brand)) {
            showLogoImg.setImageResource(R.mipmap.brand_nine);
        } else if ("9004".equals(brand)) {
            showLogoImg.setImageResource(R.mipmap.brand_vke);
        } else if ("9005".equals(brand)) {
            showLogoImg.setImageResource(R.mipmap.brand_lm);

        } else {
            // An unknown or missing code hides the view; a known code shows it again.
            showLogoImg.setVisibility(View.GONE);

        }

    }

    /**
     * 描述: 设置房间号，从preference中获得值
     */
    public void setRoomNo(TextView showRoomNo) {
        // Shows "" when no room number is stored.
        String roomNo = getString("roomNo");
        showRoomNo.setText(roomNo);
    }

    /**
     * 描述: 加载商家图片，图片地址存放在pref中
     */
    public void loadStoreImage(Context context, ImageView storeImg) {
        Glide.with(context).load(getString("storeImgUrl"))
                .placeholder(R.drawable.bg_gallery_item)
                .error(R.drawable.bg_gallery_item)
                .into(storeImg);
    }

    /**
     * 描述: 设置商店名称，从preference中获得值
     */
    public void setStoreName(TextView showStoreName) {
        showStoreName.setText(getString("storeName"));

    }

}
