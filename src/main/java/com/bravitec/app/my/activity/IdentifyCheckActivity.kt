/*
 * Checks a co-tenant's identity with both sides of the ID card and a face code. Each photo goes
 * pick, onActivityResult, getOssInfo, onOssInfo upload, saveFile, and finally onSaveFile stores
 * the returned name as the front or back code. The face button calls FaceCheck.collect directly.
 * certify sends certification only once all three codes are present. onCertification shows the
 * returned name and sets RESULT_OK. statusText serves as both the status line and the message
 * line.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import billdetails.contract.IdentifyContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityIdentifyCheckBinding
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqIdentityAuth
import com.bravitec.app.my.presenter.IdentifyCheckPresenter
import com.bravitec.app.util.PhotoUpload
import facecheck.FaceCheck

/**
 * 同住人认证: a co-tenant's identity is checked: the ID card's two photos (uploaded with the
 * presenter's OSS info and recorded by saveFile) and the face (the face check), checked by
 * certification. Extras "type": the co-tenant's check status (1: checked); "contractPersonTenantCode":
 * the co-tenant's code, sent with the check.
 */
class IdentifyCheckActivity : BaseActivity<IdentifyContract.View2, IdentifyCheckPresenter>(), IdentifyContract.View2 {

    private lateinit var binding: ActivityIdentifyCheckBinding
    /**
     * Names returned through onSaveFile for each side of the card. A side's name is null until its
     * upload has been saved, and a new upload of the same side replaces it.
     */
    private var frontCode: String? = null
    private var behindCode: String? = null
    /**
     * Null when FaceCheck.collect found no face, and each press replaces it.
     */
    private var faceAccessCode: String? = null
    /**
     * Request code of the photo being uploaded, 0 before any pick. onSaveFile reads it to decide
     * which side the returned name belongs to.
     */
    private var uploading = 0
    /**
     * The picked file, kept until onOssInfo has the OSS info needed to upload it.
     */
    private var uploadPath: String? = null

    override val layout: Int
        get() = R.layout.activity_identify_check

    // The binding's field names don't follow the layout's ids; these name the views by their ids.
    private val uploadFront get() = binding.thirdPhotoView
    private val uploadBehind get() = binding.frontPhotoView
    private val uploadFaceAccess get() = binding.backPhotoView
    private val startCheck get() = binding.hintText2
    private val hintSecondTitle get() = binding.statusText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.titleText.text = "同住人认证"
        binding.hintText1.text = "请上传本人二代身份证照片并完成人脸识别"
        binding.submitText.text = "证件类型"
        binding.titleText.text = "身份证"
        startCheck.text = "开始认证"
        // Extra "type" 1 means the co-tenant has already been checked. A missing extra defaults to
        // 0 and shows "未认证".
        hintSecondTitle.text = if (intent.getIntExtra("type", 0) == 1) "您已通过认证" else "未认证"
        uploadFront.setOnClickListener { PhotoUpload.pick(this, 1, REQUEST_FRONT) }
        uploadBehind.setOnClickListener { PhotoUpload.pick(this, 1, REQUEST_BEHIND) }
        uploadFaceAccess.setOnClickListener {
            faceAccessCode = FaceCheck.collect()
            hintSecondTitle.text = if (faceAccessCode == null) "未检测到人脸，请重试" else "人脸已采集"
        }
        startCheck.setOnClickListener { certify() }
    }

    private fun certify() {
        // The codes are checked in order, and only the first missing one is reported. For example,
        // with the front uploaded and no back, the message is "请上传身份证国徽面".
        val missing = when {
            frontCode == null -> "请上传身份证人像面"
            behindCode == null -> "请上传身份证国徽面"
            faceAccessCode == null -> "请完成人脸识别"
            else -> null
        }
        if (missing != null) {
            hintSecondTitle.text = missing
            return
        }
        val req = ReqIdentityAuth()
        req.frontCode = frontCode
        req.behindCode = behindCode
        req.faceAccessCode = faceAccessCode
        req.contractPersonTenantCode = intent.getStringExtra("contractPersonTenantCode")
        presenter?.certification(req)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When nothing was picked, the elvis return leaves uploading and uploadPath as they were,
        // and no upload starts.
        uploadPath = PhotoUpload.picked(resultCode, data).firstOrNull() ?: return
        uploading = requestCode
        presenter?.getOssInfo(1)
    }

    override fun onOssInfo(info: OssInfoEntiy?) {
        // A null info or path stops here without uploading. The file type is the ID-card type
        // shared with IdentityAuthActivity.
        PhotoUpload.upload(this, info ?: return, uploadPath ?: return, IdentityAuthActivity.FILE_TYPE_ID_CARD) {
            presenter?.saveFile(it)
        }
    }

    override fun onSaveFile(fileName: String?) {
        // Any value other than REQUEST_FRONT is treated as the back side.
        if (uploading == REQUEST_FRONT) {
            frontCode = fileName
            hintSecondTitle.text = "人像面已上传"
        } else {
            behindCode = fileName
            hintSecondTitle.text = "国徽面已上传"
        }
    }

    override fun onCertification(info: OssInfoEntiy?) {
        hintSecondTitle.text = "认证成功：${info?.name ?: ""}"
        // The activity is not finished here, so the caller gets RESULT_OK only after the user
        // leaves the screen.
        setResult(RESULT_OK)
    }

    companion object {
        private const val REQUEST_FRONT = 1
        private const val REQUEST_BEHIND = 2
    }
}
