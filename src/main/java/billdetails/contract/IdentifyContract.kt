/*
 * Pairs the identity-photo view, named View2, with a presenter typed on it: three calls and three
 * callbacks.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqIdentityAuth
import com.bravitec.app.my.entiy.ReqSaveFile

/**
 * Uploading identity photos and checking them.
 */
class IdentifyContract {

    interface View2 : BaseView {
        fun onOssInfo(info: OssInfoEntiy?)
        fun onSaveFile(fileName: String?)
        /**
         * The certification result uses the same storage info type as onOssInfo, and may be null.
         */
        fun onCertification(info: OssInfoEntiy?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun getOssInfo(cnt: Int)
        fun saveFile(req: ReqSaveFile)
        fun certification(req: ReqIdentityAuth)
    }
}
