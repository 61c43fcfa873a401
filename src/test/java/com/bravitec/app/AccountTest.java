/*
 * Drives the account and settings screens end to end under Robolectric and checks both the
 * backend's records and the preferences the app wrote. Each test launches the main screen and
 * calls the navigator on it, then builds whatever screen that call started. It fills in fields,
 * taps buttons and waits with waitUntil for the asynchronous result instead of asserting right
 * after a click. When one screen opens another for a result, start builds the child from the
 * caller's started intent and returnResult feeds the child's result code and intent back into the
 * caller.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.frame;
import static com.bravitec.app.ScreenSteps.launch;
import static com.bravitec.app.ScreenSteps.pickFirstPhoto;
import static com.bravitec.app.ScreenSteps.type;
import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravitec.app.mvp.view.me.setting.about.AboutActivity;
import com.bravitec.app.mvp.view.me.setting.report.TypeActivity;
import com.bravitec.app.my.activity.BindPhoneActivity;
import com.bravitec.app.my.activity.EditInfoActivity;
import com.bravitec.app.my.activity.FeedBackActivity;
import com.bravitec.app.my.activity.GenderActivity;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.ModifyPhoneActivity;
import com.bravitec.app.my.activity.PersonalInfoActivityNew;
import com.bravitec.app.my.activity.RegisterActivityNew;
import com.bravitec.app.my.activity.RepairPhoneActivity;
import com.bravitec.app.my.activity.SetPasswordNewActivity;
import com.bravitec.app.my.activity.SettingAccountActivity;
import com.bravitec.app.my.activity.SettingNewActivity;
import com.bravitec.app.my.activity.SignInActivity;
import com.bravitec.app.my.entiy.UserInfoNew;
import com.bravitec.app.util.ActivityNavigator;
import com.bravitec.app.util.PreferenceHelper;
import com.bravitec.app.wechat.WeChatAuth;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import standin.RentalStandIn;

/** The account and settings screens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * The assertions read member records, live sessions, sent SMS codes, feedback entries and
     * uploaded files from this backend.
     */
    private final RentalStandIn backend = StandInBackend.get();

    /** Opens a screen as the navigator's opener does, from the started app. */
    private static <T extends Activity> T open(Class<T> screen, Consumer<MainActivity> opener) {
        // The opener calls the navigator on this main screen, and the intent it started is the one
        // the target screen is built from; if the opener starts nothing, start is handed a null
        // intent and throws.
        MainActivity main = launch();
        opener.accept(main);
        return start(screen, shadowOf(main).getNextStartedActivity());
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Checks the intent's target class before building it, so a navigator that opens the wrong
        // screen fails here instead of handing back an activity of a different class.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views are laid out and its load calls have begun.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ActivityNavigator navigator() {
        return ActivityNavigator.getInstance();
    }

    private static String pref(String key) {
        // Sign-in leaves AccessToken, Mobile and userinfo in these preferences; the tests expect
        // AccessToken to read as an empty string once a session has ended.
        return PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getString(key);
    }

    private static String text(Activity screen, int id) {
        // The cast to TextView also covers EditText and Button, since both extend it.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Asks for the SMS code (tap on sendId) and waits until statusId says it was sent; returns the code. */
    private String smsCode(Activity screen, String mobile, int sendId, int statusId) {
        // The code is read from the backend only after the status text changes, so the request has
        // been answered before the test asks which code was sent to this number.
        screen.findViewById(sendId).performClick();
        waitUntil(() -> text(screen, statusId).equals("验证码已发送"));
        return backend.smsCodeSentTo(mobile);
    }

    /** Hands a result to the screen that started another for it. */
    private static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = shadowOf(callee);
        // getNextStartedActivity removes the oldest intent the caller started that nothing has
        // taken yet, so that intent must be the one that opened callee; this is why the tests
        // peek, rather than take, the intent they build the child from.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivity(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /**
     * The register and forgotten-password flows share this screen and these steps: phone, SMS
     * code, password, commit. The screen finishing is the only sign of success waited for, and the
     * same screen object is returned.
     */
    private RegisterActivityNew setPasswordOnRegister(RegisterActivityNew screen, String mobile, String password) {
        type(screen, R.id.phone, mobile);
        String code = smsCode(screen, mobile, R.id.send_code, R.id.phone_tv);
        type(screen, R.id.parity_code, code);
        type(screen, R.id.password, password);
        screen.findViewById(R.id.btnCommit).performClick();
        waitUntil(screen::isFinishing);
        return screen;
    }

    @Test
    public void registersANewNumberThatThenSignsInWithItsPassword() {
        String mobile = "13900000010";
        RegisterActivityNew register = open(RegisterActivityNew.class,
                m -> navigator().openRegister(m, RegisterActivityNew.TAG_REGISTER));
        assertEquals("注册", text(register, R.id.titleText));
        setPasswordOnRegister(register, mobile, "new-pass-10");

        SignInActivity signIn = open(SignInActivity.class, m -> navigator().openSignIn(m));
        // Switches the sign-in screen's login method before typing, so the password field is the
        // one the sign-in uses.
        signIn.findViewById(R.id.btnChangeLoginMethod).performClick();
        type(signIn, R.id.phone, mobile);
        type(signIn, R.id.pwd, "new-pass-10");
        signIn.findViewById(R.id.btnSignIn).performClick();
        waitUntil(signIn::isFinishing);
        // Success is judged on both sides: the token the app saved must be a live session in the
        // backend, and the saved mobile must be the number just registered.
        assertTrue(backend.hasSession(pref("AccessToken")));
        assertEquals(mobile, pref("Mobile"));
    }

    @Test
    public void registerSaysWhatIsMissingAndRefusesAWrongSmsCode() {
        String mobile = "13900000011";
        RegisterActivityNew register = open(RegisterActivityNew.class,
                m -> navigator().openRegister(m, RegisterActivityNew.TAG_REGISTER));
        // Tapping send before a number is typed requests no code; the status text shows the prompt
        // for a number instead.
        register.findViewById(R.id.send_code).performClick();
        assertEquals("请输入手机号", text(register, R.id.phone_tv));

        type(register, R.id.phone, mobile);
        String code = smsCode(register, mobile, R.id.send_code, R.id.phone_tv);
        // Chooses a code that cannot match the one sent: 000000, or 111111 when 000000 is the real
        // code.
        type(register, R.id.parity_code, code.equals("000000") ? "111111" : "000000");
        type(register, R.id.password, "new-pass-11");
        register.findViewById(R.id.btnCommit).performClick();
        // A refused code shows up twice, in the status text and in a toast, and afterwards the
        // screen is still open and no member exists under the number.
        waitUntil(() -> text(register, R.id.phone_tv).equals("提交失败，请重试"));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        assertNull(backend.member(mobile));
    }

    @Test
    public void forgottenPasswordIsResetFromSignIn() {
        String mobile = "13800000007";
        SignInActivity signIn = open(SignInActivity.class, m -> navigator().openSignIn(m));
        // The forgot-password button opens the same register screen with a different title, and
        // the same steps then reset the password.
        signIn.findViewById(R.id.btnForgetPwd).performClick();
        RegisterActivityNew reset = start(RegisterActivityNew.class, shadowOf(signIn).getNextStartedActivity());
        assertEquals("忘记密码", text(reset, R.id.titleText));
        setPasswordOnRegister(reset, mobile, "reset-pass-7");
        // The new password is read back from the member record the backend keeps.
        assertEquals("reset-pass-7", backend.member(mobile).get("password").getAsString());
    }

    @Test
    public void signedInMemberSetsAPassword() {
        String mobile = "13800000006";
        // The member is signed in before the screen opens, so the set-password screen is given
        // only the new password.
        StandInBackend.signIn(mobile);
        SetPasswordNewActivity screen = open(SetPasswordNewActivity.class, m -> navigator().openSetPasswordNew(m));
        type(screen, R.id.password, "set-pass-6");
        screen.findViewById(R.id.commit).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("set-pass-6", backend.member(mobile).get("password").getAsString());
    }

    @Test
    public void weChatSignInOfABoundAccountSignsItsMemberIn() {
        // Sets the WeChat account the device will report; the assertions expect it to sign in as
        // the member 13800000002.
        WeChatAuth.setDeviceAccount("wx-open-10002", "wx-union-10002");
        SignInActivity signIn = open(SignInActivity.class, m -> navigator().openSignIn(m));
        signIn.findViewById(R.id.btnWX).performClick();
        waitUntil(signIn::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertEquals("13800000002", pref("Mobile"));
        assertTrue(backend.hasSession(pref("AccessToken")));
    }

    @Test
    public void weChatSignInOfAnUnboundAccountBindsAPhoneFirst() {
        String mobile = "13900000020";
        WeChatAuth.setDeviceAccount("wx-open-new", "wx-union-new");
        SignInActivity signIn = open(SignInActivity.class, m -> navigator().openSignIn(m));
        signIn.findViewById(R.id.btnWX).performClick();
        // An unbound account goes to the bind screen first, so the test waits for that start
        // instead of for sign-in to finish; peeking leaves the intent in place for returnResult.
        waitUntil(() -> shadowOf(signIn).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult bind = shadowOf(signIn).peekNextStartedActivityForResult();
        // The bind screen is started for a result under request code 1000, and its result comes
        // back to sign-in under that code.
        assertEquals(1000, bind.requestCode);

        BindPhoneActivity screen = start(BindPhoneActivity.class, bind.intent);
        type(screen, R.id.phone, mobile);
        // On this screen the send button and its status label are second_title and
        // hint_second_title, and the SMS code is typed into the pwd field.
        String code = smsCode(screen, mobile, R.id.second_title, R.id.hint_second_title);
        type(screen, R.id.pwd, code);
        screen.findViewById(R.id.btnBind).performClick();
        waitUntil(screen::isFinishing);
        // Sign-in finishes only after the bind screen's result has been delivered to it.
        returnResult(signIn, screen);
        waitUntil(signIn::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(signIn).getResultCode());
        assertEquals(mobile, pref("Mobile"));
        assertTrue(backend.hasSession(pref("AccessToken")));
        // Binding stores the WeChat open ID on the newly created member record.
        assertEquals("wx-open-new", backend.member(mobile).get("wechatOpenId").getAsString());
    }

    @Test
    public void memberChangesTheirPhoneNumber() {
        String old = "13800000004";
        String mobile = "13900000030";
        StandInBackend.signIn(old);
        ModifyPhoneActivity screen = open(ModifyPhoneActivity.class, m -> navigator().openModifyPhone(m));
        // The screen shows the signed-in number as the old one before anything is typed.
        assertEquals(old, text(screen, R.id.oldPhone));
        type(screen, R.id.phone, mobile);
        String code = smsCode(screen, mobile, R.id.second_title, R.id.hint_second_title);
        type(screen, R.id.pwd, code);
        screen.findViewById(R.id.btnCommit).performClick();
        waitUntil(screen::isFinishing);

        // The member moves to the new number: nothing is left under the old one, the name is
        // carried over, the saved mobile changes and the session stays live.
        assertNull(backend.member(old));
        assertEquals("Chen Jing", backend.member(mobile).get("name").getAsString());
        assertEquals(mobile, pref("Mobile"));
        assertTrue(backend.hasSession(pref("AccessToken")));
    }

    @Test
    public void numberChangedOnRepairPhoneEndsTheSessionAndOpensSignIn() {
        String old = "13800000008";
        String mobile = "13900000031";
        StandInBackend.signIn(old);
        String token = pref("AccessToken");
        RepairPhoneActivity screen = open(RepairPhoneActivity.class, m -> navigator().openRepairPhone(m, 0));
        type(screen, R.id.phone, mobile);
        screen.findViewById(R.id.send_code).performClick();
        // This screen reports the sent code on the send button itself rather than on a separate
        // label.
        waitUntil(() -> text(screen, R.id.send_code).equals("验证码已发送"));
        type(screen, R.id.parity_code, backend.smsCodeSentTo(mobile));
        screen.findViewById(R.id.login_btn).performClick();
        waitUntil(screen::isFinishing);

        assertEquals("Lin Na", backend.member(mobile).get("name").getAsString());
        // Changing the number here ends the session both in the backend and in the app's
        // preferences.
        assertFalse(backend.hasSession(token));
        assertEquals("", pref("AccessToken"));
        Intent next;
        // Takes started intents one at a time until one targets SignInActivity, because other
        // screens may be started before it; the loop stops at null if sign-in was never started.
        do {
            next = shadowOf(screen).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(SignInActivity.class.getName()));
        assertNotNull(next);
    }

    @Test
    public void loggingOutFromSettingsEndsTheSession() {
        StandInBackend.signIn("13800000001");
        String token = pref("AccessToken");
        SettingNewActivity screen = open(SettingNewActivity.class, m -> navigator().openSettingNew(m));
        screen.findViewById(R.id.btnLogout).performClick();
        waitUntil(screen::isFinishing);
        // Logging out ends the old token's session in the backend and empties the saved token.
        assertFalse(backend.hasSession(token));
        assertEquals("", pref("AccessToken"));
    }

    @Test
    public void accountIsDeletedFromAccountAndSecurity() {
        String mobile = "13800000005";
        StandInBackend.signIn(mobile);
        SettingAccountActivity screen = open(SettingAccountActivity.class, m -> navigator().openSettingAccount(m));
        assertEquals(mobile, text(screen, R.id.phoneText));
        // Deleting the account asks for confirmation first; after frame() the latest dialog is
        // taken as that prompt and its positive button is pressed.
        screen.findViewById(R.id.logoutLayout).performClick();
        frame();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(screen::isFinishing);
        assertNull(backend.member(mobile));
        assertEquals("", pref("AccessToken"));
    }

    @Test
    public void personalInfoSavesANewNameAndGender() {
        String mobile = "13800000003";
        StandInBackend.signIn(mobile);
        // The member handed to the screen is rebuilt from the userinfo JSON that signing in saved
        // in preferences.
        UserInfoNew member = new Gson().fromJson(pref("userinfo"), UserInfoNew.class);
        PersonalInfoActivityNew screen = open(PersonalInfoActivityNew.class,
                m -> navigator().openPersonalInfoForResult(m, member, 7));
        ListView rows = screen.findViewById(R.id.personal_list);

        // Row 1 opens the name editor and row 2 the gender editor; the screen saves each editor's
        // result to the backend.
        rows.performItemClick(null, 1, 1);
        EditInfoActivity edit = start(EditInfoActivity.class, shadowOf(screen).peekNextStartedActivity());
        assertEquals("Zhao Lei", text(edit, R.id.edit_content));
        type(edit, R.id.edit_content, "Zhao Xiaolei");
        edit.findViewById(R.id.btnRightText).performClick();
        returnResult(screen, edit);
        // Saving runs asynchronously, so the test waits for the backend's name to change instead
        // of asserting at once.
        waitUntil(() -> "Zhao Xiaolei".equals(backend.member(mobile).get("name").getAsString()));

        rows.performItemClick(null, 2, 2);
        GenderActivity gender = start(GenderActivity.class, shadowOf(screen).peekNextStartedActivity());
        ((RadioButton) gender.findViewById(R.id.woman)).setChecked(true);
        returnResult(screen, gender);
        waitUntil(() -> "2".equals(backend.member(mobile).get("gender").getAsString()));

        // The screen's own result carries the updated member under userInfo; waiting until it
        // shows gender 2 means the earlier name edit is in it as well.
        waitUntil(() -> shadowOf(screen).getResultIntent() != null
                && "2".equals(((UserInfoNew) shadowOf(screen).getResultIntent().getSerializableExtra("userInfo")).getGender()));
        UserInfoNew result = (UserInfoNew) shadowOf(screen).getResultIntent().getSerializableExtra("userInfo");
        assertEquals("Zhao Xiaolei", result.getName());
        // The adapter builds row 1 again to check that the list itself shows the new name.
        View nameRow = rows.getAdapter().getView(1, null, rows);
        assertEquals("Zhao Xiaolei", ((TextView) nameRow.findViewById(R.id.badgeText)).getText().toString());
    }

    @Test
    public void feedbackWithATypeTextAndAPhotoReachesTheStandIn() throws Exception {
        StandInBackend.signIn("13800000001");
        // Puts a photo on the device so the photo picker has a first photo to pick.
        File photo = DevicePhotos.put("leak.jpg");
        FeedBackActivity screen = open(FeedBackActivity.class, m -> navigator().openFeedBack(m));

        screen.findViewById(R.id.layoutType).performClick();
        TypeActivity types = start(TypeActivity.class, shadowOf(screen).peekNextStartedActivity());
        ((RadioButton) types.findViewById(R.id.type_fault)).setChecked(true);
        returnResult(screen, types);
        // Once the type screen's result is delivered, the chosen type's label is shown on the
        // feedback screen.
        assertEquals("功能异常", text(screen, R.id.type));

        type(screen, R.id.desc, "The kitchen tap leaks.");
        screen.findViewById(R.id.addPhoto).performClick();
        pickFirstPhoto(screen);

        screen.findViewById(R.id.btnSubmit).performClick();
        waitUntil(screen::isFinishing);
        // The newest feedback is the last entry in the backend's list.
        JsonObject feedback = backend.feedbacks().get(backend.feedbacks().size() - 1);
        assertEquals("功能异常", feedback.get("type").getAsString());
        assertEquals("The kitchen tap leaks.", feedback.get("content").getAsString());
        assertEquals("13800000001", feedback.get("phoneNumber").getAsString());
        // The feedback's photos field holds a saved-file ID, which leads to the file's name and
        // its upload key; the uploaded bytes must equal the bytes of the photo file.
        JsonObject file = backend.savedFile(feedback.get("photos").getAsString());
        assertNotNull(file);
        assertEquals("leak.jpg", file.get("fileName").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), backend.uploadedFile(file.get("filekey").getAsString()));
    }

    @Test
    public void aboutShowsTheStandInsAboutUs() {
        StandInBackend.signIn("13800000001");
        AboutActivity screen = open(AboutActivity.class, m -> navigator().openAbout(m));
        // The about text arrives after the screen opens, so the label is awaited until it is no
        // longer empty.
        waitUntil(() -> !text(screen, R.id.about_label).isEmpty());
        assertEquals("Bravitec: rooms and stores for rent, bills and door locks in one app", text(screen, R.id.about_label));
        assertEquals("https://www.rental.example/about", text(screen, R.id.about_url));
    }
}
