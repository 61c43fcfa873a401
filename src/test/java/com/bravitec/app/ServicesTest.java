package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.frame;
import static com.bravitec.app.ScreenSteps.launch;
import static com.bravitec.app.ScreenSteps.pickFirstPhoto;
import static com.bravitec.app.ScreenSteps.textOf;
import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.AllServiceActivity;
import com.bravitec.app.my.activity.DoorLockActivity;
import com.bravitec.app.my.activity.DoorLockListActivity;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.MessageActivity;
import com.bravitec.app.my.activity.NotificationActivity;
import com.bravitec.app.my.activity.RepairCreateActivity;
import com.bravitec.app.my.activity.ScanCodeActivity;
import com.bravitec.app.my.activity.VisitorActivity;
import com.bravitec.app.my.activity.VisitorInviteActivity;
import com.bravitec.app.my.activity.WebNewActivity;
import com.bravitec.app.util.ActivityNavigator;
import com.bravitec.app.util.SchemeRouter;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import event.ScanResultEvent;
import standin.RentalStandIn;

/** The service screens, each opened as the app opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * The seeded member most tests sign in as; the backend's per-member records are read back
     * under the same number.
     */
    private static final String MOBILE = "13800000001";

    /**
     * The tests read what the screens sent from this backend's stored visitors, unlocks, work
     * orders, files and notices.
     */
    private final RentalStandIn backend = StandInBackend.get();

    @Test
    public void anInvitationShowsInTheVisitorList() {
        StandInBackend.signIn(MOBILE);
        ActivityController<VisitorActivity> list = open(VisitorActivity.class, ActivityNavigator.getInstance()::openVisitor);
        RecyclerView rows = list.get().findViewById(R.id.recyclerView);
        // The seeded visitor row showing first confirms the list has loaded before the invite
        // entry is used.
        assertNotNull(waitForRow(rows, R.id.tvNickname, "Wang Fang"));

        VisitorInviteActivity invite = openInvite(list.get());
        ((EditText) invite.findViewById(R.id.etErrorName)).setText("Chen Jie");
        ((EditText) invite.findViewById(R.id.etErrorPhone)).setText("13900000088");
        ((LinearLayout) invite.findViewById(R.id.durationList)).getChildAt(1).performClick();
        invite.findViewById(R.id.submitButton).performClick();
        TextView code = invite.findViewById(R.id.inviteCodeText);
        // The invite code text stays empty until the backend's answer is shown, so its filling
        // marks the submit as done.
        waitUntil(() -> code.getText().length() > 0);
        // The test expects the new invitation to come first in the member's visitor list.
        JsonObject issued = backend.visitorsOf(MOBILE).get(0);
        assertEquals("Chen Jie", issued.get("visitorName").getAsString());
        assertEquals("13900000088", issued.get("visitorPhone").getAsString());
        // The shown text is the fixed prefix followed by the code the backend issued.
        assertEquals("邀请码：" + issued.get("inviteCode").getAsString(), code.getText().toString());
        assertEquals(4, hoursBetween(issued));

        // Pausing and resuming the controller makes the list reload, which brings the new
        // visitor's row in.
        list.pause().resume();
        View row = waitForRow(rows, R.id.tvNickname, "Chen Jie");
        assertEquals("13900000088", textOf(row, R.id.tvPhone));
        assertEquals("有效", textOf(row, R.id.tvStatus));
    }

    @Test
    public void aVisitorIsInvitedAgainForTheDurationChosen() {
        StandInBackend.signIn(MOBILE);
        ActivityController<VisitorActivity> list = open(VisitorActivity.class, ActivityNavigator.getInstance()::openVisitor);
        View row = waitForRow(list.get().findViewById(R.id.recyclerView), R.id.tvNickname, "Wang Fang");
        // Re-inviting starts from an existing row, so the invite screen already knows the visitor
        // and hides the phone field.
        row.findViewById(R.id.tvInvite).performClick();

        VisitorInviteActivity invite = next(list.get(), VisitorInviteActivity.class).get();
        assertEquals("Wang Fang", textOf(invite.getWindow().getDecorView(), R.id.tvNickName));
        assertEquals(View.GONE, invite.findViewById(R.id.etErrorPhone).getVisibility());
        ((LinearLayout) invite.findViewById(R.id.durationList)).getChildAt(3).performClick();
        invite.findViewById(R.id.submitButton).performClick();
        waitUntil(() -> textOf(invite.getWindow().getDecorView(), R.id.tvNoErrorStr).equals("已再次邀请"));
        // The re-invite updates the seeded visitor's record, so it is found by its visitor code,
        // not by position.
        JsonObject visitor = backend.visitorsOf(MOBILE).stream()
                .filter(v -> v.get("contractPersonVisitorCode").getAsString().equals("V0001")).findFirst().get();
        assertEquals(24, hoursBetween(visitor));
        assertEquals("有效", visitor.get("statusName").getAsString());
        assertEquals("邀请码：" + visitor.get("inviteCode").getAsString(), textOf(invite.getWindow().getDecorView(), R.id.inviteCodeText));
    }

    @Test
    public void anInviteWithNoPhoneIsRefusedOnTheScreen() {
        StandInBackend.signIn(MOBILE);
        ActivityController<VisitorActivity> list = open(VisitorActivity.class, ActivityNavigator.getInstance()::openVisitor);
        VisitorInviteActivity invite = openInvite(list.get());
        ((EditText) invite.findViewById(R.id.etErrorName)).setText("Sun Mei");
        invite.findViewById(R.id.submitButton).performClick();
        // One frame lets the posted validation message be drawn before it is read.
        frame();
        assertEquals("请输入访客手机号", textOf(invite.getWindow().getDecorView(), R.id.tvNoErrorStr));
        // The refused invite must leave no visitor of that name in the backend.
        assertTrue(backend.visitorsOf(MOBILE).stream().noneMatch(v -> v.get("visitorName").getAsString().equals("Sun Mei")));
    }

    @Test
    public void quickUnlockOpensTheRoomDoorRemotely() {
        StandInBackend.signIn(MOBILE);
        DoorLockActivity lock = open(DoorLockActivity.class, ActivityNavigator.getInstance()::openDoorLock).get();
        View row = waitForRow(lock.findViewById(R.id.quickList), R.id.name, "Room 1203");
        // New unlocks are appended, so the record at index before is the one this tap causes.
        int before = backend.unlocks().size();
        row.performClick();
        waitUntil(() -> backend.unlocks().size() > before);
        JsonObject unlock = backend.unlocks().get(before);
        assertEquals("L0001", unlock.get("lockCode").getAsString());
        // A quick-list tap is recorded as "remote", while the door list's open button below is
        // recorded as "app".
        assertEquals("remote", unlock.get("way").getAsString());
        assertEquals(MOBILE, unlock.get("mobile").getAsString());
        assertNotNull(waitForRow(lock.findViewById(R.id.quickList), R.id.tip, "开锁成功"));
    }

    @Test
    public void theLockPasswordIsChanged() {
        StandInBackend.signIn(MOBILE);
        DoorLockActivity lock = open(DoorLockActivity.class, ActivityNavigator.getInstance()::openDoorLock).get();
        // The tab strip's first child holds the tab views, and child 1 is the password tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) lock.findViewById(R.id.indicatorTab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        // The password page only exists after frames run, so findViewById can return null until
        // then; the null check keeps the wait going.
        waitUntil(() -> {
            frame();
            View submit = lock.findViewById(R.id.finishBtn);
            return submit != null && submit.isShown();
        });
        ((EditText) lock.findViewById(R.id.password)).setText("135790");
        lock.findViewById(R.id.finishBtn).performClick();
        // The close button only shows once the backend has accepted the change.
        waitUntil(() -> lock.findViewById(R.id.closeBtn).isShown());
        assertEquals("门锁密码修改成功", textOf(lock.getWindow().getDecorView(), R.id.title));
        assertEquals("135790", backend.lockPassword("L0001"));
    }

    @Test
    public void theDoorListOpensADoor() {
        StandInBackend.signIn(MOBILE);
        DoorLockListActivity doors = open(DoorLockListActivity.class, ActivityNavigator.getInstance()::openDoorLockList).get();
        RecyclerView rows = doors.findViewById(R.id.recyclerView);
        assertNotNull(waitForRow(rows, R.id.name, "Room 1203"));
        int before = backend.unlocks().size();
        // The gate's row is found by name, and its open button sends an unlock for that gate's
        // lock.
        waitForRow(rows, R.id.name, "Main gate").findViewById(R.id.btnOpen).performClick();
        waitUntil(() -> backend.unlocks().size() > before);
        assertEquals("L0002", backend.unlocks().get(before).get("lockCode").getAsString());
        assertEquals("app", backend.unlocks().get(before).get("way").getAsString());
        // The row is looked up again after the unlock, and frames run until its open text takes
        // the opened form.
        View gate = waitForRow(rows, R.id.name, "Main gate");
        waitUntil(() -> {
            frame();
            return textOf(gate, R.id.open).startsWith("已开门");
        });
    }

    @Test
    public void aRepairRequestIsSubmittedWithACategoryATimeAndAPhoto() throws Exception {
        // The photo is put into the device album before the screen opens, so the picker lists it.
        File photo = DevicePhotos.put("leak.jpg");
        StandInBackend.signIn(MOBILE);
        RepairCreateActivity repair = open(RepairCreateActivity.class, ActivityNavigator.getInstance()::openRepairCreate).get();
        // The category chosen here is expected to reach the backend as category code RC02.
        waitForRow(repair.findViewById(R.id.imageList), R.id.choiceTitle, "Electrical").performClick();
        // A null text takes the first time slot that shows a title, and its text is read before
        // the tap so it can be compared with the stored appointment.
        View time = waitForRow(repair.findViewById(R.id.secondList), R.id.choiceTitle, null);
        String slot = textOf(time, R.id.choiceTitle);
        time.performClick();
        ((EditText) repair.findViewById(R.id.descriptionInput)).setText("The kitchen tap leaks.");
        repair.findViewById(R.id.addPhoto).performClick();
        pickFirstPhoto(repair);
        ViewGroup photos = repair.findViewById(R.id.photoGrid);
        // The grid reaching two children marks that the picked photo has been added.
        waitUntil(() -> photos.getChildCount() == 2);

        repair.findViewById(R.id.submitButton).performClick();
        // The screen finishing marks that the submit has gone through.
        waitUntil(repair::isFinishing);
        List<JsonObject> orders = backend.workOrders();
        // The newest work order is the last one in the backend's list.
        JsonObject order = orders.get(orders.size() - 1);
        assertEquals("RC02", order.get("categoryCode").getAsString());
        assertEquals(slot, order.get("appointmentTime").getAsString());
        assertEquals("The kitchen tap leaks.", order.get("description").getAsString());
        assertEquals(MOBILE, order.get("contactMobile").getAsString());
        // The order refers to its upload by file code; the stored file record gives the name and
        // the key under which the bytes were kept, compared here with the album file's bytes.
        JsonObject file = backend.savedFile(order.getAsJsonArray("fileCodes").get(0).getAsString());
        assertEquals("leak.jpg", file.get("fileName").getAsString());
        assertTrue(Arrays.equals(Files.readAllBytes(photo.toPath()), backend.uploadedFile(file.get("filekey").getAsString())));
    }

    @Test
    public void readingANoticeTypeClearsItsUnreadCountAndTheFlag() {
        // a member of their own, so that the notices read here stay unread for the other tests' member
        String mobile = "13800000016";
        StandInBackend.signIn(mobile);
        ActivityController<MessageActivity> centre = open(MessageActivity.class,
                main -> ActivityNavigator.getInstance().openMessageForResult(main, 5555));
        RecyclerView types = centre.get().findViewById(R.id.recycleview);
        View system = waitForRow(types, R.id.item_tv_text, "System notices");
        // Before reading, the system type shows one unread notice and the header counts two in
        // all.
        assertEquals("1", textOf(system, R.id.item_oval));
        assertEquals("未读消息 2 条", textOf(centre.get().getWindow().getDecorView(), R.id.my_notice));

        system.performClick();
        NotificationActivity notices = next(centre.get(), NotificationActivity.class).get();
        View notice = waitForRow(notices.findViewById(R.id.recyclerView), R.id.titleText, "Water maintenance");
        assertEquals("Water is off on Friday 9:00-12:00.", textOf(notice, R.id.contentText));

        // Coming back to the centre is simulated by pause and resume, which reloads the counts
        // after the notice was opened.
        centre.pause().resume();
        waitUntil(() -> textOf(centre.get().getWindow().getDecorView(), R.id.my_notice).equals("未读消息 1 条"));
        // With its unread count at zero, the type's badge is hidden.
        assertEquals(View.GONE, waitForRow(types, R.id.item_tv_text, "System notices").findViewById(R.id.item_oval).getVisibility());
        assertEquals(1, backend.unreadNoticeCount(mobile));

        waitForRow(types, R.id.item_tv_text, "Bill notices").performClick();
        NotificationActivity bills = next(centre.get(), NotificationActivity.class).get();
        assertNotNull(waitForRow(bills.findViewById(R.id.recyclerView), R.id.titleText, "Bill issued"));
        // Opening the second type reads its single notice, which leaves the member with no unread
        // notices.
        assertEquals(0, backend.unreadNoticeCount(mobile));
    }

    @Test
    public void aWebLinkOpensItsPage() {
        // No member signs in here; the link alone is routed.
        WebNewActivity web = open(WebNewActivity.class,
                main -> SchemeRouter.routeUrl(main, "bravitec://web/https://m-app.example/activity?title=Spring")).get();
        // The page is loaded without the query string, and its title parameter becomes the
        // screen's title.
        assertEquals("https://m-app.example/activity", shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Spring", textOf(web.getWindow().getDecorView(), R.id.titleText));
    }

    @Test
    public void allServicesListsTheMembersEntriesAndOpensOne() {
        StandInBackend.signIn(MOBILE);
        AllServiceActivity services = open(AllServiceActivity.class, ActivityNavigator.getInstance()::openAllService).get();
        RecyclerView rows = services.findViewById(R.id.recyclerView);
        // Waiting for one known entry means the rows are laid out; the names are then read from
        // the attached children in their shown order.
        waitForRow(rows, R.id.item_tv_text, "Visitors");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(textOf(rows.getChildAt(i), R.id.item_tv_text));
        }
        assertEquals(List.of("My bills", "Door lock", "Visitors", "Messages", "Help centre", "Settings", "Water and electricity", "My leases", "Enterprise check-in"), names);

        waitForRow(rows, R.id.item_tv_text, "Visitors").performClick();
        // Tapping an entry only starts its screen, so the started intent's class is checked
        // without building that screen.
        assertEquals(VisitorActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(shadows = DevicePhotos.Pictures.class)
    public void aQrCodePictureFromTheAlbumGivesItsText() throws WriterException {
        DevicePhotos.put("bill-qr.png", qrPicture("bravitec://billDetails?billCode=B0001"));
        ScanCodeActivity scan = open(ScanCodeActivity.class, ActivityNavigator.getInstance()::openScanCode).get();
        ScanResults results = new ScanResults();
        // The scanner posts its result on EventBus's default bus, so the receiver is registered
        // before the pick.
        EventBus.getDefault().register(results);
        try {
            scan.findViewById(R.id.btnAlbum).performClick();
            pickFirstPhoto(scan);
        } finally {
            // Unregistering in finally keeps the receiver off the default bus for later tests,
            // even when the pick fails.
            EventBus.getDefault().unregister(results);
        }
        assertEquals(List.of("bravitec://billDetails?billCode=B0001"), results.texts);
        // The result comes back exactly once with the encoded text, and the scanner closes itself.
        assertTrue(scan.isFinishing());
    }

    /** Receives what the scanner posts. */
    public static class ScanResults {
        /**
         * Collects each scanned text in the order it was posted.
         */
        final List<String> texts = new ArrayList<>();

        @Subscribe
        public void onScan(ScanResultEvent event) {
            texts.add(event.getScan().getOriginalValue());
        }
    }

    /** Starts the app, has it open a screen (as opener does it) and builds that screen. */
    private static <T extends Activity> ActivityController<T> open(Class<T> type, Consumer<MainActivity> opener) {
        // Each call launches a new MainActivity from the launcher intent, so screens never share a
        // starting activity.
        MainActivity main = launch();
        opener.accept(main);
        return next(main, type);
    }

    /** Builds the screen that from started last, which must be of this type. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Returns the controller rather than the activity, so a test can pause and resume the
        // screen.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Opens the invite screen from the visitor list's invite entry, once the invite settings are in. */
    private static VisitorInviteActivity openInvite(VisitorActivity list) {
        // A non-empty title marks that the invite settings have loaded, and only then is the
        // invite entry tapped.
        waitUntil(() -> textOf(list.getWindow().getDecorView(), R.id.titleText).length() > 0);
        list.findViewById(R.id.actionButton).performClick();
        return next(list, VisitorInviteActivity.class).get();
    }

    /** The list's row whose view id shows this text (any row with that view when text is null), once laid out. */
    private static View waitForRow(RecyclerView list, int id, String text) {
        // A one-element array lets the lambda hand the matched row back.
        View[] found = new View[1];
        waitUntil(() -> {
            // A frame runs before each search, so rows the list adds after loading get laid out.
            frame();
            // The search stops at the first match and only looks at rows currently attached as
            // children.
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                TextView view = list.getChildAt(i).findViewById(id);
                if (view != null && (text == null || text.equals(view.getText().toString()))) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * The difference is truncated to whole hours, so a start of 10:00 and an end of 14:30 give 4.
     */
    private static long hoursBetween(JsonObject visitor) {
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        return Duration.between(LocalDateTime.parse(visitor.get("startTime").getAsString(), minutes),
                LocalDateTime.parse(visitor.get("endTime").getAsString(), minutes)).toHours();
    }

    private static Bitmap qrPicture(String text) throws WriterException {
        // A 240 by 240 module matrix whose set cells become black pixels and the rest white.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        int[] pixels = new int[240 * 240];
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Pixels are filled row by row, so the cell at x 5, y 2 goes to index 2 * 240 + 5
                // = 485.
                pixels[y * 240 + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, 240, 240, Bitmap.Config.ARGB_8888);
    }
}
