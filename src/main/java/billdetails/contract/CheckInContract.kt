/*
 * Pairs the enterprise check-in view, named View2, with a presenter typed on it: six presenter
 * methods and six view callbacks, and every callback takes a nullable value.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.ReqContractInfo
import com.bravitec.app.my.entiy.ReqCostDetail
import com.bravitec.app.my.entiy.ResContractRoomBed
import com.bravitec.app.my.entiy.ResCostDetail
import com.bravitec.app.my.entiy.ResDepartmentInfo
import com.bravitec.app.my.entiy.ResSignContractInfo

/**
 * An enterprise check-in: contract, expenses, beds, departments and signing.
 */
class CheckInContract {

    interface View2 : BaseView {
        fun onContractBasic(info: ResSignContractInfo?)
        fun onCostDetails(list: List<ResCostDetail>?)
        fun onSaveResult(result: String?)
        fun onRoomBeds(list: List<ResContractRoomBed>?)
        fun onSignContract(url: String?)
        fun onDepartments(list: List<ResDepartmentInfo>?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun getContractBasic(signCode: String)
        /**
         * Cost details and the contract save take request objects; the other four calls take
         * strings.
         */
        fun getCostDetail(req: ReqCostDetail)
        fun saveContract(req: ReqContractInfo)
        /**
         * Takes the sex as a string beside the contract code.
         */
        fun getRoomBed2(contractCode: String, sex: String)
        fun getSignContract(contractPersonCode: String)
        fun getDepartments(departmentName: String)
    }
}
