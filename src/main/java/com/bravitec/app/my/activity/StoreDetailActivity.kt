/*
 * Shows one store, chosen by the "storeCode" extra, and handles the actions on it. onCreate
 * requests the store info and reservation config, and it makes the session-only call when a token
 * is stored. showStoreDetail builds the list adapter with its callbacks, then requests the room
 * types and the first page of comments, which showRoomTypes and showComment pass into the adapter.
 * Room buttons load a room's detail into a bottom sheet, and the poster opens a dialog that a
 * second presenter fills with a Base64 mini-program code. The companion functions reach the
 * activity's private state for code that holds the activity.
 */
package com.bravitec.app.my.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.AppletContract
import billdetails.contract.StoreDetailContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityStoreDetailBinding
import com.bravitec.app.databinding.BottomSheetRoomDetailBinding
import com.bravitec.app.databinding.StoreDetailPosterShareBinding
import com.bravitec.app.my.adapter.StoreRoomAdapter
import com.bravitec.app.my.adapter.StoreRoomTypeAdapter
import com.bravitec.app.my.dialog.LoadingDialog
import com.bravitec.app.my.dialog.OptionSelectDialog
import com.bravitec.app.my.dialog.RoomPriceCalcDialog
import com.bravitec.app.my.dialog.StoreActivityDialog
import com.bravitec.app.my.entiy.ReqAppointInfo
import com.bravitec.app.my.entiy.ReqComment
import com.bravitec.app.my.entiy.ReqRoomType
import com.bravitec.app.my.entiy.ResComment
import com.bravitec.app.my.entiy.ResReservationConfig
import com.bravitec.app.my.entiy.ResRoomDetail
import com.bravitec.app.my.entiy.ResRoomPrice
import com.bravitec.app.my.entiy.ResRoomTypeInfo
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.entiy.ResStoreDetailPoster
import com.bravitec.app.my.presenter.AppletPresenter
import com.bravitec.app.my.presenter.StoreDetailPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.StoreInfoUtil
import com.bravitec.app.util.mapUtil.MapSearchHelper
import com.bravitec.app.view.recyclerview.ItemClickSupport
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A store's details: its pictures and panorama, room types with their rooms and prices, the
 * surroundings, comments, favourite, poster, phone and appointment. Each action calls the
 * presenter method whose body does it (the presenter's names don't match its bodies).
 */
class StoreDetailActivity : BaseActivity<StoreDetailContract.StoreDetailView, StoreDetailPresenter>(),
    StoreDetailContract.StoreDetailView, AppletContract.View, StoreRoomTypeAdapter.OnRoomChildClickListener {

    companion object {
        /** The width in pixels of the poster's mini-program code. */
        private const val POSTER_CODE_WIDTH = "280"

        /** Books a viewing of this store, under the activity its reservation config names. */
        fun appoint(activity: StoreDetailActivity) {
            // Does nothing until showStoreDetail has stored the detail. activityCode stays null if
            // the reservation config hasn't arrived. No room is set, so booking from a room's
            // sheet books the store.
            val detail = activity.detail ?: return
            val info = ReqAppointInfo()
            info.storeCode = detail.storeCode
            info.storeName = detail.storeName
            info.activityCode = activity.reservationConfig?.activityCode
            ActivityNavigator.getInstance().openStoreAppoint(activity, info)
        }

        fun callPhone(activity: StoreDetailActivity, phone: String?) {
            ActivityNavigator.getInstance().dialPhone(activity, phone)
        }

        /** Keeps the pay period and type chosen in the price calculation. */
        fun updateRoomType(activity: StoreDetailActivity, req: ReqRoomType) {
            // Only the pay fields are copied; storeCode, set in onCreate, is kept, and the next
            // loadRoomTypeInfo sends the shared request with the new fields.
            activity.roomTypeRequest.payPeriod = req.payPeriod
            activity.roomTypeRequest.payType = req.payType
        }

        /**
         * Returns the activity's own instance, not a copy, so a caller's changes to it change what
         * later room-type requests send.
         */
        fun buildRoomTypeRequest(activity: StoreDetailActivity): ReqRoomType = activity.roomTypeRequest

        /**
         * Kept on the activity only for code that reaches it through these accessors; nothing in
         * this class shows or hides it.
         */
        fun getPriceDialog(activity: StoreDetailActivity): LoadingDialog? = activity.priceDialog

        fun setPriceDialog(activity: StoreDetailActivity, dialog: LoadingDialog) {
            activity.priceDialog = dialog
        }
    }

    private lateinit var binding: ActivityStoreDetailBinding
    private lateinit var storeCode: String
    private var detail: ResStoreDetail? = null
    private var reservationConfig: ResReservationConfig? = null
    /**
     * A single request object serves the whole screen: it is created once, given the store code in
     * onCreate and reused by every room-type load.
     */
    private val roomTypeRequest = ReqRoomType()
    private var priceDialog: LoadingDialog? = null
    private var adapter: StoreRoomAdapter? = null
    /**
     * Set only in showCollectState, together with the icon's selected state; it decides which
     * presenter call the favourite button makes.
     */
    private var collected = false
    /**
     * Stored by showPoster so that the mini-program code, which arrives later, lands in the latest
     * poster.
     */
    private var poster: StoreDetailPosterShareBinding? = null
    /**
     * A second presenter beside the base class's, attached in onCreate and detached in onDestroy
     * by hand.
     */
    private val appletPresenter = AppletPresenter()

    override val layout: Int
        get() = R.layout.activity_store_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        // A missing extra becomes an empty code, and that code is still sent to every load below.
        storeCode = intent.getStringExtra("storeCode") ?: ""
        roomTypeRequest.storeCode = storeCode
        appletPresenter.attachView(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.backImage.setOnClickListener { finish() }
        binding.favoriteImage.setOnClickListener {
            // With collected true the button calls loadPoster; otherwise it calls
            // loadReservationConfig.
            if (collected) presenter?.loadPoster(storeCode) else presenter?.loadReservationConfig(storeCode)
        }
        binding.shareImage.setOnClickListener { presenter?.loadRoomPrice(storeCode) }
        // button is btnAppoint, textView btnPhone
        binding.button.setOnClickListener { appoint(this) }
        binding.textView.setOnClickListener {
            // The phone dialog needs the loaded detail; before showStoreDetail a tap does nothing.
            val store = detail ?: return@setOnClickListener
            OptionSelectDialog.Builder(this).setTitle(getString(R.string.call_store)).setContent(store.storePhone)
                .setListener(CallPhoneListener(this, store)).create().show()
        }
        // Both requests go out together and may answer in either order; appoint reads the config
        // only when tapped.
        presenter?.loadStoreInfo(storeCode)
        presenter?.getReservationConfig(storeCode)
        // the favourite check: a member's only, with a session
        if (PreferenceHelper.getInstance(this).getString("AccessToken").isNotEmpty()) presenter?.loadComments(storeCode)
    }

    override fun onDestroy() {
        appletPresenter.detachView()
        super.onDestroy()
    }

    override fun showStoreDetail(storeDetail: ResStoreDetail) {
        detail = storeDetail
        // The adapter's callbacks open the activities dialog, the picture pager, navigation and
        // the brand page. Null lists become empty ones, and the brand tap does nothing without a
        // brandCode.
        val listAdapter = StoreRoomAdapter(this, storeDetail, RoomTypeItemBinder(storeDetail, this))
        listAdapter.onRoomChildClickListener = this
        listAdapter.onActivitiesClick = {
            val dialog = StoreActivityDialog(storeDetail.memberActivityList ?: emptyList())
            dialog.setOnBtnClickListener(ActivityDialogListener(this))
            dialog.show(supportFragmentManager, "storeActivity")
        }
        listAdapter.onPicturesClick = {
            ActivityNavigator.getInstance().openImageViewPager(this, ArrayList(storeDetail.pictureList ?: emptyList()), storeDetail.storeName)
        }
        listAdapter.onAddressClick = { ActivityNavigator.getInstance().openStoreNavigation(this, storeDetail) }
        listAdapter.onBrandClick = {
            storeDetail.brandCode?.let { ActivityNavigator.getInstance().openBrandDetail(this, it) }
        }
        listAdapter.aroundSearch = MapSearchHelper(storeDetail, MapSearchResultListener(this, storeDetail))
        adapter = listAdapter
        binding.recyclerView.adapter = listAdapter
        // Room types and the first comment page are requested only after the adapter exists, so
        // showRoomTypes and showComment have a list to fill. Page 1 with pageSize 10 asks for the
        // first ten comments.
        presenter?.loadRoomTypeInfo(roomTypeRequest)
        val req = ReqComment()
        req.page = 1
        req.pageSize = 10
        req.storeCode = storeCode
        presenter?.submitComment(req)
    }

    override fun showReservationConfig(config: ResReservationConfig) {
        reservationConfig = config
    }

    override fun showRoomTypes(roomTypes: List<ResRoomTypeInfo>) {
        // Also written into detail, so the stored store matches what the adapter shows.
        detail?.roomTypeList = roomTypes
        adapter?.showRoomTypes(roomTypes)
    }

    /** The price of a room: the ways it can be paid, to calculate a stay's price with. */
    override fun showRoomPrice(roomPrice: ResRoomPrice) {
        RoomPriceCalcDialog(this, roomPrice, RoomPriceCalcListener(this)).show()
    }

    override fun showRoomDetail(roomDetail: ResRoomDetail) {
        val sheet = BottomSheetDialog(this)
        val sheetBinding = BottomSheetRoomDetailBinding.inflate(layoutInflater)
        // HouseDetailBinding's slots: descText is the view with id name, headerText area, totalText intro.
        sheetBinding.descText.text = roomDetail.roomTypeName
        sheetBinding.headerText.text = roomDetail.roomTypeArea
        sheetBinding.totalText.text = roomDetail.roomTypeDesc
        // The price row is filled only when originPrice is non-null.
        roomDetail.originPrice?.let { StoreInfoUtil.INSTANCE.showPriceWithSuffix(it, sheetBinding.noticeText) }
        sheetBinding.closeImage.setOnClickListener { sheet.dismiss() }
        // Confirming closes the sheet and starts the store booking through appoint.
        sheetBinding.confirmButton.setOnClickListener {
            sheet.dismiss()
            appoint(this)
        }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    override fun showComment(comment: ResComment) {
        adapter?.showComments(comment.dataList ?: emptyList())
    }

    override fun showPoster(poster: ResStoreDetailPoster) {
        val posterBinding = StoreDetailPosterShareBinding.inflate(layoutInflater)
        posterBinding.shopName.text = poster.storeName
        posterBinding.descText.text = poster.address
        poster.price?.let { StoreInfoUtil.INSTANCE.showPriceWithSuffix(it, posterBinding.priceText) }
        Glide.with(this).load(poster.posterUrl).placeholder(R.drawable.bg_gallery_item).into(posterBinding.posterImage)
        // Stored before fetchAppletCode is called, so showAppletCode can find qrIcon. Each call
        // builds a new dialog and replaces the stored binding.
        this.poster = posterBinding
        val dialog = AppCompatDialog(this)
        dialog.setContentView(posterBinding.root)
        dialog.show()
        appletPresenter.fetchAppletCode(POSTER_CODE_WIDTH, poster.appletUrl)
    }

    /** The poster's mini-program code, a Base64 image. */
    override fun showAppletCode(code: String?) {
        val qrIcon = poster?.qrIcon ?: return
        // Returns without change when there is no poster yet or the code is null. Base64 decoding
        // throws IllegalArgumentException on malformed input, and decodeByteArray returns null for
        // bytes that aren't an image, which clears the icon.
        val bytes = Base64.decode(code ?: return, Base64.DEFAULT)
        qrIcon.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
    }

    /**
     * Left empty, so this screen shows no loading indicator.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showCollectState(isCollect: Boolean) {
        collected = isCollect
        binding.favoriteImage.isSelected = isCollect
    }

    /** The store was added to the favourites: the button now takes it out. */
    override fun cancelCollect() {
        // Both collect callbacks go through showCollectState, so the flag and the icon always
        // change together.
        showCollectState(true)
    }

    /** The store was taken out of the favourites. */
    override fun cancelCollectResult() {
        showCollectState(false)
    }

    /** A room type's rooms: each row registers (its page) and prices a stay. */
    override fun onRoomListBound(recyclerView: RecyclerView, position: Int, data: ResRoomTypeInfo) {
        // getOrCreate reuses the support already attached to a recycled list. The fourthText
        // button gets the room list. The fifthText button loads the detail of the room at the
        // tapped position, or does nothing when the list or its roomCode is null.
        ItemClickSupport.getOrCreate(recyclerView)
            .addChildClickListener(R.id.fourthText, RegisterUrlClickListener(data.roomList, this))
            .addChildClickListener(R.id.fifthText, object : ItemClickSupport.OnItemChildClickListener {
                override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
                    data.roomList?.get(position)?.roomCode?.let { presenter?.loadRoomDetail(it) }
                }
            })
    }
}
