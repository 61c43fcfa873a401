/*
 * Pairs the check-in person view, named View2, with a presenter typed on it: eight calls against
 * six callbacks.
 */
package billdetails.contract

import com.bravitec.app.base.BaseView
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.RelationEntiy
import com.bravitec.app.my.entiy.ReqCheckInPerson
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.my.entiy.ResCheckInPerson
import com.bravitec.app.my.entiy.SignPersonInfo
import com.google.gson.JsonObject

/**
 * The check-in persons of a contract.
 */
class PersonContract {

    interface View2 : BaseView {
        fun onResult(type: Int)
        /**
         * The Int type passed to modifyCheckInPerson, createPerson and updatePerson appears again
         * here and in onResult.
         */
        fun showCheckInResult(result: ResCheckInPerson?, type: Int)
        fun showOssInfo(info: OssInfoEntiy?)
        fun showFileSaved(fileName: String?)
        fun showRelations(list: List<RelationEntiy>?)
        fun showSignInfo(info: SignPersonInfo?)
    }

    interface Presenter : com.bravitec.app.base.Presenter<View2> {
        fun deleteTenant(code: String?, memberId: String?)
        fun modifyCheckInPerson(req: ReqCheckInPerson, type: Int)
        fun getOssInfo(cnt: Int)
        fun saveFile(req: ReqSaveFile)
        fun getOmsLinkRelations()
        fun getSignCertInfo()
        /**
         * Creating and updating take a nullable Gson JsonObject, while modifying takes a typed
         * request.
         */
        fun createPerson(jsonObject: JsonObject?, type: Int)
        fun updatePerson(jsonObject: JsonObject?, type: Int)
    }
}
