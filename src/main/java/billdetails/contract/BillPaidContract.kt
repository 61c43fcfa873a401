/*
 * Pairs the paid-bills view, with a list callback and a failure callback, and a paged presenter
 * typed on it.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.BillPayEntity

/**
 * The paid bills of a contract.
 */
class BillPaidContract {

    interface View : BaseView {
        fun showPayList(list: List<BillPayEntity>?)
        fun onPayListFailed()
    }

    interface Presenter : com.bravitec.app.base.Presenter<View> {
        /**
         * contractCode may be null.
         */
        fun getPayList(contractCode: String?, pageNum: Int, pageSize: Int)
    }
}
