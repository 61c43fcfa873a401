/*
 * Declares the store detail screen's contract: the presenter's load and submit calls, and the view
 * callbacks that show each result, loading state and collect state. The presenter is parameterized
 * by StoreDetailView, so the two interfaces are implemented as a pair.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.ReqComment
import com.bravitec.app.my.entiy.ReqRoomType
import com.bravitec.app.my.entiy.ResComment
import com.bravitec.app.my.entiy.ResReservationConfig
import com.bravitec.app.my.entiy.ResRoomDetail
import com.bravitec.app.my.entiy.ResRoomPrice
import com.bravitec.app.my.entiy.ResRoomTypeInfo
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.entiy.ResStoreDetailPoster

class StoreDetailContract {

    interface StoreDetailView : BaseView {

        fun showStoreDetail(storeDetail: ResStoreDetail)

        fun showReservationConfig(config: ResReservationConfig)

        fun showPoster(poster: ResStoreDetailPoster)

        /**
         * 显示房型列表
         */
        fun showRoomTypes(roomTypes: List<ResRoomTypeInfo>)

        /**
         * 显示房型价格
         */
        @Deprecated("废弃")
        fun showRoomPrice(roomPrice: ResRoomPrice)

        /**
         * 显示房型详情
         */
        fun showRoomDetail(roomDetail: ResRoomDetail)

        fun showComment(comment: ResComment)

        fun showLoading()

        fun hideLoading()

        fun showCollectState(isCollect: Boolean)

        /**
         * cancelCollect and cancelCollectResult take no arguments, unlike showCollectState, which
         * receives the flag.
         */
        fun cancelCollect()

        fun cancelCollectResult()

    }

    /**
     * Unlike PlainPresenter, the view type argument here is non-null.
     */
    interface StoreDetailPresenter : Presenter<StoreDetailView> {


        /**
         * Takes a store code, while loadReservationConfig below takes a plain code string.
         */
        fun getReservationConfig(storeCode: String)

        /**
         * 加载房型详情
         * 房型code  roomTypeCode
         */
        fun loadRoomTypeDetail(roomTypeCode: String)

        fun loadReservationConfig(code:String)

        fun loadComments(code:String)

        fun loadPoster(code:String)

        /**
         * 加载房型详情
         * 房号 roomCode
         */
        @Deprecated("废弃")
        fun loadRoomDetail(roomCode: String)

        /**
         * 加载房间价格
         * 房型code  roomTypeCode
         */
        fun loadRoomPrice(roomTypeCode: String)

        fun submitComment(req:ReqComment)

        /**
         * The only load call that takes a request object instead of a code string.
         */
        fun loadRoomTypeInfo(roomType: ReqRoomType)

        fun loadStoreInfo(code: String)

    }

}
