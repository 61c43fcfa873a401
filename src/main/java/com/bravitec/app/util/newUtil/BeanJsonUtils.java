package com.bravitec.app.util.newUtil;

import com.google.gson.Gson;

/**
 * Beans to JSON text, for logs and request bodies.
 */
public class BeanJsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object bean) {
        return GSON.toJson(bean);
    }
}
