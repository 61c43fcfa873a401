/*
 * Presenter for two door-lock network calls: reading lock info for a contract person code, and
 * submitting a new lock password for a contract code. Each method builds an AppApiClient from the
 * view's context and passes the result to the view in a doOnNext step, through a companion helper
 * that receives the presenter explicitly. It then subscribes with a ToastErrorSubscriber that
 * routes messages to showToast and records the Subscription in the inherited subscriptions
 * collection.
 */
package com.bravitec.app.my.presenter

import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ResDoorLock
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.ModifyDoorLockContract

class ModifyDoorLockPresenter : BasePresenter<ModifyDoorLockContract.View2>(), ModifyDoorLockContract.Presenter {

    override fun checkDoorLockModify(contractPersonCode: String?) {
        LogUtil2.e("checkDoorLocKModify", "checkDoorLocKModify=" + contractPersonCode)
        // The view is updated in doOnNext for each emitted ResDoorLock, before the subscriber sees
        // it, which is why onData below is left empty.
        val a = AppApiClient(view?.context).fetchDoorLockInfo(contractPersonCode)
                .doOnNext { showDoorLockInfo(this, it) }
        val subscription = a.subscribe(object : ToastErrorSubscriber<ResDoorLock>(view?.context) {
            override fun showMessage(message: String?) {
                showToast(message)
            }

            override fun onCompleted() {
                LogUtil2.e(TAG, "检查门锁是否可以修改成功")
            }

            override fun onData(t: ResDoorLock?) {

            }

            override fun onApiError(code: Int, message: String?) {

            }
        })
        // With ?. nothing is recorded when subscriptions is null.
        subscriptions?.add(subscription)
    }

    override fun modifyDoorLockPwd(contractCode: String?, password: String) {
        // Builds a body such as {"contractCode":"C1","password":"1234"}; Gson adds a JSON null for
        // contractCode when it is null.
        val body = JsonObject()
        body.addProperty("contractCode", contractCode)
        body.addProperty("password", password)
        val subscription = AppApiClient(view?.context).submitCommentBody(body)
                .doOnNext { onPasswordModified(this, it) }
        val arrSubscription = subscription.subscribe(object : ToastErrorSubscriber<Any>(view?.context) {
            override fun showMessage(message: String?) {
                showToast(message)
            }

            override fun onCompleted() {
                LogUtil2.e(TAG, "修改门锁密码改成功")
            }

            override fun onData(t: Any?) {

            }

            override fun onApiError(code: Int, message: String?) {

            }

        })
        subscriptions?.add(arrSubscription)
    }

    companion object {

        private const val TAG = "ModifyDoorLockPresenter"

        /**
         * The result value is ignored: any emission from the submit call triggers
         * showPasswordModified on the view.
         */
        private fun onPasswordModified(presenter: ModifyDoorLockPresenter,
                                       result: Any?) {
            presenter.view?.showPasswordModified()
        }

        private fun showDoorLockInfo(presenter: ModifyDoorLockPresenter,
                                     lock: ResDoorLock?) {
            presenter.view?.showDoorLockInfo(lock!!)
        }

    }

}
