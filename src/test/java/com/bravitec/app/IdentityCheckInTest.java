/*
 * Exercises real-name certification, the identity form, co-tenants, emergency contacts, check-in
 * and check-out under Robolectric, checking both the screens and the records the backend keeps.
 * Each test signs in, then open builds a bare host, lets an ActivityNavigator call or a scheme
 * link start the screen, and builds a set-up activity from that intent. Controllers go into opened
 * so that tearDown can end them. Photos reach screens through DevicePhotos and the picker's grid
 * in pickPhotos, list dialogs go through openList and pickFromList, and RecyclerView rows are
 * found by forcing layout in row. FaceCheck's face is static and is cleared after each test.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.frame;
import static com.bravitec.app.ScreenSteps.type;
import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravitec.app.my.activity.CheckInPersonEditActivity;
import com.bravitec.app.my.activity.CheckoutActivity;
import com.bravitec.app.my.activity.CheckoutDoneActivity;
import com.bravitec.app.my.activity.ContractDeliverActivity;
import com.bravitec.app.my.activity.EnterpriseCheckInActivity;
import com.bravitec.app.my.activity.IdentifyCheckActivity;
import com.bravitec.app.my.activity.IdentifySuccessStatusActivity;
import com.bravitec.app.my.activity.IdentityAuthActivity;
import com.bravitec.app.my.activity.IdentityInfoActivity;
import com.bravitec.app.my.activity.LivePersonEditActivity;
import com.bravitec.app.my.activity.LivePersonListActivity;
import com.bravitec.app.my.entiy.BookingList;
import com.bravitec.app.my.entiy.IdentifyAuth;
import com.bravitec.app.my.entiy.OssInfoEntiy;
import com.bravitec.app.my.entiy.WebInfo;
import com.bravitec.app.util.ActivityNavigator;
import com.bravitec.app.util.PreferenceHelper;
import com.bravitec.app.util.SchemeRouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import facecheck.FaceCheck;
import standin.RentalStandIn;

/** Real-name authentication, the identity form, co-tenants and emergency contacts, check-in and check-out. */
@RunWith(RobolectricTestRunner.class)
public class IdentityCheckInTest {

    /**
     * The member most tests sign in as; backend.member looks up member records by this mobile.
     */
    private static final String MOBILE = "13800000001";

    /**
     * The backend is obtained as the test instance is built, before any test signs in.
     */
    private final RentalStandIn backend = StandInBackend.get();
    /**
     * Controllers from open, and from the few screens built directly, are kept here so tearDown
     * can end each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** No face before the camera; the screens opened end (the lists stop hearing the app's events). */
    @After
    public void tearDown() {
        // setFace is static, so a face left set would be seen by the next test's camera step.
        FaceCheck.setFace(null);
        for (ActivityController<?> screen : opened) {
            // Each screen is taken through pause, stop and destroy in that order, so its lifecycle
            // runs to the end.
            screen.pause().stop().destroy();
        }
    }

    /** Signs the member in; sign-in stores their contract person's code. */
    private static void signIn(String mobile, String contractPersonCode) {
        StandInBackend.signIn(mobile);
        // The stored contractPersonCode confirms that sign-in picked the expected member.
        assertEquals(contractPersonCode, PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).getString("contractPersonCode"));
    }

    /** A started screen to open others from, and the screen that its opener starts. */
    private <T extends Activity> ActivityController<T> open(Class<T> screen, Consumer<AppCompatActivity> opener) {
        // A bare AppCompatActivity, already resumed by setup(), is the context the opener starts
        // from.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        opener.accept(host);
        // The started intent is only recorded and nothing runs it, so the screen is built from it
        // here, with the extras the opener put.
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Taps the photo box, picks the photos (put on the device) in the album, and returns the pick to the screen. */
    private static void pickPhotos(Activity screen, int box, String... names) {
        pickPhotos(screen, screen.findViewById(box), names);
    }

    private static void pickPhotos(Activity screen, View box, String... names) {
        for (String name : names) {
            // The photos are written before the box is tapped, so the album lists them when the
            // grid opens. Each put goes to the front, so the last name listed is the newest.
            DevicePhotos.put(name);
        }
        // Tapping the box starts the picker for a result. The same start is also queued as a plain
        // started activity; taking it off keeps later getNextStartedActivity calls, which expect
        // the screen's next form, from returning the picker.
        box.performClick();
        ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        // The grid is built from the captured intent, so it runs with the options the screen set.
        ImageGridActivity grid = Robolectric.buildActivity(ImageGridActivity.class, album.intent).setup().get();
        frame();
        // Child 1 of the content root is read as the photo grid; further down, child 0 is the view
        // tapped to finish the pick.
        ViewGroup root = (ViewGroup) ((ViewGroup) grid.findViewById(android.R.id.content)).getChildAt(0);
        GridView photos = (GridView) root.getChildAt(1);
        for (String name : names) {
            for (int i = 0; i < photos.getChildCount(); i++) {
                // Cells are matched by a content description ending in /name, that is, by the
                // photo's path; each matching cell is clicked.
                if (photos.getChildAt(i).getContentDescription().toString().endsWith("/" + name)) {
                    photos.performItemClick(photos.getChildAt(i), i, i);
                }
            }
        }
        // Clicking cells may already finish the grid; only while it is still open is child 0 of
        // the root tapped to confirm.
        if (!grid.isFinishing()) {
            root.getChildAt(0).performClick();
        }
        // The message lists the names, so a failed pick shows which photos it was for.
        assertEquals("picked " + String.join(", ", names), ImagePicker.RESULT_CODE_ITEMS, shadowOf(grid).getResultCode());
        // receiveResult hands the grid's result to the screen under the original request, as
        // closing the picker would.
        shadowOf(screen).receiveResult(album.intent, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
    }

    /** Taps the view until the list dialog it opens has entries (they load with the screen). */
    private static void openList(View view) {
        // Each try taps the view and looks at the newest dialog. An empty list means the entries
        // have not loaded yet, so that dialog is dismissed before the next tap, which leaves only
        // the final dialog open.
        waitUntil(() -> {
            view.performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (((AlertDialog) shown).getListView().getAdapter().getCount() > 0) {
                return true;
            }
            shown.dismiss();
            return false;
        });
    }

    /** Picks an entry of the list dialog shown last. */
    private static void pickFromList(int which) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // performItemClick needs the item's view, so the adapter builds one for the position; both
        // the position and the id are passed as which.
        list.performItemClick(list.getAdapter().getView(which, null, list), which, which);
        frame();
    }

    /** Waits for a list's rows and taps the one showing this text (in the view with this id). */
    private static void tapRow(RecyclerView list, int textId, String text) {
        // Each try advances a frame and searches again, so rows that arrive late are still found.
        waitUntil(() -> {
            frame();
            return row(list, textId, text) != null;
        });
        // The row is searched again so that the click goes to the view as it is laid out now,
        // after the scrolling the search did.
        row(list, textId, text).performClick();
    }

    /** The row showing this text (in the view with this id), scrolled to and laid out; null if none does. */
    private static View row(RecyclerView list, int textId, String text) {
        // Positions are visited one by one. Each is scrolled to and the list is forced through
        // measure and layout at 480×800, so its holder exists even beyond the first screen. A list
        // with no adapter yields null at once.
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(p);
            // An unbound holder, or a row without the id, is skipped. The match uses contains, so
            // a label that only includes the text also matches.
            TextView shown = holder == null ? null : holder.itemView.findViewById(textId);
            if (shown != null && shown.getText().toString().contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The views with this id under the screen's content, in layout order (as in rows of one included layout). */
    private static List<EditText> inputs(Activity screen, int id) {
        List<EditText> found = new ArrayList<>();
        // Starting at android.R.id.content keeps the decor's own views out, and the depth-first
        // walk puts the results in layout order.
        collect(screen.findViewById(android.R.id.content), id, found);
        return found;
    }

    /**
     * A view is added before its children, and the children are walked in index order. The cast is
     * unchecked, so a caller asking for EditText gets every view that carries the id, whatever its
     * type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> void collect(View view, int id, List<T> found) {
        if (view.getId() == id) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * This returns a reader, not the text, so each check in a wait reads the view again.
     */
    private static Supplier<String> text(View view) {
        return () -> ((TextView) view).getText().toString();
    }

    /** waitUntil, failing with the last toast shown (the app's error messages). */
    private static void await(java.util.function.BooleanSupplier condition) {
        try {
            waitUntil(condition);
        } catch (AssertionError e) {
            // The timeout message is replaced with the latest toast's text, which is how the
            // screens report the backend's errors.
            throw new AssertionError("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
    }

    private static JsonObject entry(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            // Returns the first object whose key holds this value as a string; entries without the
            // key are skipped, and null means none matched.
            if (e.getAsJsonObject().has(key) && value.equals(e.getAsJsonObject().get(key).getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void reservationIsCertifiedWithBothIdPhotosAndTheFace() throws Exception {
        signIn(MOBILE, "CP0001");
        // Only the reservation code is set. It must reach the identity form unchanged.
        BookingList booking = new BookingList();
        booking.setReservationCode("RS0001");
        IdentityAuthActivity screen = open(IdentityAuthActivity.class,
                host -> ActivityNavigator.getInstance().openBookingIdentityAuth(host, booking)).get();
        // The screen reports each upload's state in hint_second_title, so the waits read it.
        Supplier<String> status = text(screen.findViewById(R.id.hint_second_title));
        pickPhotos(screen, R.id.uploadFront, "id-front.jpg");
        // The front is uploaded and confirmed before the back is picked.
        await(() -> status.get().equals("人像面已上传"));
        pickPhotos(screen, R.id.uploadBehind, "id-back.jpg");
        await(() -> status.get().equals("国徽面已上传"));

        // The face set here comes back as the checked identity's faceCode.
        FaceCheck.setFace("FACE-LI-MING");
        screen.findViewById(R.id.btnCertification).performClick();
        // Certifying asks for confirmation in a dialog, and its confirmButton goes on.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        waitUntil(screen::isFinishing);

        // the checked identity goes on to the identity form, with the reservation
        Intent form = shadowOf(screen).getNextStartedActivity();
        assertEquals(IdentityInfoActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("RS0001", ((BookingList) form.getSerializableExtra("bookingList")).getReservationCode());
        OssInfoEntiy checked = (OssInfoEntiy) form.getSerializableExtra("authInfo");
        assertEquals("Li Ming", checked.getName());
        assertEquals("110101199504120011", checked.getCertNo());
        assertEquals("FACE-LI-MING", checked.getFaceCode());
        // The front code points to a saved file record whose filekey fetches the uploaded bytes.
        // Those bytes must equal the file written on the device.
        JsonObject front = backend.savedFile(checked.getFrontCode());
        assertEquals("id-front.jpg", front.get("fileName").getAsString());
        assertArrayEquals(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(), "id-front.jpg").toPath()),
                backend.uploadedFile(front.get("filekey").getAsString()));
        assertEquals("id-back.jpg", backend.savedFile(checked.getBehindCode()).get("fileName").getAsString());
    }

    @Test
    public void certifyingWithTheBackPhotoMissingSaysWhichPhotoIsMissing() {
        signIn(MOBILE, "CP0001");
        IdentityAuthActivity screen = open(IdentityAuthActivity.class,
                host -> ActivityNavigator.getInstance().openIdentityAuth(host, IdentifyAuth.OWNING_CONTRACT)).get();
        Supplier<String> status = text(screen.findViewById(R.id.hint_second_title));
        pickPhotos(screen, R.id.uploadFront, "front-only.jpg");
        await(() -> status.get().equals("人像面已上传"));

        screen.findViewById(R.id.btnCertification).performClick();
        // With the back missing, certifying changes the status at once, with no wait, and after a
        // frame the screen is still open.
        assertEquals("请上传身份证国徽面", status.get());
        frame();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void identityFormSavesTheCertificationWithItsEmergencyContact() {
        signIn(MOBILE, "CP0001");
        // The identity arrives already checked, so the form opens filled in; gender code 1 is
        // expected to show as 男 in the third row.
        OssInfoEntiy checked = new OssInfoEntiy();
        checked.setName("Li Ming");
        checked.setCertNo("110101199504120011");
        checked.setGender("1");
        checked.setAddress("12 Garden Road, Beijing");
        IdentityInfoActivity screen = open(IdentityInfoActivity.class, host -> ActivityNavigator.getInstance()
                .openIdentityInfoWithAuth(host, IdentifyAuth.OWNING_CONTRACT, checked)).get();
        frame();
        // the rows in layout order: name, ID number, gender, mobile, address, contact, contact's mobile, relation
        List<EditText> rows = inputs(screen, R.id.inputEdit);
        assertEquals("110101199504120011", rows.get(1).getText().toString());
        assertEquals("男", rows.get(2).getText().toString());
        rows.get(4).setText("88 Lake Road, Room 1203");
        rows.get(5).setText("Zhang Wei");
        rows.get(6).setText("13900000005");
        // The relation list loads with the screen, so openList retries until it has entries. Entry
        // 1 shows 配偶 and is stored as relation 2.
        openList(rows.get(7));
        pickFromList(1);
        assertEquals("配偶", rows.get(7).getText().toString());

        screen.findViewById(R.id.btnCommit).performClick();
        waitUntil(screen::isFinishing);
        assertEquals(IdentifySuccessStatusActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // After committing, the member's record holds the typed address and certificationFlag 1.
        JsonObject member = backend.member(MOBILE);
        assertEquals("88 Lake Road, Room 1203", member.get("address").getAsString());
        assertEquals(1, member.get("certificationFlag").getAsInt());
        // The new contact is stored under the signed-in member's contractPersonCode, CP0001.
        JsonObject contact = entry(backend.checkInData("emergencyContacts"), "name", "Zhang Wei");
        assertEquals("CP0001", contact.get("contractPersonCode").getAsString());
        assertEquals("2", contact.get("relation").getAsString());
    }

    @Test
    public void renterChecksACoTenantsIdFromTheListWithPhotosAndFace() {
        // A member with a lease is signed in, and the list is opened for contract person CP0001
        // with the same 3 that the other list tests pass.
        ScreenSteps.signInOnTheLease();
        LivePersonListActivity list = open(LivePersonListActivity.class,
                host -> ActivityNavigator.getInstance().openLivePersonListForContract(host, "CP0001", 3)).get();
        RecyclerView tenants = list.findViewById(R.id.common_person_list);
        // The co-tenants load after the screen opens; each try advances a frame and searches until
        // Wang Fang's row appears.
        waitUntil(() -> {
            frame();
            return row(tenants, R.id.firstText, "Wang Fang") != null;
        });
        // The row's secondText starts the check screen. It is built from that intent and added to
        // opened so that tearDown ends it.
        row(tenants, R.id.firstText, "Wang Fang").findViewById(R.id.secondText).performClick();
        ActivityController<IdentifyCheckActivity> check = Robolectric.buildActivity(IdentifyCheckActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        opened.add(check);
        IdentifyCheckActivity screen = check.get();
        Supplier<String> status = text(screen.findViewById(R.id.hint_second_title));
        // 未认证 is the status before any photo is uploaded.
        assertEquals("未认证", status.get());
        pickPhotos(screen, R.id.uploadFront, "wang-front.jpg");
        await(() -> status.get().equals("人像面已上传"));
        pickPhotos(screen, R.id.uploadBehind, "wang-back.jpg");
        await(() -> status.get().equals("国徽面已上传"));
        FaceCheck.setFace("FACE-WANG-FANG");
        // With a face set, the face button changes the status at once, with no wait.
        screen.findViewById(R.id.uploadFaceAccess).performClick();
        assertEquals("人脸已采集", status.get());

        screen.findViewById(R.id.start_check).performClick();
        // The success text names the tenant, and the backend then holds T0001 as certified, with
        // the number from the ID.
        await(() -> status.get().equals("认证成功：Wang Fang"));
        JsonObject tenant = entry(backend.checkInData("coTenants"), "contractPersonTenantCode", "T0001");
        assertEquals(1, tenant.get("certificationFlag").getAsInt());
        assertEquals("110101199608230022", tenant.get("certNo").getAsString());
    }

    @Test
    public void successScreenShowsTheCertifiedMember() {
        signIn(MOBILE, "CP0001");
        IdentifySuccessStatusActivity screen = open(IdentifySuccessStatusActivity.class,
                host -> ActivityNavigator.getInstance().openIdentifySuccessStatus(host)).get();
        Supplier<String> number = text(screen.findViewById(R.id.identify_number));
        // The screen fills its fields once the member loads, so the wait is on the ID number and
        // the other fields are read after it.
        waitUntil(() -> number.get().equals("110101199504120011"));
        assertEquals("Li Ming", text(screen.findViewById(R.id.identify_name)).get());
        assertEquals("身份证", text(screen.findViewById(R.id.identify_type)).get());
        assertEquals("男", text(screen.findViewById(R.id.identify_sex)).get());
    }

    @Test
    public void enterpriseCheckInTakesADepartmentAndABed() {
        signIn(MOBILE, "CP0001");
        EnterpriseCheckInActivity screen = open(EnterpriseCheckInActivity.class,
                host -> ActivityNavigator.getInstance().openEnterpriseCheckIn(host)).get();
        // The sign code is typed and committed; the enterprise's name shows once the lookup
        // answers.
        type(screen, R.id.checkCode, "QY2026");
        screen.findViewById(R.id.btnCommit).performClick();
        waitUntil(() -> text(screen.findViewById(R.id.enterpriseName)).get().equals("Bravo Tech Co., Ltd."));

        screen.findViewById(R.id.departmentCode).performClick();
        Dialog departments = ShadowDialog.getLatestDialog();
        ((EditText) departments.findViewById(R.id.searchInput)).setText("Sales");
        departments.findViewById(R.id.confirmIcon).performClick();
        RecyclerView departmentList = departments.findViewById(R.id.departmentList);
        waitUntil(() -> departmentList.getAdapter() != null && departmentList.getAdapter().getItemCount() == 1);
        tapRow(departmentList, R.id.nameText, "Sales");
        assertEquals("Sales", text(screen.findViewById(R.id.departmentCode)).get());

        // the signer is a man: of the free beds, only the men's are offered
        screen.findViewById(R.id.room).performClick();
        // The bed dialog is awaited by its bedList, and that list must hold a single bed.
        waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bedList) != null);
        RecyclerView beds = ShadowDialog.getLatestDialog().findViewById(R.id.bedList);
        assertEquals(1, beds.getAdapter().getItemCount());
        tapRow(beds, R.id.name, "0301 Bed A");
        ViewGroup costs = screen.findViewById(R.id.layoutCostDetail);
        // Choosing the bed fills the cost breakdown with two lines, the first of them the monthly
        // rent of 1200.00.
        waitUntil(() -> costs.getChildCount() == 2);
        assertEquals("Rent per month  1200.00", ((TextView) costs.getChildAt(0)).getText().toString());

        screen.findViewById(R.id.btnCommit).performClick();
        waitUntil(screen::isFinishing);
        // The check-in is stored under bed code B0301A with the department and the member's
        // mobile. In contract QY2026, the bed with that code is then marked occupied.
        JsonObject checkIn = entry(backend.checkInData("enterpriseCheckIns"), "bedCode", "B0301A");
        assertEquals("Sales", checkIn.get("departmentName").getAsString());
        assertEquals(MOBILE, checkIn.get("mobile").getAsString());
        assertTrue(entry(entry(backend.checkInData("enterpriseContracts"), "signCode", "QY2026").getAsJsonArray("beds"),
                "bedCode", "B0301A").get("occupied").getAsBoolean());
        // then the contract to sign
        WebInfo sign = (WebInfo) shadowOf(screen).getNextStartedActivity().getSerializableExtra("webInfo");
        // The signing page's URL ends with sign/ followed by the stored check-in's
        // contractPersonCode.
        assertTrue(sign.getUrl().endsWith("sign/" + checkIn.get("contractPersonCode").getAsString()));
    }

    @Test
    public void handoverIsConfirmed() {
        signIn(MOBILE, "CP0001");
        ContractDeliverActivity screen = open(ContractDeliverActivity.class,
                host -> ActivityNavigator.getInstance().openContractDeliver(host, "CT0001")).get();
        RecyclerView meters = screen.findViewById(R.id.itemList);
        // The meters arrive after the screen opens, then a frame lets both lists fill: two meters
        // and two detail rows.
        waitUntil(() -> meters.getAdapter() != null);
        frame();
        assertEquals(2, meters.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.detailList)).getAdapter().getItemCount());
        Supplier<String> status = text(screen.findViewById(R.id.statusText));
        assertEquals("待确认", status.get());

        ((TextView) screen.findViewById(R.id.agreementCheck)).performClick();
        // With the agreement ticked, totalText confirms the handover. Once confirmed it is hidden,
        // and the backend's handover for CT0001 has confirmFlag 1.
        screen.findViewById(R.id.totalText).performClick();
        await(() -> status.get().equals("已确认交付"));
        assertEquals(1, entry(backend.checkInData("handovers"), "contractCode", "CT0001").get("confirmFlag").getAsInt());
        assertEquals(View.GONE, screen.findViewById(R.id.totalText).getVisibility());
    }

    @Test
    public void coTenantIsAddedFromIdPhotosThenEditedAndDeleted() {
        signIn(MOBILE, "CP0001");
        ActivityController<LivePersonListActivity> list = open(LivePersonListActivity.class,
                host -> ActivityNavigator.getInstance().openLivePersonListForContract(host, "CP0001", 3));
        LivePersonListActivity screen = list.get();
        RecyclerView tenants = screen.findViewById(R.id.common_person_list);
        waitUntil(() -> tenants.getAdapter() != null);

        // add: the ID card's two photos, then the form
        pickPhotos(screen, (View) screen.findViewById(R.id.itemLayout).getParent(), "tenant-front.jpg", "tenant-back.jpg");
        // The form starts only after both uploads, so the wait peeks at the queue before the
        // intent is taken.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent add = shadowOf(screen).getNextStartedActivity();
        // The CheckInfo extra carries the uploaded photos' codes, and the back's file record keeps
        // the name tenant-back.jpg.
        OssInfoEntiy photos = (OssInfoEntiy) add.getSerializableExtra("CheckInfo");
        assertEquals("tenant-back.jpg", backend.savedFile(photos.getBehindCode()).get("fileName").getAsString());
        LivePersonEditActivity form = Robolectric.buildActivity(LivePersonEditActivity.class, add).setup().get();
        // the rows in layout order: name, ID type, ID number, mobile, gender
        List<EditText> rows = inputs(form, R.id.inputText);
        // Only rows 0, 2 and 3 (name, ID number, mobile) are typed; ID type and gender stay as the
        // form filled them.
        rows.get(0).setText("Chen Jie");
        rows.get(2).setText("110101199901010033");
        rows.get(3).setText("13800000007");
        form.findViewById(R.id.bottom_text).performClick();
        waitUntil(form::isFinishing);
        JsonObject added = entry(backend.checkInData("coTenants"), "name", "Chen Jie");
        // The stored co-tenant's certFileDTO refers to the same front code that the photo upload
        // produced.
        assertEquals(photos.getFrontCode(), added.getAsJsonObject("certFileDTO").get("frontCode").getAsString());
        assertEquals("CP0001", added.get("contractPersonCode").getAsString());

        // edit: the list shows the new co-tenant on coming back; a tap opens it
        list.pause().resume();
        tapRow(tenants, R.id.firstText, "Chen Jie");
        form = Robolectric.buildActivity(LivePersonEditActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        EditText mobile = inputs(form, R.id.inputText).get(3);
        assertEquals("13800000007", mobile.getText().toString());
        mobile.setText("13800000008");
        form.findViewById(R.id.bottom_text).performClick();
        waitUntil(form::isFinishing);
        // The code given at the add finds the same record after the edit, and shows when the
        // delete has removed it.
        String code = added.get("contractPersonTenantCode").getAsString();
        assertEquals("13800000008", entry(backend.checkInData("coTenants"), "contractPersonTenantCode", code).get("mobile").getAsString());

        // delete, once confirmed
        list.pause().resume();
        // The wait lasts until the reloaded row's secondText starts with the new mobile, so the
        // delete tap lands on the current row.
        waitUntil(() -> {
            frame();
            View row = row(tenants, R.id.firstText, "Chen Jie");
            return row != null && ((TextView) row.findViewById(R.id.secondText)).getText().toString().startsWith("13800000008");
        });
        // thirdText starts the delete, and the AlertDialog's positive button confirms it.
        row(tenants, R.id.firstText, "Chen Jie").findViewById(R.id.thirdText).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The backend record goes first, and then the row leaves the list.
        waitUntil(() -> entry(backend.checkInData("coTenants"), "contractPersonTenantCode", code) == null);
        waitUntil(() -> {
            frame();
            return row(tenants, R.id.firstText, "Chen Jie") == null;
        });
    }

    @Test
    public void checkInPersonIsEditedFromTheListAndSaved() {
        ScreenSteps.signInOnTheLease();
        LivePersonListActivity screen = open(LivePersonListActivity.class,
                host -> ActivityNavigator.getInstance().openLivePersonListForContract(host, "CP0001", 3)).get();
        // the check-in person's row comes first: renamed, then named back (other tests see the seeded name)
        TextView name = screen.findViewById(R.id.firstText);
        // Each pair holds the name expected now and the name to set, so the second round restores
        // Li Ming.
        for (String[] rename : new String[][] {{"Li Ming", "Li Mingyu"}, {"Li Mingyu", "Li Ming"}}) {
            waitUntil(() -> text(name).get().equals(rename[0]));
            ((View) name.getParent()).performClick();
            CheckInPersonEditActivity form = Robolectric.buildActivity(CheckInPersonEditActivity.class,
                    shadowOf(screen).getNextStartedActivity()).setup().get();
            List<EditText> rows = inputs(form, R.id.inputEdit);
            assertEquals("110101199504120011", rows.get(1).getText().toString());
            rows.get(0).setText(rename[1]);
            // labelText is the form's save control. The save is checked on the backend's member
            // record, and await reports the last toast if it times out.
            form.findViewById(R.id.labelText).performClick();
            await(() -> rename[1].equals(backend.member(MOBILE).get("name").getAsString()));
        }
        waitUntil(() -> text(name).get().equals("Li Ming"));
    }

    @Test
    public void checkInPersonsPhoneIsSavedFromTheTenantInfoLink() {
        signIn(MOBILE, "CP0001");
        LivePersonListActivity screen = open(LivePersonListActivity.class, host -> SchemeRouter.routeUrl(host, "bravitec://tenantInfo")).get();
        TextView phone = screen.findViewById(R.id.thirdText);
        // thirdText holds the phone once the list loads, and its parent opens the person's form.
        waitUntil(() -> !text(phone).get().isEmpty());
        ((View) phone.getParent()).performClick();
        CheckInPersonEditActivity form = Robolectric.buildActivity(CheckInPersonEditActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Row 2 of this form is the phone; the save is checked by the list's phone text.
        inputs(form, R.id.inputEdit).get(2).setText("13911110000");
        form.findViewById(R.id.labelText).performClick();
        await(() -> text(phone).get().equals("13911110000"));
    }

    @Test
    public void coTenantsAtTheLimitCanNoLongerBeAdded() {
        signIn(MOBILE, "CP0001");
        // With a limit of 1, the hint states the limit and the add button, the parent of
        // itemLayout, is gone.
        LivePersonListActivity screen = open(LivePersonListActivity.class,
                host -> ActivityNavigator.getInstance().openLivePersonListWithLimit(host, 1)).get();
        waitUntil(() -> text(screen.findViewById(R.id.common_hint)).get().equals("同住人已达上限（1人）"));
        assertEquals(View.GONE, ((View) screen.findViewById(R.id.itemLayout).getParent()).getVisibility());
    }

    @Test
    public void emergencyContactComesBackToTheListThatOpenedItsForm() {
        signIn(MOBILE, "CP0001");
        LivePersonListActivity screen = open(LivePersonListActivity.class,
                host -> ActivityNavigator.getInstance().openLivePersonListForContract(host, "CP0001", 3)).get();
        RecyclerView contacts = screen.findViewById(R.id.emergencyContactRecyclerView);
        waitUntil(() -> contacts.getAdapter() != null);
        // the form takes the relations the list loaded
        Intent[] edit = new Intent[1];
        // The add button is tapped until the started form carries a non-empty relationList; the
        // one-slot array keeps the last intent after the lambda.
        waitUntil(() -> {
            screen.findViewById(R.id.addEmergencyContact).performClick();
            edit[0] = shadowOf(screen).getNextStartedActivity();
            return !edit[0].getParcelableArrayListExtra("relationList").isEmpty();
        });
        assertEquals(CheckInPersonEditActivity.class.getName(), edit[0].getComponent().getClassName());

        CheckInPersonEditActivity form = Robolectric.buildActivity(CheckInPersonEditActivity.class, edit[0]).setup().get();
        List<EditText> rows = inputs(form, R.id.inputEdit);
        rows.get(0).setText("Zhao Lei");
        rows.get(1).setText("13900000006");
        // Row 2 opens the relation list. Entry 3 shows as 同事 in the list row and is stored as
        // relation 4.
        rows.get(2).performClick();
        pickFromList(3);
        form.findViewById(R.id.labelText).performClick();
        // Saving finishes the form at once, checked with no wait; the list then shows the contact
        // as name（relation） mobile.
        assertTrue(form.isFinishing());

        waitUntil(() -> {
            frame();
            return row(contacts, R.id.name, "Zhao Lei（同事） 13900000006") != null;
        });
        JsonObject stored = entry(backend.checkInData("emergencyContacts"), "name", "Zhao Lei");
        assertEquals("CP0001", stored.get("contractPersonCode").getAsString());
        assertEquals("4", stored.get("relation").getAsString());
    }

    @Test
    public void moveOutSettlementWithAReasonAndABankAccountIsSubmitted() {
        signIn(MOBILE, "CP0001");
        CheckoutActivity screen = open(CheckoutActivity.class,
                host -> ActivityNavigator.getInstance().openCheckout(host, "CO0001", "CT0001")).get();
        // Once the checkout loads, the refund hint shows 1800.00 with three detail lines under it.
        waitUntil(() -> text(screen.findViewById(R.id.refund_hint)).get().equals("应退金额 1800.00"));
        assertEquals(3, ((ViewGroup) screen.findViewById(R.id.detail_content)).getChildCount());

        openList(screen.findViewById(R.id.checkout_reason_layout));
        // Reason entry 0 is 工作调动, which is stored as checkoutReason.
        pickFromList(0);
        waitUntil(() -> text(screen.findViewById(R.id.checkout_reason)).get().equals("工作调动"));

        type(screen, R.id.bank_cardholder_text, "Li Ming");
        // This works like openList, but the bank dialog holds a RecyclerView, so the tap repeats
        // until bankList has rows, dismissing each empty dialog.
        waitUntil(() -> {
            screen.findViewById(R.id.bank_text).performClick();
            Dialog shown = ShadowDialog.getLatestDialog();
            if (((RecyclerView) shown.findViewById(R.id.bankList)).getAdapter().getItemCount() > 0) {
                return true;
            }
            shown.dismiss();
            return false;
        });
        Dialog banks = ShadowDialog.getLatestDialog();
        ((EditText) banks.findViewById(R.id.searchEdit)).setText("招商");
        // After searching 招商, tapping 招商银行 stores the bank code CMB.
        tapRow(banks.findViewById(R.id.bankList), R.id.textView, "招商银行");
        type(screen, R.id.bank_account_text, "6225880000000001");
        openList(screen.findViewById(R.id.bank_address_text));
        // The address list is picked at two levels, index 1 each time, which shows 广东 深圳 and
        // stores the cityName 深圳.
        pickFromList(1);
        pickFromList(1);
        assertEquals("广东 深圳", text(screen.findViewById(R.id.bank_address_text)).get());
        ((TextView) screen.findViewById(R.id.checkbox)).performClick();

        screen.findViewById(R.id.confirmBtn).performClick();
        waitUntil(screen::isFinishing);
        // Once the screen finishes, the done screen is built from its intent.
        Intent done = shadowOf(screen).getNextStartedActivity();
        assertEquals(CheckoutDoneActivity.class.getName(), done.getComponent().getClassName());
        JsonObject settlement = entry(backend.checkInData("settlements"), "contractChangeOrderCode", "CO0001");
        assertEquals("工作调动", settlement.get("checkoutReason").getAsString());
        assertEquals("REFUND_SUBMITTED", settlement.get("status").getAsString());
        JsonObject account = settlement.getAsJsonObject("checkoutRefundDetailBank");
        assertEquals("CMB", account.get("accountBankCode").getAsString());
        assertEquals("6225880000000001", account.get("accountNumber").getAsString());
        assertEquals("深圳", account.get("cityName").getAsString());
        CheckoutDoneActivity result = Robolectric.buildActivity(CheckoutDoneActivity.class, done).setup().get();
        List<View> titles = new ArrayList<>();
        // Every titleText view is collected, and the last one in layout order must read 退房申请已提交.
        collect(result.findViewById(android.R.id.content), R.id.titleText, titles);
        assertEquals("退房申请已提交", text(titles.get(titles.size() - 1)).get());

        // an account on file that is edited before confirming is sent again, not confirmed as it was
        CheckoutActivity again = open(CheckoutActivity.class,
                host -> ActivityNavigator.getInstance().openCheckout(host, "CO0001", "CT0001")).get();
        // Reopening the same order shows the account on file. Replacing it before confirming must
        // store the new number.
        waitUntil(() -> text(again.findViewById(R.id.bank_account_text)).get().equals("6225880000000001"));
        type(again, R.id.bank_account_text, "6225880000000002");
        ((TextView) again.findViewById(R.id.checkbox)).performClick();
        again.findViewById(R.id.confirmBtn).performClick();
        waitUntil(again::isFinishing);
        JsonObject edited = entry(backend.checkInData("settlements"), "contractChangeOrderCode", "CO0001");
        assertEquals("6225880000000002", edited.getAsJsonObject("checkoutRefundDetailBank").get("accountNumber").getAsString());
    }
}
