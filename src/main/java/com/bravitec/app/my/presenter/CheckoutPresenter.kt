/*
 * Runs the network calls for a checkout and refund screen. Each override builds an AppApiClient
 * from the attached view's context, starts one request, forwards the emitted result to a matching
 * view callback in doOnNext, and subscribes with a subscriber made for that call. Every
 * subscription is added to compositeSubscription from BasePresenter. The methods dereference view
 * with !! when they start, so a view must be attached before any of them is called. The three
 * submitting methods show a cancelable loading dialog first and pass that same dialog to their
 * subscriber.
 */
package com.bravitec.app.my.presenter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.CheckoutDetail
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.LogUtil2
import billdetails.contract.CheckoutContract

class CheckoutPresenter: BasePresenter<CheckoutContract.CheckoutView>(), CheckoutContract.CheckoutPresenter {

    companion object{
        private const val TAG = "CheckoutPresenter"
    }

    override fun getCheckoutDetail(code: String){
        val subscription = AppApiClient(view!!.context)
            .fetchCheckoutDetail(code)
            .doOnNext{

                // The response can arrive after the view has detached, so the callback returns
                // early rather than reaching the view!! call below.
                if (view == null) return@doOnNext
                // Re-parse the detail through Gson before handing it to the view
                val listType = object : TypeToken<CheckoutDetail>() {}.type
                // Serializes the response with a default Gson, then parses the JSON back as
                // CheckoutDetail with serializeNulls on. The cast is needed because fromJson is
                // called with type argument Any.
                val checkoutDetail = GsonBuilder().serializeNulls().create()
                    .fromJson<Any>(Gson().toJson(it), listType) as CheckoutDetail
                // Logs the whole re-parsed detail as JSON at error level under the tag "detail".
                LogUtil2.e("detail", Gson().toJson(checkoutDetail))
                view!!.showCheckoutDetail(checkoutDetail)
            }
            .subscribe(CheckoutDetailSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun getOssInfo(cnt: Int, uploadFilePath: String) {

        val subscription = AppApiClient(view!!.context)
            .fetchOssInfoByType(cnt)
            .doOnNext {
                // uploadFilePath is not sent to the server; it is passed back unchanged so the
                // view gets it together with the result.
                view?.showOssInfo(it, uploadFilePath)
            }
            .subscribe(OssInfoSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun saveFile(req: ReqSaveFile) {

        // Copies the request fields one to one under these keys. Gson's addProperty stores a null
        // value as JsonNull, so the body keeps every key.
        val params = JsonObject()
        params.addProperty("fileName", req.fileName)
        params.addProperty("fileSize", req.fileSize)
        params.addProperty("mimeType", req.mimeType)
        params.addProperty("fileUploadType", req.fileUploadType)
        params.addProperty("filekey", req.filekey)

        val subscription = AppApiClient(view!!.context)
            .fetchStringFromBody(params)
            .doOnNext{
                view?.onFileSaved(it)
            }
            .subscribe(SaveFileSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun getBankInfo() {

        val subscription = AppApiClient(view!!.context)
            .fetchBankList()
            .doOnNext {
                view?.showBankInfo(it)
            }
            .subscribe(BankInfoSubscriber(view?.context))
        compositeSubscription!!.add(subscription)
    }

    override fun submitCheckout(req: CheckoutDetail) {

        // The !! after the safe call throws if no view is attached, before any dialog or request
        // is created.
        val loadingDialog = LoadingDialog.Builder(view?.context!!)
            .setMessage("提交中...")
            .setCancelable(true)
            .create()

        loadingDialog.show()

        // The bank block may be null. Each safe call then yields null, those keys are sent as
        // JsonNull, and the request still goes out.
        val obj = req.checkoutRefundDetailBank
        val params = JsonObject()
        params.addProperty("accountBankCode", obj?.accountBankCode)
        params.addProperty("cardBing", obj?.cardBing)
        params.addProperty("accountBankName", obj?.accountBankName)
        params.addProperty("accountName", obj?.accountName)
        params.addProperty("accountNumber", obj?.accountNumber)
        params.addProperty("accountSubBankName", obj?.accountSubBankName)
        params.addProperty("provinceName", obj?.provinceName)
        params.addProperty("cityName", obj?.cityName)
        params.addProperty("refundOrderCode", req.refundOrderCode)
        params.addProperty("contractCode", req.contractCode)
        params.addProperty("sourceCode", req.sourceCode)
        // billType and personType are always sent as 1, whatever req contains.
        params.addProperty("billType", 1)
        params.addProperty("personType", 1)

        val subscription = AppApiClient(view!!.context)
            .submitRefund(params)
            .doOnNext{
                view?.onSubmitSuccess()
            }
            .subscribe(SubmitSubscriber(loadingDialog, view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun saveCheckoutReason(reason: JsonObject) {

        val subscription = AppApiClient(view!!.context)
            .submitTicket(reason)
            .doOnNext{
                view?.onReasonSaved()
            }
            .subscribe(ReasonSaveSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun getCheckoutReason(code: String) {

        val subscription = AppApiClient(view!!.context)
            .fetchCheckoutReason(code)
            .doOnNext{
                view?.showCheckoutReason(it)
            }
            .subscribe(ReasonSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun getBankArea() {

        val subscription = AppApiClient(view!!.context)
            .fetchBankArea()
            .doOnNext{
                view?.showBankArea(it)
            }
            .subscribe(BankAreaSubscriber(view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun submitCode(code: String) {

        val loadingDialog = LoadingDialog.Builder(view?.context!!)
            .setMessage("提交中...")
            .setCancelable(true)
            .create()

        loadingDialog.show()

        // A success here reports onSubmitSuccess, the same callback as submitCheckout, so the view
        // cannot tell the two flows apart by callback alone.
        val subscription = AppApiClient(view!!.context)
            .queryByKeyRaw(code)
            .doOnNext{
                view?.onSubmitSuccess()
            }
            .subscribe(VerifySubscriber(loadingDialog, view!!.context))
        compositeSubscription!!.add(subscription)
    }

    override fun confirmCode(code: String) {
        val loadingDialog = LoadingDialog.Builder(view?.context!!)
            .setMessage("提交中...")
            .setCancelable(true)
            .create()

        loadingDialog.show()

        // Sends the code through deleteCodeObject and, on emission, tells the view through
        // onCodeConfirmed.
        val subscription = AppApiClient(view!!.context)
            .deleteCodeObject(code)
            .doOnNext{
                view?.onCodeConfirmed()
            }
            .subscribe(CodeConfirmSubscriber(loadingDialog, view!!.context))
        compositeSubscription!!.add(subscription)
    }
}
