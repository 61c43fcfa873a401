package com.bravitec.app;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravitec.app.databinding.*;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * The layout-to-binding map that the data-binding compiler would have generated: each layout that is
 * inflated or bound through DataBindingUtil, with the concrete binding class that maps its views.
 * Kept in order of layout name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put(R.layout.activity_bill_paid, ActivityDataListBinding::new);
        BINDINGS.put(R.layout.activity_bind_phone, BindPhoneBinding::new);
        BINDINGS.put(R.layout.activity_camera_layout, CameraCropBinding::new);
        BINDINGS.put(R.layout.activity_checkout_detail, CheckoutActivityBinding::new);
        BINDINGS.put(R.layout.activity_collect_new, TitleRecyclerBinding3::new);
        BINDINGS.put(R.layout.activity_door_lock, ContractChangeActivityBindingImpl::new);
        BINDINGS.put(R.layout.activity_door_lock_open, TitleRecyclerBinding2::new);
        BINDINGS.put(R.layout.activity_energy_details, RechargeBinding::new);
        BINDINGS.put(R.layout.activity_energy_recharge, ActivityRechargeBindingImpl::new);
        BINDINGS.put(R.layout.activity_energy_recharge_2, RechargeHistoryBinding::new);
        BINDINGS.put(R.layout.activity_enterprise_check_in, CheckInFormBinding::new);
        BINDINGS.put(R.layout.activity_feed_back, PhotoReportBinding::new);
        BINDINGS.put(R.layout.activity_file_url, NoticeWebBinding::new);
        BINDINGS.put(R.layout.activity_first, SplashActivityBindingImpl::new);
        BINDINGS.put(R.layout.activity_gender, GenderSelectBinding::new);
        BINDINGS.put(R.layout.activity_help_center, TitleRecyclerBinding::new);
        BINDINGS.put(R.layout.activity_history_lease, RecycleHistoryActivityBindingImpl::new);
        BINDINGS.put(R.layout.activity_identify_check, IdCardUploadBinding::new);
        BINDINGS.put(R.layout.activity_identify_success_status, IdentifyBinding::new);
        BINDINGS.put(R.layout.activity_identity_auth, ActivityCertificationBindingImpl::new);
        BINDINGS.put(R.layout.activity_identity_info, InfoFormBinding::new);
        BINDINGS.put(R.layout.activity_lease_detail, RentOrderBinding::new);
        BINDINGS.put(R.layout.activity_live_person_edit, PersonInfoEditBinding::new);
        BINDINGS.put(R.layout.activity_live_person_list, PersonManageBinding::new);
        BINDINGS.put(R.layout.activity_login_new, LoginActivityBindingImpl::new);
        BINDINGS.put(R.layout.activity_main, MainActivityBindingImpl::new);
        BINDINGS.put(R.layout.activity_my_bill_details_new, ActivityMyBillDetailsNewBinding2Impl::new);
        BINDINGS.put(R.layout.activity_pay_done, PaySuccessBinding::new);
        BINDINGS.put(R.layout.activity_personal_info_new, PersonalListBinding::new);
        BINDINGS.put(R.layout.activity_register_new, ForgetPasswordBindingImpl::new);
        BINDINGS.put(R.layout.activity_repair_phone, ActivityRepairPhoneBindingImpl::new);
        BINDINGS.put(R.layout.activity_scan_code, ScanBinding::new);
        BINDINGS.put(R.layout.activity_sign_in, LoginBinding::new);
        BINDINGS.put(R.layout.activity_splash, SplashBinding2::new);
        BINDINGS.put(R.layout.activity_store_appoint_new, VisitingAppointBindingImpl::new);
        BINDINGS.put(R.layout.activity_store_detail, ActivityStoreDetailBindingImpl::new);
        BINDINGS.put(R.layout.booking_order_null, EmptyHouseBinding::new);
        BINDINGS.put(R.layout.bottom_sheet_amount_calc, CalcResultBinding::new);
        BINDINGS.put(R.layout.bottom_sheet_apartment_intro, BrandIntroBinding::new);
        BINDINGS.put(R.layout.bottom_sheet_checkin_notice, DialogBindingImpl::new);
        BINDINGS.put(R.layout.bottom_sheet_disabled_resaon, BottomSheetDisabledResaonBindingImpl::new);
        BINDINGS.put(R.layout.bottom_sheet_room_detail, HouseDetailBinding::new);
        BINDINGS.put(R.layout.bottom_sheet_room_price_calc, PayTypeDialogBinding::new);
        BINDINGS.put(R.layout.bottom_sheet_service_facility, ServiceDialogBinding::new);
        BINDINGS.put(R.layout.bottom_sheet_store_activity, PopupBindingImpl::new);
        BINDINGS.put(R.layout.coupon_use_list, CouponBinding::new);
        BINDINGS.put(R.layout.dlg_appoint_verification_code, VerificationCodeBinding::new);
        BINDINGS.put(R.layout.dlg_calendar, CalendarDialogBinding2::new);
        BINDINGS.put(R.layout.dlg_coupon_limit, HintDialogBindingImpl::new);
        BINDINGS.put(R.layout.dlg_user_center_notice, ConfirmDialogBinding::new);
        BINDINGS.put(R.layout.energy_desc_bottom_sheet, DescDialogBinding::new);
        BINDINGS.put(R.layout.energy_to_recharge, EnergyToRechargeBindingImpl::new);
        BINDINGS.put(R.layout.energy_use_list_activity, EnergyUseBinding::new);
        BINDINGS.put(R.layout.fragment_discover, ViewPagerIndicatorBinding::new);
        BINDINGS.put(R.layout.fragment_discover_discount, RecyclerViewBinding::new);
        BINDINGS.put(R.layout.fragment_lock_pwd_modify, DoorLockModifyBinding::new);
        BINDINGS.put(R.layout.fragment_store_images, FragmentStoreImagesBindingImpl::new);
        BINDINGS.put(R.layout.fragment_store_panoramic, FragmentStorePanoramicBindingImpl::new);
        BINDINGS.put(R.layout.fragment_use_list_child, EnergyRechargeBinding::new);
        BINDINGS.put(R.layout.go_sign, GoSignBindingImpl::new);
        BINDINGS.put(R.layout.image_viewpager_activity, ToolbarViewPagerBinding::new);
        BINDINGS.put(R.layout.include_door_lock_modify_finish, ImageTitleDialogBinding::new);
        BINDINGS.put(R.layout.include_email_send_success, LinearRootBinding::new);
        BINDINGS.put(R.layout.include_empty_energy_list_detail, IncludeEmptyEnergyListDetailBindingImpl::new);
        BINDINGS.put(R.layout.item_bank_info_edit, BankCardBinding::new);
        BINDINGS.put(R.layout.item_base_more_setting, ItemBaseMoreSettingBindingImpl::new);
        BINDINGS.put(R.layout.item_bill_info, ItemBillInfoBindingImpl::new);
        BINDINGS.put(R.layout.item_bill_module_0, ItemNameBinding::new);
        BINDINGS.put(R.layout.item_bill_module_1, ItemNameContentBinding::new);
        BINDINGS.put(R.layout.item_bill_module_5, ItemBillModule5BindingImpl::new);
        BINDINGS.put(R.layout.item_bill_pay, ItemBillPayBindingImpl::new);
        BINDINGS.put(R.layout.item_bill_summary, ItemBillSummaryBindingImpl::new);
        BINDINGS.put(R.layout.item_checkout_bank_select, CheckItemBinding::new);
        BINDINGS.put(R.layout.item_checkout_reason, ReasonTextBinding::new);
        BINDINGS.put(R.layout.item_coupan, ItemCouponBindingImpl::new);
        BINDINGS.put(R.layout.item_identify, IdentifyBinding2::new);
        BINDINGS.put(R.layout.item_my_service, ItemImageTextBinding::new);
        BINDINGS.put(R.layout.item_recharge_energy_bottom, BillBalanceBinding::new);
        BINDINGS.put(R.layout.item_record_pay, RecordItemBinding2::new);
        BINDINGS.put(R.layout.item_relative, RelativeTextBinding::new);
        BINDINGS.put(R.layout.layout_no_data, DataNullBinding::new);
        BINDINGS.put(R.layout.layout_title_view, TopBarBinding::new);
        BINDINGS.put(R.layout.message, MessageBindingImpl::new);
        BINDINGS.put(R.layout.modify_phone, PhoneChangeBinding::new);
        BINDINGS.put(R.layout.my_service, ServiceBannerBinding::new);
        BINDINGS.put(R.layout.password_set_new_activity, PasswordFormBinding::new);
        BINDINGS.put(R.layout.recycler_city_opened_item, HintTextBinding::new);
        BINDINGS.put(R.layout.recycler_common_discount_price1, DiscountPriceBinding::new);
        BINDINGS.put(R.layout.recycler_common_whole, MoreTitleItemBinding::new);
        BINDINGS.put(R.layout.recycler_coupon_use, RecyclerCouponUseBindingImpl::new);
        BINDINGS.put(R.layout.recycler_coupon_use_active, RecyclerCouponUseActiveBindingImpl::new);
        BINDINGS.put(R.layout.recycler_discover_activity, ActivityCardBinding::new);
        BINDINGS.put(R.layout.recycler_door_lock, OpenItemBinding::new);
        BINDINGS.put(R.layout.recycler_emergency_contract, ItemOpenBinding::new);
        BINDINGS.put(R.layout.recycler_energy_recharge, RecyclerEnergyRechargeBindingImpl::new);
        BINDINGS.put(R.layout.recycler_footer_store_detail, NoticeTipBinding::new);
        BINDINGS.put(R.layout.recycler_help_center_item, ArrowItemBinding::new);
        BINDINGS.put(R.layout.recycler_home_banner_header, HomeHeaderBinding::new);
        BINDINGS.put(R.layout.recycler_home_item_slogan, SloganBinding::new);
        BINDINGS.put(R.layout.recycler_home_item_slogan_new, SloganItemBinding::new);
        BINDINGS.put(R.layout.recycler_home_recommend, RecommendBinding::new);
        BINDINGS.put(R.layout.recycler_item_bill_pay_banner, AbstractBannerItemBindingImpl::new);
        BINDINGS.put(R.layout.recycler_item_choice_content, RecyclerItemChoiceContentBindingImpl::new);
        BINDINGS.put(R.layout.recycler_item_choice_title, TitleBarBinding::new);
        BINDINGS.put(R.layout.recycler_item_deliver_energy, SubjectReadingsBinding::new);
        BINDINGS.put(R.layout.recycler_item_deliver_energy_header, MeterReadingsBinding::new);
        BINDINGS.put(R.layout.recycler_item_notification, RecyclerItemNotificationBindingImpl::new);
        BINDINGS.put(R.layout.recycler_item_recharge_amount, AmountBinding::new);
        BINDINGS.put(R.layout.recycler_item_room_bed, NameItemBinding5::new);
        BINDINGS.put(R.layout.recycler_item_setting, ToolsItemBinding::new);
        BINDINGS.put(R.layout.recycler_search_history_item, ItemTextBinding::new);
        BINDINGS.put(R.layout.recycler_search_hotwords, NameItemBinding::new);
        BINDINGS.put(R.layout.recycler_single_list, ContentLayoutBinding::new);
        BINDINGS.put(R.layout.recycler_store_comment, CommentListBinding::new);
        BINDINGS.put(R.layout.recycler_store_comment_header, RateProgressBinding::new);
        BINDINGS.put(R.layout.recycler_store_comment_item, CommentItemBinding::new);
        BINDINGS.put(R.layout.recycler_store_list_empty, EmptyInterestedBinding::new);
        BINDINGS.put(R.layout.recycler_store_list_item, StoreItemBinding::new);
        BINDINGS.put(R.layout.recycler_store_room_type_item, RecyclerStoreRoomTypeItemBindingImpl::new);
        BINDINGS.put(R.layout.recycler_store_service_label, ServiceItemBinding2::new);
        BINDINGS.put(R.layout.recycler_unlock_quick, TipItemBinding::new);
        BINDINGS.put(R.layout.recycler_visitor, InviteRecordBinding::new);
        BINDINGS.put(R.layout.setting_new_activity, SettingBinding::new);
        BINDINGS.put(R.layout.status, StatusBindingImpl::new);
        BINDINGS.put(R.layout.store_list, StoreListBinding2::new);
        BINDINGS.put(R.layout.view_common_title_bar, ViewCommonTitleBarBindingImpl::new);
        BINDINGS.put(R.layout.view_contract_change, StoreRoomBinding::new);
        BINDINGS.put(R.layout.view_item_popup_single, SelectItemBinding::new);
        BINDINGS.put(R.layout.view_marker_active, NameItemBinding2::new);
        BINDINGS.put(R.layout.view_upload_photo, UploadProgressBinding::new);
        BINDINGS.put(R.layout.viewpager_item_images, ImageOnlyBinding::new);
        BINDINGS.put(R.layout.virtual_phone_bottom_sheet, BottomSheetBinding::new);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> factory = BINDINGS.get(layoutId);
        return factory == null ? null : factory.apply(component, view);
    }
}
