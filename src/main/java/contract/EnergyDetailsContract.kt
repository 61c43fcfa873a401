/*
 * Pairs a view that receives a loaded list of recharge entries, or a load error, with a presenter
 * that asks by contract, account subject code and page.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.EnergyDetailsEntiy

/**
 * An energy account's recharge records.
 */
class EnergyDetailsContract {

    interface EnergyDetailsContractView : BaseView {
        fun onEnergyDetailsLoaded(list: List<EnergyDetailsEntiy>)
        fun onLoadError()
    }

    interface EnergyDetailsContractPresenter : Presenter<EnergyDetailsContractView> {
        fun getEnergyRechargeDetails(contractCode: String?, accountSubjectCode: String?, pageNum: Int?, pageSize: Int?)
    }
}
