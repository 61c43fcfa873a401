/*
 * The presenter has three requests (OSS info by type, saving a file record, adding feedback) and
 * the view has three result callbacks, paired by name.
 */
package contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqFeedBack
import com.bravitec.app.my.entiy.ReqSaveFile

/**
 * Sending feedback with photos.
 */
class FeedbackContract {

    interface View : BaseView {
        fun showOssInfo(info: OssInfoEntiy?)
        fun showSaveResult(fileName: String?)
        fun onFeedBackSubmitted()
    }

    /**
     * The full name picks the base Presenter, which this nested interface's own name would
     * otherwise hide.
     */
    interface Presenter : com.bravitec.app.base.Presenter<View> {
        fun getOssInfo3(type: Int)
        fun saveFile3(file: ReqSaveFile)
        fun addFeedBack(req: ReqFeedBack)
    }
}
