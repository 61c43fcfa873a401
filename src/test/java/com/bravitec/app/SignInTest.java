/*
 * Drives the sign-in screens in Robolectric by typing into their fields and clicking their
 * buttons, against the backend returned by StandInBackend.get(). After each click, waitUntil runs
 * the main looper until the app's asynchronous reply has changed the screen. Success is checked in
 * two places: the backend must recognise the access token that the app stored through
 * PreferenceHelper, and the other stored preferences must match the seeded member. openSignIn
 * reaches SignInActivity from MainActivity's launch intent, while the last test builds
 * LoginActivityNew directly with the extra the navigator gives it.
 */
package com.bravitec.app;

import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bravitec.app.my.activity.LoginActivityNew;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.SignInActivity;
import com.bravitec.app.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.RentalStandIn;

/** Sign-in from the app's start, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    /**
     * Mobile number of the seeded member; the password "rent1234" and the name "Li Ming" used
     * below belong to the same member.
     */
    private static final String MOBILE = "13800000001";

    /**
     * A field initialiser runs when the test instance is constructed, so the API host property and
     * the guide flag are set before any activity in the test is built.
     */
    private final RentalStandIn backend = StandInBackend.get();

    /**
     * Robolectric only records startActivity, so the recorded intent is taken back with
     * getNextStartedActivity and built here, giving SignInActivity the same intent MainActivity
     * sent.
     */
    private SignInActivity openSignIn() {
        MoFangApplication app = (MoFangApplication) RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        main.startActivity(new Intent(main, SignInActivity.class));
        return Robolectric.buildActivity(SignInActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads from the same preferences the app writes the session to after a successful sign-in.
     */
    private static String pref(String key) {
        return PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getString(key);
    }

    @Test
    public void smsCodeSignInReportsAWrongCodeThenStoresTheSession() {
        SignInActivity screen = openSignIn();
        TextView status = screen.findViewById(R.id.hint_second_title);
        EditText code = screen.findViewById(R.id.pwd);
        ((EditText) screen.findViewById(R.id.phone)).setText(MOBILE);
        screen.findViewById(R.id.second_title).performClick();
        // The status text must change before smsCodeSentTo is called, because until then the
        // backend may not have recorded a code for this number.
        waitUntil(() -> status.getText().toString().equals("验证码已发送"));
        String sent = backend.smsCodeSentTo(MOBILE);

        // Always types a code that differs from the one sent: if the backend sent "000000" it
        // types "111111", otherwise "000000".
        code.setText(sent.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btnSignIn).performClick();
        waitUntil(() -> status.getText().toString().equals("验证码错误"));
        // A rejected code must leave the screen open; finishing is what the later steps treat as
        // success.
        assertFalse(screen.isFinishing());

        code.setText(sent);
        screen.findViewById(R.id.btnSignIn).performClick();
        // The screen finishes only after a successful sign-in, so this wait also covers the
        // session being stored.
        waitUntil(screen::isFinishing);
        assertTrue(backend.hasSession(pref("AccessToken")));
        assertEquals(MOBILE, pref("Mobile"));
    }

    @Test
    public void passwordSignInStoresTheSession() {
        SignInActivity screen = openSignIn();
        // Switches to password sign-in, so the pwd field now takes the password rather than an SMS
        // code.
        screen.findViewById(R.id.btnChangeLoginMethod).performClick();
        ((EditText) screen.findViewById(R.id.phone)).setText(MOBILE);
        ((EditText) screen.findViewById(R.id.pwd)).setText("rent1234");
        screen.findViewById(R.id.btnSignIn).performClick();
        waitUntil(screen::isFinishing);
        assertTrue(backend.hasSession(pref("AccessToken")));
        // The stored user name comes from the backend's member record, not from anything typed on
        // the screen.
        assertEquals("Li Ming", pref("UserName"));
    }

    @Test
    public void oldLoginScreenSignsInByPasswordAndReturnsOk() {
        MoFangApplication app = (MoFangApplication) RuntimeEnvironment.getApplication();
        // as ActivityNavigator.openLoginAndClose opens it
        Intent intent = new Intent(app, LoginActivityNew.class).putExtra("isClose", true);
        LoginActivityNew screen = Robolectric.buildActivity(LoginActivityNew.class, intent).setup().get();
        // change_btn switches this older screen to password entry before the fields are filled.
        screen.findViewById(R.id.change_btn).performClick();
        ((EditText) screen.findViewById(R.id.phone)).setText(MOBILE);
        ((EditText) screen.findViewById(R.id.password_or_code)).setText("rent1234");
        screen.findViewById(R.id.login_btn).performClick();
        waitUntil(screen::isFinishing);
        // The caller opened the screen for a result, so it must finish with RESULT_OK as well as
        // storing the session.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(backend.hasSession(pref("AccessToken")));
    }
}
