/*
 * Stores key-value pairs in one private SharedPreferences file. put chooses a typed setter from
 * the value's runtime type. get chooses a typed getter from the default value's type, so a key
 * should be read with a default of the type it was written with. Writes go through EditorCompat,
 * which uses apply when it can be found by reflection and otherwise uses commit. getInstance
 * lazily creates one shared instance, although the public constructor also allows separate ones.
 */
package com.norbetro.ydbleapi.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PreferenceStore {

    private String fileName = "norbetro_apartment.xml";
    private Context context;

    public PreferenceStore(Context context){
        // Keeps the application context, so the stored instance does not hold on to a
        // shorter-lived context passed in by the caller.
        this.context = context.getApplicationContext();
    }

    private static PreferenceStore instance;

    public static PreferenceStore getInstance(Context context){
        // Only the first caller's context is used; contexts passed on later calls are ignored.
        if(instance == null){
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    /**
     * A null obj reaches the fallback branch and throws NullPointerException from toString; other
     * types such as Double 1.5 are stored as the string "1.5".
     */
    public void put(String key, Object obj) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                fileName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (obj instanceof String) {
            editor.putString(key, (String)obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        }  else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            // 其它类型一律存为字符串
            editor.putString(key, obj.toString());
        }

        // With apply the in-memory value changes at once and the disk write happens later.
        EditorCompat.apply(editor);
    }


    /**
     * A value written as Integer 5 and read with get(key, 0L) makes getLong throw
     * ClassCastException; values stored through toString must be read with a String default.
     */
    public Object get(String key, Object defaultValue) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                fileName,  Context.MODE_PRIVATE);

        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (Long) defaultValue);
        }

        // Reached for a null default or any unsupported default type, so the stored value is not
        // read.
        return null;
    }


    public void remove(String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                fileName,  Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        EditorCompat.apply(editor);
    }

    private static class EditorCompat {

        /**
         * Looked up once when the class loads; null when the Editor has no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        /**
         * 优先使用apply异步提交，否则使用commit
         */
        public static void apply(final SharedPreferences.Editor editor) {
            try {
                if(applyMethod != null){
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {
            }
            // Reached when apply is missing or its reflective call fails, so the write still
            // happens, synchronously.
            editor.commit();
        }

        private static Method findApplyMethod(){
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }
    }
}
