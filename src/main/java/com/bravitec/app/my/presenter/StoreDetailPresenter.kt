/*
 * Connects a store-detail screen to the network layer. Each method builds a request from its
 * arguments, gets an observable from a new AppApiClient, and hands each emitted response to one
 * matching view callback inside doOnNext. Every request uses the same chain: doOnNext, then a
 * flatMap to Any, then a dedicated subscriber created with the view's context. The resulting
 * disposable is added to the shared subscriptions collection. The methods share no state of their
 * own and can be called in any order; several send a JSON body holding only storeCode.
 */
package com.bravitec.app.my.presenter

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.bravitec.app.base.BasePresenter
import com.bravitec.app.my.entiy.ReqComment
import com.bravitec.app.my.entiy.ReqRoomType
import com.bravitec.app.my.entiy.ResComment
import com.bravitec.app.my.entiy.ResReservationConfig
import com.bravitec.app.my.entiy.ResRoomDetail
import com.bravitec.app.my.entiy.ResRoomPrice
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.netNew.AppApiClient
import billdetails.contract.StoreDetailContract

class StoreDetailPresenter : BasePresenter<StoreDetailContract.StoreDetailView>(),
        StoreDetailContract.StoreDetailPresenter {

    companion object {
        private const val TAG = "StoreDetailPresenter"
    }

    /**
     * This uses view?.context, so with no view attached the client and subscriber get a null
     * context and the showStoreDetail call is skipped.
     */
    override fun loadStoreInfo(code: String) {
        val observable = AppApiClient(view?.context).fetchStoreDetail(code)
        // Results are handled in doOnNext; flatMap passes nothing on to the subscriber.
        val disposable = observable.doOnNext { res: ResStoreDetail ->
            view?.showStoreDetail(res)
        }.flatMap<Any> {
            null
        }.subscribe(object : StoreDetailSubscriber(view?.context) {})
        subscriptions?.add(disposable)
    }

    override fun getReservationConfig(storeCode: String) {
        // An attached view is required here: view!! throws a NullPointerException when none is
        // set.
        val observable = AppApiClient(view!!.context).fetchReservationConfig(storeCode)
        val disposable = observable.doOnNext {
            // A null response is replaced by an empty ResReservationConfig, so the view always
            // receives an object to display.
            if (it != null) {
                view!!.showReservationConfig(it)
            } else {
                view!!.showReservationConfig(ResReservationConfig())
            }
        }.flatMap<Any> {
            null
        }.subscribe(object : ReservationConfigSubscriber(view!!.context) {})
        subscriptions!!.add(disposable)
    }

    override fun loadRoomTypeInfo(roomType: ReqRoomType) {
        val apiClient = AppApiClient(view?.context)
        // The filtered request is used only when both filters are set. For example, payPeriod 3
        // with payType 0 sends all three values, while payPeriod 0 or payType -1 falls back to the
        // store code alone.
        val observable = if (roomType.payPeriod > 0 && roomType.payType > -1) {
            apiClient.fetchRoomTypes(roomType.storeCode, roomType.payPeriod, roomType.payType)
        } else {
            apiClient.fetchRoomTypes(roomType.storeCode)
        }

        // When the client returns no observable, nothing is subscribed and the view gets no
        // callback.
        if (observable != null) {
            val disposable = observable.doOnNext { res ->
                view?.showRoomTypes(res)
            }.flatMap<Any> {
                null
            }.subscribe(object : RoomTypeInfoSubscriber(view?.context) {})
            subscriptions?.add(disposable)
        }
    }

    override fun submitComment(req: ReqComment) {
        // Only page, pageSize and storeCode are taken from req, and they are sent as properties of
        // a JSON body.
        val param = JsonObject().apply {
            addProperty("page", req.page)
            addProperty("pageSize", req.pageSize)
            addProperty("storeCode", req.storeCode)
        }
        val observable = AppApiClient(view?.context).fetchCommentByBody(param)
        val disposable = observable.doOnNext { res: ResComment ->
            if (view != null) {
                view!!.showComment(res)
            }
        }.flatMap<Any> {
            null
        }.subscribe(object : CommentSubscriber(view!!.context) {})
        subscriptions!!.add(disposable)
    }

    override fun loadRoomDetail(roomCode: String) {
        val observable = AppApiClient(view?.context).fetchRoomPrice(roomCode)
        val disposable = observable.doOnNext { res: ResRoomPrice ->
            if (view != null) {
                view!!.showRoomPrice(res)
            }
        }.flatMap<Any> {
            null
        }.subscribe(object : RoomPriceSubscriber(view!!.context) {})
        subscriptions!!.add(disposable)
    }

    override fun loadPoster(storeCode: String) {
        val param = JsonObject().apply {
            addProperty("storeCode", storeCode)
        }
        // The store code is posted with submitBody, and the response content is ignored. Only its
        // arrival triggers cancelCollectResult.
        val observable = AppApiClient(view!!.context).submitBody(param)
        val disposable = observable.doOnNext {
            if (view != null) {
                view!!.cancelCollectResult()
            }
        }.flatMap<Any> {
            null
        }.subscribe(object : CancelCollectSubscriber(view!!.context) {})
        subscriptions!!.add(disposable)
    }

    override fun loadComments(storeCode: String) {
        val param = JsonObject().apply {
            addProperty("storeCode", storeCode)
        }
        // Each response from checkByBody is passed unchanged to showCollectState.
        val observable = AppApiClient(view!!.context).checkByBody(param)

        val disposable = observable.doOnNext {
            if (view != null) {
                view!!.showCollectState(it)
            }
        }.flatMap<Any> {
            null
        }.subscribe(object : CollectCheckSubscriber(view!!.context) {})
        subscriptions!!.add(disposable)
    }

    override fun loadReservationConfig(storeCode: String) {
        val param = JsonObject().apply {
            addProperty("storeCode", storeCode)
        }
        // The store code is sent through collect, and each response triggers cancelCollect without
        // being passed on.
        val observable = AppApiClient(view!!.context).collect(param)
        val disposable = observable.doOnNext {
            if (view != null) {
                view!!.cancelCollect()
            }
        }.flatMap<Any> {
            null
        }.subscribe(object : CollectSubscriber(view!!.context) {})
        subscriptions!!.add(disposable)
    }

    override fun loadRoomPrice(storeCode: String) {
        // This requests the poster for storeCode. Null items are skipped, so showPoster only
        // receives non-null values.
        val observable = AppApiClient(view?.context).fetchStorePoster(storeCode)
        val disposable = observable.doOnNext {
            if (it != null) {
                view?.showPoster(it)
            }
        }.flatMap<Any> {
            null
        }.subscribe(object : PosterSubscriber(view!!.context) {})
        subscriptions?.add(disposable)
    }

    override fun loadRoomTypeDetail(roomTypeCode: String) {
        val observable = AppApiClient(view?.context).fetchRoomDetail(roomTypeCode)
        val disposable = observable.doOnNext {
            // The emitted item is serialized with a default Gson and parsed back as ResRoomDetail
            // through a TypeToken, so the view gets a new object built from the item's serialized
            // fields.
            val type = object : TypeToken<ResRoomDetail>() {}.type
            val detail = GsonBuilder().serializeNulls().create()
                    .fromJson<ResRoomDetail>(Gson().toJson(it), type)
            view?.showRoomDetail(detail)
        }.flatMap<Any> {
            null
        }.subscribe(object : RoomDetailSubscriber(view!!.context) {})
        subscriptions!!.add(disposable)
    }
}
