/*
 * Pairs the hand-over view with a presenter typed on it; both presenter calls take the contract
 * code.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.ResContractDeliver

/**
 * A contract's hand-over and its confirmation.
 */
class ContractDeliverContract {

    interface ContractDeliverView : BaseView {
        /**
         * deliver is declared non-null.
         */
        fun showContractDeliver(deliver: ResContractDeliver)
        fun refreshContract()
    }

    interface ContractDeliverPresenter : Presenter<ContractDeliverView> {
        fun getContractDeliver(contractCode: String)
        fun confirmContractDeliver(contractCode: String)
    }
}
