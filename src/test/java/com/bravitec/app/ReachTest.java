/*
 * Checks the intents that controls on one screen start for screens reached only through those
 * controls. Each test signs the seeded member in and has ActivityNavigator start a screen from a
 * blank host activity. It then builds that screen with ScreenSteps.next, waits on the main looper
 * until the screen's data are shown, taps the control and reads the started intent with startedBy.
 * startedBy asserts the target class but never builds that screen.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.next;
import static com.bravitec.app.ScreenSteps.text;
import static com.bravitec.app.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.my.activity.CheckoutActivity;
import com.bravitec.app.my.activity.EnergyRechargeActivity;
import com.bravitec.app.my.activity.EnergyUseListActivity;
import com.bravitec.app.my.activity.IdentifyCheckActivity;
import com.bravitec.app.my.activity.LeaseDetailsActivity;
import com.bravitec.app.my.activity.LivePersonListActivity;
import com.bravitec.app.util.ActivityNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that only a control of another screen opens: the control, tapped, starts them with their extras. */
@RunWith(RobolectricTestRunner.class)
public class ReachTest {

    /**
     * The navigator's openers take a started activity to launch from; here that is always host.
     */
    private final ActivityNavigator navigator = ActivityNavigator.getInstance();
    /**
     * A bare activity that only serves as the navigator's starting point; its shadow records the
     * intent that next reads back.
     */
    private AppCompatActivity host;

    @Before
    public void signIn() {
        // Sign-in comes before any screen is built, so the lease and store the screens load are
        // already stored.
        ScreenSteps.signInOnTheLease();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void aLeaseBeingMovedOutOfOpensItsSettlement() {
        // the lease the sign route shows (no lease to sign)
        navigator.openLeaseDetailsWithBooking(host, "", 1222, null);
        // Consumes host's recorded intent, asserts it targets this class and runs the screen
        // through setup.
        LeaseDetailsActivity lease = next(host, LeaseDetailsActivity.class);
        View refund = lease.findViewById(R.id.refund_layout);
        // The refund block only turns visible once the screen has its booking data; waitFor idles
        // the main looper in 16 ms steps, for at most 10 s.
        waitFor(() -> refund.getVisibility() == View.VISIBLE);
        // the tip bubble over the button
        text(lease.getWindow().getDecorView(), "Your move-out is being settled: check the refund here");

        lease.findViewById(R.id.refund_btn).performClick();
        Intent checkout = startedBy(lease, CheckoutActivity.class);
        assertEquals("CO0001", checkout.getStringExtra("code"));
        assertEquals("CT0001", checkout.getStringExtra("contractCode"));
    }

    @Test
    public void aCoTenantsCertificationStateOpensTheirIdCheck() {
        navigator.openLivePersonList(host);
        LivePersonListActivity persons = next(host, LivePersonListActivity.class);
        RecyclerView tenants = persons.findViewById(R.id.common_person_list);
        // Waits until the adapter holds at least one row; the rows are not attached as child views
        // until the list is laid out.
        waitFor(() -> tenants.getAdapter() != null && tenants.getAdapter().getItemCount() > 0);
        // lays the list's rows out
        tenants.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        // Without this 480 by 800 measure and layout the RecyclerView has no child views, so
        // text() could not find a row.
        tenants.layout(0, 0, 480, 800);
        // The row is taken to be the name view's direct parent, and its state view is looked up
        // there.
        View row = (View) text(tenants, "Wang Fang").getParent();

        TextView state = row.findViewById(R.id.secondText);
        // the co-tenant is certified once another test has checked their ID
        int certified = state.getText().toString().endsWith("已认证") ? 1 : 0;

        state.performClick();
        Intent check = startedBy(persons, IdentifyCheckActivity.class);
        assertEquals("T0001", check.getStringExtra("contractPersonTenantCode"));
        // The -1 default makes a missing extra fail rather than match.
        assertEquals(certified, check.getIntExtra("type", -1));
    }

    @Test
    public void theEnergyListRechargesTheMeterOfItsTab() {
        navigator.openEnergyUseList(host);
        EnergyUseListActivity energy = next(host, EnergyUseListActivity.class);
        ViewPager tabs = energy.findViewById(R.id.energy_use_viewpager);
        // At least two pages are needed for index 1 to exist.
        waitFor(() -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 1);
        // With the second tab selected, the recharge button is expected to pass that tab's index,
        // 1, as the "tag" extra.
        tabs.setCurrentItem(1);

        energy.findViewById(R.id.btnRecharge).performClick();
        assertEquals(1, startedBy(energy, EnergyRechargeActivity.class).getIntExtra("tag", -1));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen can be read
     * only once; if nothing was started, the null intent fails on getComponent.
     */
    private static Intent startedBy(AppCompatActivity screen, Class<?> type) {
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
