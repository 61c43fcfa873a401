/*
 * Loads one page of bill payments for a contract and passes it straight to the view's showPayList
 * in doOnNext. The ToastErrorSubscriber subclass only logs completion, and in showMessage it tells
 * the view the list failed before showing a toast. A view must be attached when getPayList is
 * called, since its context is read with !!.
 */
package com.bravitec.app.my.presenter

import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.BillPayEntity
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.BillPaidContract

class BillPaidPresenter : BasePresenter<BillPaidContract.View>(), BillPaidContract.Presenter {

	/**
	 * contractCode may be null and is passed to fetchBillPayByRange unchanged, together with the
	 * page values.
	 */
	override fun getPayList(contractCode: String?, pageNum: Int, pageSize: Int) {
		AppApiClient(attachedView!!.context).fetchBillPayByRange(contractCode, pageNum, pageSize)
				.doOnNext { billPayEntities -> attachedView?.showPayList(billPayEntities) }
				.flatMap<List<BillPayEntity>> { null }
			.subscribe(object : ToastErrorSubscriber<List<BillPayEntity>>(attachedView!!.context) {
					override fun onCompleted() {
						LogUtil2.e(ME_TAG, "支付成功接口请求成功")
					}

					override fun onApiError(code: Int, message: String) {}

					override fun onData(billPayCommandEntities: List<BillPayEntity>?) {
					}

					override fun showMessage(message: String) {
						attachedView?.onPayListFailed()
						showToast(message)
					}
				}).run { subscriptions!!.add(this) }
	}

	companion object {
		private const val ME_TAG = "BillPaidPresenter"
	}
}
