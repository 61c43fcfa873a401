/*
 * Walks the bill screens and checks both what they show and what reaches the backend and the
 * payment app. The screens are the bill list and its lease switcher, bill details with their
 * coupon pickers, the merged bill screen with part payments, and the payment-channel screen. The
 * paid, preview and payment-record lists are covered too. Before each test the member is signed in
 * on a lease and the main screen is launched as host; after each one the payment app is set back
 * to not paying. Screens are followed with next, and a child's result is handed back to its caller
 * with receiveResult.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.next;
import static com.bravitec.app.ScreenSteps.row;
import static com.bravitec.app.ScreenSteps.text;
import static com.bravitec.app.ScreenSteps.textOf;
import static com.bravitec.app.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.AllBillPreviewActivity;
import com.bravitec.app.my.activity.BillPaidActivity;
import com.bravitec.app.my.activity.CoupanActivity;
import com.bravitec.app.my.activity.CouponUseActivity;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.MyBillActivity;
import com.bravitec.app.my.activity.MyBillDetailsActivity;
import com.bravitec.app.my.activity.MyBillDetailsActivity1;
import com.bravitec.app.my.activity.NewBillDetailsActivity;
import com.bravitec.app.my.activity.PayDoneActivity;
import com.bravitec.app.my.activity.PayRecordActivity;
import com.bravitec.app.my.activity.SelectPaymentActivity;
import com.bravitec.app.my.dialog.DisabledReasonDialog;
import com.bravitec.app.my.entiy.ReqPayInfo;
import com.bravitec.app.util.ActivityNavigator;
import com.bravitec.app.util.LazyClickListener2;
import com.bravitec.app.util.PreferenceHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import billing.PaymentApp;
import standin.RentalStandIn;

/**
 * Bills and paying them, from the screens the navigator opens, against the stand-in backend. The
 * stand-in's state lasts the test run: B2612 (2700.00) is never paid here, B2701 (2600.00) is paid by
 * one test (a part first), B2611 was paid before.
 */
@RunWith(RobolectricTestRunner.class)
public class BillsTest {

    private final RentalStandIn backend = StandInBackend.get();
    private final ActivityNavigator navigator = ActivityNavigator.getInstance();
    /**
     * Set again before each test, so every test starts from a newly launched main screen.
     */
    private MainActivity host;

    @Before
    public void openTheAppSignedIn() {
        // Signs the member in on a lease before launching, so the main screen starts signed in.
        ScreenSteps.signInOnTheLease();
        host = ScreenSteps.launch();
    }

    @After
    public void userStopsPaying() {
        // Puts the payment app back to not paying, so the one test that makes the user pay leaves
        // nothing behind for the next test.
        PaymentApp.setUserPays(false);
    }

    @Test
    public void billListShowsTheUnpaidBillsAndOpensOne() {
        navigator.openMyBill(host);
        MyBillActivity bills = next(host, MyBillActivity.class);
        // The row for Rent 2026-12 is bill B2612; its status and its amount of 2700.00 are
        // checked.
        View bill = row(bills.getWindow().getDecorView(), "Rent 2026-12");
        assertEquals("待缴费", textOf(bill, R.id.valueText));
        assertEquals("¥2700.00", textOf(bill, R.id.nameText));

        bill.performClick();
        // Tapping the row starts the details screen with the bill's code in the billCode extra.
        Intent details = shadowOf(bills).getNextStartedActivity();
        assertEquals(MyBillDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("B2612", details.getStringExtra("billCode"));
    }

    @Test
    public void theCurrentLeaseBarSwitchesTheBillListToAnotherOfTheMembersLeases() {
        navigator.openMyBill(host);
        MyBillActivity bills = next(host, MyBillActivity.class);
        View bar = bills.findViewById(R.id.contractChangeView);
        assertEquals("1203", textOf(bar, R.id.room));
        assertEquals("Lakeside Apartments", textOf(bar, R.id.store));
        // Confirms the first lease's bill is listed before switching leases.
        row(bills.getWindow().getDecorView(), "Rent 2026-12");

        bar.findViewById(R.id.btnChange).performClick();
        // The lease picker opens as a bottom sheet, and the current lease's row has its icon
        // visible.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        View leases = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(View.VISIBLE, row(leases, "Lakeside Apartments").findViewById(R.id.iconImage).getVisibility());
        row(leases, "企业·Riverside Lofts").findViewById(R.id.itemLayout).performClick();

        // The bar updates asynchronously once another lease is picked.
        waitFor(() -> "0301".equals(textOf(bar, R.id.room)));
        assertEquals("企业·Riverside Lofts", textOf(bar, R.id.store));
        // The switch is saved to preferences as the new contract person, contract and store codes.
        PreferenceHelper prefs = PreferenceHelper.getInstance(bills);
        assertEquals("CP0100", prefs.getString("contractPersonCode"));
        assertEquals("CT0100", prefs.getString("historyContractCode"));
        assertEquals("S002", prefs.getString("storeCode"));
        // The list now shows the other lease's bill and no longer shows the first lease's rent.
        row(bills.getWindow().getDecorView(), "Water and electricity 2026-12");
        assertEquals(null, ScreenSteps.find(bills.getWindow().getDecorView(), "Rent 2026-12"));
    }

    @Test
    public void billDetailsShowTheLinesAndTheUsableCouponsAndTakeThePickedOneOff() {
        navigator.openMyBillDetails(host, "B2612");
        MyBillDetailsActivity details = next(host, MyBillDetailsActivity.class);
        LinearLayout lines = details.findViewById(R.id.firstRow);
        // The details load asynchronously; the two lines are rent, 2600.00, and the service fee,
        // which together make the 2700.00 total.
        waitFor(() -> lines.getChildCount() == 2);
        assertEquals("Rent", textOf(lines.getChildAt(0), R.id.item_name));
        assertEquals("2600.00", textOf(lines.getChildAt(0), R.id.item_content));
        assertEquals("Service fee", textOf(lines.getChildAt(1), R.id.item_name));
        // the move-in gift (from 1000) can be used; the new year offer (from 3000) can't
        TextView coupons = text(details.getWindow().getDecorView(), "1张可用");
        // With no coupon picked, the pay button shows the full 2700.00.
        assertEquals("确认支付 ¥2700.00", textOf(details.getWindow().getDecorView(), R.id.totalText));

        coupons.performClick();
        CoupanActivity picker = next(details, CoupanActivity.class);
        View gift = row(picker.getWindow().getDecorView(), "Move-in gift");
        // Tapping the coupon's layout selects it, and the picker's count confirms one is selected
        // before the top-right button confirms.
        gift.findViewById(R.id.couponLayout).performClick();
        text(picker.getWindow().getDecorView(), "已选1张");
        picker.findViewById(R.id.topBarRightBtnTxt).performClick();
        assertTrue(picker.isFinishing());

        // The picker's result is delivered by hand; the 100.00 gift takes the total from 2700.00
        // down to 2600.00, and the coupon row shows both the count and the discount.
        shadowOf(details).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        text(details.getWindow().getDecorView(), "确认支付 ¥2600.00");
        assertEquals("已选1张 -¥100.00", textOf(details.getWindow().getDecorView(), R.id.fourthText));
    }

    @Test
    public void couponsPickedForABillComeBackToTheBillScreen() throws InterruptedException {
        navigator.openMergedBillDetails(host, new ArrayList<>(Arrays.asList("B2612")), false);
        NewBillDetailsActivity bill = next(host, NewBillDetailsActivity.class);
        View coupons = bill.findViewById(R.id.couponLayout);
        TextView couponText = bill.findViewById(R.id.couponText);
        // Waits for the coupon summary so that the part is typed after the bill has loaded.
        waitFor(() -> "1张可用".contentEquals(couponText.getText()));
        // a part typed before the coupon is picked
        ((EditText) bill.findViewById(R.id.inputText)).setText("2650");

        coupons.performClick();
        CouponUseActivity picker = next(bill, CouponUseActivity.class);
        row(picker.getWindow().getDecorView(), "Move-in gift").performClick();
        text(picker.getWindow().getDecorView(), "已选1张 -¥100.00");
        picker.findViewById(R.id.btnConfirm).performClick();
        // This picker answers with result code 200, not RESULT_OK.
        assertEquals(200, shadowOf(picker).getResultCode());

        shadowOf(bill).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // On this screen the coupon text shows only the count, without the discount.
        assertEquals("已选1张", couponText.getText().toString());
        assertEquals("确认支付 ¥2600.00", textOf(bill.getWindow().getDecorView(), R.id.bill_pay));
        // the part is more than is now due, so what is due is paid (tapped after the double-tap guard)
        Thread.sleep(LazyClickListener2.INTERVAL + 100);
        bill.findViewById(R.id.bill_pay).performClick();
        waitFor(bill::isFinishing);
        SelectPaymentActivity pay = next(bill, SelectPaymentActivity.class);
        // The payment screen is asked for 2600.00 rather than the 2650 typed: 2700.00 less 100.00
        // leaves less than the part.
        assertEquals("¥2600.00", textOf(pay.getWindow().getDecorView(), R.id.paymentAmount));
    }

    @Test
    public void aBillOfSeveralLinesOpensItsLinesAndTakesAPartNoLessThanItsLeastLine() {
        navigator.openMergedBillDetails(host, new ArrayList<>(Arrays.asList("B2612")), false);
        NewBillDetailsActivity bill = next(host, NewBillDetailsActivity.class);
        // the bill's last line opens the lines of the bill
        LinearLayout items = bill.findViewById(R.id.detailLayout);
        // Waits for the line rows before tapping the last one; the dialog that opens is a fragment
        // found by its BillDetailsDlg tag.
        waitFor(() -> items.getChildCount() > 0);
        EditText part = bill.findViewById(R.id.inputText);
        assertEquals(View.VISIBLE, part.getVisibility());
        items.getChildAt(items.getChildCount() - 1).performClick();
        waitFor(() -> bill.getSupportFragmentManager().findFragmentByTag("BillDetailsDlg") != null);
        DialogFragment lines = (DialogFragment) bill.getSupportFragmentManager().findFragmentByTag("BillDetailsDlg");
        text(lines.getDialog().getWindow().getDecorView(), "Service fee");

        // the least line is the service fee (100.00)
        part.setText("50");
        // 50 is below the 100.00 of the least line, so paying is refused with a toast and the
        // screen stays open.
        bill.findViewById(R.id.bill_pay).performClick();
        waitFor(() -> "请输入正确的金额!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bill.isFinishing());
    }

    @Test
    public void anUnusableCouponSaysWhyAndACouponsDescriptionShowsItsUseLimit() {
        navigator.openMergedBillDetails(host, new ArrayList<>(Arrays.asList("B2612")), false);
        NewBillDetailsActivity bill = next(host, NewBillDetailsActivity.class);
        TextView couponText = bill.findViewById(R.id.couponText);
        waitFor(() -> "1张可用".contentEquals(couponText.getText()));
        bill.findViewById(R.id.couponLayout).performClick();
        CouponUseActivity picker = next(bill, CouponUseActivity.class);
        ((RecyclerView) picker.findViewById(R.id.recyclerView)).scrollToPosition(1);
        row(picker.getWindow().getDecorView(), "New year offer").performClick();
        Dialog reasons = ShadowDialog.getLatestDialog();
        // An unusable coupon opens a dialog that lists why it cannot be used, here its 3000
        // threshold.
        assertTrue(reasons instanceof DisabledReasonDialog);
        text(reasons.getWindow().getDecorView(), "1、满3000元可用");

        navigator.openMyBillDetails(host, "B2612");
        MyBillDetailsActivity details = next(host, MyBillDetailsActivity.class);
        // In the other coupon picker, the same coupon's fourthText shows its use limit from its
        // description.
        text(details.getWindow().getDecorView(), "1张可用").performClick();
        ActivityController<CoupanActivity> coupons = Robolectric.buildActivity(CoupanActivity.class,
                shadowOf(details).getNextStartedActivity()).setup();
        row(coupons.get().getWindow().getDecorView(), "New year offer").findViewById(R.id.fourthText).performClick();
        // Waits until the latest dialog is a new one rather than the earlier reasons dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != reasons);
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Payments of 3000 or more");
        // turning the phone keeps the description on the screen
        coupons.recreate();
        // The limit dialog is a fragment tagged couponLimit, so it comes back after recreate and
        // can be found again by its tag.
        DialogFragment limit = (DialogFragment) coupons.get().getSupportFragmentManager().findFragmentByTag("couponLimit");
        text(limit.getDialog().getWindow().getDecorView(), "Payments of 3000 or more");
    }

    @Test
    public void payingHandsThePaySignToThePaymentAppWhichAnswersUnpaidAndTheBillStaysUnpaid() {
        // By default the user does not pay, so the payment app answers unpaid and the screen asks
        // whether to pay again.
        SelectPaymentActivity pay = payFromTheDetails("B2612");
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        // The sign handed to the payment app begins with out_trade_no=.
        assertTrue(PaymentApp.lastSign().startsWith("out_trade_no="));
        assertFalse(backend.billPaid("B2612"));

        // the user doesn't pay again: the payment is cancelled and the screen closes
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(pay::isFinishing);
        assertEquals("已取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.billPaid("B2612"));
    }

    @Test
    public void whenTheTestSaysTheUserPaysTheBillIsPaidAndThePaymentIsDone() {
        // Only this test makes the user pay; the @After method sets it back.
        PaymentApp.setUserPays(true);
        // a part typed on the bill is paid first, and the bill then shows the rest as unpaid
        navigator.openMergedBillDetails(host, new ArrayList<>(Arrays.asList("B2701")), false);
        NewBillDetailsActivity bill = next(host, NewBillDetailsActivity.class);
        text(bill.getWindow().getDecorView(), "确认支付 ¥2600.0");
        ((EditText) bill.findViewById(R.id.inputText)).setText("1000");
        // 1000 of the 2600.00 is paid first as a part.
        bill.findViewById(R.id.bill_pay).performClick();
        waitFor(bill::isFinishing);
        SelectPaymentActivity part = next(bill, SelectPaymentActivity.class);
        row(part.getWindow().getDecorView(), "Wallet pay").performClick();
        part.findViewById(R.id.confirmButton).performClick();
        waitFor(part::isFinishing);
        // The sign carries the part as total_amount=1000.00, and the bill stays unpaid after it.
        assertTrue(PaymentApp.lastSign().contains("total_amount=1000.00"));
        assertFalse(backend.billPaid("B2701"));
        navigator.openMyBill(host);
        // 2600.00 less the 1000.00 already paid leaves 1600.00 shown as unpaid in the list.
        assertEquals("¥1600.00", textOf(row(next(host, MyBillActivity.class).getWindow().getDecorView(), "Rent 2027-01"), R.id.nameText));

        // Paying the rest from the details opens the done screen and marks B2701 paid in the
        // backend.
        SelectPaymentActivity pay = payFromTheDetails("B2701");
        PayDoneActivity done = next(pay, PayDoneActivity.class);
        assertEquals("支付成功", textOf(done.getWindow().getDecorView(), R.id.pay_success));
        assertTrue(backend.billPaid("B2701"));

        navigator.openMyBillDetails(host, "B2701");
        MyBillDetailsActivity details = next(host, MyBillDetailsActivity.class);
        text(details.getWindow().getDecorView(), "已缴清");
        // A paid bill's details hide the coupon row.
        assertEquals(View.GONE, details.findViewById(R.id.fourthText).getVisibility());
    }

    @Test
    public void payingWithNoChannelChosenIsRefused() {
        // The payment request is built by hand, and no channel is picked before confirming.
        ReqPayInfo info = new ReqPayInfo();
        info.setPayBusiness("bill");
        info.setBillType("2");
        info.setBillCodeStr("B2612");
        info.setContractCode("CP0001");
        info.setCouponSignCodeStr("");
        info.setStoreCode("S001");
        info.setPayAmount("2700.00");
        navigator.openSelectPayment(host, info);
        SelectPaymentActivity pay = next(host, SelectPaymentActivity.class);
        // Waits for the channel list to load, then confirms without picking a channel.
        text(pay.getWindow().getDecorView(), "Wallet pay");
        pay.findViewById(R.id.confirmButton).performClick();
        waitFor(() -> "请选择支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void previewListsEveryBillOfTheLease() {
        navigator.openAllBillPreviewForContract(host, "CP0001");
        AllBillPreviewActivity preview = next(host, AllBillPreviewActivity.class);
        View paid = row(preview.getWindow().getDecorView(), "Rent 2026-11");
        assertEquals("已缴清", textOf(paid, R.id.statusText));
        assertEquals("¥2700.00", textOf(paid, R.id.amountText));
        assertEquals("2026-11-05", textOf(paid, R.id.dateText));
        assertEquals("待缴费", textOf(row(preview.getWindow().getDecorView(), "Rent 2026-12"), R.id.statusText));
        // The title joins the lease's contract code and its room.
        assertEquals("Lease CT0001, room 1203", textOf(preview.getWindow().getDecorView(), R.id.titleText));
    }

    @Test
    public void paidBillsListTheLeasesPaidBills() {
        navigator.openBillPaid(host);
        BillPaidActivity paid = next(host, BillPaidActivity.class);
        View bill = row(paid.getWindow().getDecorView(), "Rent 2026-11");
        assertEquals("已缴清", textOf(bill, R.id.valueText));
        assertEquals("¥2700.00", textOf(bill, R.id.nameText));
    }

    @Test
    public void paymentRecordsListABillsPayments() {
        // B2611 was paid before, so it has the payment record T20261103001 and a paid total of
        // 2700.00.
        navigator.openPayRecord(host, "B2611");
        PayRecordActivity records = next(host, PayRecordActivity.class);
        View record = row(records.getWindow().getDecorView(), "T20261103001");
        assertEquals("Rent 2026-11", textOf(record, R.id.record_name));
        assertEquals("¥2700.00", textOf(record, R.id.record_money));
        assertEquals("Wallet pay", textOf(record, R.id.record_method));
        assertEquals("已缴 ¥2700.00", textOf(records.getWindow().getDecorView(), R.id.amountText));
    }

    @Test
    public void severalBillsShowTogether() {
        navigator.openMyBillDetailsList(host, new ArrayList<>(Arrays.asList("B2612", "B2611")));
        MyBillDetailsActivity1 details = next(host, MyBillDetailsActivity1.class);
        LinearLayout lines = details.findViewById(R.id.contentLayout);
        // The two bills, one unpaid and one paid, appear as lines in the order their codes were
        // given.
        waitFor(() -> lines.getChildCount() == 2);
        assertEquals("Rent 2026-12", textOf(lines.getChildAt(0), R.id.item_name));
        assertEquals("Rent 2026-11", textOf(lines.getChildAt(1), R.id.item_name));
        assertEquals("¥2700.00", textOf(details.getWindow().getDecorView(), R.id.amountText));
    }

    /** Pays a bill from its details with the first channel, up to the payment app's answer. */
    private SelectPaymentActivity payFromTheDetails(String billCode) {
        navigator.openMyBillDetails(host, billCode);
        MyBillDetailsActivity details = next(host, MyBillDetailsActivity.class);
        TextView payButton = details.findViewById(R.id.totalText);
        // Waits until the pay button's text has loaded before tapping it.
        waitFor(() -> payButton.getText().toString().startsWith("确认支付"));
        payButton.performClick();
        // The details screen finishes after it has started the payment screen.
        waitFor(details::isFinishing);
        SelectPaymentActivity pay = next(details, SelectPaymentActivity.class);
        row(pay.getWindow().getDecorView(), "Wallet pay").performClick();
        pay.findViewById(R.id.confirmButton).performClick();
        // Returns once the payment screen closes, which happens when the user paid, or once an
        // alert is showing, which asks whether to pay again when the user did not pay; callers
        // check which of the two happened.
        waitFor(() -> pay.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return pay;
    }
}
