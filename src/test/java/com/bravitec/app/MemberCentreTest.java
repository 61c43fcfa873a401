/*
 * Exercises the member centre tab from the app's start against StandInBackend. The tests cover the
 * signed-in member and menu, a password sign-in whose stored lease data links read later,
 * first-time tips that appear one after another and only once, a session the backend ended that
 * leads to sign-in, and the first-start guide. memberTab taps bottom navigation child 3 and
 * returns the fragment tagged "tab3".
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.frame;
import static com.bravitec.app.ScreenSteps.launch;
import static com.bravitec.app.ScreenSteps.next;
import static com.bravitec.app.ScreenSteps.text;
import static com.bravitec.app.ScreenSteps.type;
import static com.bravitec.app.ScreenSteps.row;
import static com.bravitec.app.ScreenSteps.textOf;
import static com.bravitec.app.ScreenSteps.waitFor;
import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.mvp.view.me.setting.helpcenter.HelpCenterActivity;
import com.bravitec.app.my.activity.GuideActivity;
import com.bravitec.app.my.activity.LivePersonListActivity;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.NewBillDetailsActivity;
import com.bravitec.app.my.activity.PersonalInfoActivityNew;
import com.bravitec.app.my.activity.SignInActivity;
import com.bravitec.app.my.entiy.UserInfoNew;
import com.bravitec.app.my.fragment.MeNewFragment;
import com.bravitec.app.util.ActivityNavigator;
import com.bravitec.app.util.PreferenceHelper;
import com.bravitec.app.util.SchemeRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.RentalStandIn;

/** The member centre tab, from the app's start, against the stand-in backend; the guide. */
@RunWith(RobolectricTestRunner.class)
public class MemberCentreTest {

    /**
     * The member with a lease, used by most tests here.
     */
    private static final String MOBILE = "13800000001";

    /**
     * Lets a test end this member's sessions on the backend side.
     */
    private final RentalStandIn backend = StandInBackend.get();

    /**
     * The tab is tapped first so its fragment exists before the lookup by tag.
     */
    private static MeNewFragment memberTab(MainActivity main) {
        main.binding.bottomNavigation.getChildAt(3).performClick();
        return (MeNewFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");
    }

    @Test
    public void signedInTheMemberTabShowsTheMemberAndTheMenuWhoseEntriesOpenTheirScreens() {
        StandInBackend.signIn(MOBILE);
        MainActivity main = launch();
        MeNewFragment tab = memberTab(main);
        RecyclerView menu = tab.binding.serviceList;
        // Both the menu entries and the member's name arrive from the backend, so the test waits
        // for both.
        waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 9
                && tab.binding.nicknameText.getText().toString().equals("Li Ming"));
        // Runs pending main-looper tasks so the stored contract person code is written before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CP0001", PreferenceHelper.getInstance(main).getString("contractPersonCode"));

        row(menu, "Help centre").performClick();
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Tapping the name opens the profile with the loaded member passed as "userInfo".
        tab.binding.nicknameText.performClick();
        Intent profile = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalInfoActivityNew.class.getName(), profile.getComponent().getClassName());
        assertEquals("Li Ming", ((UserInfoNew) profile.getSerializableExtra("userInfo")).getName());
    }

    @Test
    public void theLeaseStoredAtSignInAndOnTheMemberTabReachesTheTenantLinkAndTheBillDetails() {
        // Starts signed out; the member signs in through the sign-in screen itself.
        MainActivity main = launch();
        ActivityNavigator.getInstance().openSignIn(main);
        SignInActivity signIn = next(main, SignInActivity.class);
        // Switches the sign-in screen to phone and password before typing.
        signIn.findViewById(R.id.btnChangeLoginMethod).performClick();
        type(signIn, R.id.phone, MOBILE);
        type(signIn, R.id.pwd, "rent1234");
        signIn.findViewById(R.id.btnSignIn).performClick();
        waitUntil(signIn::isFinishing);
        MeNewFragment tab = memberTab(main);
        waitUntil(() -> tab.binding.nicknameText.getText().toString().equals("Li Ming"));

        // The link has no query, yet the tenant limit of 2 arrives from the lease data stored at
        // sign-in and on the member tab.
        SchemeRouter.routeUrl(main, "bravitec://tenantInfo");
        Intent tenants = shadowOf(main).getNextStartedActivity();
        assertEquals(LivePersonListActivity.class.getName(), tenants.getComponent().getClassName());
        assertEquals(2, tenants.getIntExtra("tenantCountLimit", 0));
        SchemeRouter.routeUrl(main, "bravitec://billDetails?billCode=B2612");
        // The bill screen shows the store name and the room for bill B2612.
        View bill = next(main, NewBillDetailsActivity.class).getWindow().getDecorView();
        text(bill, "Lakeside Apartments");
        text(bill, "1203");
    }

    @Test
    public void afterTheFirstSignInTheMemberTabShowsTheTipsOneAfterAnotherOnce() {
        // a member of their own, signing in on the device for the first time (preferences outlive a test)
        StandInBackend.signIn("13800000016");
        MainActivity main = launch();
        RecyclerView entries = memberTab(main).binding.serviceList;
        View content = main.findViewById(android.R.id.content);
        // Each pair is a tip's text and the menu row it must sit next to, in the order the tips
        // appear.
        String[][] tips = {{"在这里查看我的租约以及相关合同信息", "My leases"}, {"房租缴费在这里操作哦", "My bills"},
                {"水电使用情况及充值在这里哟", "Water and electricity"}, {"如您是企业客户，请在这里办理入住手续", "Enterprise check-in"}};
        // a tip belongs to the member tab: it goes while the home tab shows
        waitFor(() -> content.findViewById(R.id.tip) != null);
        // Switching to home hides the tip; going back to the member tab continues the sequence.
        main.binding.bottomNavigation.getChildAt(0).performClick();
        assertFalse(content.findViewById(R.id.tip).isShown());
        memberTab(main);
        for (String[] tip : tips) {
            // Each tip appears after the previous one's OK, so the test waits for it each time.
            waitFor(() -> content.findViewById(R.id.tip) != null);
            assertEquals(tip[0], textOf(content, R.id.tip));
            // each tip borders its own entry (below it, or above it by its 8dp shift)
            View box = (View) content.findViewById(R.id.tip).getParent();
            View entry = row(entries, tip[1]);
            int[] at = new int[2];
            int[] entryAt = new int[2];
            box.getLocationInWindow(at);
            entry.getLocationInWindow(entryAt);
            // The first term is the space from the entry's bottom to the box's top, and the second
            // the space from the box's bottom to the entry's top; the max picks the side the box
            // is on. Example: box top 500, entry top 400 and height 90 give 10, which fails at
            // density 1 (limit 8 px) and passes at density 2 (limit 16 px).
            int gap = Math.max(at[1] - entryAt[1] - entry.getHeight(), entryAt[1] - at[1] - box.getHeight());
            assertTrue(tip[1] + ": " + gap, gap >= 0 && gap <= 8 * main.getResources().getDisplayMetrics().density);
            content.findViewById(R.id.ok).performClick();
        }
        // After the last OK and a frame, no tip remains.
        frame();
        assertNull(content.findViewById(R.id.tip));

        // A new launch reads the stored flag, so the tips do not come back.
        MainActivity again = launch();
        RecyclerView menu = memberTab(again).binding.serviceList;
        // Waiting for the menu and a frame gives a tip the time it would need to appear.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 9);
        frame();
        assertNull(again.findViewById(android.R.id.content).findViewById(R.id.tip));
    }

    @Test
    public void aSessionThatTheBackendEndedLeadsToSignIn() {
        StandInBackend.signIn(MOBILE);
        // The backend ends the session after sign-in, so the token stored on the device is no
        // longer accepted.
        backend.endSessions(MOBILE);
        MainActivity main = launch();
        memberTab(main);
        // peekNextStartedActivity leaves the start on record while the test polls for sign-in.
        waitUntil(() -> {
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(SignInActivity.class.getName());
        });
        // The stored access token is cleared to an empty string.
        assertEquals("", PreferenceHelper.getInstance(main).getString("AccessToken"));
    }

    @Test
    public void theFirstStartShowsTheGuideWhichPagesThroughAndEndsOnTheMainScreen() {
        // Resetting the flag makes launch start the guide.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putBoolean2(MainActivity.GUIDE_SHOWN, false);
        MainActivity main = launch();
        // The guide is built from the intent main started, so it gets the same extras.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ViewPager pager = guide.findViewById(R.id.guidePager);
        // The start button stays hidden until the last page; jumping there shows it, and tapping
        // it starts the main screen.
        assertEquals(View.GONE, guide.findViewById(R.id.app_start_iv).getVisibility());
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        guide.findViewById(R.id.app_start_iv).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
