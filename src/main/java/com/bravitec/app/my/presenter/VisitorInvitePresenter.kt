/*
 * Builds JSON request bodies to invite a new visitor or re-invite an existing one, sends them
 * through AppApiClient and passes each response to the view. The view gets the response in
 * doOnNext, before the flatMap step, so the matching subscriber classes only show messages and log
 * completion. Each subscription is added to the presenter's subscriptions.
 */
package com.bravitec.app.my.presenter

import com.google.gson.JsonObject
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ReqVisitorInvite
import com.bravitec.app.my.entiy.ResVisitorInvite
import com.bravitec.app.netNew.AppApiClient
import contract.VisitorInviteContract
import rx.Subscription

class VisitorInvitePresenter : BasePresenter<VisitorInviteContract.View>(), VisitorInviteContract.Presenter {

    companion object {
        private const val TAG = "VisitorInvitePresenter"
    }

    /**
     * contractPersonVisitorCode is left out, unlike in visitorInviteAgain: the visitor is new.
     */
    override fun visitorInvite(req: ReqVisitorInvite) {
        // Each field is copied from req as it is, with no check for null or empty values.
        val params = JsonObject()
        params.addProperty("contractPersonCode", req.contractPersonCode)
        params.addProperty("visitorName", req.visitorName)
        params.addProperty("visitorPhone", req.visitorPhone)
        params.addProperty("duration", req.duration)
        params.addProperty("startTime", req.startTime)

        val subscription: Subscription = AppApiClient(view?.context)
                .fetchVisitorInvite(params)
                .doOnNext {
                    // The view receives the raw fetchVisitorInvite result here, ahead of the
                    // flatMap step.
                    view?.showInvite(it)
                }
                // A null inner observable emits nothing, so only completion reaches the subscriber
                .flatMap<ResVisitorInvite> { null }
                .subscribe(VisitorInviteSubscriber(view!!.context))

        subscriptions!!.add(subscription)
    }

    override fun visitorInviteAgain(req: ReqVisitorInvite) {
        val params = JsonObject()
        // A re-invite sends only the existing visitor code plus the new duration and startTime.
        params.addProperty("contractPersonVisitorCode", req.contractPersonVisitorCode)
        params.addProperty("duration", req.duration)
        params.addProperty("startTime", req.startTime)

        val subscription: Subscription = AppApiClient.JSON_MEDIA_TYPE.run {
            AppApiClient(view!!.context)
                    .submitCheckBody(params)
                    .doOnNext {
                        // refreshData gets the submitCheckBody response directly, before the
                        // flatMap step.
                        view?.refreshData(it)
                    }
                    .flatMap<Any> { null }
                    .subscribe(VisitorInviteAgainSubscriber(view!!.context))
        }

        // Both request methods depend on subscriptions being non-null, because the !! throws
        // otherwise.
        subscriptions!!.add(subscription)
    }

}
