/*
 * Checks, under Robolectric with the app theme applied, that the data-binding classes inflate or
 * bind their layouts with every public view field and nested binding filled. One test inflates
 * screens and dialogs through DataBindingUtil and binds adapter rows through each class's static
 * bind(View). A second checks where includes land and the ids that code finds without a binding.
 * The third takes each R.layout field that has a source XML under src/main/res/layout and binds it
 * through DataBinderMapperImpl. All three share one themed context and inflater, and
 * assertViewsFound walks the binding fields by reflection.
 */
package com.bravitec.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.databinding.*;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The layouts that the app's screens, dialogs and adapters bind, through their binding classes. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Wrapping the application in AppTheme lets theme attributes used in the layouts resolve when
     * they inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** Screens and dialogs inflate through DataBindingUtil; adapters inflate a row and bind it. */
    @Test
    public void presentScreensDialogsAndAdaptersFindAllTheirViews() throws Exception {
        // The LinkedHashMap keeps the listed order, so the first broken layout in this list is the
        // one reported.
        Map<Class<?>, Integer> screens = new LinkedHashMap<>();
        screens.put(ActivityMyBillDetailsNewBinding2.class, R.layout.activity_my_bill_details_new);
        screens.put(GenderActivityBinding.class, R.layout.activity_gender);
        screens.put(HelpCenterBinding.class, R.layout.activity_help_center);
        screens.put(ScanCodeBinding.class, R.layout.activity_scan_code);
        screens.put(BottomSheetDisabledResaonBinding.class, R.layout.bottom_sheet_disabled_resaon);
        screens.put(BottomSheetStoreActivityBinding.class, R.layout.bottom_sheet_store_activity);
        screens.put(DlgCouponLimitBinding.class, R.layout.dlg_coupon_limit);
        screens.put(FragmentStoreImagesBinding.class, R.layout.fragment_store_images);
        screens.put(FragmentStorePanoramicBinding.class, R.layout.fragment_store_panoramic);
        screens.put(FragmentUseListChildBinding.class, R.layout.fragment_use_list_child);
        for (Map.Entry<Class<?>, Integer> e : screens.entrySet()) {
            // With a null parent and attachToParent false the root stays detached. DataBindingUtil
            // chooses the binding class from the layout id, so the isInstance check catches a
            // layout that maps to another class than the one paired with it here.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, e.getValue(), null, false);
            assertTrue(e.getKey().getSimpleName(), e.getKey().isInstance(binding));
            assertViewsFound(binding, e.getKey().getSimpleName());
        }

        Map<Class<?>, Integer> rows = new LinkedHashMap<>();
        rows.put(AbstractBannerItemBinding.class, R.layout.recycler_item_bill_pay_banner);
        rows.put(ItemBaseMoreSettingBinding.class, R.layout.item_base_more_setting);
        rows.put(ItemBillPayBinding.class, R.layout.item_bill_pay);
        rows.put(ItemCouponBinding.class, R.layout.item_coupan);
        rows.put(RecyclerCouponUseActiveBinding.class, R.layout.recycler_coupon_use_active);
        rows.put(RecyclerCouponUseBinding.class, R.layout.recycler_coupon_use);
        rows.put(RecyclerEnergyRechargeBinding.class, R.layout.recycler_energy_recharge);
        rows.put(RecyclerItemChoiceContentBinding.class, R.layout.recycler_item_choice_content);
        rows.put(RecyclerItemChoiceTitleBinding.class, R.layout.recycler_item_choice_title);
        rows.put(RecyclerItemNotificationBinding.class, R.layout.recycler_item_notification);
        rows.put(RecyclerItemRechargeAmountBinding.class, R.layout.recycler_item_recharge_amount);
        rows.put(RecyclerStoreCommentHeaderBinding.class, R.layout.recycler_store_comment_header);
        rows.put(RecyclerStoreListItemBinding.class, R.layout.recycler_store_list_item);
        rows.put(RecyclerStoreRoomTypeItemBinding.class, R.layout.recycler_store_room_type_item);
        rows.put(StoreCommentItemBinding.class, R.layout.recycler_store_comment_item);
        // Rows inflate against a parent, as an adapter does with its list, so the root's layout
        // attributes become layout params; attachToParent false keeps each row detached and the
        // parent empty.
        FrameLayout parent = new FrameLayout(context);
        for (Map.Entry<Class<?>, Integer> e : rows.entrySet()) {
            View row = inflater.inflate(e.getValue(), parent, false);
            // bind(View) is static on each generated class, and the classes share no type that
            // declares it, so it is found by reflection and invoked with a null receiver.
            Method bind = e.getKey().getMethod("bind", View.class);
            ViewDataBinding binding = (ViewDataBinding) bind.invoke(null, row);
            // The binding must wrap the row it was given and not inflate a new one.
            assertSame(row, binding.getRoot());
            assertViewsFound(binding, e.getKey().getSimpleName());
            // A recycled row is bound again: it keeps the binding made for it.
            assertSame(binding, bind.invoke(null, row));
        }
    }

    /** Includes fill their slots under the container view that setIncludes names, ids fill theirs. */
    @Test
    public void includesAndIdsFillTheirSlots() {
        FragmentUseListChildBinding binding = FragmentUseListChildBinding.inflate(inflater);
        // The list fields' names differ from their layout ids: firstList carries recyclerView and
        // secondList carries recyclerViewRecharge.
        assertEquals(R.id.recyclerView, binding.firstList.getId());
        assertEquals(R.id.recyclerViewRecharge, binding.secondList.getId());
        // The root view is itself the refreshLayout field, so nothing sits above it in the
        // binding.
        assertSame(binding.getRoot(), binding.refreshLayout);
        // Two copies of one layout go to the slots of their own containers.
        View first = binding.firstInclude.getRoot();
        View second = binding.secondInclude.getRoot();
        assertTrue(first != second);
        assertTrue(first.getParent() instanceof FrameLayout);
        assertTrue(second.getParent() instanceof FrameLayout);
        assertTrue(first.getParent() != second.getParent());
        // The third include sits under a LinearLayout, unlike the first two, which each have their
        // own FrameLayout.
        assertTrue(binding.thirdInclude.getRoot().getParent() instanceof LinearLayout);
        // The nested binding's field and a lookup by id under its root must be the same view
        // object.
        assertSame(binding.firstInclude.textView, binding.firstInclude.getRoot().findViewById(R.id.textView));

        // The views that code looks up by id without a binding.
        int[][] lookups = {
                {R.layout.dialog_input, R.id.title, R.id.contentEdit, R.id.positiveButton, R.id.negativeButton},
                {R.layout.boot_rookie, R.id.tip, R.id.ok},
                {R.layout.activity_type, R.id.toolbar, R.id.title, R.id.radio_group},
                {R.layout.pop_view_tip, R.id.tv},
                {R.layout.view_pop_location_select, R.id.rv_parent, R.id.rv_child, R.id.rv_child2,
                        R.id.scrollLayout, R.id.tv_clean, R.id.tv_confirm, R.id.v_outside},
                {R.layout.view_marker, R.id.name},
                {R.layout.view_marker_active, R.id.name},
        };
        // Each row of lookups holds a layout id at index 0, followed by the view ids expected in
        // that layout; the inner loop therefore starts at 1.
        for (int[] lookup : lookups) {
            View root = inflater.inflate(lookup[0], null, false);
            for (int i = 1; i < lookup.length; i++) {
                // The failure message is the id's resource entry name, so a missing view is named
                // in the report.
                assertNotNull(context.getResources().getResourceEntryName(lookup[i]), root.findViewById(lookup[i]));
            }
        }
    }

    /** Each app layout inflates; each that the layout-to-binding map knows binds all its views. */
    @Test
    public void everyRegisteredLayoutInflatesIntoItsBinding() throws Exception {
        // The code treats a null from getDataBinder as a layout that has no binding, and skips it
        // without failing.
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int bound = 0;
        // R.layout also lists layouts that come from libraries. The file check keeps only those
        // with source XML in this module, and its path resolves against the directory the tests
        // run in.
        for (Field f : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout/" + f.getName() + ".xml").exists()) {
                continue;
            }
            View root = inflater.inflate(f.getInt(null), null, false);
            // getDataBinder binds the root that was already inflated, so the binding wraps that
            // view.
            ViewDataBinding binding = mapper.getDataBinder(null, root, f.getInt(null));
            if (binding != null) {
                assertViewsFound(binding, f.getName());
                bound++;
            }
        }
        // A floor on the count keeps the test from passing when the file check matched nothing
        // (for example, when run from another directory every exists() is false). With that floor
        // in place, more than 100 layouts must actually bind.
        assertTrue(bound > 100);
    }

    /** Every public view and nested binding of a binding is filled, nested bindings in turn. */
    private static void assertViewsFound(ViewDataBinding binding, String where) throws IllegalAccessException {
        // The walk runs from the concrete class up to, but not including, ViewDataBinding, so it
        // also covers the abstract binding class that generated Impl classes extend, where the
        // public view fields are declared.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only public instance fields are checked; static fields and non-public state are
                // skipped.
                if (!Modifier.isPublic(f.getModifiers()) || Modifier.isStatic(f.getModifiers())) {
                    continue;
                }
                Object value = f.get(binding);
                assertNotNull(where + "." + f.getName(), value);
                // Bindings from include tags are checked in turn, with the path extended, so a
                // failure reads like Outer.firstInclude.textView.
                if (value instanceof ViewDataBinding) {
                    assertViewsFound((ViewDataBinding) value, where + "." + f.getName());
                }
            }
        }
    }
}
