/*
 * Checks PreferenceHelper's defaults and its persistence. Missing keys read as "", 0, 1L and
 * false, and a null passed to putInt or putLong leaves those reads unchanged. A value stored with
 * putString2 is seen by a new helper on the same context and is removed by clear2.
 * setBrandLogoByCode hides the view for code "0000".
 */
package com.bravitec.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceHelperTest {

    @Test
    public void missingKeysAndNullValuesReadAsTheDefaults() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceHelper prefs = new PreferenceHelper(context);

        assertEquals("", prefs.getString("AccessToken"));
        assertEquals(0, prefs.getInt("Version"));
        // The long default is 1, not 0.
        assertEquals(1L, prefs.getLong("loginTime"));
        assertFalse(prefs.getBoolean("sign_status"));

        prefs.putInt("Version", null);
        prefs.putLong("loginTime", null);
        assertEquals(0, prefs.getInt("Version"));
        assertEquals(1L, prefs.getLong("loginTime"));

        prefs.putString2("AccessToken", "t1");
        // Reading through a fresh instance shows the value was persisted and not only held by the
        // first object.
        assertEquals("t1", new PreferenceHelper(context).getString("AccessToken"));
        prefs.clear2();
        assertEquals("", prefs.getString("AccessToken"));

        // An unknown brand code hides the logo.
        ImageView logo = new ImageView(context);
        prefs.setBrandLogoByCode(logo, "0000");
        assertEquals(View.GONE, logo.getVisibility());
    }
}
