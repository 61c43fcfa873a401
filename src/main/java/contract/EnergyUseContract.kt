/*
 * Only the view side is declared: callbacks for use notes, recharge and consumption lists,
 * consumption for a year passed as text, and one failure callback.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.EnergyConsumeDetailsByDate
import com.bravitec.app.my.entiy.EnergyDetailsEntiy

/**
 * An energy account's use: consumption, recharges and the use notes.
 */
class EnergyUseContract {

    interface View : BaseView {
        fun onEnergyUseDescLoaded(res: List<String>)
        fun onRechargeDetailLoaded(entiy: List<EnergyDetailsEntiy>)
        fun showConsumeByDate(data: EnergyConsumeDetailsByDate, year: String)
        fun onLoadFailed()
        fun onConsumeDetailLoaded(entiy: List<EnergyDetailsEntiy>)
    }
}
