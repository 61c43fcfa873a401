/*
 * Pairs the reservations view with a presenter typed on it that has one call without arguments and
 * one paged list call.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.BookingList
import com.bravitec.app.my.entiy.SignPersonInfo

/**
 * The member's reservations.
 */
class BookingListContract {

    interface BookingListView : BaseView {
        fun showSignPersonInfo(info: SignPersonInfo?)
        /**
         * Both data callbacks take nullable values.
         */
        fun showBookingList(list: List<BookingList>?)
        fun hideLoading()
    }

    interface BookingListPresenterContract : Presenter<BookingListView> {
        fun findRenterRealMemberInfo()
        fun getBookingList(pageNum: Int, pageSize: Int)
    }
}
