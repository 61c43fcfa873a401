/*
 * Pairs the notice-list view, named View2, with a paged presenter typed on it.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.ListNoticeEntiy

/**
 * The notices of one type.
 */
class NotificationContract {

    interface View2 : BaseView {
        fun showNotices(notices: ListNoticeEntiy)
        fun dismissLoading()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        /**
         * noticeType is an Int, passed with the page number and size.
         */
        fun getNotificationList(noticeType: Int, pageNum: Int, pageSize: Int)
    }
}
