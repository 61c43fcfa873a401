/*
 * Runs the account settings actions: cancelling or making a WeChat binding, reading the binding
 * status, and deleting the account. Each action builds an AppApiClient from the attached view's
 * context and calls the view back in doOnNext as the response item passes. It then subscribes with
 * a ToastErrorSubscriber subclass and keeps the returned Subscription in the inherited
 * subscriptions collection. A view must be attached when an action starts, because its context is
 * read with !!. The callbacks use ?., so a view that is detached before the response arrives is
 * skipped.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.AccountSettingContract

class AccountSettingPresenter : BasePresenter<AccountSettingContract.View>(), AccountSettingContract.Presenter {

	override fun cancelWechatBind() {
		AppApiClient(attachedView!!.context).cancelWechatBind()
				.doOnNext { attachedView?.onWechatUnbound() }
				.flatMap<Any?> { null }
				.subscribe(UnbindWechatSubscriber(attachedView!!.context))
				.run { subscriptions!!.add(this) }
	}

	override fun getWechatBindStatus() {
		AppApiClient(attachedView!!.context).getWechatBindStatus()
				.doOnNext { attachedView?.showWechatBindStatus(it) }
				.subscribe(WechatBindStatusSubscriber(attachedView!!.context))
				.run { subscriptions!!.add(this) }
	}

	override fun deleteAccount() {
		AppApiClient(attachedView!!.context).deleteAccount()
				.doOnNext { attachedView?.onAccountDeleted() }
				.flatMap<Any?> { null }
				.subscribe(object : ToastErrorSubscriber<Any?>(attachedView!!.context) {
					override fun onCompleted() {
						LogUtil2.e(ME_TAG, "账户注销成功请求成功")
					}

					override fun onApiError(code: Int, message: String) {

						LogUtil2.e("_onError", "$code-----")
					}

					override fun onData(data: Any?) {}

					override fun showMessage(message: String) {
						// Failure messages go to the view instead of a toast, unlike the other
						// three actions.
						attachedView?.onDeleteAccountFailed(message)
					}
				})
				.run { subscriptions!!.add(this) }
	}

	override fun bindWechat(openId: String, unionId: String) {
		// The non-cancelable dialog is shown before the request starts, so the user cannot dismiss
		// it while binding; BindWechatSubscriber is responsible for closing it.
		val loadingDialog = LoadingDialog.Builder(attachedView!!.context).setMessage("正在绑定...").setCancelable(false).create()
		loadingDialog.show()
		AppApiClient(attachedView!!.context).bindWechat(openId, unionId)
				.doOnNext { attachedView?.onWechatBound() }
				.flatMap<Any?> { null }
				.subscribe(BindWechatSubscriber(loadingDialog, attachedView!!.context))
				.run { subscriptions!!.add(this) }
	}

	private class UnbindWechatSubscriber(context: Context) : ToastErrorSubscriber<Any?>(context) {

		override fun onCompleted() {
			LogUtil2.e(ME_TAG, "解绑微信成功")
		}

		override fun onApiError(code: Int, message: String?) {}

		override fun onData(data: Any?) {}

		override fun showMessage(message: String?) {
			showToast(message)
		}
	}

	private class WechatBindStatusSubscriber(context: Context) : ToastErrorSubscriber<Boolean>(context) {

		override fun onCompleted() {
			LogUtil2.e(ME_TAG, "获取微信绑定状态成功")
		}

		override fun onApiError(errorCode: Int, message: String?) {}

		/**
		 * The status already reaches the view through doOnNext in getWechatBindStatus, so nothing
		 * is done here.
		 */
		override fun onData(t: Boolean?) {

		}

		override fun showMessage(message: String?) {
			showToast(message)
		}
	}

	private class BindWechatSubscriber(private val dialog: LoadingDialog, context: Context) : ToastErrorSubscriber<Any?>(context) {
		override fun onCompleted() {
			LogUtil2.e(ME_TAG, "绑定微信成功")
			dialog.cancel()
		}

		override fun onApiError(code: Int, message: String?) {

		}

		override fun onData(data: Any?) {}

		override fun showMessage(message: String?) {
			showToast(message)
			// The dialog is closed in both this hook and onCompleted, so it is dismissed whichever
			// of the two the base class calls.
			dialog.cancel()
		}
	}

	companion object {
		private val ME_TAG = "SettingAccountPresenter"
	}
}
