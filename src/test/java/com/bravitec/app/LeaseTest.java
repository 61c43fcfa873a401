package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.frame;
import static com.bravitec.app.ScreenSteps.open;
import static com.bravitec.app.ScreenSteps.textOf;
import static com.bravitec.app.ScreenSteps.waitFor;
import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.BookingListActivity;
import com.bravitec.app.my.activity.FileUrlActivity;
import com.bravitec.app.my.activity.GoSignLeaseActivity;
import com.bravitec.app.my.activity.HistoryLeaseActivity;
import com.bravitec.app.my.activity.LeaseDetailsActivity;
import com.bravitec.app.my.activity.SendEmailActivity;
import com.bravitec.app.my.activity.WebNewActivity;
import com.bravitec.app.my.entiy.WebInfo;
import com.bravitec.app.util.ActivityNavigator;
import com.bravitec.app.view.CheckView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import standin.RentalStandIn;

/** The lease screens against the stand-in backend, signed in as the seeded member. */
@RunWith(RobolectricTestRunner.class)
public class LeaseTest {

    /**
     * Taken from StandInBackend.get() and used only to build expected URLs and to read the mails
     * it has recorded.
     */
    private final RentalStandIn backend = StandInBackend.get();
    /**
     * Every screen is opened through the app's own navigator, so the intent extras are the ones
     * the app itself builds.
     */
    private final ActivityNavigator navigator = ActivityNavigator.getInstance();

    @Before
    public void signIn() {
        // Runs before each test so that every screen's requests are made as this seeded member.
        StandInBackend.signIn("13800000001");
    }

    @Test
    public void leaseDetailsShowTheStandInsLeaseForEachOpener() {
        // Type 0 with contract code CP0001 is the current lease; its sign bar stays hidden because
        // it is already in force.
        LeaseDetailsActivity current = open(LeaseDetailsActivity.class, from -> navigator.openLeaseDetails(from, 0, "CP0001"));
        assertOrder(current, "Lakeside Apartments", "1203", "2026-01-01 ~ 2026-12-31", "In force", View.GONE);

        // The history route takes only a contract code, here the ended lease in room 0502.
        LeaseDetailsActivity past = open(LeaseDetailsActivity.class, from -> navigator.openHistoryLeaseDetails(from, "CP0000"));
        assertOrder(past, "Lakeside Apartments", "0502", "2025-01-01 ~ 2025-12-31", "Ended", View.GONE);

        // the sign route names no lease: the chosen one shows
        LeaseDetailsActivity routed = open(LeaseDetailsActivity.class, from -> navigator.openLeaseDetailsWithBooking(from, "", 1222, null));
        // An empty reservation code with 1222 still lands on the in-force lease in room 1203, the
        // same one the first opener shows.
        assertOrder(routed, "Lakeside Apartments", "1203", "2026-01-01 ~ 2026-12-31", "In force", View.GONE);

        // Only the reservation R0001, which still awaits a signature, shows the bottom sign bar.
        LeaseDetailsActivity reserved = open(LeaseDetailsActivity.class, from -> navigator.openLeaseDetailsForReservation(from, "R0001"));
        assertOrder(reserved, "Riverside Lofts", "0910", "2027-03-01 ~ 2028-02-29", "Waiting for your signature", View.VISIBLE);

        // The booking route with code R0001 and 2 must show exactly what the reservation route
        // shows.
        LeaseDetailsActivity booked = open(LeaseDetailsActivity.class, from -> navigator.openLeaseDetailsWithBooking(from, "R0001", 2, null));
        assertOrder(booked, "Riverside Lofts", "0910", "2027-03-01 ~ 2028-02-29", "Waiting for your signature", View.VISIBLE);
    }

    @Test
    public void aLeaseToSignShowsItsClauseAndOpensTheSigningPageOnceAgreed() {
        LeaseDetailsActivity screen = open(LeaseDetailsActivity.class, from -> navigator.openLeaseDetails(from, 1, "CP0002"));
        TextView status = screen.findViewById(R.id.order_status);
        // The clause and checkbox act on the loaded lease, so the test waits for the status text
        // before clicking anything.
        waitUntil(() -> status.getText().toString().equals("Waiting for your signature"));

        screen.findViewById(R.id.agreementTips).performClick();
        // The clause dialog may appear only after the click is processed, so the test polls for it
        // instead of reading it at once.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog clause = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("The rent is due on the 1st of each month. Pets need the store's written consent.",
                shadowOf(clause).getMessage().toString());
        clause.dismiss();

        screen.findViewById(R.id.bottom_go_sign_btn).performClick();
        // frame() lets the posted toast appear before it is read.
        frame();
        // With the checkbox unchecked the sign button only refuses with this toast; the next click
        // succeeds once setChecked(true) has run.
        assertEquals("请先阅读并同意租约条款", ShadowToast.getTextOfLatestToast());
        ((CheckView) screen.findViewById(R.id.checkbox)).setChecked(true);
        screen.findViewById(R.id.bottom_go_sign_btn).performClick();
        // A one-element array lets the lambda keep the intent it polls, because
        // getNextStartedActivity hands each started intent out only once.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(WebNewActivity.class.getName(), started[0].getComponent().getClassName());
        // The signing page URL is the base URL plus "esign/" plus the contract code, CP0002 here.
        assertEquals(backend.baseUrl() + "esign/CP0002", ((WebInfo) started[0].getSerializableExtra("webInfo")).getUrl());
    }

    @Test
    public void historyListsThePastLeaseAndItsRowOpensItsDetails() {
        HistoryLeaseActivity screen = open(HistoryLeaseActivity.class, navigator::openHistoryLease);
        RecyclerView list = screen.findViewById(R.id.recycle_history);
        // The adapter is set once data arrives; frame() then lets the list lay out and bind its
        // rows so getChildCount counts them.
        waitUntil(() -> list.getAdapter() != null);
        frame();
        assertEquals(1, list.getChildCount());
        assertEquals("0502", textOf(list.getChildAt(0), R.id.labelText));
        assertEquals("Lakeside Apartments", textOf(list.getChildAt(0), R.id.valueText));
        assertEquals("Ended", textOf(list.getChildAt(0), R.id.badgeText));

        list.getChildAt(0).findViewById(R.id.itemLayout).performClick();
        // The row click starts the activity straight away, so the intent is read without waiting.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("CP0000", details.getStringExtra("historyContractCode"));
    }

    @Test
    public void leasesToSignListTheUnsignedOneAndOpenItForSigning() {
        GoSignLeaseActivity screen = open(GoSignLeaseActivity.class, navigator::openGoSignLease);
        LinearLayout leases = screen.findViewById(R.id.layout_go_sign);
        // The screen adds one RecyclerView to the layout and fills it later, so both the child and
        // its rows must exist before reading.
        waitFor(() -> leases.getChildCount() > 0 && ((RecyclerView) leases.getChildAt(0)).getChildCount() > 0);
        RecyclerView rows = (RecyclerView) leases.getChildAt(0);
        assertEquals(1, rows.getChildCount());
        assertEquals("0807", textOf(rows.getChildAt(0), R.id.labelText));
        assertEquals("Riverside Lofts", textOf(rows.getChildAt(0), R.id.valueText));
        assertEquals("您有1份租约待签署", ((TextView) screen.findViewById(R.id.title_sencond)).getText().toString());

        screen.findViewById(R.id.btn_go_sign).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("CP0002", details.getStringExtra("contractPersonCode"));
        // Type 1 is the same value the signing test passes to open the unsigned lease CP0002.
        assertEquals(1, details.getIntExtra("type", 0));
    }

    @Test
    public void contractFilesAreListedAndATappedOneOpens() throws Exception {
        FileUrlActivity screen = open(FileUrlActivity.class, from -> navigator.openFileUrl(from, "电子合同"));
        RecyclerView list = screen.findViewById(R.id.recycleview);
        waitUntil(() -> list.getAdapter() != null);
        frame();
        assertEquals(2, list.getChildCount());
        assertEquals("lease-CT0001.pdf", textOf(list.getChildAt(0), R.id.fileNameText));
        assertEquals("house-rules-CT0001.pdf", textOf(list.getChildAt(1), R.id.fileNameText));

        list.getChildAt(0).performClick();
        // Tapping a file shows the web view container and loads that file's URL instead of
        // starting another screen.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.WebViewContainer).getVisibility());
        String url = shadowOf((android.webkit.WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl();
        assertEquals(backend.baseUrl() + "oss/contract/CP0001/lease-CT0001.pdf", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "ISO-8859-1").startsWith("%PDF-"));
        }
    }

    @Test
    public void anEmailRequestReachesTheStandInAndTheSuccessViewShows() {
        SendEmailActivity screen = open(SendEmailActivity.class, navigator::openSendEmail);
        ((EditText) screen.findViewById(R.id.inputText)).setText("li.ming@example.com");
        screen.findViewById(R.id.submitText).performClick();
        View sent = screen.findViewById(R.id.emailSent);
        waitUntil(() -> sent.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.inputText).getVisibility());
        // The mail list grows across tests, so the one just sent is its last entry; its two files
        // match the two contract files listed.
        JsonObject mail = last(backend.sentMails());
        assertEquals("CP0001", mail.get("code").getAsString());
        assertEquals("li.ming@example.com", mail.get("email").getAsString());
        assertEquals(2, mail.getAsJsonArray("files").size());
    }

    @Test
    public void anEmptyOrMalformedAddressIsRefusedOnScreen() {
        // The count is taken first because earlier tests may have left mails; an unchanged count
        // shows that neither refused address reached the backend.
        int sent = backend.sentMails().size();
        SendEmailActivity screen = open(SendEmailActivity.class, navigator::openSendEmail);
        screen.findViewById(R.id.submitText).performClick();
        frame();
        assertEquals("请输入邮箱地址", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.inputText)).setText("li.ming@");
        screen.findViewById(R.id.submitText).performClick();
        frame();
        // A text with "@" but nothing after it gets the second, different refusal toast rather
        // than the empty-field one.
        assertEquals("请输入正确的邮箱地址", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, backend.sentMails().size());
        assertEquals(View.GONE, screen.findViewById(R.id.emailSent).getVisibility());
    }

    @Test
    public void reservationsAreListedAndARowOpensItForSigning() {
        BookingListActivity screen = open(BookingListActivity.class, navigator::openBookingList);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter() != null);
        frame();
        assertEquals(1, list.getChildCount());
        assertEquals("Riverside Lofts 0910", textOf(list.getChildAt(0), R.id.nameText));
        assertEquals("Waiting for your signature", textOf(list.getChildAt(0), R.id.statusText));

        list.getChildAt(0).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(LeaseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("R0001", details.getStringExtra("reservationCode"));
    }

    /**
     * Waiting until the status text matches marks the lease as loaded; the other fields are then
     * read once from the decor view, and signBar is View.GONE or View.VISIBLE.
     */
    private static void assertOrder(Activity screen, String store, String room, String period, String status, int signBar) {
        TextView statusText = screen.findViewById(R.id.order_status);
        waitUntil(() -> statusText.getText().toString().equals(status));
        View root = screen.getWindow().getDecorView();
        assertEquals(store, textOf(root, R.id.nameText));
        assertEquals(room, textOf(root, R.id.addressText));
        assertEquals(period, textOf(root, R.id.title_sencond));
        assertEquals(signBar, screen.findViewById(R.id.bottom_go_sign).getVisibility());
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, which fails the test if no mail was
     * recorded.
     */
    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
