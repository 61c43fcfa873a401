package com.norbetro.ydbleapi.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norbetro.ydbleapi.bean.BleKeyInfo;

/**
 * The lock keys cached for one user (by phone number) for offline opening, kept in a private
 * preferences file per user.
 */
public class BleKeyCache {

    private static BleKeyCache instance;
    private final SharedPreferences prefs;
    private final String phone;
    private final Gson gson = new Gson();

    private BleKeyCache(Context context, String phone) {
        this.phone = phone;
        prefs = context.getApplicationContext().getSharedPreferences("ble_key_cache_" + phone, Context.MODE_PRIVATE);
    }

    /** The cache of the user with this phone number. */
    public static synchronized BleKeyCache getInstance(Context context, String phone) {
        if (instance == null || !String.valueOf(phone).equals(String.valueOf(instance.phone))) {
            instance = new BleKeyCache(context, phone);
        }
        return instance;
    }

    /** The key cached for a lock uuid, or null. */
    public Object get(String uuid) {
        String json = prefs.getString(uuid, null);
        return json == null ? null : gson.fromJson(json, BleKeyInfo.class);
    }

    public void put(String uuid, BleKeyInfo key) {
        prefs.edit().putString(uuid, gson.toJson(key)).apply();
    }

    public void remove(String uuid) {
        prefs.edit().remove(uuid).apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
