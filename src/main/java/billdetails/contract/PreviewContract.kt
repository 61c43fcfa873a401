/*
 * Pairs the bill preview view with a presenter typed on it that takes a contract person code.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.AliiBillEntity

/**
 * The bill preview of a contract.
 */
class PreviewContract {

    interface PreviewView : BaseView {
        /**
         * bills may be null.
         */
        fun showBills(bills: AliiBillEntity?)
    }

    interface PreviewPresenter : Presenter<PreviewView> {
        fun queryBills(contractPersonCode: String)
    }
}
