/*
 * Turns an app route string into an action: opening a screen through ActivityNavigator, switching
 * a main tab through EventBus, or starting a camera-permission flow for scanning. routeUrl decodes
 * and parses the URL, goes on only when the scheme is contained in the expected prefix and the
 * host is non-empty, then switches on the host against the route constants declared below. Two
 * static fields carry extra data into a route and must be set before routeUrl runs, which the two
 * wrapper methods do. routeWithShare stores a ShareInfo that the next web route attaches and then
 * clears. routeUrlWithContract stores a contract code that the evaluation route reads. The scan
 * route asks for the camera permission and, after a permanent denial, offers a dialog that leads
 * to the system permission settings.
 */
package com.bravitec.app.util;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.bravitec.app.R;
import com.bravitec.app.my.entiy.IdentifyAuth;
import com.bravitec.app.my.entiy.ReqStoreList;
import com.bravitec.app.my.entiy.ShareInfo;
import com.bravitec.app.my.entiy.WebInfo;
import com.bravitec.app.util.newUtil.BeanJsonUtils;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import event.TabEvent;
import strings.StringUtils;

/**
 * All members are static, so the share and contract values stored here are seen by every caller
 * until they are overwritten or cleared.
 */
public class SchemeRouter {
    // 首页
    public static final String routeHome = "home";
    // 房屋列表
    public static final String routeStoreList = "storeList";
    // 地图找房
    public static final String routeMapFindRoom = "mapFindRoom";
    // 房源列表
    public static final String routeRoomList = "roomList";
    // 发现tab
    public static final String routeDiscover = "discover";
    // 全部服务
    public static final String routeAllService = "allService";
    // 我的
    public static final String routeMember = "member";
    // 搜索
    public static final String routeSearch = "search";
    // 品牌
    public static final String routeBrand = "brand";
    // 合同待签约列表
    public static final String routeCntrList = "cntrList";
    // 签约一站式服务列表-历史
    public static final String routeOrderHisList = "orderHisList";
    // 账单列表
    public static final String routeBillList = "billList";
    // 远程能源列表
    public static final String routeEnergyList = "energyList";
    // 远程充值
    public static final String routeEnergyRecharge = "energyRecharge";
    // 在线保修
    public static final String routeOnlineMaintain = "onlineMaintain";
    // IOT
    public static final String routeIot = "iot";
    // 租客管理列表
    public static final String routeTenant = "tenant";
    // 我的访客列表
    public static final String routeVisitorList = "visitorList";
    // 我的门锁列表
    public static final String routeDoorLockList = "doorLockList";
    // 待签约(预定)列表
    public static final String routeReservationList = "reservationList";
    // 签约一站列表
    public static final String routeBookOrderList = "bookOrderList";
    // 我的评价
    public static final String routeMyEvaluation = "myEvaluation";
    // 意见反馈
    public static final String routeSuggest = "suggest";
    // 意见反馈
    public static final String routeFeedback = "feedback";
    // 我的收藏
    public static final String routeCollection = "collection";
    // 在线客服
    public static final String routeOnlineCustService = "onlineCustService";
    // 设置
    public static final String routeSetting = "setting";
    // 关于
    public static final String routeAbout = "about";
    // 帮助中心
    public static final String routeHelp = "help";
    // web
    public static final String routeWeb = "web";
    // 全屏web
    public static final String routeFullScreenWeb = "fullScreenWeb";
    // 网签详情页
    public static final String routeContractImg = "contractImg";
    // 账单支付成功页
    public static final String routeCheckoutBillView = "checkoutBillView";
    // 租客信息
    public static final String routeTenantInfo = "tenantInfo";
    // 账单详情页
    public static final String routeBillDetails = "billDetails";
    // 账单查看
    public static final String routeBillView = "billView";
    // 登录页
    public static final String routeLogin = "login";
    // 租约详情页
    public static final String routeLeaseDetail = "leaseDetail";

    // 账号与安全
    public static final String routeAccountSecurity = "accountSecurity";
    // 服务协议
    public static final String routeAgreement = "agreement";
    // 隐私政策
    public static final String routePrivacy = "privacy";
    // 数字证书协议
    public static final String routeDigitalCertificate = "digitalCertificate";
    // 服务评价
    public static final String routeEvaluateService = "evaluateService";
    // 认证页
    public static final String routeIdentityAuth = "identityAuth";
    // 合同签约
    public static final String routeContractSign = "contractSign";
    // 扫一扫
    public static final String routeScanCode = "scanCode";

    // 房源详情
    public static final String routeStoreDetail = "storeDetail";
    // 签约完成后准备入住
    public static final String routeCheckinDelivery = "checkinDelivery";

    // 打开消息中心
    public static final String routeNoticeList = "noticeList";

    // 创建报修
    public static final String routeCreateRepair = "createRepair";
    // 分享对象
    private static ShareInfo shareInfo;
    // 服务评价使用的合同编号
    private static String contractCode;

    /**
     * Tag used only for the two preference logs in the contract-sign route.
     */
    private static String logTag = "v0";

    /**
     * @param context
     * @param url   路由地址，例如 "bravitec://home"
     */
    public static void routeUrl(Context context, String url) {
        // Decoding before parsing turns a percent-encoded nested web address into literal text, so
        // it lands in the path and query of this URI. A "web" route therefore arrives with a path
        // starting "/http".
        Uri uri = Uri.parse(Uri.decode(url));
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String query = uri.getQuery();
        LogUtil2.e("schemeToActivity", "originUrl=" + url + ",scheme=" + scheme + ",type=" + host + ",query=" + query);
        // The check passes when the scheme is a substring of the prefix, so a scheme of "bravitec"
        // matches. A string with no scheme yields null and is ignored here, as is anything with an
        // empty host below.
        if (scheme != null && "bravitec://".contains(scheme)) {
            if (!StringUtils.isEmpty(host)) {
                switch (host) {
                    // Both web routes share this block and differ only in the full-screen flag set
                    // near its end.
                    case routeWeb://web
                    case routeFullScreenWeb://全屏web
                        String path = uri.getPath();
                        LogUtil2.e("schemeToActivity", "path=" + path);
                        // Nothing opens unless the path holds "http". The stored shareInfo is then
                        // left untouched for a later web route.
                        if (!StringUtils.isEmpty(path) && path.contains("http")) {
                            WebInfo webInfo = new WebInfo();
                            // Drops everything before the first "http", including the leading
                            // slash, so the remainder is the target address.
                            String substring = path.substring(path.indexOf("http"));
                            // A title may be appended inside the path. The text after the seven
                            // characters of "&title=" becomes the title, and the address is cut
                            // just before "&title". For example, ".../p&title=Hi" gives the title
                            // "Hi" and the address ".../p".
                            if (substring.contains("&title=")) {
                                String titleString = substring.substring(substring.indexOf("&title=") + 7);
                                substring = substring.substring(0, substring.indexOf("&title"));
                                if (!TextUtils.isEmpty(titleString)) {
                                    webInfo.setTitle(titleString);
                                }
                            }
                            // After decoding, the first "?" in the nested address ends the path,
                            // so its parameters appear here as the outer query and must be
                            // appended back onto the address.
                            if (!StringUtils.isEmpty(query)) {
                                String title = uri.getQueryParameter("title");
                                String extra = uri.getQueryParameter("extra");
                                String extraUrl = uri.getQueryParameter("extraUrl");
                                // With "a=1&title=Hi", only "?a=1" is appended and the title comes
                                // from the parameter. With no title parameter, the whole query is
                                // appended. A query starting with "title=" appends nothing.
                                if (!StringUtils.isEmpty(query) && query.contains("&title")) {
                                    substring += "?" + query.substring(0, query.indexOf("&title"));
                                } else if (title == null) {
                                    substring += "?" + query;
                                }

                                // Set after the path title, so a query title replaces one parsed
                                // from the path.
                                if (!StringUtils.isEmpty(title)) {
                                    webInfo.setTitle(title);
                                }
                                if (!StringUtils.isEmpty(extra)) {
                                    webInfo.setExtra(extra);
                                }
                                if (!StringUtils.isEmpty(extraUrl)) {
                                    // extraUrl is taken as a relative path and prefixed with the
                                    // fixed web base.
                                    webInfo.setExtraUrl("https://m-app.example/" + extraUrl);
                                }
                            }
                            webInfo.setUrl(substring);
                            webInfo.setShareInfo(shareInfo);
                            // Cleared right after use so the share data applies to this one page
                            // and not to later web routes.
                            shareInfo = null;
                            LogUtil2.e("schemeToActivityURL", "url=" + substring + ", webInfo=" + BeanJsonUtils.toJson(webInfo));
                            if (host.contains(routeFullScreenWeb)) {
                                webInfo.setFullScreen(true);
                                ActivityNavigator.getInstance().openWebNew(context, webInfo);
                            } else {
                                ActivityNavigator.getInstance().openWebNew(context, webInfo);
                            }
                        }
                        break;
                    case routeAgreement://服务协议
                        // The fixed agreement pages pair a localized title resource with a
                        // constant page address.
                        ActivityNavigator.getInstance().openWebNew(context, new WebInfo(context.getString(R.string.policy), "https://m-app.example//newAccount/agree"));
                        break;
                    case routePrivacy://隐私政策
                        ActivityNavigator.getInstance().openWebNew(context, new WebInfo(context.getString(R.string.policy1), "https://m-app.example/newAccount/privacy?type=android"));
                        break;
                    case routeDigitalCertificate://数字证书协议
                        ActivityNavigator.getInstance().openWebNew(context, new WebInfo(context.getString(R.string.digital_certificate), "https://m-app.example/certAgreement"));
                        break;
                    case routeContractImg://网签详情页面
                        // With any query present, the reservationCode parameter is passed on. It
                        // is null when the query lacks that parameter.
                        if (!StringUtils.isEmpty(query)) {
                            String reservationCode = uri.getQueryParameter("reservationCode");
                            ActivityNavigator.getInstance().openFileUrlWithReservation(context, context.getString(R.string.internet_lease), reservationCode);
                        } else {
                            ActivityNavigator.getInstance().openFileUrl(context, context.getString(R.string.internet_lease));
                        }
                        break;
                    case routeCollection://我的收藏
                        ActivityNavigator.getInstance().openCollectActivity(context);
                        break;
                    case routeOnlineCustService://在线客服
                        // Customer-service chat page; the page-title parameter comes from
                        // DeviceUtil.getUrlTitle for this context.
                        ActivityNavigator.getInstance().openWebNew(context, new WebInfo("在线客服", "https://webchat.7moor.com/wapchat.html?accessId=YOUR_7MOOR_ACCESS_ID&fromUrl=testmobile.example&urlTitle=" + DeviceUtil.getUrlTitle(context)));
                        break;
                    case routeSuggest:
                    case routeFeedback://意见反馈
                        ActivityNavigator.getInstance().openFeedBack(context);
                        break;
                    case routeContractSign://合同签约
                    case routeCntrList:
                        // Both flags come from preferences. With a signing flag, contractSign goes
                        // to identity info when already authenticated and to authentication
                        // otherwise, while cntrList goes to the pending-signing list. Without the
                        // flag, both hosts open lease details with an empty code, 1222 and null,
                        // as given.
                        boolean signFlag = PreferenceHelper.getInstance(context).getBoolean("signContractFlag");
                        boolean isRenterAuth = PreferenceHelper.getInstance(context).getBoolean("isRenterAuth ");
                        LogUtil2.e(logTag, "signContractFlag=" + signFlag);
                        LogUtil2.e(logTag, "isRenterAuth=" + isRenterAuth);
                        if (signFlag) {
                            if (host.equals(routeContractSign)) {
                                //已有合同 如未认证去认证，如已认证去预览
                                if (isRenterAuth) {
                                    ActivityNavigator.getInstance().openIdentityInfo(context, IdentifyAuth.OWNING_CONTRACT);
                                } else {
                                    ActivityNavigator.getInstance().openIdentityAuth(context, IdentifyAuth.OWNING_CONTRACT);
                                }
                            } else if (host.equals(routeCntrList)) {
                                ActivityNavigator.getInstance().openGoSignLease(context);
                            }
                        } else {
                            ActivityNavigator.getInstance().openLeaseDetailsWithBooking(context, "",
                                    1222, null);
                        }
                        break;
                    case routeTenant://租客管理列表
                        ActivityNavigator.getInstance().openLivePersonList(context);
                        break;
                    case routeBillList://账单列表
                        ActivityNavigator.getInstance().openMyBill(context);
                        break;
                    case routeCheckinDelivery: {//签约完成后准备入住
                        // Reads the code from preferences rather than the URL. This local shadows
                        // the static contractCode, and nothing opens when the stored value is
                        // empty.
                        String contractCode = PreferenceHelper.getInstance(context).getString("contractPersonCode");
                        if (!TextUtils.isEmpty(contractCode)) {
                            ActivityNavigator.getInstance().openContractDeliver(context, contractCode);
                        }
                        break;
                    }
                    case routeTenantInfo://"bravitec://tenantInfo/?contractPersonCode=444444"  已知当前租客
                        if (!StringUtils.isEmpty(query)) {
                            String contractCode = uri.getQueryParameter("contractPersonCode");

                            // The stored limit must be a decimal integer string, since
                            // Integer.valueOf throws NumberFormatException on null or non-numeric
                            // text. This applies in both branches.
                            String tenantCountLimit = PreferenceHelper.getInstance(context).getString("tenantCountLimit");
                            if (!TextUtils.isEmpty(contractCode)) {
                                ActivityNavigator.getInstance().openLivePersonListForContract(
                                        context,
                                        contractCode,
                                        Integer.valueOf(tenantCountLimit));
                            }
                        } else {
                            String tenantCountLimit = PreferenceHelper.getInstance(context).getString("tenantCountLimit");

                            ActivityNavigator.getInstance().openLivePersonListWithLimit(context, Integer.valueOf(tenantCountLimit));
                        }
                        break;
                    case routeBillView://账单查看
                        // With a query, a preview opens only for a non-empty contractPersonCode.
                        // Without a query, the general bill preview opens.
                        if (!StringUtils.isEmpty(query)) {
                            String contractCode = uri.getQueryParameter("contractPersonCode");
                            if (!TextUtils.isEmpty(contractCode)) {
                                ActivityNavigator.getInstance().openAllBillPreviewForContract(context, contractCode);
                            }
                        } else {
                            ActivityNavigator.getInstance().openAllBillPreview(context);
                        }
                        break;
                    case routeCheckoutBillView://账单支付完成页面
                        ActivityNavigator.getInstance().openBillPaid(context);
                        break;
                    case routeBillDetails://账单列表--->账单详情
                        // Opens only when contractCode is absent. The single billCode is wrapped
                        // in a one-item list, the form the scanned-bill screen takes. When
                        // contractCode is present, nothing happens.
                        if (!StringUtils.isEmpty(query)) {
                            String billCode = uri.getQueryParameter("billCode");
                            String contractCode = uri.getQueryParameter("contractCode");//可能没有这个字段
                            if (StringUtils.isEmpty(contractCode)) {
                                List<String> mBillList = new ArrayList<>();
                                mBillList.add(billCode);
                                ActivityNavigator.getInstance().openScannedBillDetails(context, mBillList);
                            }
                        }
                        break;
                    case routeOrderHisList://签约一站
                        ActivityNavigator.getInstance().openHistoryLease(context);
                        break;
                    case routeDiscover://发现
                        // Tab switches are posted as TabEvent indices. Here 2 and 3 serve discover
                        // and member, and home uses 0 below.
                        EventBus.getDefault().post(new TabEvent(2));
                        break;
                    case routeMember://我的
                        EventBus.getDefault().post(new TabEvent(3));
                        break;
                    case routeEvaluateService:
                        // Uses the static code set by routeUrlWithContract. Unlike shareInfo it is
                        // never cleared, so a later plain routeUrl call reuses the last code.
                        String evaluateUrl = "https://m-app.example/comment?contractCode=" + contractCode;
                        ActivityNavigator.getInstance().openWebNew(context, new WebInfo("服务评价", evaluateUrl));
                        break;
                    case routeAccountSecurity://账号与安全
                        ActivityNavigator.getInstance().openSettingAccount(context);
                        break;
                    case routeSetting://设置
                        ActivityNavigator.getInstance().openSettingNew(context);
                        break;
                    case routeNoticeList://消息中心
                        ActivityNavigator.getInstance().openMessageForResult(context, 5555);
                        break;
                    case routeCreateRepair://创建报修
                        ActivityNavigator.getInstance().openRepairCreate(context);
                        break;
                    case routeScanCode:
                        // Requests the camera permission at runtime. When granted, the scanner
                        // opens; when denied, onCameraDenied decides whether to show the settings
                        // dialog.
                        AndPermission.with(context).runtime().permission(Manifest.permission.CAMERA)
                                .onGranted(list -> openScanner(context, list))
                                .onDenied(list -> onCameraDenied(context, list))
                                .start();
                        break;
                    case routeIot:
                        ActivityNavigator.getInstance().openDoorLock(context);
                        break;
                    case routeVisitorList:
                        ActivityNavigator.getInstance().openVisitor(context);
                        break;
                    case routeDoorLockList:
                        ActivityNavigator.getInstance().openDoorLockList(context);
                        break;
                    case routeAllService:
                        ActivityNavigator.getInstance().openAllService(context);
                        break;
                    case routeBookOrderList://签约一站列表
                        ActivityNavigator.getInstance().openBookingList(context);
                        break;
                    case routeEnergyList://远程能源列表
                        ActivityNavigator.getInstance().openEnergyUseList(context);
                        break;
                    case routeEnergyRecharge://远程能源充值
                        ActivityNavigator.getInstance().openNewEnergyRecharge(context);
                        break;
                    case routeMapFindRoom://地图找房
                        ActivityNavigator.getInstance().openStoreListWithMap(context, new ReqStoreList());
                        break;
                    case routeStoreDetail://房源详情页
                        if (!StringUtils.isEmpty(query)) {
                            String storeCode = uri.getQueryParameter("storeCode");
                            if (!TextUtils.isEmpty(storeCode)) {
                                ActivityNavigator.getInstance().openStoreDetail(context, storeCode);
                            }
                        }
                        break;
                    case routeStoreList:
                    case routeHome:
                        // Finishes the current screen with a fade and then posts a sticky tab 0
                        // event. Because the event is sticky, EventBus still delivers it to a
                        // subscriber that registers after the post.
                        ActivityNavigator.getInstance().finishActivityWithFade(context);
                        EventBus.getDefault().postSticky(new TabEvent(0));
                        break;
                    case routeLogin://登录
                        ActivityNavigator.getInstance().openSignInForResult(context, 2234);
                        break;
                    case routeHelp:
                        ActivityNavigator.getInstance().openHelpCenter(context);
                        break;
                    case routeAbout:
                        ActivityNavigator.getInstance().openAbout(context);
                        break;
                    case routeIdentityAuth://认证
                        if (!StringUtils.isEmpty(query)) {
                            String contractType = uri.getQueryParameter("contractType");
                            // Defaults to false when the parameter is missing. Android treats
                            // "false" and "0" as false and any other value as true.
                            boolean noContract = uri.getBooleanQueryParameter("noContract", false);
                            if (!StringUtils.isEmpty(contractType)) {
                                if (contractType.equals("1")) {//基础身份 分个人认证和企业认证
                                    // A certification flag of 1 together with noContract leads
                                    // straight to enterprise check-in. Otherwise personal
                                    // authentication opens, with the no-contract or
                                    // owning-contract type chosen by noContract. Any contractType
                                    // other than "1" uses owning-contract authentication, and a
                                    // missing contractType does nothing.
                                    int flag = PreferenceHelper.getInstance(context).getInt("certificationFlag ");
                                    if ((flag == 1) && noContract) {
                                        //已实名过且无合同 直接跳转企业认证
                                        ActivityNavigator.getInstance().openEnterpriseCheckIn(context);
                                    } else {
                                        //个人身份 实名认证
                                        if (noContract) {
                                            ActivityNavigator.getInstance().openIdentityAuth(context, IdentifyAuth.NO_CONTRACT);
                                        } else {
                                            ActivityNavigator.getInstance().openIdentityAuth(context, IdentifyAuth.OWNING_CONTRACT);
                                        }
                                    }
                                } else {
                                    ActivityNavigator.getInstance().openIdentityAuth(context, IdentifyAuth.OWNING_CONTRACT);
                                }
                            }
                        }
                        break;
                    case routeOnlineMaintain://在线保修
                        // This route only shows a toast and opens no screen.
                        ToastUtil2.show(context, "在线保修");
                        break;
                    // Hosts with no case end here and do nothing. These include several declared
                    // constants, such as roomList, search, brand, reservationList, myEvaluation
                    // and leaseDetail.
                    default: {
                        break;
                    }
                }
            }
        }
    }


    /**
     * The code stays stored after routing, so it also affects later evaluation routes reached
     * through routeUrl.
     */
    public static void routeUrlWithContract(Context context, String code, String url) {
        contractCode = code;
        routeUrl(context, url);
    }

    /**
     * Only the web routes consume and clear this value. If the URL is some other route, the share
     * data waits for the next web route.
     */
    public static void routeWithShare(Context context, ShareInfo shareInfo, String url) {
        SchemeRouter.shareInfo = shareInfo;
        routeUrl(context, url);
    }

    private static void openScanner(Context context, List<String> deniedList) {
        // Runs only after the camera permission is granted. The list argument is not used.
        ActivityNavigator.getInstance().openScanCode(context);
    }


    private static void onCameraDenied(Context context, List<String> permissions) {
        // The dialog appears only for a permanent denial. After an ordinary denial nothing is
        // shown, and the next scan request asks again.
        if (AndPermission.hasAlwaysDeniedPermission(context, Manifest.permission.CAMERA)) {
            showCameraPermissionDialog(context);
        }
    }


    /**
     * 打开权限设置页
     */
    private static void showCameraPermissionDialog(Context context) {
        StringBuilder permissionText = new StringBuilder();

        // The message names the camera only while that permission is still not granted, and the
        // explanation sentence is always appended.
        if (!AndPermission.hasPermissions(context, Manifest.permission.CAMERA)) {
            permissionText.append("摄像头权限");
        }

        permissionText.append("被您禁止了，App扫码功能将不能正常使用，是否去要去重新设置？");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle("去申请权限");
        builder.setMessage(permissionText);
        builder.setPositiveButton("确定", (dialog, which) -> {
            // Opens the app permission settings through AndPermission with request code 10001.
            AndPermission.with(context).runtime().setting().start(10001);
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            onDialogCancel(dialog, which);
        });
        builder.show();
    }


    /**
     * Gives the negative button a handler that does nothing more than let the dialog close.
     */
    private static void onDialogCancel(DialogInterface dialog, int which) {
        //do nothing
    }

}
