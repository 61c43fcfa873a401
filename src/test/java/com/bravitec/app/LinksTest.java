/*
 * Drives SchemeRouter.routeUrl from a launched MainActivity and reads Robolectric's record of
 * started activities to check four things: which screen each link opens, which extras it carries,
 * which request codes result-starts use, and which links only switch the tab or open nothing.
 * Tests that depend on the member call StandInBackend.signIn before routing, and routes that read
 * stored sign-in data follow whichever member signed in last. The remaining tests follow the
 * scanner and payment, logout, the member centre's energy entry and the home banner, using
 * ScreenSteps helpers. launch keeps the controller in a field so closeTheApp can destroy it after
 * each test.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.next;
import static com.bravitec.app.ScreenSteps.row;
import static com.bravitec.app.ScreenSteps.text;
import static com.bravitec.app.ScreenSteps.waitFor;
import static java.util.Map.entry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.mvp.view.me.setting.about.AboutActivity;
import com.bravitec.app.mvp.view.me.setting.helpcenter.HelpCenterActivity;
import com.bravitec.app.my.activity.AllBillPreviewActivity;
import com.bravitec.app.my.activity.AllServiceActivity;
import com.bravitec.app.my.activity.BillPaidActivity;
import com.bravitec.app.my.activity.BookingListActivity;
import com.bravitec.app.my.activity.CollectActivityNew;
import com.bravitec.app.my.activity.ContractDeliverActivity;
import com.bravitec.app.my.activity.DoorLockActivity;
import com.bravitec.app.my.activity.DoorLockListActivity;
import com.bravitec.app.my.activity.EnergyUseListActivity;
import com.bravitec.app.my.activity.EnterpriseCheckInActivity;
import com.bravitec.app.my.activity.FeedBackActivity;
import com.bravitec.app.my.activity.FileUrlActivity;
import com.bravitec.app.my.activity.GoSignLeaseActivity;
import com.bravitec.app.my.activity.HistoryLeaseActivity;
import com.bravitec.app.my.activity.IdentityAuthActivity;
import com.bravitec.app.my.activity.IdentityInfoActivity;
import com.bravitec.app.my.activity.LeaseDetailsActivity;
import com.bravitec.app.my.activity.LivePersonListActivity;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.MessageActivity;
import com.bravitec.app.my.activity.MyBillActivity;
import com.bravitec.app.my.activity.NewBillDetailsActivity;
import com.bravitec.app.my.activity.NewEnergyRechargeActivity;
import com.bravitec.app.my.activity.RepairCreateActivity;
import com.bravitec.app.my.activity.ScanCodeActivity;
import com.bravitec.app.my.activity.SelectPaymentActivity;
import com.bravitec.app.my.activity.SettingAccountActivity;
import com.bravitec.app.my.activity.SettingNewActivity;
import com.bravitec.app.my.activity.SignInActivity;
import com.bravitec.app.my.activity.StoreDetailActivity;
import com.bravitec.app.my.activity.StoreListActivity;
import com.bravitec.app.my.activity.VisitorActivity;
import com.bravitec.app.my.activity.WebNewActivity;
import com.bravitec.app.my.entiy.IdentifyAuth;
import com.bravitec.app.my.entiy.WebInfo;
import com.bravitec.app.my.fragment.HomeNewFragment;
import com.bravitec.app.my.fragment.MeNewFragment;
import com.bravitec.app.util.SchemeRouter;
import com.huawei.hms.ml.scan.HmsScan;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import billing.PaymentApp;
import event.ScanResultEvent;
import standin.RentalStandIn;

/** The app's links (SchemeRouter), the scanner, logout, the member centre's energy entry and the banner, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class LinksTest {

    /**
     * Obtained for each test instance; the scanner test reads it to check whether the bill was
     * marked paid.
     */
    private final RentalStandIn backend = StandInBackend.get();
    /**
     * Set by launch and destroyed after the test; it stays null if the test never built a
     * controller.
     */
    private ActivityController<MainActivity> app;

    /**
     * Starts MainActivity with the package's launcher intent, as a tap on the app icon would, and
     * runs it through setup so it is resumed and visible before any route.
     */
    private MainActivity launch() {
        MoFangApplication application = (MoFangApplication) RuntimeEnvironment.getApplication();
        app = Robolectric.buildActivity(MainActivity.class,
                application.getPackageManager().getLaunchIntentForPackage(application.getPackageName())).setup();
        return app.get();
    }

    /** The main screen leaves the EventBus, so that later tests' events don't reach it. */
    @After
    public void closeTheApp() {
        // The guard covers a test that failed before launch assigned the controller.
        if (app != null) {
            app.destroy();
        }
    }

    /** Routes url from the main screen; returns the intent of the screen it started, which must be screen. */
    private static Intent opens(MainActivity main, String url, Class<?> screen) {
        // getNextStartedActivity takes the start off Robolectric's record, so each call sees only
        // the start its own link caused, not an earlier one.
        SchemeRouter.routeUrl(main, url);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The url is the failure message, so a failure names the link. A link that started nothing
        // compares null against the expected class name and fails the assertion instead of
        // throwing.
        assertEquals(url, screen.getName(), started == null ? null : started.getComponent().getClassName());
        return started;
    }

    /**
     * Takes the next recorded start-for-result and returns its request code. It throws if no such
     * start was recorded. The test calls it right after opens for the link whose code it checks.
     */
    private static int requestCode(MainActivity main) {
        return shadowOf(main).getNextStartedActivityForResult().requestCode;
    }

    /**
     * The page data travels as a Serializable extra under "webInfo"; the cast fails if another
     * type is stored there.
     */
    private static WebInfo web(Intent intent) {
        return (WebInfo) intent.getSerializableExtra("webInfo");
    }

    /**
     * Returned as Object so the test compares it with the IdentifyAuth constants by equality.
     */
    private static Object identifyAuth(Intent intent) {
        return intent.getSerializableExtra("IdentifyAuth");
    }

    @Test
    public void eachRouteOpensItsScreenOrTab() {
        // The first member is signed in before launch; later routes read what this sign-in stored
        // until another member signs in.
        StandInBackend.signIn("13800000001");
        MainActivity main = launch();

        // Everything after "web/" becomes the page address, and the next line shows that a query
        // string is kept.
        assertEquals("https://m-app.example/page", web(opens(main, "bravitec://web/https://m-app.example/page", WebNewActivity.class)).getUrl());
        assertEquals("https://m-app.example/page?id=7", web(opens(main, "bravitec://web/https://m-app.example/page?id=7", WebNewActivity.class)).getUrl());
        // The fullScreenWeb host opens the same web screen with the full-screen flag set.
        assertTrue(web(opens(main, "bravitec://fullScreenWeb/https://m-app.example/page", WebNewActivity.class)).getFullScreen());
        // These hosts open a web page; only the screen is checked, not its address.
        for (String host : List.of("agreement", "privacy", "digitalCertificate", "onlineCustService", "evaluateService")) {
            opens(main, "bravitec://" + host, WebNewActivity.class);
        }
        // Two hosts, suggest and feedback, lead to the same screen, and tenant opens the same list
        // as tenantInfo further down.
        Map<String, Class<?>> screens = Map.ofEntries(entry("collection", CollectActivityNew.class),
                entry("suggest", FeedBackActivity.class), entry("feedback", FeedBackActivity.class),
                entry("tenant", LivePersonListActivity.class), entry("billList", MyBillActivity.class),
                entry("checkoutBillView", BillPaidActivity.class), entry("orderHisList", HistoryLeaseActivity.class),
                entry("accountSecurity", SettingAccountActivity.class), entry("setting", SettingNewActivity.class),
                entry("createRepair", RepairCreateActivity.class), entry("iot", DoorLockActivity.class),
                entry("visitorList", VisitorActivity.class), entry("doorLockList", DoorLockListActivity.class),
                entry("allService", AllServiceActivity.class), entry("bookOrderList", BookingListActivity.class),
                entry("energyList", EnergyUseListActivity.class), entry("energyRecharge", NewEnergyRechargeActivity.class),
                entry("help", HelpCenterActivity.class), entry("about", AboutActivity.class));
        // Map.ofEntries has no fixed order, which is harmless because each opens call takes its
        // own start.
        screens.forEach((host, screen) -> opens(main, "bravitec://" + host, screen));
        opens(main, "bravitec://noticeList", MessageActivity.class);
        // noticeList opens messages for a result with request code 5555; login below uses 2234.
        assertEquals(5555, requestCode(main));
        opens(main, "bravitec://login", SignInActivity.class);
        assertEquals(2234, requestCode(main));
        // The map flag defaults to false here, so a start without the extra fails the check.
        assertTrue(opens(main, "bravitec://mapFindRoom", StoreListActivity.class).getBooleanExtra("isShowMap", false));

        // the extras read from the link
        assertEquals("R001", opens(main, "bravitec://contractImg?reservationCode=R001", FileUrlActivity.class).getStringExtra("reservationCode"));
        // Without a query the screen still opens and the extra is simply absent.
        assertNull(opens(main, "bravitec://contractImg", FileUrlActivity.class).getStringExtra("reservationCode"));
        assertEquals("S001", opens(main, "bravitec://storeDetail?storeCode=S001", StoreDetailActivity.class).getStringExtra("storeCode"));
        // A single billCode from the link is wrapped into a one-element list under "billCodes".
        assertEquals(List.of("B2612"), opens(main, "bravitec://billDetails?billCode=B2612", NewBillDetailsActivity.class).getStringArrayListExtra("billCodes"));
        assertEquals("CP0001", opens(main, "bravitec://billView?contractPersonCode=CP0001", AllBillPreviewActivity.class).getStringExtra("contractPersonCode"));
        assertNull(opens(main, "bravitec://billView", AllBillPreviewActivity.class).getStringExtra("contractPersonCode"));
        // contractType=2 gives IdentityAuthActivity with OWNING_CONTRACT.
        assertEquals(IdentifyAuth.OWNING_CONTRACT, identifyAuth(opens(main, "bravitec://identityAuth?contractType=2", IdentityAuthActivity.class)));

        // what sign-in stored of the member: certified, a lease to sign, its tenant limit
        opens(main, "bravitec://identityAuth?contractType=1&noContract=true", EnterpriseCheckInActivity.class);
        // For this certified member, contractType=1 with noContract=true went to
        // EnterpriseCheckInActivity; without the flag it goes to identity auth.
        assertEquals(IdentifyAuth.OWNING_CONTRACT, identifyAuth(opens(main, "bravitec://identityAuth?contractType=1", IdentityAuthActivity.class)));
        // The member has a lease to sign, so the contract list opens the signing screen.
        opens(main, "bravitec://cntrList", GoSignLeaseActivity.class);
        // A certified member signing a contract sees the identity info screen, not the auth
        // screen.
        assertEquals(IdentifyAuth.OWNING_CONTRACT, identifyAuth(opens(main, "bravitec://contractSign", IdentityInfoActivity.class)));
        // The link carries no code; the value comes from what sign-in stored for the member.
        assertEquals("CP0001", opens(main, "bravitec://checkinDelivery", ContractDeliverActivity.class).getStringExtra("contractCode"));
        // The contract person code comes from the link, while the tenant limit of 2 comes from the
        // stored lease.
        Intent tenants = opens(main, "bravitec://tenantInfo?contractPersonCode=CP0002", LivePersonListActivity.class);
        assertEquals("CP0002", tenants.getStringExtra("contractPersonCode"));
        assertEquals(2, tenants.getIntExtra("tenantCountLimit", 0));
        // a member with a lease to sign, not yet certified
        StandInBackend.signIn("13800000009");
        // The same contractSign link now leads to identity auth because this member is not
        // certified.
        assertEquals(IdentifyAuth.OWNING_CONTRACT, identifyAuth(opens(main, "bravitec://contractSign", IdentityAuthActivity.class)));
        // An uncertified member with noContract=true gets identity auth with NO_CONTRACT instead
        // of the enterprise check-in.
        assertEquals(IdentifyAuth.NO_CONTRACT, identifyAuth(opens(main, "bravitec://identityAuth?contractType=1&noContract=true", IdentityAuthActivity.class)));
        // a member with no lease
        StandInBackend.signIn("13800000002");
        // For a member with no lease, both contractSign and cntrList open lease details for a
        // result; 1222 is both the type extra and the request code.
        assertEquals(1222, opens(main, "bravitec://contractSign", LeaseDetailsActivity.class).getIntExtra("type", 0));
        assertEquals(1222, requestCode(main));
        opens(main, "bravitec://cntrList", LeaseDetailsActivity.class);
        assertEquals(1222, requestCode(main));

        // a toast, the links that open nothing, and the tabs
        SchemeRouter.routeUrl(main, "bravitec://onlineMaintain");
        // The toast is posted to the main looper, so the looper runs before the toast text is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("在线保修", ShadowToast.getTextOfLatestToast());
        for (String host : List.of("roomList", "search", "brand", "reservationList", "myEvaluation", "leaseDetail",
                "billDetails?billCode=B2612&contractCode=CT0001", "identityAuth", "checkinDelivery", "nowhere")) {
            // Among these, billDetails with an extra contractCode, identityAuth without
            // contractType, and checkinDelivery for this member without a lease start nothing.
            // This contrasts with the first member, for whom checkinDelivery opened
            // ContractDeliverActivity.
            SchemeRouter.routeUrl(main, "bravitec://" + host);
            assertNull(host, shadowOf(main).getNextStartedActivity());
        }
        // a code that is no link, such as a product's scanned barcode
        SchemeRouter.routeUrl(main, "6901234567892");
        // A string that is not a bravitec link is ignored: no screen starts and the tab stays on
        // home.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, main.getCurrentTab());
        // Tab hosts only switch the main screen's tab: discover goes to 2, member to 3, and
        // storeList and home both go back to 0.
        SchemeRouter.routeUrl(main, "bravitec://discover");
        assertEquals(2, main.getCurrentTab());
        SchemeRouter.routeUrl(main, "bravitec://member");
        assertEquals(3, main.getCurrentTab());
        SchemeRouter.routeUrl(main, "bravitec://storeList");
        assertEquals(0, main.getCurrentTab());
        SchemeRouter.routeUrl(main, "bravitec://member");
        SchemeRouter.routeUrl(main, "bravitec://home");
        assertEquals(0, main.getCurrentTab());
    }

    @Test
    public void theScannerOpensOnceTheCameraIsAllowedAndAScannedBillLinkOpensTheBillWhosePaymentReachesThePaymentApp() {
        // Signs in the member whose bill B2612 is used below.
        ScreenSteps.signInOnTheLease();
        MainActivity main = launch();
        // The camera permission is granted before the route, so the scanner opens without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SchemeRouter.routeUrl(main, "bravitec://scanCode");
        // The scanner start may come after the route returns, so the test waits for it before
        // taking it with next.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, ScanCodeActivity.class);

        // Posting the result on the default EventBus acts as a finished scan; the bill link it
        // carries must lead from main to the bill screen.
        EventBus.getDefault().post(new ScanResultEvent(new HmsScan("bravitec://billDetails?billCode=B2612")));
        NewBillDetailsActivity bill = next(main, NewBillDetailsActivity.class);
        TextView pay = bill.findViewById(R.id.bill_pay);
        // The pay label is only checked once its text shows the bill has loaded.
        waitFor(() -> pay.getText().toString().startsWith("确认支付"));
        // The last sign is remembered so the wait below can tell when a new one has arrived.
        String before = PaymentApp.lastSign();
        pay.performClick();
        // Paying closes the bill screen, and the payment choice is started from the bill screen
        // rather than from main.
        waitFor(bill::isFinishing);
        SelectPaymentActivity payment = next(bill, SelectPaymentActivity.class);
        row(payment.getWindow().getDecorView(), "Wallet pay").performClick();
        payment.findViewById(R.id.confirmButton).performClick();
        // The test waits for both a new sign reaching PaymentApp and an AlertDialog being shown.
        waitFor(() -> !Objects.equals(before, PaymentApp.lastSign()) && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The signed order carries the bill's amount, 2700.00.
        assertTrue(PaymentApp.lastSign().contains("total_amount=2700.00"));
        // Handing the order to the payment app does not mark the bill paid on the backend.
        assertFalse(backend.billPaid("B2612"));
    }

    @Test
    public void loggingOutFromTheMemberTabsSettingsShowsTheHomeTab() {
        StandInBackend.signIn("13800000001");
        MainActivity main = launch();
        // Bottom navigation child 3 is the member tab, whose fragment is tagged "tab3".
        main.binding.bottomNavigation.getChildAt(3).performClick();
        MeNewFragment tab = (MeNewFragment) main.getSupportFragmentManager().findFragmentByTag("tab3");
        tab.binding.settingsIcon.performClick();
        SettingNewActivity settings = next(main, SettingNewActivity.class);
        settings.findViewById(R.id.btnLogout).performClick();
        waitFor(settings::isFinishing);
        // After logout the main screen is back on the home tab, 0.
        assertEquals(0, main.getCurrentTab());
        // Settings also starts MainActivity with FLAG_ACTIVITY_CLEAR_TASK set, which clears the
        // task before the main screen opens.
        Intent mainTask = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), mainTask.getComponent().getClassName());
        assertTrue((mainTask.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void theMemberCentresEnergyEntryOpensTheEnergyUse() {
        StandInBackend.signIn("13800000001");
        MainActivity main = launch();
        main.binding.bottomNavigation.getChildAt(3).performClick();
        RecyclerView menu = ((MeNewFragment) main.getSupportFragmentManager().findFragmentByTag("tab3")).binding.serviceList;
        // The menu loads its 9 entries from the backend, so the test waits for them before
        // searching a row.
        waitFor(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() == 9);
        // Scrolling to position 6 lays out the energy row so that row can find it among the list's
        // children.
        menu.scrollToPosition(6);
        row(menu, "Water and electricity").performClick();
        EnergyUseListActivity energy = next(main, EnergyUseListActivity.class);
        text(energy.getWindow().getDecorView(), "2026-11");
    }

    @Test
    public void aTappedBannerAdOpensItsStore() {
        // No member signs in; the banner shows for a signed-out start.
        MainActivity main = launch();
        HomeNewFragment home = (HomeNewFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // The banner view is added to rootLayout once its data arrives, so the test waits for that
        // one child.
        waitFor(() -> home.binding.rootLayout.getChildCount() == 1);
        home.binding.rootLayout.getChildAt(0).performClick();
        // Tapping the banner opens the store detail for store S001.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("S001", store.getStringExtra("storeCode"));
    }
}
