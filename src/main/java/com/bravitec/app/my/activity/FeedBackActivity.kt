/*
 * Submitting first checks the type and the description. It then either sends right away or asks
 * getOssInfo3 for upload details covering every picked photo. showOssInfo uploads each photo and
 * records each one with saveFile3. showSaveResult collects the file codes and sends the feedback
 * once there is one code per photo. The report type comes back from TypeActivity through
 * onActivityResult.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.FeedBackBinding
import com.bravitec.app.mvp.view.me.setting.report.TypeActivity
import com.bravitec.app.mvp.widget.GlideImageLoader
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqFeedBack
import com.bravitec.app.my.presenter.FeedbackPresenter
import com.bravitec.app.util.PhotoUpload
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import contract.FeedbackContract

/**
 * 意见反馈 (ActivityNavigator.openFeedBack): the report type (layoutType opens TypeActivity; contactEdit,
 * id/type, shows the choice), the description (contentEdit, id/desc; errorText, id/wordLimit, counts
 * it) and up to nine photos (the grid's id/addPhoto picks them). On submit the photos are uploaded to
 * the object store that getOssInfo3 names and recorded through saveFile3; addFeedBack then sends the
 * type, the description, the member's number and the photos' file codes. titleText is id/btnSubmit.
 */
class FeedBackActivity : BaseActivity<FeedbackContract.View, FeedbackPresenter>(), FeedbackContract.View {

    private lateinit var binding: FeedBackBinding

    /** The picked photos' files, and the file codes of those recorded for this submission. */
    private val photos = ArrayList<String>()
    /**
     * Cleared on every submit, so codes from an earlier attempt are never counted.
     */
    private val fileCodes = ArrayList<String>()

    override val layout: Int
        get() = R.layout.activity_feed_back

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBar.toolbar)
        binding.includedBar.titleText.text = "意见反馈"
        binding.submitText.text = "反馈类型"
        binding.countText.text = "问题描述"
        binding.hintText.text = "上传图片（最多${MAX_PHOTOS}张）"
        binding.contactEdit.hint = "请选择"
        // Not focusable, so a tap opens the type screen instead of the keyboard.
        binding.contactEdit.isFocusable = false
        binding.contactEdit.setOnClickListener { pickType() }
        binding.rootLayout.setOnClickListener { pickType() }
        // The filter caps the description at 200 characters, and the counter follows the filtered
        // text.
        binding.contentEdit.filters = arrayOf(InputFilter.LengthFilter(MAX_WORDS))
        binding.errorText.text = "0/$MAX_WORDS"
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // For example, 37 characters show "37/200".
                binding.errorText.text = "${s.length}/$MAX_WORDS"
            }
        })
        findViewById<View>(R.id.addPhoto)!!.setOnClickListener { pickPhotos() }
        binding.titleText.text = "提交"
        binding.titleText.setOnClickListener { submit() }
    }

    private fun pickType() {
        startActivityForResult(Intent(this, TypeActivity::class.java), REQUEST_TYPE)
    }

    private fun pickPhotos() {
        // Once nine photos are picked, further taps do nothing.
        if (photos.size >= MAX_PHOTOS) {
            return
        }
        // Asks only for the room left; with 4 photos picked, up to 5 more.
        PhotoUpload.pick(this, MAX_PHOTOS - photos.size, REQUEST_PHOTOS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled type choice keeps the earlier one.
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK) {
            binding.contactEdit.setText(data?.getStringExtra("type"))
        } else if (requestCode == REQUEST_PHOTOS) {
            // Thumbnails are square, a quarter of the screen width; a 1080-pixel-wide screen gives
            // 270.
            val size = resources.displayMetrics.widthPixels / 4
            for (path in PhotoUpload.picked(resultCode, data)) {
                photos.add(path)
                val thumb = ImageView(this)
                // before the add button, which stays last
                binding.imageGrid.addView(thumb, binding.imageGrid.childCount - 1)
                GlideImageLoader().displayImage(this, path, thumb, size, size)
            }
        }
    }

    private fun submit() {
        val message = when {
            binding.contactEdit.text.isNullOrEmpty() -> "请选择反馈类型"
            binding.contentEdit.text.toString().trim().isEmpty() -> "请输入问题描述"
            else -> null
        }
        if (message != null) {
            ToastUtil2.show(this, message)
            return
        }
        fileCodes.clear()
        // With no photos, the feedback is sent at once with an empty file list.
        if (photos.isEmpty()) sendFeedBack() else presenter?.getOssInfo3(photos.size)
    }

    override fun showOssInfo(info: OssInfoEntiy?) {
        // Without upload details nothing is uploaded or sent.
        info ?: return
        for (path in photos) {
            // Each finished upload is recorded through saveFile3, whose reply reaches
            // showSaveResult.
            getCompositeSubscription()?.add(PhotoUpload.upload(this, info, path, FILE_UPLOAD_TYPE) { presenter?.saveFile3(it) })
        }
    }

    override fun showSaveResult(fileName: String?) {
        // The feedback is sent only when the codes match the photo count; for three photos, the
        // third recorded file sends it.
        fileCodes.add(fileName ?: return)
        if (fileCodes.size == photos.size) {
            sendFeedBack()
        }
    }

    private fun sendFeedBack() {
        val prefs = PreferenceHelper.getInstance(this)
        val req = ReqFeedBack()
        req.type = binding.contactEdit.text.toString()
        req.content = binding.contentEdit.text.toString().trim()
        // The member's number and the store both come from the stored preferences.
        req.phoneNumber = prefs.getString("Mobile")
        req.storeId = prefs.getString("storeCode")
        // The codes are joined with commas, in the order their replies came.
        req.files = fileCodes.joinToString(",")
        presenter?.addFeedBack(req)
    }

    override fun onFeedBackSubmitted() {
        // The screen closes only after the server has accepted the feedback.
        ToastUtil2.show(this, "提交成功")
        finish()
    }

    companion object {
        private const val MAX_WORDS = 200
        private const val MAX_PHOTOS = 9
        private const val REQUEST_TYPE = 1
        private const val REQUEST_PHOTOS = 2

        /** What the recorded files are for. */
        private const val FILE_UPLOAD_TYPE = "feedback"
    }
}
