/*
 * Drives the store screens end to end in Robolectric, either opening each one through
 * ActivityNavigator with ScreenSteps.open or following a click into the next screen with
 * ScreenSteps.next. Because the backend's replies and the screens' layouts arrive asynchronously,
 * every check first waits with frameUntil, which advances the main looper's clock by 100 ms per
 * attempt until the condition holds or waitUntil's 10 s real-time limit runs out. Assertions read
 * text from RecyclerView rows, dialogs and popups, and marker or polyline data from the AMap
 * views. Favourites and appointments are also checked directly on the backend. The detail-screen
 * helpers share one assumption: the detail list's row positions fixed by part.
 */
package com.bravitec.app;

import static com.bravitec.app.ScreenSteps.frame;
import static com.bravitec.app.ScreenSteps.next;
import static com.bravitec.app.ScreenSteps.open;
import static com.bravitec.app.ScreenSteps.textOf;
import static com.bravitec.app.StandInBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.PoiItem;
import com.bravitec.app.my.activity.AppointDetailActivity;
import com.bravitec.app.my.activity.BrandDetailActivity;
import com.bravitec.app.my.activity.CollectActivityNew;
import com.bravitec.app.my.activity.ImageViewPagerActivity;
import com.bravitec.app.my.activity.SearchNewActivity;
import com.bravitec.app.my.activity.StoreAppointNewActivity;
import com.bravitec.app.my.activity.StoreAroundActivity;
import com.bravitec.app.my.activity.StoreDetailActivity;
import com.bravitec.app.my.activity.StoreListActivity;
import com.bravitec.app.my.activity.StoreNavigationActivity;
import com.bravitec.app.my.entiy.ReqStoreList;
import com.bravitec.app.util.ActivityNavigator;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.RentalStandIn;

/** The store screens, opened as the app opens them, against the stand-in backend and the map stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    /**
     * Member signed in by the favourite and booking tests; the backend keeps favourites and SMS
     * codes per mobile number.
     */
    private static final String MOBILE = "13800000001";

    /**
     * Built with the test instance, so the API host and the guide flag are in place before open or
     * openDetail starts any screen.
     */
    private final RentalStandIn backend = StandInBackend.get();

    @Test
    public void listFilteredByLocationAndRentShowsOnlyMatchingStores() {
        // The list is opened with a freshly constructed request, so the first wait expects both
        // stores.
        StoreListActivity screen = open(StoreListActivity.class,
                host -> ActivityNavigator.getInstance().openStoreList(host, new ReqStoreList()));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two rows before any filter is applied; each later wait compares against this count.
        frameUntil(() -> list.getChildCount() == 2);
        ViewGroup tabs = screen.findViewById(R.id.dropDownMenu);

        // Chooses the first entry of the first tab, which still leaves both stores, and keeps that
        // popup's content so the next call can tell a new popup from this one.
        View places = choose(tabs.getChildAt(0), null, 0);
        frameUntil(() -> list.getChildCount() == 2);
        // Passing the previous popup stops choose from accepting the location popup, which may
        // still be the latest one recorded, as the rent popup.
        choose(tabs.getChildAt(1), places, 0);
        // Only the rent filter narrows the list, from two stores to one.
        frameUntil(() -> list.getChildCount() == 1);
        assertEquals("Lakeside Apartments", textOf(list.getChildAt(0), R.id.storeName));
    }

    @Test
    public void mapPutsOneMarkerPerStore() {
        StoreListActivity screen = open(StoreListActivity.class,
                host -> ActivityNavigator.getInstance().openStoreListWithMap(host, new ReqStoreList()));
        AMap map = ((MapView) screen.findViewById(R.id.mapView)).getMap();
        // Waits until both stores have markers; the test then relies on the markers being listed
        // in store order.
        frameUntil(() -> map.getMapScreenMarkers().size() == 2);
        Marker lakeside = map.getMapScreenMarkers().get(0);
        assertEquals("Lakeside Apartments", lakeside.getTitle());
        // Lakeside's position, which is also where the navigation route must end.
        assertEquals(new LatLng(31.2304, 121.4737), lakeside.getPosition());
        assertEquals("Riverside Lofts", map.getMapScreenMarkers().get(1).getTitle());
    }

    @Test
    public void detailShowsRoomTypesAndARoomTypeItsRoomsAndComments() {
        StoreDetailActivity screen = openDetail();
        // part scrolls the list and returns a bound row, so the room types are read only once both
        // types have been bound.
        frameUntil(() -> roomTypes(screen).getChildCount() == 2);
        // Fetched again after the wait, because each call to part can lay the list out anew.
        RecyclerView types = roomTypes(screen);
        assertEquals("Studio", textOf(types.getChildAt(0), R.id.titleText));
        assertEquals("One bedroom", textOf(types.getChildAt(1), R.id.titleText));

        View second = types.getChildAt(1);
        RecyclerView rooms = second.findViewById(R.id.roomList);
        // openLayout expands this type's room list, which is hidden until then, so the wait checks
        // both its visibility and its single row.
        second.findViewById(R.id.openLayout).performClick();
        frameUntil(() -> rooms.getVisibility() == View.VISIBLE && rooms.getChildCount() == 1);
        assertEquals("201", textOf(rooms.getChildAt(0), R.id.firstText));

        // Tapping the room type itself opens a dialog with the type's description, found by
        // searching the dialog's whole view tree.
        second.findViewById(R.id.layoutRoomType).performClick();
        frameUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("A bedroom, a living room and a balcony."));

        // Row 3 holds the comments; part scrolls to it before its texts are read.
        View comments = part(screen, 3);
        frameUntil(() -> texts(comments).contains("Quiet and clean."));
        assertTrue(texts(comments).contains("The laundry is often busy."));
    }

    @Test
    public void priceCalculationGivesTheStandInsFigure() {
        StoreDetailActivity screen = openDetail();
        // Also waits for the first type's two rooms, because the price button sits in a room row
        // and not in the type row.
        frameUntil(() -> roomTypes(screen).getChildCount() == 2
                && ((RecyclerView) roomTypes(screen).getChildAt(0).findViewById(R.id.roomList)).getChildCount() == 2);
        RecyclerView types = roomTypes(screen);
        // Starting price before any terms are chosen.
        assertEquals("¥2600/月起", textOf(types.getChildAt(0), R.id.subtitleText));

        RecyclerView rooms = types.getChildAt(0).findViewById(R.id.roomList);
        // fifthText in a room row opens the price calculation sheet; the wait below finds it by
        // its pay type list.
        rooms.getChildAt(0).findViewById(R.id.fifthText).performClick();
        frameUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerPayType) != null);
        Dialog calc = ShadowDialog.getLatestDialog();
        RecyclerView payTypes = calc.findViewById(R.id.recyclerPayType);
        RecyclerView periods = calc.findViewById(R.id.recyclerPeriod);
        // Both choice lists load after the sheet is shown, so their rows are awaited before
        // anything is clicked.
        frameUntil(() -> payTypes.getChildCount() == 2 && periods.getChildCount() == 2);
        View sheet = calc.getWindow().getDecorView();
        // The title is built from the room number shown in the row that was tapped.
        assertEquals("房间" + textOf(rooms.getChildAt(0), R.id.firstText) + "房价计算", textOf(sheet, R.id.title));
        assertEquals("押一付一", textOf(payTypes.getChildAt(0), R.id.choiceTitle));
        assertEquals("更优惠", textOf(payTypes.getChildAt(1), R.id.choiceSubtitle));
        // Confirming with nothing chosen must not close the sheet; it shows a tip asking for a pay
        // type and a period.
        calc.findViewById(R.id.btnConfirm).performClick();
        assertEquals("请选择付款方式和租期", textOf(sheet, R.id.tip));
        // a year's stay, three months paid at a time: 2600 x 0.95 x 1.0
        payTypes.getChildAt(1).performClick();
        periods.getChildAt(1).performClick();
        calc.findViewById(R.id.btnConfirm).performClick();
        // The first row's new figure shows that confirming recalculated the starting price: 2600 x
        // 0.95 = 2470.
        frameUntil(() -> "¥2470/月起".equals(textOf(roomTypes(screen).getChildAt(0), R.id.subtitleText)));
        // The second room type's row is read after the same recalculation has arrived.
        assertEquals("¥3420/月起", textOf(roomTypes(screen).getChildAt(1), R.id.subtitleText));
    }

    @Test
    public void favouriteThenUnfavouriteAndTheFavouritesScreenFollows() {
        // Favouriting needs a signed-in member, so the session is stored before the detail screen
        // opens.
        StandInBackend.signIn(MOBILE);
        StoreDetailActivity screen = openDetail();
        View follow = screen.findViewById(R.id.iv_follow);
        follow.performClick();
        // The follow icon turns selected only after the backend has accepted the request, which
        // the next line confirms.
        frameUntil(follow::isSelected);
        assertEquals(List.of("S001"), backend.favourites(MOBILE));
        // A new favourites screen is opened each time, so its list reflects the backend's state at
        // that moment.
        CollectActivityNew favourites = open(CollectActivityNew.class, host -> ActivityNavigator.getInstance().openCollectActivity(host));
        RecyclerView list = favourites.findViewById(R.id.recyclerView);
        frameUntil(() -> list.getChildCount() == 1);
        assertEquals("Lakeside Apartments", textOf(list.getChildAt(0), R.id.storeName));

        follow.performClick();
        frameUntil(() -> !follow.isSelected());
        assertTrue(backend.favourites(MOBILE).isEmpty());
        CollectActivityNew again = open(CollectActivityNew.class, host -> ActivityNavigator.getInstance().openCollectActivity(host));
        View empty = again.findViewById(R.id.emptyLayout);
        // With no favourites, the empty layout is shown and the list stays empty.
        frameUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildCount());
    }

    @Test
    public void bookingAViewingRefusesAWrongSmsCodeThenShowsTheBookedViewing() {
        // Booking asks for an SMS code for the signed-in member's number, so a session is needed.
        StandInBackend.signIn(MOBILE);
        StoreDetailActivity detail = openDetail();
        detail.findViewById(R.id.btnAppoint).performClick();
        StoreAppointNewActivity screen = next(detail, StoreAppointNewActivity.class);
        assertEquals("Lakeside Apartments", textOf(screen.getWindow().getDecorView(), R.id.storeName));

        screen.findViewById(R.id.btnSelectTime).performClick();
        Dialog times = ShadowDialog.getLatestDialog();
        RecyclerView days = times.findViewById(R.id.dateList);
        RecyclerView hours = times.findViewById(R.id.timeList);
        // At least two days are required because the second day is chosen, and at least one time
        // slot must be present.
        frameUntil(() -> days.getChildCount() > 1 && hours.getChildCount() > 0);
        days.getChildAt(1).performClick();
        hours.getChildAt(0).performClick();
        // The day label is read from the list, so the test does not compute the date itself.
        String day = ((TextView) days.getChildAt(1)).getText().toString();
        times.findViewById(R.id.confirmText).performClick();
        // The first time slot is 09:00, and the chosen day and time appear together in the form.
        assertEquals(day + " 09:00", textOf(screen.getWindow().getDecorView(), R.id.visitingDate));
        ((EditText) screen.findViewById(R.id.visitingRemark)).setText("After work please");

        screen.findViewById(R.id.btnAppoint).performClick();
        // Pressing book sends an SMS code and opens a code dialog; both must be present before the
        // wrong code is typed.
        frameUntil(() -> backend.smsCodeSentTo(MOBILE) != null && ShadowDialog.getLatestDialog().findViewById(R.id.redHint) != null);
        Dialog code = ShadowDialog.getLatestDialog();
        String sent = backend.smsCodeSentTo(MOBILE);
        // The code entry is the first child of the verificationCode view.
        EditText digits = (EditText) ((ViewGroup) code.findViewById(R.id.verificationCode)).getChildAt(0);
        // Types a code that cannot match: "111111" if the backend sent "000000", otherwise
        // "000000".
        digits.setText(sent.equals("000000") ? "111111" : "000000");
        // The code is checked as soon as it is typed, with no confirm button, and a wrong code
        // leaves an error in the red hint.
        frameUntil(() -> "验证码错误".equals(textOf(code.getWindow().getDecorView(), R.id.redHint)));
        // A rejected code must not create an appointment.
        assertTrue(backend.appointments().isEmpty());

        digits.setText(sent);
        // The correct code books the viewing and replaces the code dialog with a message dialog.
        frameUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.messageText) != null);
        JsonObject booked = backend.appointments().get(0);
        assertEquals("S001", booked.get("storeCode").getAsString());
        assertEquals(day + " 09:00", booked.get("appointmentDate").getAsString());
        assertEquals("After work please", booked.get("appointmentRemark").getAsString());
        // Confirming the message dialog moves on to the booked viewing's detail screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmText).performClick();
        AppointDetailActivity viewing = next(screen, AppointDetailActivity.class);
        // The address arrives in a separate load, so its appearance marks the screen as filled.
        frameUntil(() -> texts(viewing.getWindow().getDecorView()).contains("88 Lake Road"));
        List<String> shown = texts(viewing.getWindow().getDecorView());
        assertTrue(shown.contains("Lakeside Apartments"));
        assertTrue(shown.contains(day + " 09:00"));
    }

    @Test
    public void placesOfAKindAroundTheStore() {
        StoreDetailActivity detail = openDetail();
        RecyclerView kinds = part(detail, 2).findViewById(R.id.recyclerView);
        // Four kinds of places are offered around the store; the first one is transport.
        frameUntil(() -> kinds.getChildCount() == 4);
        kinds.getChildAt(0).performClick();
        StoreAroundActivity screen = next(detail, StoreAroundActivity.class);
        AMap map = ((MapView) screen.findViewById(R.id.mapView)).getMap();
        // transport within 3 km of Lakeside: the station and the bus stop, not the far stations
        frameUntil(() -> places(map).size() == 2);
        assertEquals(List.of("People's Square Station", "Nanjing Road Bus Stop"), places(map));
        // The title shows the first place in the list.
        assertEquals("People's Square Station", textOf(screen.getWindow().getDecorView(), R.id.titleView));
    }

    @Test
    public void routeFromTheUsersLocationToTheStore() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2000);
        here.setLongitude(121.4400);
        // Location permission and a last known GPS fix are set before the detail screen opens, so
        // the route starts from this point.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        StoreDetailActivity detail = openDetail();
        // The header row holds the address link and exists only after the detail has loaded.
        frameUntil(() -> part(detail, 0) != null);
        part(detail, 0).findViewById(R.id.storeAddress).performClick();
        StoreNavigationActivity screen = next(detail, StoreNavigationActivity.class);
        AMap map = ((MapView) screen.findViewById(R.id.mapView)).getMap();
        // A single route line is drawn once the route reply has arrived.
        frameUntil(() -> map.getPolylines().size() == 1);
        List<LatLng> route = map.getPolylines().get(0).getPoints();
        assertEquals(new LatLng(31.2000, 121.4400), route.get(0));
        assertEquals(new LatLng(31.2304, 121.4737), route.get(route.size() - 1));
        // One marker for the start and one for the store.
        assertEquals(2, map.getMapScreenMarkers().size());
    }

    @Test
    public void brandPageShowsTheBrand() {
        StoreDetailActivity detail = openDetail();
        // The header's tag text links to the brand page.
        part(detail, 0).findViewById(R.id.tagText).performClick();
        BrandDetailActivity screen = next(detail, BrandDetailActivity.class);
        frameUntil(() -> texts(screen.getWindow().getDecorView()).contains("Bravitec Living"));
        List<String> shown = texts(screen.getWindow().getDecorView());
        assertTrue(shown.contains("Live well, rent easy"));
        // The brand page counts the brand's stores; both stores belong to it.
        assertTrue(shown.contains("共2家门店"));
    }

    @Test
    public void searchByAHotWordFindsTheStoreAndKeepsTheWord() {
        StoreListActivity list = open(StoreListActivity.class,
                host -> ActivityNavigator.getInstance().openStoreList(host, new ReqStoreList()));
        // Tapping the search bar on the list leaves for the search screen.
        list.findViewById(R.id.searchView).performClick();
        SearchNewActivity screen = next(list, SearchNewActivity.class);
        ViewGroup hot = screen.findViewById(R.id.containerLayout);
        // Hot words are shown in a RecyclerView added as the container's only child, with one row
        // per word.
        frameUntil(() -> hot.getChildCount() == 1 && ((RecyclerView) hot.getChildAt(0)).getChildCount() == 2);
        RecyclerView words = (RecyclerView) hot.getChildAt(0);
        assertEquals("Riverside", textOf(words.getChildAt(0), R.id.name));
        // Tapping a hot word runs a search for it and records it in the search history.
        words.getChildAt(0).performClick();
        RecyclerView results = screen.findViewById(R.id.resultRecyclerView);
        frameUntil(() -> results.getChildCount() == 1);
        assertEquals("Riverside Lofts", textOf(results.getChildAt(0), R.id.storeName));
        RecyclerView history = screen.findViewById(R.id.historyRecyclerView);
        frameUntil(() -> history.getChildCount() == 1);
        assertEquals("Riverside", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void imageViewerPagesThroughTheStoresImages() {
        StoreDetailActivity detail = openDetail();
        // extraText in the header opens the image viewer for the store's images.
        part(detail, 0).findViewById(R.id.extraText).performClick();
        ImageViewPagerActivity screen = next(detail, ImageViewPagerActivity.class);
        TextView count = screen.findViewById(R.id.count);
        assertEquals("Lakeside Apartments", textOf(screen.getWindow().getDecorView(), R.id.title));
        // The counter reads position/total, starting on the first of three images.
        assertEquals("1/3", count.getText().toString());
        ViewPager2 pager = screen.findViewById(R.id.viewPage);
        // Index 2 is the third page; jumping without smooth scrolling makes the page change at
        // once, so only the counter update is awaited.
        pager.setCurrentItem(2, false);
        frameUntil(() -> "3/3".equals(count.getText().toString()));
    }

    @Test
    public void posterShowsTheMiniProgramCode() {
        StoreDetailActivity detail = openDetail();
        frameUntil(() -> part(detail, 0) != null);
        detail.findViewById(R.id.iv_share).performClick();
        // The QR image is filled in after the poster dialog is shown, so the wait lasts until it
        // holds a bitmap.
        frameUntil(() -> poster() != null && ((ImageView) poster().findViewById(R.id.qrIcon)).getDrawable() instanceof BitmapDrawable);
        Dialog poster = poster();
        assertEquals("Lakeside Apartments", textOf(poster.getWindow().getDecorView(), R.id.shopName));
        BitmapDrawable code = (BitmapDrawable) ((ImageView) poster.findViewById(R.id.qrIcon)).getDrawable();
        // The code bitmap is 280 pixels wide.
        assertEquals(280, code.getBitmap().getWidth());
    }

    @Test
    public void callingTheStoreDialsItsPhone() {
        StoreDetailActivity detail = openDetail();
        frameUntil(() -> part(detail, 0) != null);
        detail.findViewById(R.id.btnPhone).performClick();
        // Calling first asks for confirmation in an AlertDialog.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Gives the click's work a frame to run before the started intent is read.
        frame();
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled number is the store's phone from the detail reply.
        assertEquals("tel:021-55550001", call.getData().toString());
    }

    /**
     * Opens store S001 and returns once its list has an adapter; rows may still be loading, so
     * callers wait on part.
     */
    private static StoreDetailActivity openDetail() {
        StoreDetailActivity screen = open(StoreDetailActivity.class,
                host -> ActivityNavigator.getInstance().openStoreDetail(host, "S001"));
        frameUntil(() -> ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter() != null);
        return screen;
    }

    /** The detail list's row of one part (0 header, 1 room types, 2 surroundings, 3 comments), scrolled to. */
    private static View part(StoreDetailActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A row is only bound when it is on screen, so the list is scrolled to it and given a
        // frame to lay out.
        list.scrollToPosition(position);
        frame();
        // The holder is null while the row is not yet bound, for example before the detail has
        // loaded, which lets callers wait with frameUntil on a null result.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The shown dialog that holds the poster. */
    private static Dialog poster() {
        // Searches every dialog recorded as shown instead of taking the latest, and returns null
        // until one showing the QR image view exists.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.qrIcon) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** The room types' list of the detail's room types row. */
    private static RecyclerView roomTypes(StoreDetailActivity screen) {
        // Resolved through part on every call, so the list is scrolled to the room types row each
        // time.
        return part(screen, 1).findViewById(R.id.roomRecyclerView);
    }

    /** Opens a filter tab's popup (a new one, not the last), chooses an entry of the first group and confirms. */
    private static View choose(View tab, View last, int entry) {
        tab.performClick();
        // Accepts only a showing popup that differs from the last one and has more rows than the
        // entry index, so the click below never lands on a stale or half-filled popup.
        frameUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing() && popup.getContentView() != last
                    && ((RecyclerView) popup.getContentView().findViewById(R.id.rv_child)).getChildCount() > entry;
        });
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((RecyclerView) content.findViewById(R.id.rv_child)).getChildAt(entry).performClick();
        // Lets the chosen entry register before confirming.
        frame();
        content.findViewById(R.id.tv_confirm).performClick();
        // Returned so the next call can reject this same popup.
        return content;
    }

    /**
     * Keeps only markers carrying a PoiItem, which skips markers such as the store's own, and
     * keeps the map's marker order.
     */
    private static List<String> places(AMap map) {
        List<String> names = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getObject() instanceof PoiItem) {
                names.add(((PoiItem) marker.getObject()).getTitle());
            }
        }
        return names;
    }

    /** The texts of the text views under a view. */
    private static List<String> texts(View view) {
        // Collects depth first in view order, so a parent's text comes before its children's;
        // TextView subclasses such as buttons and edit fields are included.
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** Lets the main looper run the next frame (replies and layout come on its clock). */
    private static void frame() {
        // Advances the main looper's clock by 100 ms, running every reply, layout pass and delayed
        // task due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Advances the clock before each check, so a condition met after three attempts has used 300
     * ms of looper time; waitUntil also idles the looper and gives up after 10 s of real time.
     */
    private static void frameUntil(BooleanSupplier condition) {
        waitUntil(() -> {
            frame();
            return condition.getAsBoolean();
        });
    }
}
