/*
 * Presenter for an enterprise check-in screen: the first five methods each open a cancelable
 * loading dialog, call one AppApiClient endpoint, and pass the non-null response to a matching
 * CheckInContract.View2 callback. Results reach the view through doOnNext, as soon as the request
 * emits, and not through the subscriber's onData. The dialog is closed from three places
 * (unsubscribe, error message and completion), so whichever comes first hides it. Every method
 * registers its subscription in the compositeSubscription inherited from BasePresenter, and
 * getDepartments is the one call with no dialog and no success log.
 */
package com.bravitec.app.my.presenter

import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.ReqContractInfo
import com.bravitec.app.my.entiy.ReqCostDetail
import com.bravitec.app.my.entiy.ResContractRoomBed
import com.bravitec.app.my.entiy.ResCostDetail
import com.bravitec.app.my.entiy.ResDepartmentInfo
import com.bravitec.app.my.entiy.ResSignContractInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.CheckInContract

/**
 * Implements CheckInContract.Presenter against the View2 view type; view may be null, so most
 * calls on it are safe calls.
 */
class EnterpriseCheckInPresenter : BasePresenter<CheckInContract.View2>(), CheckInContract.Presenter {

    companion object {
        /**
         * Used only for the success messages logged through LogUtil2 in onCompleted.
         */
        private const val TAG = "EnterpriseCheckInPresenter"
    }

    override fun getContractBasic(signCode: String) {
        // A view with a non-null context is a precondition: if either is null, the !! throws
        // before any request is made and no dialog is shown.
        val dialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("请求中...")
                .setCancelable(true)
                .create()
        // Shown before the request chain is built, so it covers the whole call.
        dialog.show()
        // The view callback runs inside doOnNext, so onContractBasic fires for each non-null
        // ResSignContractInfo emitted; a null item is skipped without telling the view.
        val subscription = AppApiClient(view?.context)
            .fetchSignContract(signCode)
            .doOnNext {
                if (it != null) {
                    view?.onContractBasic(it)
                }
            }
            .flatMap<ResSignContractInfo> { null }
            .doOnUnsubscribe { dialog.cancel() }
            .subscribe(object : ToastErrorSubscriber<ResSignContractInfo>(view?.context) {
                override fun onApiError(code: Int, message: String) {
                }

                // Error path: closes the dialog before showing the message as a toast.
                override fun showMessage(message: String) {
                    dialog.cancel()
                    showToast(message)
                }

                override fun onData(t: ResSignContractInfo?) {
                }

                // Success path: the dialog is closed here as well as in doOnUnsubscribe, so it
                // disappears whether completion or unsubscription happens first.
                override fun onCompleted() {
                    dialog.cancel()
                    LogUtil2.e(TAG, "getContractBasicForCode成功")
                }
            })
        // Stored in the base presenter's compositeSubscription; when that is null, the safe call
        // skips it and the subscription is not recorded there.
        compositeSubscription?.add(subscription)
    }

    /**
     * 获取费用详情
     * @param req
     */
    override fun getCostDetail(req: ReqCostDetail) {
        val dialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("请求中...")
                .setCancelable(true)
                .create()
        dialog.show()

        // Request body for the cost-detail endpoint, built from four identifiers for bed, contract
        // book, contract and room. Gson's addProperty stores a null field as JSON null rather than
        // dropping the key.
        val json = JsonObject()
        json.addProperty("bedCode", req.bedCode)
        json.addProperty("contractBookCode", req.contractBookCode)
        json.addProperty("contractCode", req.contractCode)
        json.addProperty("roomNo", req.roomNo)
        val subscription = AppApiClient(view?.context)
            .fetchCostDetails(json)
            .doOnNext {
                if (it != null) {
                    view?.onCostDetails(it)
                }
            }
            .flatMap<List<ResCostDetail>> { null }
            .doOnUnsubscribe { dialog.cancel() }
            .subscribe(object : ToastErrorSubscriber<List<ResCostDetail>>(view?.context) {
                override fun onApiError(code: Int, message: String) {
                }

                override fun showMessage(message: String) {
                    dialog.cancel()
                    showToast(message)
                }

                override fun onData(t: List<ResCostDetail>?) {
                }

                override fun onCompleted() {
                    dialog.cancel()
                    LogUtil2.e(TAG, "获取费用详情getCostDetail成功")
                }
            })
        compositeSubscription?.add(subscription)
    }

    /**
     * 签入(保存合同)
     *
     * @param req
     */
    override fun saveContract(req: ReqContractInfo) {
        val dialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("请求中...")
                .setCancelable(true)
                .create()
        dialog.show()
        // Uses the same four keys as getCostDetail plus the start and end times, signCode,
        // storeCode, departmentId and departmentName, ten properties in all, sent as the body of
        // fetchStringByBody.
        val json = JsonObject()
        json.addProperty("bedCode", req.bedCode)
        json.addProperty("contractBookCode", req.contractBookCode)
        json.addProperty("contractCode", req.contractCode)
        json.addProperty("roomNo", req.roomNo)
        json.addProperty("endTime", req.endTime)
        json.addProperty("signCode", req.signCode)
        json.addProperty("startTime", req.startTime)
        json.addProperty("storeCode", req.storeCode)
        json.addProperty("departmentId", req.departmentId)
        json.addProperty("departmentName", req.departmentName)
        // The string returned by the save endpoint goes unchanged to onSaveResult; this presenter
        // does no parsing or success check of its own.
        val subscription = AppApiClient(view?.context)
            .fetchStringByBody(json)
            .doOnNext {
                if (it != null) {
                    view?.onSaveResult(it)
                }
            }
            .flatMap<String> { null }
            .doOnUnsubscribe { dialog.cancel() }
            .subscribe(object : ToastErrorSubscriber<String>(view?.context) {
                override fun onApiError(code: Int, message: String) {
                }

                override fun showMessage(message: String) {
                    dialog.cancel()
                    showToast(message)
                }

                override fun onData(t: String?) {
                }

                override fun onCompleted() {
                    dialog.cancel()
                    LogUtil2.e(TAG, "签入成功")
                }
            })
        compositeSubscription?.add(subscription)
    }

    /**
     * 获取当前房间可用床信息
     */
    override fun getRoomBed2(contractCode: String, sex: String) {
        val dialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("请求中...")
                .setCancelable(true)
                .create()
        dialog.show()
        // Beds are requested by contract code and sex; any non-null list, even an empty one, goes
        // straight to onRoomBeds.
        val subscription = AppApiClient(view?.context)
            .fetchRoomBeds(contractCode, sex)
            .doOnNext {
                if (it != null) {
                    view?.onRoomBeds(it)
                }
            }
            .flatMap<List<ResContractRoomBed>> { null }
            .doOnUnsubscribe { dialog.cancel() }
            .subscribe(object : ToastErrorSubscriber<List<ResContractRoomBed>>(view?.context) {
                override fun onApiError(code: Int, message: String) {
                }

                override fun showMessage(message: String) {
                    dialog.cancel()
                    showToast(message)
                }

                override fun onData(t: List<ResContractRoomBed>?) {
                }

                override fun onCompleted() {
                    dialog.cancel()
                    LogUtil2.e(TAG, "获取当前房间可用床信息成功")
                }
            })
        compositeSubscription?.add(subscription)
    }

    /**
     * 获取合同号
     */
    override fun getSignContract(contractPersonCode: String) {
        val dialog = LoadingDialog.Builder(view?.context!!)
                .setMessage("请求中...")
                .setCancelable(true)
                .create()
        dialog.show()
        // Unlike the other methods, the subscriber here is built with view!!.context, so the view
        // must still be present when the chain is built, not only when the dialog is created.
        val subscription = AppApiClient(view?.context)
                .fetchStringByIndex(contractPersonCode, 2)
                .doOnNext {
                    if (it != null) {
                        view?.onSignContract(it)
                    }
                }
                .flatMap<String> { null }
                .doOnUnsubscribe { dialog.cancel() }
                .subscribe(object : ToastErrorSubscriber<String>(view!!.context) {
                    override fun onApiError(code: Int, message: String) {
                    }

                    override fun showMessage(message: String) {
                        dialog.cancel()
                        showToast(message)
                    }

                    override fun onData(t: String?) {
                    }

                    override fun onCompleted() {
                        dialog.cancel()
                        LogUtil2.e(TAG, "获取合同号成功")
                    }
                })
        compositeSubscription?.add(subscription)
    }

    /**
     * Department lookup by name with no loading dialog and no doOnUnsubscribe hook, so it does not
     * need the !! view precondition the other methods have at their start.
     */
    override fun getDepartments(departmentName: String) {
        val subscription = AppApiClient(view?.context)
                .fetchDepartments(departmentName)
                .doOnNext {
                    if (it != null) {
                        view?.onDepartments(it)
                    }
                }
                .flatMap<List<ResDepartmentInfo>> { null }
                .subscribe(object : ToastErrorSubscriber<List<ResDepartmentInfo>>(view?.context) {
                    override fun onApiError(code: Int, message: String) {
                    }

                    // Errors still surface as a toast; there is no dialog to cancel.
                    override fun showMessage(message: String) {
                        showToast(message)
                    }

                    override fun onData(t: List<ResDepartmentInfo>?) {
                    }

                    // Completion is silent: nothing is logged and no view callback fires.
                    override fun onCompleted() {
                    }
                })
        compositeSubscription?.add(subscription)
    }
}
