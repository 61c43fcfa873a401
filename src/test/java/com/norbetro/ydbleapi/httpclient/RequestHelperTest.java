/*
 * Checks RequestHelper.buildSignedParams under Robolectric. With no stored token it gives null.
 * Once a token sits in PreferenceStore, it returns that token and an MD5 sign, which the test
 * recomputes from the app mark, the token and the path.
 */
package com.norbetro.ydbleapi.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.norbetro.ydbleapi.manager.BleWriter;
import com.norbetro.ydbleapi.util.PreferenceStore;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Request signing: access_token and sign = MD5("appMark:token:/path"). */
@RunWith(RobolectricTestRunner.class)
public class RequestHelperTest {

    @Test
    public void paramsAreSignedWithAppMarkTokenAndPathAndMissingTokenGivesNone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The token store outlives a single call, so it is cleared first; otherwise a token left
        // by earlier state would break the null case.
        BleWriter.getInstance().clearAccessToken(context);
        BleWriter.getInstance().setAppMark("mark-1", ApiConfig.saasBaseUrl, ApiConfig.passportBaseUrl);
        assertNull(RequestHelper.buildSignedParams(context, "server_time"));

        PreferenceStore.getInstance(context).put("access_token", "token-9");
        HashMap<String, String> params = RequestHelper.buildSignedParams(context, "server_time");
        byte[] md5 = MessageDigest.getInstance("MD5").digest("mark-1:token-9:/server_time".getBytes("UTF-8"));
        assertEquals("token-9", params.get("access_token"));
        // %032x pads to 32 hex digits, keeping leading zeros that BigInteger alone would drop,
        // e.g. for a digest starting with 0x0f.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), params.get("sign"));
    }
}
