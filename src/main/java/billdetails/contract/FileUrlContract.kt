/*
 * Pairs the file-list view with a presenter typed on it; an index appears in both presenter calls
 * and in both callbacks.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.base.Presenter
import com.bravitec.app.my.entiy.ContractFileUrlEntiy

/**
 * The files of a contract or reservation.
 */
class FileUrlContract {

    interface FileUrlView : BaseView {
        fun showFileUrls(list: List<ContractFileUrlEntiy>?, index: Int)
        fun onFileUrlError(index: Int)
    }

    interface FileUrlPresenterApi : Presenter<FileUrlView> {
        fun getFileUrlList(code: String?, index: Int)
        /**
         * Unlike getFileUrlList, this call also takes a nullable member id.
         */
        fun getFileUrl2(code: String?, index: Int, memberId: String?)
    }
}
