/*
 * Drives the water and electricity screens under Robolectric. Each test signs in on the lease,
 * launches MainActivity, and opens a screen through ActivityNavigator. It then follows the figures
 * the backend answers and the recharge and payment flow across activities. Screens are reached
 * from the previous one with ScreenSteps.next, views are found by their shown text with row and
 * text, and loads are awaited with waitFor. PaymentApp.setUserPays is static, so @After turns it
 * back off. Meter balances grow with each paid recharge, so the balance check compares against the
 * figure read before paying.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.next;
import static com.bravitec.app.ScreenSteps.pageShowing;
import static com.bravitec.app.ScreenSteps.row;
import static com.bravitec.app.ScreenSteps.text;
import static com.bravitec.app.ScreenSteps.textOf;
import static com.bravitec.app.ScreenSteps.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravitec.app.my.activity.EnergyRechargeActivity;
import com.bravitec.app.my.activity.EnergyRechargeDetailsActivity;
import com.bravitec.app.my.activity.EnergyUseListActivity;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.NewEnergyRechargeActivity;
import com.bravitec.app.my.activity.PayDoneActivity;
import com.bravitec.app.my.activity.SelectPaymentActivity;
import com.bravitec.app.util.ActivityNavigator;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import billing.PaymentApp;

/**
 * Water and electricity: use, recharges and recharging, from the screens the navigator opens,
 * against the stand-in backend (whose meters' balances grow as the tests' paid recharges land).
 */
@RunWith(RobolectricTestRunner.class)
public class EnergyTest {

    /**
     * Each test opens its first screen through this singleton navigator from host.
     */
    private final ActivityNavigator navigator = ActivityNavigator.getInstance();
    private MainActivity host;

    @Before
    public void openTheAppSignedIn() {
        // The backend is obtained before signing in and launching, both of which talk to it.
        StandInBackend.get();
        ScreenSteps.signInOnTheLease();
        host = ScreenSteps.launch();
    }

    @After
    public void userStopsPaying() {
        // setUserPays is static, so leaving it true would let a later test's payment go through
        // without that test asking for it.
        PaymentApp.setUserPays(false);
    }

    @Test
    public void useByMonthAndByDayShowTheMetersFigures() {
        navigator.openEnergyUseList(host);
        EnergyUseListActivity energy = next(host, EnergyUseListActivity.class);
        // meterPage waits until the fragment whose subjectCode argument is WATER has a view.
        View water = meterPage(energy, "WATER");
        View november = row(water, "2026-11");
        assertEquals("6.20", textOf(november, R.id.amountText));
        assertEquals("5.00 per ton", textOf(water, R.id.tip1));

        // The detail button adds a DialogFragment tagged EnergyUseByDateDetailsDlg. Its Dialog is
        // read only after the fragment is found.
        november.findViewById(R.id.btnDetail).performClick();
        waitFor(() -> energy.getSupportFragmentManager().findFragmentByTag("EnergyUseByDateDetailsDlg") != null);
        Dialog days = ((DialogFragment) energy.getSupportFragmentManager().findFragmentByTag("EnergyUseByDateDetailsDlg")).getDialog();
        text(days.getWindow().getDecorView(), "2026-11Water use");
        // The day is found by its date label, and that label's parent row holds the valueText.
        View firstDay = (View) text(days.getWindow().getDecorView(), "2026-11-01").getParent();
        assertEquals("0.20", textOf(firstDay, R.id.valueText));
    }

    @Test
    public void scrollingToTheEndOfAFullPageOfUseLoadsTheNextPage() {
        navigator.openEnergyUseList(host);
        EnergyUseListActivity energy = next(host, EnergyUseListActivity.class);
        RecyclerView months = meterPage(energy, "ELECTRIC").findViewById(R.id.recyclerView);
        // The first load holds 10 months. Scrolling far past the end must bring the count to 12,
        // and a second scroll reaches the later rows so that row can find 2025-12.
        waitFor(() -> months.getAdapter().getItemCount() == 10);
        months.scrollBy(0, 100000);
        waitFor(() -> months.getAdapter().getItemCount() == 12);
        months.scrollBy(0, 100000);
        row(months, "2025-12");
    }

    @Test
    public void rechargeHistoryListsThePastRecharges() {
        navigator.openEnergyUseList(host);
        View water = meterPage(next(host, EnergyUseListActivity.class), "WATER");
        // recharge_detail switches the water page to its recharge history, where each row is found
        // by its timestamp.
        water.findViewById(R.id.recharge_detail).performClick();
        View recharge = row(water, "2026-10-02 09:00:00");
        assertEquals("Water recharge", textOf(recharge, R.id.commonTitle));
        assertEquals("50.00", textOf(recharge, R.id.commonAmount));
        assertEquals("60.00", textOf(recharge, R.id.commonAfterBalance));
    }

    @Test
    public void aRechargeStaysUnpaidUntilTheTestSaysTheUserPaysThenRaisesTheBalance() {
        navigator.openNewEnergyRecharge(host);
        NewEnergyRechargeActivity recharge = next(host, NewEnergyRechargeActivity.class);
        View water = row(recharge.getWindow().getDecorView(), "Water");
        // The balance text carries the 余额： prefix, which is stripped so that BigDecimal can parse
        // the figure.
        BigDecimal before = new BigDecimal(textOf(water, R.id.amountText).replace("余额：", ""));
        water.performClick();
        // Tapping the meter shows an amount sheet as the latest dialog. Picking the ￥50 row and
        // confirming puts ¥50.00 on the recharge screen (the sheet's sign is the fullwidth ￥, the
        // screen's is ¥).
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        row(sheet, "￥50").performClick();
        text(sheet, "确定").performClick();
        text(recharge.getWindow().getDecorView(), "¥50.00");

        recharge.findViewById(R.id.btnRecharge).performClick();
        SelectPaymentActivity pay = payWithTheFirstChannel(next(recharge, SelectPaymentActivity.class));
        // While the payment app is not paying, the payment screen stays open behind its dialog.
        // Only after setUserPays(true) does pressing the dialog's positive button lead to it
        // finishing.
        assertFalse(pay.isFinishing());
        PaymentApp.setUserPays(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(pay::isFinishing);

        PayDoneActivity done = next(pay, PayDoneActivity.class);
        text(done.getWindow().getDecorView(), "查看水电").performClick();
        View waterUse = meterPage(next(done, EnergyUseListActivity.class), "WATER");
        // The new balance is the old one plus 50, and toPlainString keeps the expected text in
        // plain decimals: a before of 60.00 gives 110.00.
        text(waterUse, before.add(new BigDecimal("50")).toPlainString());
    }

    @Test
    public void aPaidRechargeShowsInTheRechargeRecords() {
        // Here the user pays from the start, so the pay screen goes straight on to
        // PayDoneActivity.
        PaymentApp.setUserPays(true);
        // The 1 makes the pager open on its second page, which the wait below confirms and which
        // pageShowing finds as Electricity.
        navigator.openEnergyRecharge(host, 1);
        EnergyRechargeActivity recharge = next(host, EnergyRechargeActivity.class);
        ViewPager pages = recharge.findViewById(R.id.recharge_viewpager);
        waitFor(() -> pages.getCurrentItem() == 1);
        View electricity = pageShowing(pages, "Electricity");
        text(electricity, "¥20").performClick();
        text(electricity, "立即充值").performClick();
        SelectPaymentActivity pay = payWithTheFirstChannel(next(recharge, SelectPaymentActivity.class));
        assertNotNull(next(pay, PayDoneActivity.class));

        navigator.openEnergyRechargeDetails(host);
        EnergyRechargeDetailsActivity records = next(host, EnergyRechargeDetailsActivity.class);
        ViewPager tabs = records.findViewById(R.id.recharge_viewpager);
        // The page is set only once the records pager has its adapter.
        waitFor(() -> tabs.getAdapter() != null);
        tabs.setCurrentItem(1);
        View electricityRecords = pageShowing(tabs, "Electricity");
        // The Electricity recharge row found is expected to show the 20.00 just paid.
        View latest = row(electricityRecords, "Electricity recharge");
        assertEquals("20.00", textOf(latest, R.id.commonAmount));
    }

    @Test
    public void rechargingWithNoAmountChosenIsRefused() {
        navigator.openNewEnergyRecharge(host);
        NewEnergyRechargeActivity recharge = next(host, NewEnergyRechargeActivity.class);
        row(recharge.getWindow().getDecorView(), "Water");
        recharge.findViewById(R.id.btnRecharge).performClick();
        // With the Water row shown but no amount chosen, tapping recharge only shows a toast, and
        // the screen stays open.
        waitFor(() -> "请选择充值金额".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
    }

    @Test
    public void switchingTheLeaseShowsTheChosenLeasesMetersWithNoErrorAboutTheOldOnes() {
        navigator.openEnergyUseList(host);
        EnergyUseListActivity energy = next(host, EnergyUseListActivity.class);
        meterPage(energy, "WATER");
        energy.findViewById(R.id.btnChange).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        // The lease sheet is a BottomSheetDialog; the tap goes to the row's itemLayout, not to the
        // row's root.
        row(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "企业·Riverside Lofts")
                .findViewById(R.id.itemLayout).performClick();

        // Switching the lease finishes this screen and starts a new one, which shows the text for
        // no meters.
        waitFor(energy::isFinishing);
        text(next(energy, EnergyUseListActivity.class).getWindow().getDecorView(), "暂无水电表");
        // The error toast could come late, so the wait lasts up to 1.5 s and ends early only if
        // the toast shows, which then fails the assertion below.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> ShadowToast.showedToast("水电表不存在") || System.currentTimeMillis() > settled);
        assertFalse(ShadowToast.showedToast("水电表不存在"));
    }

    /** The use page of a meter (its EnergyUseListFragment), once shown. */
    private static View meterPage(EnergyUseListActivity energy, String subjectCode) {
        // page is read twice: inside the wait until it is non-null, then once more to return it.
        waitFor(() -> page(energy, subjectCode) != null);
        return page(energy, subjectCode);
    }

    private static View page(EnergyUseListActivity energy, String subjectCode) {
        for (Fragment fragment : energy.getSupportFragmentManager().getFragments()) {
            // Fragments are told apart by their subjectCode argument, and any fragment without
            // arguments is skipped.
            if (fragment.getArguments() != null && subjectCode.equals(fragment.getArguments().getString("subjectCode"))) {
                return fragment.getView();
            }
        }
        return null;
    }

    /** Chooses the first payment channel and pays, up to the payment app's answer. */
    private static SelectPaymentActivity payWithTheFirstChannel(SelectPaymentActivity pay) {
        // Wallet pay is the channel tapped. After confirming, the pay screen either finishes (when
        // the user pays) or shows an AlertDialog, and the wait accepts either outcome.
        row(pay.getWindow().getDecorView(), "Wallet pay").performClick();
        pay.findViewById(R.id.confirmButton).performClick();
        waitFor(() -> pay.isFinishing() || ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return pay;
    }
}
