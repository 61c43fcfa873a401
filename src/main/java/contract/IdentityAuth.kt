/*
 * IdentityAuthView receives file names, OSS info, found contracts and a find-back signal. The
 * presenter interface, named IdentityAuthContract, is typed against that view. There are two OSS
 * info callbacks, one plain and one for certifying, so implementations must route each result to
 * the right one.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqIdentityAuth
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.my.entiy.ResContractFindInfo

/**
 * Identity checks: for a contract, for a booking, and finding back contracts.
 */
class IdentityAuth {

    interface IdentityAuthView : BaseView {
        fun onSaveFileName(fileName: String?)
        fun onOssInfo(info: OssInfoEntiy?)
        fun onContractFound(info: ResContractFindInfo?)
        fun onOssInfoForCertify(info: OssInfoEntiy?)
        fun onFindBackContracts()
    }

    interface IdentityAuthContract : Presenter<IdentityAuthView> {
        fun saveFile4(req: ReqSaveFile)
        /**
         * Takes an Int count, whereas FeedbackContract's getOssInfo3 takes a type.
         */
        fun getOssInfo4(count: Int)
        /**
         * checkFindBackContract, certify and certifyForBookOrder all take the same ReqIdentityAuth
         * request. findBackContracts takes only a non-null code.
         */
        fun checkFindBackContract(req: ReqIdentityAuth)
        fun certify(req: ReqIdentityAuth)
        fun certifyForBookOrder(req: ReqIdentityAuth)
        fun findBackContracts(code: String)
    }
}
