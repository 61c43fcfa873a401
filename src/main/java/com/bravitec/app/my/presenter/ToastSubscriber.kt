package com.bravitec.app.my.presenter

import android.content.Context
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.netNew.ToastErrorSubscriber

/**
 * Toasts error messages only: the presenters hand results to the view in doOnNext, so data,
 * completion and API codes need nothing more here.
 */
open class ToastSubscriber(context: Context?) : ToastErrorSubscriber<Any?>(context) {
    override fun onCompleted() {
    }

    override fun onData(data: Any?) {
    }

    override fun onApiError(code: Int, message: String?) {
    }

    override fun showMessage(message: String?) {
        showToast(message)
    }
}

/**
 * A ToastSubscriber that also dismisses the request's loading dialog when the request ends,
 * successfully or not.
 */
open class DialogToastSubscriber(private val dialog: LoadingDialog, context: Context?) : ToastSubscriber(context) {
    override fun onCompleted() {
        dialog.dismiss()
    }

    override fun onError(e: Throwable) {
        dialog.dismiss()
        super.onError(e)
    }
}

// CheckoutPresenter's subscribers.
typealias CheckoutDetailSubscriber = ToastSubscriber
typealias OssInfoSubscriber = ToastSubscriber
typealias SaveFileSubscriber = ToastSubscriber
typealias BankInfoSubscriber = ToastSubscriber
typealias SubmitSubscriber = DialogToastSubscriber
typealias ReasonSaveSubscriber = ToastSubscriber
typealias ReasonSubscriber = ToastSubscriber
typealias BankAreaSubscriber = ToastSubscriber
typealias VerifySubscriber = DialogToastSubscriber
typealias CodeConfirmSubscriber = DialogToastSubscriber

// StoreDetailPresenter's subscribers.
typealias StoreDetailSubscriber = ToastSubscriber
typealias ReservationConfigSubscriber = ToastSubscriber
typealias RoomTypeInfoSubscriber = ToastSubscriber
typealias CommentSubscriber = ToastSubscriber
typealias RoomPriceSubscriber = ToastSubscriber
typealias CancelCollectSubscriber = ToastSubscriber
typealias CollectCheckSubscriber = ToastSubscriber
typealias CollectSubscriber = ToastSubscriber
typealias PosterSubscriber = ToastSubscriber
typealias RoomDetailSubscriber = ToastSubscriber

// SignIdentifyPresenter's subscribers.
typealias RelationListSubscriber = ToastSubscriber
typealias SignCertSubscriber = DialogToastSubscriber
typealias ReservationSubscriber = DialogToastSubscriber
typealias CertifySubscriber = DialogToastSubscriber
