/*
 * Persists per-user lock data as Gson JSON strings, under preference keys built from the current
 * user, a kind and a lock uuid. Fingerprint lists are also kept in memory between reads, so
 * several removals can be made before one save.
 */
package com.norbetro.ydbleapi.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbetro.ydbleapi.bean.BleKeyInfo;
import com.norbetro.ydbleapi.bean.FingerPrintInfo;
import com.norbetro.ydbleapi.bean.OpenDoorHistoryInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The signed-in user's lock keys, fingerprint lists and door-opening records, per lock uuid, in
 * a private preferences file; setAccessToken picks the user.
 */
public class BleKeyStore {

    private static BleKeyStore instance;
    private final SharedPreferences prefs;
    private final Gson gson = new Gson();
    /**
     * Memory copy of fingerprint lists keyed by uuid only, not by user, which is why
     * setAccessToken clears it.
     */
    private final HashMap<String, List<FingerPrintInfo>> fingerprints = new HashMap<>();
    /**
     * Restored from the preferences file in the constructor, so the last chosen user survives a
     * restart.
     */
    private String user = "";

    private BleKeyStore(Context context) {
        // Uses the application context, so the singleton keeps no reference to whatever Context is
        // passed in, such as an Activity.
        prefs = context.getApplicationContext().getSharedPreferences("ble_key_store", Context.MODE_PRIVATE);
        user = prefs.getString("user", "");
    }

    public static synchronized BleKeyStore getInstance(Context context) {
        if (instance == null) {
            instance = new BleKeyStore(context);
        }
        return instance;
    }

    /** Makes the user (phone number) whose records are read and written. */
    public void setAccessToken(String user) {
        // A null user is stored as an empty string; otherwise string concatenation in key() would
        // write the text null into every key.
        this.user = user == null ? "" : user;
        fingerprints.clear();
        prefs.edit().putString("user", this.user).apply();
    }

    private String key(String kind, String uuid) {
        // For user u1, kind fp and uuid abc this gives u1_fp_abc, so each user's data sits under
        // separate keys.
        return user + "_" + kind + "_" + uuid;
    }

    public BleKeyInfo getKey(String uuid) {
        String json = prefs.getString(key("key", uuid), null);
        return json == null ? null : gson.fromJson(json, BleKeyInfo.class);
    }

    public void saveKey(BleKeyInfo info) {
        prefs.edit().putString(key("key", info.getUuid()), gson.toJson(info)).apply();
    }

    public void removeKey(String uuid) {
        prefs.edit().remove(key("key", uuid)).apply();
    }

    private List<FingerPrintInfo> fingerprintList(String uuid) {
        List<FingerPrintInfo> list = fingerprints.get(uuid);
        if (list == null) {
            String json = prefs.getString(key("fp", uuid), null);
            // Gson returns null for a stored JSON null, so both that case and a missing entry end
            // as a new empty list, which is then cached and shared with later callers.
            list = json == null ? null : gson.<List<FingerPrintInfo>>fromJson(json, new TypeToken<List<FingerPrintInfo>>() { }.getType());
            list = list == null ? new ArrayList<FingerPrintInfo>() : list;
            fingerprints.put(uuid, list);
        }
        return list;
    }

    /** Drops a fingerprint from the lock's list; saveFingerprints stores the change. */
    public void removeFingerprint(String uuid, int fingerprintId) {
        Iterator<FingerPrintInfo> it = fingerprintList(uuid).iterator();
        while (it.hasNext()) {
            // Keeps looping after a match, so every entry with that id is removed, not just the
            // first.
            if (it.next().getId() == fingerprintId) {
                it.remove();
            }
        }
    }

    public void saveFingerprints(String uuid) {
        prefs.edit().putString(key("fp", uuid), gson.toJson(fingerprintList(uuid))).apply();
    }

    /** The door-opening records stored for a lock, newest first. */
    public ArrayList<OpenDoorHistoryInfo> getOpenDoorHistory(String uuid) {
        String json = prefs.getString(key("history", uuid), null);
        ArrayList<OpenDoorHistoryInfo> list = json == null ? null
                : gson.<ArrayList<OpenDoorHistoryInfo>>fromJson(json, new TypeToken<ArrayList<OpenDoorHistoryInfo>>() { }.getType());
        return list == null ? new ArrayList<OpenDoorHistoryInfo>() : list;
    }
}
