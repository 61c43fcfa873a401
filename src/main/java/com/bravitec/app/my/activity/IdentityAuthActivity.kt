package com.bravitec.app.my.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityIdentityAuthBinding
import com.bravitec.app.databinding.ContractFindBackDialogBinding
import com.bravitec.app.databinding.DlgFaceCollectBinding
import com.bravitec.app.my.entiy.BookingList
import com.bravitec.app.my.entiy.IdentifyAuth
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqIdentityAuth
import com.bravitec.app.my.entiy.ResContractFindInfo
import com.bravitec.app.my.presenter.IdentityAuthPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PhotoUpload
import com.bravitec.app.util.PreferenceHelper
import contract.IdentityAuth
import facecheck.FaceCheck

/**
 * 实名认证: the ID card's two photos (picked from the album, uploaded with the presenter's OSS info
 * and recorded through saveFile4), then the check: with the contract's mobile number for a
 * contract (certify), with the face check for a reservation (certifyForBookOrder). Contracts signed
 * under another number are found back by the same photos. The result goes on to the identity form,
 * or back to the caller of openIdentityAuthForResult (extra "authInfo").
 */
class IdentityAuthActivity : BaseActivity<IdentityAuth.IdentityAuthView, IdentityAuthPresenter>(),
    IdentityAuth.IdentityAuthView {

    private lateinit var binding: ActivityIdentityAuthBinding
    private lateinit var auth: IdentifyAuth
    private var frontCode: String? = null
    private var behindCode: String? = null
    /** The photo being uploaded (REQUEST_FRONT or REQUEST_BEHIND) and its file. */
    private var uploading = 0
    private var uploadPath: String? = null

    override val layout: Int
        get() = R.layout.activity_identity_auth

    // The binding's field names don't follow the layout's ids; these name the views by their ids.
    private val uploadFront get() = binding.uploadBackPhoto
    private val uploadBehind get() = binding.uploadFrontPhoto
    private val mobile get() = binding.editIdNumber
    private val hintSecondTitle get() = binding.textTip
    private val findBack get() = binding.textErrorBack

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedTitleBar.toolbar)
        binding.includedTitleBar.titleText.text = "实名认证"
        // openIdentityAuthForResult sends no IdentifyAuth: a renewed check of a contract's renter
        auth = intent.getSerializableExtra("IdentifyAuth") as? IdentifyAuth ?: IdentifyAuth.OWNING_CONTRACT
        binding.textErrorFront.text = "请上传本人二代身份证照片"
        binding.textErrorHint.text = "证件类型"
        binding.textName.text = "身份证"
        binding.textBackHint.text = "签约手机号"
        binding.layoutBack.visibility = View.GONE
        val forContract = auth == IdentifyAuth.OWNING_CONTRACT
        binding.layoutHold.visibility = if (forContract) View.VISIBLE else View.GONE
        findBack.visibility = binding.layoutHold.visibility
        mobile.setText(PreferenceHelper.getInstance(this).getString("Mobile"))
        findBack.text = "合同不在此手机号下？找回合同"
        binding.textSubmit.text = "开始认证"
        uploadFront.setOnClickListener { PhotoUpload.pick(this, 1, REQUEST_FRONT) }
        uploadBehind.setOnClickListener { PhotoUpload.pick(this, 1, REQUEST_BEHIND) }
        binding.textSubmit.setOnClickListener { certify() }
        findBack.setOnClickListener { photos()?.let { presenter?.checkFindBackContract(it) } }
    }

    /** The two photos' codes, or null (saying which photo is missing) until both are uploaded. */
    private fun photos(): ReqIdentityAuth? {
        val missing = when {
            frontCode == null -> "请上传身份证人像面"
            behindCode == null -> "请上传身份证国徽面"
            else -> null
        }
        if (missing != null) {
            hintSecondTitle.text = missing
            return null
        }
        val req = ReqIdentityAuth()
        req.frontCode = frontCode
        req.behindCode = behindCode
        return req
    }

    private fun certify() {
        val req = photos() ?: return
        if (auth == IdentifyAuth.BOOK_ORDER) {
            collectFace(req)
            return
        }
        req.mobile = mobile.text.toString().trim()
        if (req.mobile.isNullOrEmpty()) {
            hintSecondTitle.text = "请输入签约手机号"
            return
        }
        presenter?.certify(req)
    }

    /** A reservation's check takes the face too: the dialog asks, the face check collects it. */
    private fun collectFace(req: ReqIdentityAuth) {
        val dialog = Dialog(this)
        val face = DlgFaceCollectBinding.inflate(layoutInflater)
        face.titleText.text = "人脸识别"
        face.messageText.text = "请正对手机，保持光线充足"
        face.cancelButton.text = "取消"
        face.confirmButton.text = "开始识别"
        face.cancelButton.setOnClickListener { dialog.dismiss() }
        face.confirmButton.setOnClickListener {
            dialog.dismiss()
            req.faceAccessCode = FaceCheck.collect()
            if (req.faceAccessCode == null) {
                hintSecondTitle.text = "未检测到人脸，请重试"
            } else {
                presenter?.certifyForBookOrder(req)
            }
        }
        dialog.setContentView(face.root)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        uploadPath = PhotoUpload.picked(resultCode, data).firstOrNull() ?: return
        uploading = requestCode
        presenter?.getOssInfo4(1)
    }

    override fun onOssInfo(info: OssInfoEntiy?) {
        PhotoUpload.upload(this, info ?: return, uploadPath ?: return, FILE_TYPE_ID_CARD) { presenter?.saveFile4(it) }
    }

    override fun onSaveFileName(fileName: String?) {
        if (uploading == REQUEST_FRONT) {
            frontCode = fileName
            hintSecondTitle.text = "人像面已上传"
        } else {
            behindCode = fileName
            hintSecondTitle.text = "国徽面已上传"
        }
    }

    override fun onOssInfoForCertify(info: OssInfoEntiy?) {
        info ?: return
        when {
            intent.getBooleanExtra("isAgainIdentityAuth", false) -> setResult(RESULT_OK, Intent().putExtra("authInfo", info))
            auth == IdentifyAuth.BOOK_ORDER -> ActivityNavigator.getInstance().openIdentityInfoWithBooking(this, auth, info,
                intent.getSerializableExtra("bookingList") as? BookingList)
            else -> ActivityNavigator.getInstance().openIdentityInfoWithAuth(this, auth, info)
        }
        finish()
    }

    override fun onContractFound(info: ResContractFindInfo?) {
        info ?: return
        val dialog = Dialog(this)
        val found = ContractFindBackDialogBinding.inflate(layoutInflater)
        found.titleText.text = "找回合同"
        found.contentText.text = "手机号 ${info.mobile} 下的合同：\n" + info.roomList.orEmpty().joinToString("\n")
        found.hintText.text = "找回后，合同转到当前账号下"
        found.actionText.text = "找回"
        found.actionText.setOnClickListener {
            dialog.dismiss()
            presenter?.findBackContracts(info.retrieveCode ?: return@setOnClickListener)
        }
        dialog.setContentView(found.root)
        dialog.show()
    }

    override fun onFindBackContracts() {
        hintSecondTitle.text = "合同已找回，请开始认证"
    }

    companion object {
        private const val REQUEST_FRONT = 1
        private const val REQUEST_BEHIND = 2
        /** The file type an ID card photo is recorded under. */
        const val FILE_TYPE_ID_CARD = "1"
    }
}
