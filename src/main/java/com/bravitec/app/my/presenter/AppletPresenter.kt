/*
 * Requests an applet code from the API for a given width and applet URL and shows it on the view,
 * with a loading dialog covering the request. fetchAppletCode builds a JSON body, sends it through
 * AppApiClient, and hands each returned string to the view's showAppletCode through dispatchValue
 * in doOnNext, before the flatMap step. The subscriber closes the dialog when an error message is
 * shown, or on completion if the view's context is a live Activity.
 */
package com.bravitec.app.my.presenter

import android.app.Activity
import com.google.gson.JsonObject
import billdetails.contract.AppletContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import rx.Observable

class AppletPresenter : BasePresenter<AppletContract.View?>(), AppletContract.Presenter {
	private fun loadAppletDetails(appletUrl: String?): Observable<String>? {
		return null
	}

	private fun dispatchValue(callback: (String) -> Unit, str: String) {
		callback.invoke(str)
	}

	override fun fetchAppletCode(width: String, appletUrl: String?) {
		// The dialog is a local, so each call builds and shows its own; it cannot be cancelled by
		// the user.
		var loadingDialog: LoadingDialog? = null

		//加载动画
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog.Builder(view?.getContext()!!)
					.setCancelable(false)
					.setCancelOutside(true)
					.create()
		}
		loadingDialog!!.show()
		val body = JsonObject()
		body.addProperty("width", width)
		body.addProperty("appletUrl", appletUrl)
		val needDispatchValue: (String) -> Unit = {
			view?.showAppletCode(it)
		}
		// The result reaches the view in doOnNext, which is why the subscriber's onData does
		// nothing with it.
		val subscription = AppApiClient(view?.getContext())
				.fetchUrlByBody(body)
				.doOnNext { appletUrl: String -> dispatchValue(needDispatchValue, appletUrl) }
				.flatMap { str: String -> loadAppletDetails(str) }
				.subscribe(object : ToastErrorSubscriber<String?>(view?.getContext()) {
					override fun showMessage(msg: String) {
						showToast(msg)
						loadingDialog!!.dismiss()
					}

					override fun onData(aggNotifyIndexList: String?) {}
					override fun onCompleted() {
						LogUtil2.e(TAG, "获取小程序code成功")
						val context = view?.getContext()
						// On completion the dialog is only dismissed when the context is an
						// Activity that is not yet destroyed.
						if (context is Activity && !context!!.isDestroyed) {
							loadingDialog!!.dismiss()
						}
					}

					override fun onApiError(code: Int, message: String) {}
				})
		// Kept with the presenter's other subscriptions.
		compositeSubscription?.add(subscription)
	}

	companion object {
		private val TAG: String = HomeNewPresenter::class.java.simpleName
	}
}
