package com.bravitec.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.bravitec.app.mvp.widget.GlideImageLoader
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.ReqSaveFile
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.netNew.ToastErrorSubscriber
import com.lzy.imagepicker.ImagePicker
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import rx.Subscription
import java.io.File
import java.net.URLConnection

/**
 * The photo steps the identity, check-out and feedback screens share: picking from the album
 * (ImagePicker), and uploading a picked file with the OSS info a presenter fetched, after which the
 * presenter's saveFile records it. The personal-info and repair screens pick through it too.
 */
object PhotoUpload {

    /** Opens the album for up to [limit] photos; the pick comes back to onActivityResult under [requestCode]. */
    fun pick(activity: Activity, limit: Int, requestCode: Int) {
        val picker = ImagePicker.getInstance()
        picker.setImageLoader(GlideImageLoader())
        picker.setCrop(false)
        picker.setShowCamera(false)
        picker.setMultiMode(limit > 1)
        picker.setSelectLimit(limit)
        activity.startActivityForResult(Intent(activity, ImageGridActivity::class.java), requestCode)
    }

    /** The paths picked, read from the album's result; empty when nothing was picked. */
    fun picked(resultCode: Int, data: Intent?): List<String> {
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) return emptyList()
        val items = data?.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS) as? List<*> ?: return emptyList()
        return items.mapNotNull { (it as? ImageItem)?.path }
    }

    /** Uploads the file at [path] where [info] says, then hands [save] the file's record. */
    fun upload(context: Context, info: OssInfoEntiy, path: String, fileUploadType: String, save: (ReqSaveFile) -> Unit): Subscription {
        val file = File(path)
        return AppApiClient(context).uploadOssFile(info, file).subscribe(object : ToastErrorSubscriber<String>(context) {
            override fun onData(key: String) {
                val req = ReqSaveFile()
                req.fileName = file.name
                req.fileSize = file.length().toString()
                req.mimeType = URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg"
                req.fileUploadType = fileUploadType
                req.filekey = key
                save(req)
            }

            override fun showMessage(msg: String?) {
                showToast(msg)
            }

            override fun onApiError(code: Int, message: String?) {
            }

            override fun onCompleted() {
            }
        })
    }
}
