/*
 * Loads and saves member data for a personal info screen: saving user info, fetching OSS info by a
 * numeric type, and fetching member details by a contract person code. Each method needs an
 * attached view when called and builds an AppApiClient request. It delivers the response to the
 * view in doOnNext and hands errors and completion to a nested ToastErrorSubscriber subclass.
 * Those subclasses toast messages and only log on success, so the doOnNext view callbacks are the
 * only path from results to the UI. Every disposable is added to the inherited subscriptions.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import billdetails.contract.PersonalInfoContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2

class PersonalInfoPresenter : BasePresenter<PersonalInfoContract.PersonalInfoView>(), PersonalInfoContract.PersonalInfoPresenterApi {
    /**
     * 保存用户信息
     * @param userInfo 用户信息
     */
    override fun saveMemberInfo(userInfo: UserInfoNew?) {
        var disposable = AppApiClient(view!!.context).updateUserInfo(userInfo)
                .doOnNext {

                    // Only success is signalled; the update response itself is not passed to the
                    // view.
                    view?.onSaveMemberInfoSuccess()
                }
                .flatMap<Any> { null }
                .subscribe(SaveMemberInfoSubscriber(view!!.context))

        subscriptions!!.add(disposable)
    }
    /**
     * 获取oss信息
     */
    override fun getOssInfo6(type: Int) {
        var disposable = AppApiClient(view!!.context).fetchOssInfoByCategory(type)
                .doOnNext { entiy ->
                    if (view != null) {
                        // The view receives a non-null entity, so a null emission from the client
                        // would throw here even when a view is attached.
                        view!!.showOssInfo(entiy!!)
                    }
                }
                .flatMap<OssInfoEntiy> { null }
                .subscribe(OssInfoSubscriber(view!!.context))

        subscriptions!!.add(disposable)
    }
    /**
     * 获取会员详情
     * @param contractPersonCode 签约人编码
     */
    override fun getMemberDetails(contractPersonCode: String?) {
        // contractPersonCode goes to the client unchanged as the lookup key, including when it is
        // null.
        var disposable = AppApiClient(view!!.context).fetchUserInfoByPhone(
                contractPersonCode)
                .doOnNext {

                    if (view != null) {
                        view!!.showMemberDetails(it!!)
                    }
                }
                .flatMap<UserInfoNew> { null }
                .subscribe(MemberDetailSubscriber(view!!.context))

        subscriptions!!.add(disposable)
    }

    companion object {

        private val TAG = "PersonalInfoPresenter"
    }

    /**
     * 获取会员详情返回
     */
    class MemberDetailSubscriber
                (context: Context?) : ToastErrorSubscriber<UserInfoNew>(context) {
        // Unlike the other two subscribers, this one logs in onData and leaves onCompleted empty.
        override fun onData(t: UserInfoNew?) {
            LogUtil2.e(TAG, "findMemberDetailById请求成功")
        }

        override fun showMessage(message: String) {
            // Errors in these subscribers only raise a toast; no error callback reaches the view,
            // so the screen itself is not told that a request failed.
            showToast(message)
        }

        override fun onApiError(apiError: Int, errorMsg: String) {
        }

        override fun onCompleted() {

        }


    }
    /**
     * These nested classes are not inner, so TAG inside them resolves to the outer companion's
     * private constant shared by all three.
     */
    class SaveMemberInfoSubscriber(context: Context?) :
            ToastErrorSubscriber<Any>(context) {
        override fun showMessage(message: String) {
            showToast(message)
        }
        override fun onData(baseEntiy: Any?) {
        }

        override fun onApiError(apiError: Int, errorMsg: String) {
        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "保存用户信息请求成功")
        }
    }
    /**
     * 获取oss信息返回
     */
    class OssInfoSubscriber(context: Context?) :
            ToastErrorSubscriber<OssInfoEntiy>(context) {
        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onApiError(apiError: Int, errorMsg: String) {
        }

        /**
         * OSS info reaches the view only through showOssInfo in getOssInfo6, not through this
         * callback.
         */
        override fun onData(t: OssInfoEntiy?) {
        }

        override fun onCompleted() {
            LogUtil2.e(TAG, "getOssInfo请求成功")
        }
    }
}
