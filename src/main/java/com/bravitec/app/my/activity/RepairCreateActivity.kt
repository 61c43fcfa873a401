/*
 * Builds a repair order from two single-choice grids, a description, photos and a contact phone.
 * The category grid is fed from fetchCategories and the time grid from fetchTimeConfig; each list
 * is turned into GridItemBeans whose tag is the value sent. Each picked photo goes through its own
 * chain: OSS info, then the upload, then a record call that returns a file code. uploading counts
 * the chains still running, and photoCodes collects the codes they return. submit checks the
 * choices, the description and the uploads, then posts the body with the chosen tags and the
 * codes.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.RepairCreateActivityBinding
import com.bravitec.app.my.adapter.ChoiceGridAdapter
import com.bravitec.app.my.entiy.GridItemBean
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.mvp.widget.GlideImageLoader
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.PhotoUpload
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import com.bravitec.app.view.recyclerview.ItemClickSupport
import java.io.File
import java.net.URLConnection

/**
 * 在线报修: the repair category (fetchCategories), a visit time (fetchTimeConfig), a description,
 * photos from the album (each uploaded to the object store and recorded, up to nine) and a contact
 * phone, submitted as a work order.
 */
class RepairCreateActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: RepairCreateActivityBinding
    /**
     * Categories: each shows a category name and sends its code.
     */
    private val categories = ChoiceGridAdapter(this)
    /**
     * Visit times: each string in the time list is both shown and sent.
     */
    private val times = ChoiceGridAdapter(this)
    /** The recorded photos' file codes. */
    private val photoCodes = ArrayList<String>()
    /**
     * The count of photo chains not yet finished. It reduces the picker's limit and blocks submit.
     */
    private var uploading = 0

    override val layout: Int
        get() = R.layout.activity_repair_create

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.titleBar.titleText.text = "在线报修"
        binding.titleBar.leftContainer.setOnClickListener { finish() }
        binding.labelFirst.text = "报修类别"
        binding.labelSecond.text = "上门时间"
        binding.labelThird.text = "问题描述"
        binding.labelFourth.text = "上传图片（最多${MAX_PHOTOS}张）"
        binding.descriptionInput.hint = "请描述需要维修的问题"
        binding.contactInput.hint = "联系电话"
        binding.contactInput.setText(PreferenceHelper.getInstance(this).getString("Mobile"))
        // The imageList view holds the category grid.
        initChoices(binding.imageList, categories)
        initChoices(binding.secondList, times)
        // addPhoto is found by id rather than through the binding, and !! throws if the layout
        // lacks it.
        findViewById<View>(R.id.addPhoto)!!.setOnClickListener { pickPhotos() }
        binding.submitButton.text = "提交"
        binding.submitButton.setOnClickListener { submit() }
        val client = AppApiClient(this)
        // Each category becomes a name-and-code pair, and a null list leaves the grid empty.
        getCompositeSubscription()?.add(client.fetchCategories()
            .doOnNext { list -> categories.submitData(choices(list?.map { it.categoryName to it.categoryCode })) }
            .subscribe(ToastSubscriber(this)))
        // The visit times depend on the stored contractPersonCode.
        getCompositeSubscription()?.add(client.fetchTimeConfig(PreferenceHelper.getInstance(this).getString("contractPersonCode"))
            .doOnNext { config -> times.submitData(choices(config?.timeList?.map { it to it })) }
            .subscribe(ToastSubscriber(this)))
    }

    private fun initChoices(list: RecyclerView, adapter: ChoiceGridAdapter) {
        // Three choices per row.
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter
        ItemClickSupport.getOrCreate(list).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                // The tapped position is handed to the grid's chooseItem.
                adapter.chooseItem(position)
            }
        })
    }

    /** Single-choice grid items: the name shown, the value sent kept as the tag. */
    private fun choices(items: List<Pair<String?, String?>>?): List<GridItemBean> =
        (items ?: emptyList()).mapIndexed { i, (name, value) ->
            val bean = GridItemBean()
            // The id is the item's index, and the tag holds the value submit sends.
            bean.id = i
            bean.name = name
            bean.tag = value
            bean
        }

    private fun pickPhotos() {
        // The limit is the slots left: with 4 photos recorded and 2 uploading, 3 more may be
        // picked.
        PhotoUpload.pick(this, MAX_PHOTOS - photoCodes.size - uploading, REQUEST_PHOTOS)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PHOTOS) {
            // Each picked path starts its own upload chain; they run independently.
            PhotoUpload.picked(resultCode, data).forEach { upload(it) }
        }
    }

    /** Uploads one photo to the object store and records it; then shows it among the photos. */
    private fun upload(path: String) {
        val file = File(path)
        val client = AppApiClient(this)
        // The count goes up before subscribing, so a submit right after picking already sees the
        // upload.
        uploading++
        getCompositeSubscription()?.add(client.fetchOssInfoByType(1)
            .flatMap { client.uploadOssFile(it, file) }
            .flatMap { key ->
                val body = JsonObject()
                body.addProperty("fileName", file.name)
                body.addProperty("fileSize", file.length().toString())
                // The type is guessed from the file extension, and image/jpeg is used when the
                // guess fails.
                body.addProperty("mimeType", URLConnection.guessContentTypeFromName(file.name) ?: "image/jpeg")
                body.addProperty("fileUploadType", "repair")
                // The key returned by the upload ties the file record to the stored object, and
                // the call answers with the file code.
                body.addProperty("filekey", key)
                client.fetchStringFromBody(body)
            }
            .doOnTerminate { uploading-- }
            .doOnNext { code ->
                photoCodes.add(code)
                // A photo is shown only after its code is recorded, so every thumbnail has a code
                // in photoCodes.
                showPhoto(path)
            }
            .subscribe(ToastSubscriber(this)))
    }

    private fun showPhoto(path: String) {
        val size = resources.getDimensionPixelSize(R.dimen.dp_50)
        val image = ImageView(this)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // Each thumbnail is inserted before the grid's last child.
        binding.photoGrid.addView(image, binding.photoGrid.childCount - 1, ViewGroup.LayoutParams(size, size))
        GlideImageLoader().displayImage(this, path, image, size, size)
        // The add button is hidden once nine photos are recorded.
        findViewById<View>(R.id.addPhoto)!!.visibility = if (photoCodes.size < MAX_PHOTOS) View.VISIBLE else View.GONE
    }

    private fun submit() {
        // A null result means nothing is chosen in that grid.
        val category = categories.findChosenItem(0)
        val time = times.findChosenItem(0)
        val description = binding.descriptionInput.text.toString().trim()
        val error = when {
            category == null -> "请选择报修类别"
            time == null -> "请选择上门时间"
            description.isEmpty() -> "请描述需要维修的问题"
            // Submitting waits until every upload has ended, so fileCodes carries all the photos
            // that succeeded.
            uploading > 0 -> "图片上传中，请稍候"
            else -> null
        }
        if (error != null) {
            ToastUtil2.show(this, error)
            return
        }
        val body = JsonObject()
        body.addProperty("contractPersonCode", PreferenceHelper.getInstance(this).getString("contractPersonCode"))
        // The !! operators hold because the when above returned for a null category or time.
        body.addProperty("categoryCode", category!!.tag)
        body.addProperty("appointmentTime", time!!.tag)
        body.addProperty("description", description)
        body.addProperty("contactMobile", binding.contactInput.text.toString().trim())
        val codes = JsonArray()
        // The codes are in the order the uploads finished, which may differ from the order they
        // were picked.
        photoCodes.forEach { codes.add(it) }
        body.add("fileCodes", codes)
        getCompositeSubscription()?.add(AppApiClient(this).submitWorkOrder(body)
            .doOnNext {
                ToastUtil2.show(this, "报修已提交")
                // The screen closes only on success; errors are left to ToastSubscriber and the
                // form stays filled.
                finish()
            }
            .subscribe(ToastSubscriber(this)))
    }

    companion object {
        private const val REQUEST_PHOTOS = 0x1112
        /**
         * The nine-photo limit shared by the label, the picker and the add button.
         */
        private const val MAX_PHOTOS = 9
    }
}
