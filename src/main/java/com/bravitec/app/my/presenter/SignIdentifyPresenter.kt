/*
 * Runs the sign-identify screen: it turns view requests into network calls and passes each result
 * back to the bound view. Each call builds a JSON body from a ReqSignIdentifyInfo where needed and
 * creates an observable from a fresh AppApiClient. It pushes the emitted value to the view in
 * doOnNext, chains a private flatMap helper, and subscribes with a callback object that is
 * registered with the inherited subscriptions holder. The view must be attached when a call
 * starts, because several methods force-unwrap it or its context. The submitting calls show a
 * LoadingDialog and hand it to their subscriber.
 */
package com.bravitec.app.my.presenter

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.entiy.ReqSignIdentifyInfo
import com.bravitec.app.my.entiy.SignPersonInfo
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.bravitec.app.util.LogUtil2
import billdetails.contract.SignContract
import rx.Observable

class SignIdentifyPresenter: BasePresenter<SignContract.SignView>(), SignContract.SignPresenter {
    override fun loadRelationList() {
        // The relation list reaches the view inside doOnNext, when it is emitted and ahead of the
        // flatMap helper.
        val loadT = AppApiClient(view?.context).fetchRelations()
            .doOnNext { t->
                view?.showRelationList(t)
            }.flatMap { t ->
                relationFlatMap(t)
            }
        // view!! throws if the view is already detached, and the subscription is kept only when
        // the inherited subscriptions holder is non-null.
        loadT.subscribe(RelationListSubscriber(view!!.context)).run { subscriptions?.add(this) }
    }

    override fun certifyMember(identify: ReqSignIdentifyInfo, type: Int?) {
        // The dialog is passed to AddCertifyCallback, which cancels it when a message is shown or
        // the stream completes.
        val loadDialog = LoadingDialog.Builder(view?.context!!).setMessage("提交中...").setCancelable(true).create()
        loadDialog.show()
        val body = JsonObject()
        body.addProperty("address",identify.address)
        body.addProperty("certificateNumber",identify.certNo)
        // certificationFlag is always sent as 1, whatever the input holds.
        body.addProperty("certificationFlag",1)
        body.addProperty("emergencyContactMobile",identify.emergencyContactMobile)
        body.addProperty("emergencyContactName",identify.emergencyContactName)
        body.addProperty("emergencyContactRelation",identify.emergencyContactRelation)
        body.addProperty("gender",identify.gender)
        body.addProperty("userName",identify.name)
        // The three file codes are flattened into top-level properties here, while
        // submitReservation and addCertification nest certFileDTO instead. If certFileDTO is null,
        // Gson records each code as JSON null.
        body.addProperty("frontCode",identify.certFileDTO?.frontCode)
        body.addProperty("behindCode",identify.certFileDTO?.behindCode)
        body.addProperty("faceCode",identify.certFileDTO?.faceCode)
        // The caller's type is passed unchanged to onCertifySuccess once the response emits.
        val loadT = AppApiClient(view?.context).addMemberCertificationInfo(body).doOnNext { t ->
            view?.onCertifySuccess(type)
        }.flatMap { t ->
            certifyStream(t)
        }

        loadT.subscribe(AddCertifyCallback(loadDialog,view!!.context)).run { subscriptions?.add(this) }

    }

    // No follow-up stream; the result is handled in doOnNext.
    private fun certifyStream(t: Any?):Observable<Any?>?{
        return null
    }

    /**
     * A nested subscriber that owns the dialog for certifyMember. Its onApiError and onData do
     * nothing, so the result is handled only by the presenter's doOnNext and by this class's
     * onCompleted.
     */
    class AddCertifyCallback(val loadingDialog: LoadingDialog,context: Context?): ToastErrorSubscriber<Any?>(context){

        override fun onApiError(code: Int, message: String) {
        }

        /**
         * Showing a message is the only path besides onCompleted that closes the dialog.
         */
        override fun showMessage(message: String) {
            showToast(message)
            loadingDialog.cancel()
        }

        override fun onData(data: Any?) {

        }

        override fun onCompleted() {
            LogUtil2.e(TAG,"AddMemberCertificationInfo接口成功")
            loadingDialog.cancel()
        }

    }

    override fun loadSignCert() {
        // This method passes view?.context to SignCertSubscriber without forcing it, but the
        // builder here already requires a non-null context.
        val loadDialog = LoadingDialog.Builder(view?.context!!).setMessage("请求中...").setCancelable(true).create()
        loadDialog.show()
        val t = AppApiClient(view?.context).fetchSignPersonDetail().doOnNext { t ->

            view?.showSignCert(t)
        }.flatMap { t->
            signInfoFlatMap(t)
        }
        t.subscribe(SignCertSubscriber(loadDialog,view?.context)).run { subscriptions?.add(this) }
    }

    // No follow-up stream; the result is handled in doOnNext.
    private fun signInfoFlatMap(t: SignPersonInfo?): Observable<Any?>? {
        return null
    }

    override fun loadRenterInfo() {
        // Unlike the other loaders, this one has no dialog and no flatMap. The renter info goes
        // straight to showRenterInfo, and the stream ends in SignPersonInfoCallback.
        val loadT = AppApiClient(view?.context).fetchSignPersonInfo().doOnNext {t ->
            view?.showRenterInfo(t)
        }
        loadT.subscribe(SignPersonInfoCallback(view?.context)).run { subscriptions?.add(this) }
    }

    /**
     * Subscriber for loadRenterInfo that only toasts messages and logs completion; onApiError and
     * onData do nothing.
     */
    class SignPersonInfoCallback(context: Context?): ToastErrorSubscriber<SignPersonInfo?>(context){
        override fun onApiError(code: Int, message: String) {
        }

        override fun showMessage(message: String) {
            showToast(message)
        }

        override fun onData(data: SignPersonInfo?) {

        }

        override fun onCompleted() {
            LogUtil2.e(TAG,"findRenterRealMemberInfoByMemberIdForBookOrder请求成功")
        }

    }

    override fun submitReservation(identify: ReqSignIdentifyInfo) {
        val loadDialog = LoadingDialog.Builder(view?.context!!).setMessage("提交中...").setCancelable(true).create()
        loadDialog.show()
        val body = JsonObject()
        // Reservation bodies use the short field names certNo and name, whereas certifyMember
        // sends certificateNumber and userName for the same inputs.
        body.addProperty("reservationCode",identify.reservationCode)
        body.addProperty("address",identify.address)
        body.addProperty("certNo",identify.certNo)
        body.addProperty("gender",identify.gender)
        body.addProperty("mobile",identify.mobile)
        body.addProperty("name",identify.name)
        // certFileDTO is serialized as a nested JSON tree using its own field names, and a null
        // DTO becomes JSON null.
        body.add("certFileDTO", Gson().toJsonTree(identify.certFileDTO))
        // onReservationSubmitted takes no argument, so the response value t never reaches the
        // view.
        val loadT = AppApiClient(view?.context).submitReservationInfo(body).doOnNext { t->
            view?.onReservationSubmitted()
        }.flatMap { t ->
            reservationFlatMap(t)
        }
        loadT.subscribe(ReservationSubscriber(loadDialog,view?.context)).run { subscriptions?.add(this) }
    }

    // No follow-up stream; the result is handled in doOnNext.
    private fun reservationFlatMap(t: Any?): Observable<Any?>? {
        return null
    }

    // No follow-up stream; the result is handled in doOnNext.
    private fun relationFlatMap(list: List<RelationEntiy>?): Observable<Any?>? {
        return null
    }

    // No follow-up stream; the result is handled in doOnNext.
    private fun addMemberFlatMap(t: Any?): Observable<Any?>? {
        return null
    }

    /**
     * The body matches submitReservation except that it is keyed by contractPersonCode instead of
     * reservationCode and adds the three emergency-contact fields. Like certifyMember, it reports
     * success with the caller's type.
     */
    override fun addCertification(identify: ReqSignIdentifyInfo, type: Int?) {
        val loadDialog = LoadingDialog.Builder(view?.context!!).setMessage("提交中...").setCancelable(true).create()
        loadDialog.show()
        val body = JsonObject()
        body.add("certFileDTO",Gson().toJsonTree(identify.certFileDTO))
        body.addProperty("certNo",identify.certNo)
        body.addProperty("gender",identify.gender)
        body.addProperty("name",identify.name)
        body.addProperty("contractPersonCode",identify.contractPersonCode)
        body.addProperty("address",identify.address)
        body.addProperty("emergencyContactMobile",identify.emergencyContactMobile)
        body.addProperty("emergencyContactName",identify.emergencyContactName)
        body.addProperty("emergencyContactRelation",identify.emergencyContactRelation)
        val loadT = AppApiClient(view?.context).addCertificationInfo(body).doOnNext { t ->
            view?.onCertifySuccess(type)
        }.flatMap { t ->
            addMemberFlatMap(t)
        }
        loadT.subscribe(CertifySubscriber(loadDialog,view!!.context)).run { subscriptions?.add(this) }
    }

    companion object {
        /**
         * The nested subscribers log with this tag; as nested classes they can read the private
         * companion value.
         */
        private val TAG = SignIdentifyPresenter::class.java.simpleName
    }
}
