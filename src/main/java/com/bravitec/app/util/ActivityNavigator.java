/*
 * Central place for moving between screens. Nearly every public method builds an explicit Intent
 * for one target activity, attaches its arguments as extras under fixed string keys, and starts
 * the activity, either plainly or for a result. It then calls overridePendingTransition so the new
 * screen slides in from the right while the current one fades out. Most methods cast the Context
 * to AppCompatActivity, so they expect an activity context. The three generic launchers
 * (startActivitySafely, startActivityForResultSafely, startActivityFromView) first unwrap wrapper
 * contexts, check that the intent resolves, and catch ActivityNotFoundException. openAdInfo hands
 * routing to SchemeRouter instead of building an intent. The only state is a lazily created shared
 * instance and a log tag.
 */
package com.bravitec.app.util;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.TintContextWrapper;

import com.bravitec.app.R;
import com.bravitec.app.mvp.view.me.setting.about.AboutActivity;
import com.bravitec.app.mvp.view.me.setting.helpcenter.HelpCenterActivity;
import com.bravitec.app.my.activity.AllBillPreviewActivity;
import com.bravitec.app.my.activity.AllServiceActivity;
import com.bravitec.app.my.activity.AppointDetailActivity;
import com.bravitec.app.my.activity.BillPaidActivity;
import com.bravitec.app.my.activity.BindPhoneActivity;
import com.bravitec.app.my.activity.BookingListActivity;
import com.bravitec.app.my.activity.BrandDetailActivity;
import com.bravitec.app.my.activity.CheckInPersonEditActivity;
import com.bravitec.app.my.activity.CheckoutActivity;
import com.bravitec.app.my.activity.CheckoutDoneActivity;
import com.bravitec.app.my.activity.CollectActivityNew;
import com.bravitec.app.my.activity.ContractDeliverActivity;
import com.bravitec.app.my.activity.CoupanActivity;
import com.bravitec.app.my.activity.CouponUseActivity;
import com.bravitec.app.my.activity.DoorLockActivity;
import com.bravitec.app.my.activity.DoorLockListActivity;
import com.bravitec.app.my.activity.EditInfoActivity;
import com.bravitec.app.my.activity.EnergyRechargeActivity;
import com.bravitec.app.my.activity.EnergyRechargeDetailsActivity;
import com.bravitec.app.my.activity.EnergyUseListActivity;
import com.bravitec.app.my.activity.EnterpriseCheckInActivity;
import com.bravitec.app.my.activity.FeedBackActivity;
import com.bravitec.app.my.activity.FileUrlActivity;
import com.bravitec.app.my.activity.GenderActivity;
import com.bravitec.app.my.activity.GoSignLeaseActivity;
import com.bravitec.app.my.activity.GuideActivity;
import com.bravitec.app.my.activity.HistoryLeaseActivity;
import com.bravitec.app.my.activity.IdentifyCheckActivity;
import com.bravitec.app.my.activity.IdentifySuccessStatusActivity;
import com.bravitec.app.my.activity.IdentityAuthActivity;
import com.bravitec.app.my.activity.IdentityInfoActivity;
import com.bravitec.app.my.activity.ImageViewPagerActivity;
import com.bravitec.app.my.activity.LeaseDetailsActivity;
import com.bravitec.app.my.activity.LivePersonEditActivity;
import com.bravitec.app.my.activity.LivePersonListActivity;
import com.bravitec.app.my.activity.LoginActivityNew;
import com.bravitec.app.my.activity.MainActivity;
import com.bravitec.app.my.activity.MessageActivity;
import com.bravitec.app.my.activity.ModifyPhoneActivity;
import com.bravitec.app.my.activity.MyBillActivity;
import com.bravitec.app.my.activity.MyBillDetailsActivity;
import com.bravitec.app.my.activity.MyBillDetailsActivity1;
import com.bravitec.app.my.activity.NewBillDetailsActivity;
import com.bravitec.app.my.activity.NewEnergyRechargeActivity;
import com.bravitec.app.my.activity.NotificationActivity;
import com.bravitec.app.my.activity.PayDoneActivity;
import com.bravitec.app.my.activity.PayRecordActivity;
import com.bravitec.app.my.activity.PersonalInfoActivityNew;
import com.bravitec.app.my.activity.RegisterActivityNew;
import com.bravitec.app.my.activity.RepairCreateActivity;
import com.bravitec.app.my.activity.RepairPhoneActivity;
import com.bravitec.app.my.activity.ScanCodeActivity;
import com.bravitec.app.my.activity.SearchNewActivity;
import com.bravitec.app.my.activity.SelectPaymentActivity;
import com.bravitec.app.my.activity.SendEmailActivity;
import com.bravitec.app.my.activity.SetPasswordNewActivity;
import com.bravitec.app.my.activity.SettingAccountActivity;
import com.bravitec.app.my.activity.SettingNewActivity;
import com.bravitec.app.my.activity.SignInActivity;
import com.bravitec.app.my.activity.StoreAppointNewActivity;
import com.bravitec.app.my.activity.StoreAroundActivity;
import com.bravitec.app.my.activity.StoreDetailActivity;
import com.bravitec.app.my.activity.StoreListActivity;
import com.bravitec.app.my.activity.StoreNavigationActivity;
import com.bravitec.app.my.activity.VisitorActivity;
import com.bravitec.app.my.activity.VisitorInviteActivity;
import com.bravitec.app.my.activity.WebActivity;
import com.bravitec.app.my.activity.WebNewActivity;
import com.bravitec.app.my.entiy.BookingList;
import com.bravitec.app.my.entiy.CheckInPersonInfoBean;
import com.bravitec.app.my.entiy.CheckInPersonType;
import com.bravitec.app.my.entiy.EmergencyContactInfo;
import com.bravitec.app.my.entiy.FellowResidentsListBean;
import com.bravitec.app.my.entiy.IdentifyAuth;
import com.bravitec.app.my.entiy.OssInfoEntiy;
import com.bravitec.app.my.entiy.RelationEntiy;
import com.bravitec.app.my.entiy.ReqAppointInfo;
import com.bravitec.app.my.entiy.ReqBindPhone;
import com.bravitec.app.my.entiy.ReqCanUseCoupon;
import com.bravitec.app.my.entiy.ReqPayInfo;
import com.bravitec.app.my.entiy.ReqStoreList;
import com.bravitec.app.my.entiy.ResAppointInfo;
import com.bravitec.app.my.entiy.ResCanUseCoupon;
import com.bravitec.app.my.entiy.ResStoreDetail;
import com.bravitec.app.my.entiy.ResVisitor;
import com.bravitec.app.my.entiy.ResVisitorConfig;
import com.bravitec.app.my.entiy.ShareInfo;
import com.bravitec.app.my.entiy.UserInfoNew;
import com.bravitec.app.my.entiy.WebInfo;
import com.bravitec.app.view.ad.bean.AdInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity跳转管理类
 */
public class ActivityNavigator {

    /**
     * Shared instance, created on the first getInstance call and returned on every later call. The
     * constructor is public, so other instances can also exist. They behave the same, because no
     * method reads or writes per-instance data except the constant log tag.
     */
    private static ActivityNavigator instance;
    /**
     * Tag passed to LogUtil2.log when a launch in one of the three generic launchers still throws
     * ActivityNotFoundException after the resolve check passed. It is assigned once and never
     * changed.
     */
    private String logTag = "ActivityUtil";

    /**
     * Empty and public, so `new ActivityNavigator()` works alongside getInstance(). A fresh
     * instance differs from the shared one only in identity.
     */
    public ActivityNavigator() {
    }

    /**
     * synchronized makes the null check and the assignment one atomic step, so two threads calling
     * this at the same time still create only one instance. Every call takes the lock, not just
     * the first.
     */
    public static synchronized ActivityNavigator getInstance() {
        if (instance == null) {
            instance = new ActivityNavigator();
        }


        return instance;
    }

    /**
     * 跳转到收藏页面
     *
     * @param context
     */
    public void openCollectActivity(Context context) {
        // Basic launch pattern used throughout the class: explicit intent, startActivity, then
        // overridePendingTransition. The transition call has to follow startActivity to apply to
        // this launch. Because the cast comes after the launch, a non-activity context would start
        // the screen and then fail on the cast.
        Intent intent = new Intent(context, CollectActivityNew.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开报修界面
     *
     * @param context
     */
    public void openRepairCreate(Context context) {
        // No extras are attached, so the repair screen gets an intent carrying only its component.
        Intent intent = new Intent(context, RepairCreateActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 邀请入住人界面
     *
     * @param context
     */
    public void openLivePersonEditWithInfo(Context context, int type, boolean isConfrim, OssInfoEntiy CheckInfo) {
        // Sends the confirm flag, an int type, and an OssInfoEntiy under the key "CheckInfo".
        // openLivePersonEditWithPersons opens the same screen but sends "person" and
        // "personCommon" instead of "CheckInfo".
        Intent intent = new Intent(context, LivePersonEditActivity.class);
        intent.putExtra("isConfrim", isConfrim);
        intent.putExtra("type", type);
        // Java chooses the putExtra overload from the declared type OssInfoEntiy. A null argument
        // is still stored, so the key exists with a null value.
        intent.putExtra("CheckInfo", CheckInfo);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开扫码界面
     *
     * @param context
     */
    public void openScanCode(Context context) {
        // Same slide-in and fade-out launch with no extras.
        Intent intent = new Intent(context, ScanCodeActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 邀请入住人界面
     *
     * @param context
     */
    public void openLivePersonEditWithPersons(Context context, int type, CheckInPersonInfoBean person, FellowResidentsListBean personCommon, boolean isConfrim) {
        // Both beans are put unconditionally. If the caller passes null for one of them, the key
        // is still present in the extras with a null value rather than missing.
        Intent intent = new Intent(context, LivePersonEditActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("isConfrim", isConfrim);
        intent.putExtra("person", person);
        intent.putExtra("personCommon", personCommon);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开搜索界面
     *
     * @param context
     * @param tabPosition tabPosition
     */
    public void openSearchNew(Context context, int tabPosition) {
        // tabPosition is forwarded exactly as given. No range check is done here, so an
        // out-of-range index reaches the search screen unchanged.
        Intent intent = new Intent(context, SearchNewActivity.class);
        intent.putExtra("tabPosition", tabPosition);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转电子合同投递
     *
     * @param context
     * @param contractCode
     */
    public void openContractDeliver(Context context, String contractCode) {
        // The contract code travels under "contractCode", the same key name that openCheckout uses
        // for its second argument.
        Intent intent = new Intent(context, ContractDeliverActivity.class);
        intent.putExtra("contractCode", contractCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转发送电子邮件界面
     *
     * @param context
     */
    public void openSendEmail(Context context) {
        // Opens the email screen with no extras. openSendEmailWithReservation opens the same
        // screen with a reservation code added.
        Intent intent = new Intent(context, SendEmailActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 可使用优惠卷列表页面
     *
     * @param type
     * @param stringArrayList
     */
    public void openCouponForResult(Context context, int type, String code, int requestCode, List<String> stringArrayList, double rechargeAmount, List<String> billCodes) {
        // Opened for a result: the outcome comes back to the calling activity's onActivityResult
        // under the given requestCode. Both lists are cast to Serializable before putExtra, so the
        // caller must pass Serializable implementations such as ArrayList. Any other List type
        // throws ClassCastException here, before the launch. rechargeAmount is stored as a double.
        Intent intent = new Intent(context, CoupanActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("code", code);
        intent.putExtra("billCodes", (Serializable) billCodes);
        intent.putExtra("stringArrayList", (Serializable) stringArrayList);
        intent.putExtra("rechargeAmount", rechargeAmount);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转发送电子邮件界面
     *
     * @param context
     */
    public void openSendEmailWithReservation(Context context, String reservationCode) {
        // Same screen as openSendEmail, with the reservation code added under "reservationCode".
        Intent intent = new Intent(context, SendEmailActivity.class);
        intent.putExtra("reservationCode", reservationCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转使用优惠卷列表
     *
     * @param context
     * @param info
     * @param list
     * @param requestCode
     */
    public void openCouponUse(Context context, ReqCanUseCoupon info, List<ResCanUseCoupon> list, int requestCode) {
        // The coupon request object goes under "ReqCanUseCoupon" and the candidate list under
        // "couponList". The result returns under requestCode.
        Intent intent = new Intent(context, CouponUseActivity.class);
        intent.putExtra("ReqCanUseCoupon", info);
        // Raw ArrayList cast: the list must already be an ArrayList, or this throws
        // ClassCastException. Its elements are written through the parcelable-list extra.
        intent.putParcelableArrayListExtra("couponList", (ArrayList) list);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 账号密码设置页面
     *
     * @param context
     */
    public void openSetPasswordNew(Context context) {
        // Unlike most of the other launchers, this one finishes the calling activity immediately
        // after starting the password screen, so going back does not return to the caller. The
        // transition is set after finish and applies to the whole switch.
        Intent intent = new Intent(context, SetPasswordNewActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).finish();
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开门锁页面
     *
     * @param context
     */
    public void openDoorLock(Context context) {
        // The exit animation is the platform android.R.anim.fade_out, while many other methods use
        // the app's own R.anim.fade_out. Both are paired with the app's slide_in_right.
        Intent intent = new Intent(context, DoorLockActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 打开设置页面
     *
     * @param context
     */
    public void openSettingNew(Context context) {
        // Same launch as openDoorLock: no extras, platform fade-out exit.
        Intent intent = new Intent(context, SettingNewActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 获取门钥匙列表
     *
     * @param context
     */
    public void openDoorLockList(Context context) {
        // No extras are attached; the key list screen is started with the platform fade-out exit.
        Intent intent = new Intent(context, DoorLockListActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 线上预约
     *
     * @param context
     * @param info
     */
    public void openStoreAppoint(Context context, ReqAppointInfo info) {
        // The request-side ReqAppointInfo goes under "appointInfo". openAppointDetail reuses that
        // key for a ResAppointInfo.
        Intent intent = new Intent(context, StoreAppointNewActivity.class);
        intent.putExtra("appointInfo", info);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开个人信息界面
     *
     * @param context
     */
    public void openPersonalInfoForResult(Context context, UserInfoNew userInfo, int requesrCode) {
        // Opened for a result under the caller's code, with the user object under "userInfo". The
        // slide-in transition follows the startActivityForResult call.
        Intent intent = new Intent(context, PersonalInfoActivityNew.class);
        intent.putExtra("userInfo", userInfo);
        ((AppCompatActivity) context).startActivityForResult(intent, requesrCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 我的预约详情
     *
     * @param context
     * @param info
     */
    public void openAppointDetail(Context context, ResAppointInfo info) {
        // Same "appointInfo" key as openStoreAppoint, but the value here is a response-side
        // ResAppointInfo.
        Intent intent = new Intent(context, AppointDetailActivity.class);
        intent.putExtra("appointInfo", info);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开选择性别界面
     *
     * @param context
     */
    public void openGenderForResult(Context context, int value, int requesrCode) {
        // The key comes from the GenderActivity.genderKey constant rather than a literal, so
        // sender and target share one definition. The current value is passed as an int, and the
        // result returns under requesrCode.
        Intent intent = new Intent(context, GenderActivity.class);
        intent.putExtra(GenderActivity.genderKey, value);
        ((AppCompatActivity) context).startActivityForResult(intent, requesrCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 门店周边
     *
     * @param context
     * @param index
     * @param detail
     * @param requestCode
     */
    public void openStoreAroundForResult(Context context, int index, ResStoreDetail detail, int requestCode) {
        // The int index and the store detail go under "index" and "detail". The chosen result
        // returns to the caller under requestCode.
        Intent intent = new Intent(context, StoreAroundActivity.class);
        intent.putExtra("index", index);
        intent.putExtra("detail", detail);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 编辑用户信息
     *
     * @param type 为1或2时，内容以不同的键传入
     */

    public void openEditInfoForResult(Context context, String content, int type, int requesrCode) {
        // Opened for a result. The content's key depends on type, and type itself is always sent
        // as well.
        Intent intent = new Intent(context, EditInfoActivity.class);
        // type selects the key: 1 uses EditInfoActivity.contentKeyType1, 2 uses contentKeyType2,
        // and any other value attaches no content at all. For example, type 2 with content "abc"
        // stores "abc" under contentKeyType2 and 2 under "type". Type 3 stores only 3 under
        // "type".
        if (type == 1) {
            intent.putExtra(EditInfoActivity.contentKeyType1, content);
        } else if (type == 2) {
            intent.putExtra(EditInfoActivity.contentKeyType2, content);
        }
        // Added in every branch, including types other than 1 and 2.
        intent.putExtra("type", type);
        ((AppCompatActivity) context).startActivityForResult(intent, requesrCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 门店详情
     *
     * @param context
     * @param storeCode
     */
    public void openStoreDetail(Context context, String storeCode) {
        // The store code is sent under "storeCode". openBrandDetail follows the same pattern with
        // "brandCode".
        Intent intent = new Intent(context, StoreDetailActivity.class);
        intent.putExtra("storeCode", storeCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 认证页
     */
    public void openIdentifyCheck(Context context, int status, String contractPersonTenantCode) {
        // The status argument is stored under the key "type", not "status". The tenant code goes
        // under "contractPersonTenantCode".
        Intent intent = new Intent(context, IdentifyCheckActivity.class);
        intent.putExtra("type", status);
        intent.putExtra("contractPersonTenantCode", contractPersonTenantCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开就近门店列表页面
     *
     * @param context
     * @param storeInfo
     */
    public void openStoreList(Context context, ReqStoreList storeInfo) {
        // The ReqStoreList goes under "storeList". openStoreListWithMap uses the same key and also
        // sets "isShowMap".
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("storeList", storeInfo);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 修改手机号
     *
     * @param context
     */
    public void openModifyPhone(Context context) {
        // No extras; the exit uses the platform fade-out animation.
        Intent intent = new Intent(context, ModifyPhoneActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 导航定位界面
     *
     * @param context
     * @param detail
     */
    public void openStoreNavigation(Context context, ResStoreDetail detail) {
        // Here the cast is applied before startActivity. A context that is not an
        // AppCompatActivity therefore fails before anything is launched, unlike the methods that
        // call context.startActivity first.
        Intent intent = new Intent(context, StoreNavigationActivity.class);
        intent.putExtra("detail", detail);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 紧急报修 与客服
     */
    public void openRepairPhone(Context context, int type) {
        // The intent carries no extras. The launch goes through the cast, with the platform
        // fade-out exit.
        Intent intent = new Intent(context, RepairPhoneActivity.class);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 入住人列表页面
     *
     * @param context
     */
    public void openLivePersonList(Context context) {
        // Opened without "contractPersonCode" or "tenantCountLimit". The two variants below add
        // those extras to the same screen.
        Intent intent = new Intent(context, LivePersonListActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开新的能源充值页面
     *
     * @param context
     */
    public void openNewEnergyRecharge(Context context) {
        // Casts before launching, with the platform fade-out exit and no extras.
        Intent intent = new Intent(context, NewEnergyRechargeActivity.class);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 入住人列表页面
     *
     * @param context
     */
    public void openLivePersonListForContract(Context context, String contractPersonCode, int tenantCountLimit) {
        // Sends the contract person code and the tenant limit as an int, under
        // "contractPersonCode" and "tenantCountLimit".
        Intent intent = new Intent(context, LivePersonListActivity.class);
        intent.putExtra("contractPersonCode", contractPersonCode);
        intent.putExtra("tenantCountLimit", tenantCountLimit);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开能源使用列表界面
     *
     * @param context
     */
    public void openEnergyUseList(Context context) {
        // Cast-then-launch with no extras, like openNewEnergyRecharge.
        Intent intent = new Intent(context, EnergyUseListActivity.class);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 访客预约人列表
     *
     * @param context
     */
    public void openVisitor(Context context) {
        // No extras; the exit uses the platform fade-out animation.
        Intent intent = new Intent(context, VisitorActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 打开能源充值记录界面
     *
     * @param context
     */
    public void openEnergyRechargeDetails(Context context) {
        // No extras; cast before launch, with the platform fade-out exit.
        Intent intent = new Intent(context, EnergyRechargeDetailsActivity.class);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 邀请界面
     *
     * @param context
     */
    public void openVisitorInvite(Context context, ResVisitorConfig config) {
        // Only the visitor config is sent, under "config". openVisitorInviteAgain adds an
        // "isAgain" flag and the previous visitor record.
        Intent intent = new Intent(context, VisitorInviteActivity.class);
        intent.putExtra("config", config);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 打开能源充值界面
     *
     * @param context
     */
    public void openEnergyRecharge(Context context, int tag) {
        // The int tag goes under "tag"; openRegister uses the same key name.
        Intent intent = new Intent(context, EnergyRechargeActivity.class);
        intent.putExtra("tag", tag);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 再次邀请界面
     *
     * @param context
     */
    public void openVisitorInviteAgain(Context context, ResVisitorConfig config, boolean isAgain, ResVisitor data) {
        // Same screen and "config" key as openVisitorInvite. It adds "isAgain" and puts the
        // earlier ResVisitor under "visitorInfo".
        Intent intent = new Intent(context, VisitorInviteActivity.class);
        intent.putExtra("config", config);
        intent.putExtra("isAgain", isAgain);
        intent.putExtra("visitorInfo", data);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 企业认证
     */
    public void openEnterpriseCheckIn(Context context) {
        // No extras; app fade-out exit.
        Intent intent = new Intent(context, EnterpriseCheckInActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 通用H5页面
     *
     * @param context
     */
    @Deprecated
    public void openWeb(Context context, String title, String url) {
        // Marked @Deprecated; openWebNew is the variant that takes a WebInfo object. The url and
        // title go under "url" and "title".
        Intent intent = new Intent(context, WebActivity.class);
        // setFlags replaces any flags already on the intent with FLAG_ACTIVITY_NEW_TASK alone,
        // which the platform requires when starting from a non-activity context. The cast after
        // the launch still expects an AppCompatActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开电子合同PDF界面
     *
     * @param context
     * @param title
     */
    public void openFileUrl(final Context context, final String title) {
        // Only the title is sent. openFileUrlWithReservation adds a reservation code to the same
        // screen.
        Intent intent = new Intent(context, FileUrlActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 通用WebView界面
     *
     * @param context
     * @param webInfo
     */
    public void openWebNew(Context context, WebInfo webInfo) {
        // The whole WebInfo object goes under "webInfo" instead of separate url and title strings.
        Intent intent = new Intent(context, WebNewActivity.class);
        // As in openWeb, setFlags leaves FLAG_ACTIVITY_NEW_TASK as the only flag on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("webInfo", webInfo);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开电子合同PDF界面
     *
     * @param context
     * @param title
     * @param reservationCode
     */
    public void openFileUrlWithReservation(final Context context, final String title, String reservationCode) {
        // Same screen and "title" key as openFileUrl, with "reservationCode" added.
        Intent intent = new Intent(context, FileUrlActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("reservationCode", reservationCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转Ad对应界面
     *
     * @param context
     * @param adInfo
     */
    public void openAdInfo(Context context, AdInfo adInfo) {
        // getShareType() decides the route. Any positive value builds a ShareInfo and calls
        // SchemeRouter.routeWithShare with the ad's scheme URL. Zero or a negative value calls
        // SchemeRouter.routeUrl with the scheme URL alone. This method performs no cast and sets
        // no transition itself. adInfo must be non-null, because getShareType is called on it
        // first.
        if (adInfo.getShareType() > 0) {
            // Title, content, share URL, gift text and gift image are copied for every positive
            // share type.
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setTitle(adInfo.getShareTitle());
            shareInfo.setContent(adInfo.getShareContent());
            shareInfo.setShareUrl(adInfo.getShareUrl());
            shareInfo.setShareGiftDesc(adInfo.getShareGiftDesc());
            shareInfo.setShareGiftImg(adInfo.getShareGiftImg());
            // The share image URL goes to imgUrl for type 1 and to posterUrl for type 2. For type
            // 3 or higher, neither field is set, but the fields copied above still are.
            if (adInfo.getShareType() == 1) {
                shareInfo.setImgUrl(adInfo.getShareImgUrl());
            }
            if (adInfo.getShareType() == 2) {
                shareInfo.setPosterUrl(adInfo.getShareImgUrl());
            }
            // The ShareInfo is handed to SchemeRouter together with the ad's scheme URL. Nothing
            // further is done with it here.
            SchemeRouter.routeWithShare(context, shareInfo, adInfo.getSchemeUrl());
        } else {
            SchemeRouter.routeUrl(context, adInfo.getSchemeUrl());
        }
    }

    /**
     * 去签署
     *
     * @param context
     */
    public void openGoSignLease(Context context) {
        // No extras; app fade-out exit.
        Intent intent = new Intent(context, GoSignLeaseActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 指南
     *
     * @param context
     */
    public void openGuide(Context context) {
        // No extras; platform fade-out exit.
        Intent intent = new Intent(context, GuideActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 帮助中心
     *
     * @param context
     */
    public void openHelpCenter(Context context) {
        // HelpCenterActivity is imported from a different package from most targets, but it is
        // launched the same way, with the platform fade-out exit.
        Intent intent = new Intent(context, HelpCenterActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 打开识别人身份认证界面
     *
     * @param context
     * @param bookingList
     */
    public void openBookingIdentityAuth(Context context, BookingList bookingList) {
        // Always sends the fixed IdentifyAuth.BOOK_ORDER under "IdentifyAuth", plus the booking
        // under "bookingList". openIdentityAuth lets the caller choose the IdentifyAuth value
        // instead.
        Intent intent = new Intent(context, IdentityAuthActivity.class);
        // Same "IdentifyAuth" key that openIdentityAuth and the openIdentityInfo variants use.
        intent.putExtra("IdentifyAuth", IdentifyAuth.BOOK_ORDER);
        intent.putExtra("bookingList", bookingList);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开识别人身份认证界面
     *
     * @param context
     * @param identifyAuth
     */
    public void openIdentityAuth(Context context, IdentifyAuth identifyAuth) {
        // The caller-supplied IdentifyAuth goes under "IdentifyAuth"; no booking is attached.
        Intent intent = new Intent(context, IdentityAuthActivity.class);
        intent.putExtra("IdentifyAuth", identifyAuth);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开再次识别人身份认证界面
     *
     * @param context
     * @param isAgainIdentityAuth
     */
    public void openIdentityAuthForResult(Context context, boolean isAgainIdentityAuth, int requestCode) {
        // Sends only "isAgainIdentityAuth", with no "IdentifyAuth" extra, and waits for a result
        // under requestCode.
        Intent intent = new Intent(context, IdentityAuthActivity.class);
        intent.putExtra("isAgainIdentityAuth", isAgainIdentityAuth);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 实现当前的Activity界面渐渐变淡的销毁
     *
     * @param context
     */
    public void finishActivityWithFade(Context context) {
        // Finishes the current activity through finishActivityWithAnimation. The screen underneath
        // enters with the platform fade_in, and the finishing screen leaves with the app's
        // slide_out_right. The transition is set after finish, so it applies to closing this
        // screen.
        finishActivityWithAnimation(context, android.R.anim.fade_in, R.anim.slide_out_right);
    }

    /**
     * 打开身份认证界面
     *
     * @param context
     * @param identifyAuth
     */
    public void openIdentityInfo(Context context, IdentifyAuth identifyAuth) {
        // Sends only "IdentifyAuth". The two variants below add "authInfo" and then "bookingList"
        // on the same screen.
        Intent intent = new Intent(context, IdentityInfoActivity.class);
        intent.putExtra("IdentifyAuth", identifyAuth);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 重置动画
     *
     * @param context
     * @param enterAnim: 以用于表示希望进入界面的实现方式
     * @param exitAnim：用于   希望退出界面的实现方式
     */
    public void finishActivityWithAnimation(Context context, int enterAnim, int exitAnim) {
        ((AppCompatActivity) context).finish();
        ((AppCompatActivity) context).overridePendingTransition(enterAnim, exitAnim);
    }

    /**
     * 打开身份认证界面
     *
     * @param context
     * @param identifyAuth
     * @param ossInfoEntiy
     */
    public void openIdentityInfoWithAuth(Context context, IdentifyAuth identifyAuth, OssInfoEntiy ossInfoEntiy) {
        // Adds the OssInfoEntiy under "authInfo" to the plain openIdentityInfo extras.
        Intent intent = new Intent(context, IdentityInfoActivity.class);
        intent.putExtra("IdentifyAuth", identifyAuth);
        intent.putExtra("authInfo", ossInfoEntiy);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * Generic launcher for a prepared intent. A null intent is ignored. The context is unwrapped
     * one level if it is not an AppCompatActivity, and the launch happens only when some activity
     * resolves the intent. The transition and the optional finish run only when the final context
     * is an AppCompatActivity, so for any other context the intent is started without them.
     */
    public void startActivitySafely(Context context, Intent intent, boolean finishSelf) {
        if (intent == null) return;
        // Unwraps a single level. A TintContextWrapper, or any other ContextWrapper, is replaced
        // by its base context. For example, a TintContextWrapper around an AppCompatActivity
        // yields that activity, which then passes the instanceof check below. A plain
        // android.app.Activity that is not an AppCompatActivity is also a ContextWrapper, so it is
        // replaced by its base context too.
        if (!(context instanceof AppCompatActivity)) {
            if (context instanceof TintContextWrapper) {
                context = ((TintContextWrapper) context).getBaseContext();
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        // resolveActivity with MATCH_DEFAULT_ONLY returns null when no matching activity accepts
        // the default category. In that case nothing is launched and nothing is logged.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                context.startActivity(intent);
                // finishSelf ends the caller only after the new screen has been started and the
                // slide-in transition set.
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                    if (finishSelf) {
                        ((AppCompatActivity) context).finish();
                    }
                }
            } catch (ActivityNotFoundException e) {
                // A launch that still fails after resolving is logged under logTag and not
                // rethrown. Other exception types are not caught here.
                LogUtil2.log(logTag, "activity not found for :" + intent.getClass());
            }
        }
    }

    /**
     * 打开身份认证界面
     *
     * @param context
     * @param identifyAuth
     * @param ossInfoEntiy
     * @param bookingList
     */
    public void openIdentityInfoWithBooking(Context context, IdentifyAuth identifyAuth, OssInfoEntiy ossInfoEntiy, BookingList bookingList) {
        // Carries all three extras: the "IdentifyAuth" value, the "authInfo" OSS data and the
        // "bookingList" booking.
        Intent intent = new Intent(context, IdentityInfoActivity.class);
        intent.putExtra("IdentifyAuth", identifyAuth);
        intent.putExtra("authInfo", ossInfoEntiy);
        intent.putExtra("bookingList", bookingList);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * For-result counterpart of startActivitySafely with narrower unwrapping: only a
     * TintContextWrapper is replaced by its base context. The casts inside the try then assume an
     * AppCompatActivity, and only ActivityNotFoundException is caught. On the platform, a result
     * is delivered to onActivityResult only when requestCode is zero or greater.
     */
    public void startActivityForResultSafely(Context context, Intent intent, int requestCode, boolean finishSelf) {
        if (intent == null) return;
        if (!(context instanceof AppCompatActivity)) {
            if (context instanceof TintContextWrapper) {
                context = ((TintContextWrapper) context).getBaseContext();
            }
        }
        // Same resolve check as startActivitySafely. An unresolvable intent is dropped without
        // launching or logging.
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
                ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
                // When finishSelf is true, the caller finishes immediately after starting the
                // child for a result.
                if (finishSelf) {
                    ((AppCompatActivity) context).finish();
                }
            } catch (ActivityNotFoundException e) {
                // Logged under logTag and swallowed, matching startActivitySafely.
                LogUtil2.log(logTag, "activity not found for :" + intent.getClass());
            }
        }
    }

    /**
     * 打开图片查看的界面
     *
     * @param context
     * @param imgs
     * @param title
     */
    public void openImageViewPager(Context context, List<String> imgs, String title) {
        // The image URL list is sent as a string array list under "images", and the title under
        // "title".
        Intent intent = new Intent(context, ImageViewPagerActivity.class);
        // The cast requires imgs to be an ArrayList<String> or null. Any other List type throws
        // ClassCastException before the launch.
        intent.putStringArrayListExtra("images", (ArrayList<String>) imgs);
        intent.putExtra("title", title);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开界面，并传入视图在屏幕上的纵坐标，不使用切换动画
     *
     * @param context
     * @param intent
     * @param v
     * @param finishSelf
     */
    public void startActivityFromView(Context context, Intent intent, View v, boolean finishSelf) {
        // Same null check, one-level unwrapping and resolve check as startActivitySafely. In
        // addition, it records where the view sits on screen and launches with no transition
        // animation.
        if (intent == null) {
            return;
        }
        if (!(context instanceof AppCompatActivity)) {
            if (context instanceof TintContextWrapper) {
                context = ((TintContextWrapper) context).getBaseContext();
            } else if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
        }
        if (context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                // getLocationOnScreen fills this two-element array with the view's top-left x and
                // y in screen pixels. v must be non-null.
                int[] location = new int[2];
                v.getLocationOnScreen(location);
                // Only the vertical coordinate, index 1, is sent. For example, a view whose top is
                // 480 px down the screen adds 480 under "drawing_start_location".
                intent.putExtra("drawing_start_location", location[1]);
                context.startActivity(intent);
                // overridePendingTransition(0, 0) turns off both the enter and exit animations for
                // this launch. finishSelf then closes the caller.
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).overridePendingTransition(0, 0);
                    if (finishSelf)
                        ((AppCompatActivity) context).finish();
                }
            } catch (ActivityNotFoundException e) {
                // Logged under logTag and swallowed, matching the other two generic launchers.
                LogUtil2.log(logTag, "activity not found for :" + intent.getClass());
            }
        }
    }

    /**
     * No extras; app fade-out exit.
     */
    public void openIdentifySuccessStatus(Context context) {
        Intent intent = new Intent(context, IdentifySuccessStatusActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 关于界面
     *
     * @param context
     */
    public void openAbout(Context context) {
        // No extras; the exit uses the platform fade-out animation.
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 打开租赁详细
     *
     * @param context
     * @param type
     * @param contractPersonCode
     */
    public void openLeaseDetails(Context context, int type, String contractPersonCode) {
        // The int type and the contract person code go under "type" and "contractPersonCode". The
        // cast comes before the launch.
        Intent intent = new Intent(context, LeaseDetailsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("contractPersonCode", contractPersonCode);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开设置账号界面
     *
     * @param context
     */
    public void openSettingAccount(Context context) {
        // No extras; platform fade-out exit.
        Intent intent = new Intent(context, SettingAccountActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 历史租赁详情界面
     *
     * @param context
     * @param historyContractCode
     */
    public void openHistoryLeaseDetails(Context context, String historyContractCode) {
        // The literal 1222 is used both as the "type" extra and as the request code. A caller
        // matching this screen's result in onActivityResult therefore checks for 1222.
        Intent intent = new Intent(context, LeaseDetailsActivity.class);
        intent.putExtra("type", 1222);
        intent.putExtra("historyContractCode", historyContractCode);
        ((AppCompatActivity) context).startActivityForResult(intent, 1222);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开积分登录
     *
     * @param context
     */
    public void openSignInWithActivityCode(Context context) {
        // Sends the fixed string literal under "activityCode". openSignIn opens the same screen
        // with no extras.
        Intent intent = new Intent(context, SignInActivity.class);
        intent.putExtra("activityCode", "LEADSAC00001");
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开租赁详情页面
     *
     * @param context
     * @param reservationCode
     * @param type
     * @param bookingList
     */
    public void openLeaseDetailsWithBooking(Context context, String reservationCode, int type, BookingList bookingList) {
        // type is always sent. It also decides how the screen starts and what else is attached.
        Intent intent = new Intent(context, LeaseDetailsActivity.class);
        intent.putExtra("type", type);
        // Only type 2 adds the reservation code and booking and starts normally. Any other type
        // starts for a result, using type itself as the request code. For example, type 5 sends
        // only "type"=5, and the result returns under request code 5. A negative type returns no
        // result.
        if (type == 2) {
            intent.putExtra("reservationCode", reservationCode);
            intent.putExtra("bookingList", bookingList);
            context.startActivity(intent);
        } else {
            ((AppCompatActivity) context).startActivityForResult(intent, type);
        }
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 意见反馈
     *
     * @param context
     */
    public void openFeedBack(Context context) {
        // No extras; platform fade-out exit.
        Intent intent = new Intent(context, FeedBackActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 打开历史租赁界面
     *
     * @param context
     */
    public void openHistoryLease(Context context) {
        // No extras; app fade-out exit.
        Intent intent = new Intent(context, HistoryLeaseActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开全部账单预览界面
     *
     * @param context
     */
    public void openAllBillPreview(Context context) {
        // The enter animation is R.anim.activity_open and the exit is 0, so the current screen
        // plays no exit animation. This differs from the slide-in pair used elsewhere.
        Intent intent = new Intent(context, AllBillPreviewActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_open, 0);
    }

    /**
     * 入住人列表页面
     *
     * @param context
     * @param tenantCountLimit
     */
    public void openLivePersonListWithLimit(Context context, int tenantCountLimit) {
        // The limit is sent as an int. The contract code is not a parameter; it is read from
        // preferences when the method is called.
        Intent intent = new Intent(context, LivePersonListActivity.class);
        intent.putExtra("tenantCountLimit", tenantCountLimit);
        // The value is read from PreferenceHelper under "historyContractCode" and passed on as-is,
        // whatever the helper returns when nothing is stored. openBillPaid reads the same
        // preference.
        intent.putExtra("historyContractCode", PreferenceHelper.getInstance(context).getString("historyContractCode"));
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开全部账单预览界面
     *
     * @param context
     * @param contractPersonCode
     */
    public void openAllBillPreviewForContract(Context context, String contractPersonCode) {
        // Same screen and activity_open animation as openAllBillPreview, with "contractPersonCode"
        // added.
        Intent intent = new Intent(context, AllBillPreviewActivity.class);
        intent.putExtra("contractPersonCode", contractPersonCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.activity_open, 0);
    }

    /**
     * 打开账号登陆界面
     *
     * @param context
     */
    public void openSignIn(Context context) {
        // No extras. openSignInForResult opens the same screen for a result.
        Intent intent = new Intent(context, SignInActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开所有生活服务界面
     *
     * @param context
     */
    public void openAllService(Context context) {
        // No extras; platform fade-out exit.
        Intent intent = new Intent(context, AllServiceActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }

    /**
     * 打开账号登陆界面
     *
     * @param context
     * @param requestCode
     */
    public void openSignInForResult(Context context, int requestCode) {
        // Waits for the sign-in outcome under the caller's request code.
        Intent intent = new Intent(context, SignInActivity.class);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 账单详情界面
     *
     * @param context
     * @param billCode
     */
    public void openMyBillDetails(Context context, String billCode) {
        // A single bill code goes under "billCode". openMyBillDetailsList sends a list of codes to
        // a different screen.
        Intent intent = new Intent(context, MyBillDetailsActivity.class);
        intent.putExtra("billCode", billCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 登录界面，有登录返回结果
     *
     * @param context
     * @param result
     * @param code
     */
    @Deprecated
    public void openLoginWithResult(Context context, int result, String code, boolean isClose, int rnWebUMPMessageOpenBack) {
        // isClose takes priority. When it is true, only "isClose" is added and result and code are
        // ignored. When it is false, "result" and "code" are added only if result is non-zero. For
        // example, isClose false with result 3 adds result=3 and the code; result 0 adds no extras
        // at all.
        Intent intent = new Intent(context, LoginActivityNew.class);
        if (isClose) {
            intent.putExtra("isClose", isClose);
        } else if (result != 0) {
            intent.putExtra("result", result);
            intent.putExtra("code", code);
        }
        ((AppCompatActivity) context).startActivity(intent);
        // Any non-zero rnWebUMPMessageOpenBack skips overridePendingTransition, which leaves the
        // platform's default transition.
        if (rnWebUMPMessageOpenBack == 0) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        }
    }

    /**
     * 扫码账单详情
     *
     * @param context
     * @param billCodes
     */
    public void openScannedBillDetails(Context context, List<String> billCodes) {
        // Scanned bills are fixed to "isMergeBill" false and "isScanBill" true.
        // openMergedBillDetails lets the caller set the merge flag and sends no scan flag.
        Intent intent = new Intent(context, NewBillDetailsActivity.class);
        // billCodes must be an ArrayList<String> or null. Another List type throws
        // ClassCastException before the launch.
        intent.putStringArrayListExtra("billCodes", (ArrayList<String>) billCodes);
        intent.putExtra("isMergeBill", false);
        intent.putExtra("isScanBill", true);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 登录界面，有登录返回结果
     *
     * @param context
     * @param isCommand
     * @param code
     */
    @Deprecated
    public void openLoginForWeb(Context context, boolean isCommand, int code, String showNativeLogin, int RNWebUMPMessageOpenBack) {
        // The int code is the request code here, not an extra. "toWeb" carries isCommand, and
        // "showNativeLogin" carries the string exactly as given.
        Intent intent = new Intent(context, LoginActivityNew.class);
        intent.putExtra("toWeb", isCommand);
        intent.putExtra("showNativeLogin", showNativeLogin);
        ((AppCompatActivity) context).startActivityForResult(intent, code);
        // As in openLoginWithResult, a non-zero value skips the custom transition.
        if (RNWebUMPMessageOpenBack == 0) {
            ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        }
    }

    /**
     * 合并账单和合并提交账单详情界面
     *
     * @param context
     * @param billCodes
     * @param isMergeBill
     */
    public void openMergedBillDetails(Context context, List<String> billCodes, boolean isMergeBill) {
        // Both the "billCodes" list and the caller's merge flag are sent. The same
        // ArrayList<String> cast requirement applies.
        Intent intent = new Intent(context, NewBillDetailsActivity.class);
        intent.putStringArrayListExtra("billCodes", (ArrayList<String>) billCodes);
        intent.putExtra("isMergeBill", isMergeBill);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转到登陆界面，并且参数是关闭页面
     *
     * @param context
     */
    public void openLoginAndClose(Context context) {
        // Fixed request code 1000, the same value openBindPhone uses. A caller that starts both
        // screens receives both results under 1000.
        Intent intent = new Intent(context, LoginActivityNew.class);
        intent.putExtra("isClose", true);
        ((AppCompatActivity) context).startActivityForResult(intent, 1000);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 账单详情界面
     *
     * @param context
     * @param billCodes
     */
    public void openMyBillDetailsList(Context context, List<String> billCodes) {
        // Sent as a Serializable extra rather than a string array list, to MyBillDetailsActivity1.
        // billCodes must therefore be a Serializable list.
        Intent intent = new Intent(context, MyBillDetailsActivity1.class);
        intent.putExtra("billCodes", (Serializable) billCodes);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 主界面
     *
     * @param context
     */
    public void openMainTask(Context context) {
        // Starts MainActivity as the root of a fresh task.
        Intent intent = new Intent(context, MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK. The
        // pair clears every activity in the target task, so MainActivity becomes its root and back
        // no longer returns to earlier screens. The reversed slide_in_left / slide_out_right pair
        // then animates the switch.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * 跳转到已支付账单
     *
     * @param context
     */
    public void openBillPaid(Context context) {
        // Opens the paid-bills screen without taking a contract code from the caller.
        Intent intent = new Intent(context, BillPaidActivity.class);
        // The stored "historyContractCode" preference is sent under the key "contractCode". This
        // differs from openLivePersonListWithLimit, which keeps the "historyContractCode" key
        // name.
        intent.putExtra("contractCode", PreferenceHelper.getInstance(context).getString("historyContractCode"));
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转到主界面，當前的界面finish
     *
     * @param context
     */
    public void openMainAndFinish(Context context, int finishFlag) {
        // Starts MainActivity with no flags, so it is added on top of the current task rather than
        // replacing it.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
        // Only finishFlag 1 finishes the caller. Any other value, including 0, leaves it in the
        // back stack.
        if (finishFlag == 1) {
            ((AppCompatActivity) context).finish();
        }
    }

    /**
     * 绑定手机号界面
     *
     * @param context
     * @param reqBindPhone
     */
    public void openBindPhone(Context context, ReqBindPhone reqBindPhone) {
        // Opened for a result under the fixed request code 1000, shared with openLoginAndClose.
        // The ReqBindPhone goes under "bindPhone".
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("bindPhone", reqBindPhone);
        ((AppCompatActivity) context).startActivityForResult(intent, 1000);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 就近门店列表
     *
     * @param context
     * @param storeInfo
     */
    public void openStoreListWithMap(Context context, ReqStoreList storeInfo) {
        // Same screen and "storeList" key as openStoreList, plus "isShowMap" true. No
        // AppCompatActivity cast or overridePendingTransition is made here, so the launch uses the
        // default transition.
        Intent intent = new Intent(context, StoreListActivity.class);
        intent.putExtra("storeList", storeInfo);
        intent.putExtra("isShowMap", true);
        context.startActivity(intent);
    }

    /**
     * 打开预约看房列表界面
     *
     * @param context
     */
    public void openBookingList(Context context) {
        // No extras; app fade-out exit.
        Intent intent = new Intent(context, BookingListActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开个人账单界面
     *
     * @param context
     */
    public void openMyBill(Context context) {
        // No extras; app fade-out exit.
        Intent intent = new Intent(context, MyBillActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 跳转到租赁详情界面
     *
     * @param context
     * @param reservationCode
     */
    public void openLeaseDetailsForReservation(Context context, String reservationCode) {
        // Always type 2 with a reservation code. This matches the type-2 path of
        // openLeaseDetailsWithBooking except that no "bookingList" is sent.
        Intent intent = new Intent(context, LeaseDetailsActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("reservationCode", reservationCode);
        ((AppCompatActivity) context).startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开系统消息
     *
     * @param context
     */
    public void openMessageForResult(Context context, int requestCode) {
        // No extras; the result returns to the caller under requestCode.
        Intent intent = new Intent(context, MessageActivity.class);
        ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 品牌详情
     *
     * @param context
     * @param brandCode
     */
    public void openBrandDetail(Context context, String brandCode) {
        // The brand code goes under "brandCode".
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra("brandCode", brandCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 消息
     *
     * @param context
     * @param name
     * @param code
     */
    public void openNotification(Context context, String name, int code) {
        // The display name and an int code go under "name" and "code".
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打电话
     *
     * @param context
     * @param phone
     */
    @SuppressLint("MissingPermission")
    public void dialPhone(Context context, String phone) {
        // ACTION_CALL places the call immediately rather than opening the dialer. On the platform
        // it needs the CALL_PHONE permission granted at runtime; without it, startActivity throws
        // SecurityException. @SuppressLint only silences the lint check. The number is appended
        // without encoding, so "12345" becomes "tel:12345".
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 选择支付界面
     *
     * @param context
     * @param payInfo
     */
    public void openSelectPayment(Context context, ReqPayInfo payInfo) {
        // The whole ReqPayInfo goes under "payInfo".
        Intent intent = new Intent(context, SelectPaymentActivity.class);
        intent.putExtra("payInfo", payInfo);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 客态界面
     *
     * @param context
     * @param type
     * @param check
     * @param contact
     * @param relationList
     */
    public void openCheckInPersonEdit(Context context, CheckInPersonType type, CheckInPersonInfoBean check, EmergencyContactInfo contact, List<RelationEntiy> relationList) {
        // Passes the person type, the person info and the emergency contact as separate extras,
        // plus the relation options list.
        Intent intent = new Intent(context, CheckInPersonEditActivity.class);
        intent.putExtra("CheckInPersonType", type);
        intent.putExtra("CheckInPersonInfo", check);
        intent.putExtra("EmergencyContactInfo", contact);
        // Raw ArrayList cast: relationList must already be an ArrayList or null. Its elements are
        // written through the parcelable-list extra.
        intent.putParcelableArrayListExtra("relationList", (ArrayList) relationList);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 支付完成界面
     *
     * @param context
     */
    public void openPayDone(Context context, String billCode, Boolean isScanBill, String contractPersonCode) {
        // The billCode argument is sent under "payBusiness", not "billCode".
        Intent intent = new Intent(context, PayDoneActivity.class);
        intent.putExtra("payBusiness", billCode);
        intent.putExtra("contractPersonCode", contractPersonCode);
        // The boxed Boolean is auto-unboxed for putExtra(String, boolean), so a null isScanBill
        // throws NullPointerException here before the launch.
        intent.putExtra("isScanBill", isScanBill);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开结算管理界面
     *
     * @param context
     * @param billCode
     */
    public void openCheckout(Context context, String billCode, String contractCode) {
        // The bill code goes under "code" and the contract code under "contractCode".
        Intent intent = new Intent(context, CheckoutActivity.class);
        intent.putExtra("code", billCode);
        intent.putExtra("contractCode", contractCode);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开付款记录界面
     *
     * @param context
     * @param deductionNumber
     */
    public void openPayRecord(Context context, String deductionNumber) {
        // The deduction number goes under "code", the same key openCheckout uses for a bill code.
        Intent intent = new Intent(context, PayRecordActivity.class);
        intent.putExtra("code", deductionNumber);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 打开结算完成界面
     *
     * @param context
     */
    public void openCheckoutDone(Context context) {
        // No extras; app fade-out exit.
        Intent intent = new Intent(context, CheckoutDoneActivity.class);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out);
    }

    /**
     * 注册界面
     */
    public void openRegister(Context context, int tag) {
        // The int tag goes under "tag". The exit uses the platform fade-out animation.
        Intent intent = new Intent(context, RegisterActivityNew.class);
        intent.putExtra("tag", tag);
        context.startActivity(intent);
        ((AppCompatActivity) context).overridePendingTransition(R.anim.slide_in_right, android.R.anim.fade_out);
    }
}
