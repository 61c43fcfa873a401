/*
 * Loads the list of message types from the API and passes it to the view. requestMessageTypes
 * subscribes to fetchMessageTypes, delivers each list through showMessageTypes in doOnNext, then
 * runs loadMessageDetails through flatMap. MessageTypeSubscriber only logs data and completion and
 * toasts error messages, so the view is fed by doOnNext alone.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import billdetails.contract.MessageContract
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.MessageType
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import rx.Observable

class MessagePresenter : BasePresenter<MessageContract.View>(), MessageContract.Presenter {
	private fun loadMessageDetails(aggNotifyIndexList: List<MessageType?>): Observable<List<MessageType?>?>? {
		return null
	}

	private fun showMessageTypes(aggNotifyIndexList: List<MessageType?>) {
		// A null view means the list is dropped without error.
		if (view != null) {
			view!!.onMessageTypesLoaded(aggNotifyIndexList)
		}
	}

	override fun requestMessageTypes() {
		// Needs an attached view, since its context is read with a non-null assertion.
		val subscription = AppApiClient(view!!.getContext())
				.fetchMessageTypes()
				.doOnNext(this::showMessageTypes)
				.flatMap(this::loadMessageDetails)
				.subscribe(MessageTypeSubscriber(view!!.getContext()))
		compositeSubscription!!.add(subscription)
	}


	//分类
	private class MessageTypeSubscriber(context: Context?) : ToastErrorSubscriber<List<MessageType?>?>(context) {

		override fun showMessage(msg: String) {
			showToast(msg)
		}

		override fun onData(aggNotifyIndexList: List<MessageType?>?) {
			LogUtil2.e(NOTI_TAG, "next")
		}

		override fun onCompleted() {
			LogUtil2.e(NOTI_TAG, "getMessageType请求成功")
		}

		override fun onApiError(code: Int, message: String) {}

	}

	companion object {
		private val NOTI_TAG: String = "MessagePresenter"
	}
}
