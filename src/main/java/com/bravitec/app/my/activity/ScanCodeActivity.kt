/*
 * Runs a code-scanning screen: a scan-kit RemoteView shows the camera inside a computed bounding
 * rectangle. A result from either the camera callback or an image picked from the album is posted
 * on EventBus as a ScanResultEvent, and then the activity finishes. onCreate must inflate the
 * binding before initToolbar, initRemoteView and bindClickListeners, because each of them reads
 * mBinding. The lifecycle overrides pass each callback on to remoteView, which stays null until
 * initRemoteView runs. The flash and album buttons both go through onLazyClick.
 */
package com.bravitec.app.my.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.hmsscankit.RemoteView
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.lzy.imagepicker.bean.ImageItem
import com.lzy.imagepicker.ui.ImageGridActivity
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ScanCodeBinding
import com.bravitec.app.mvp.widget.GlideImageLoader
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.util.LazyClickListener2
import com.bravitec.app.util.LogUtil2
import com.bravitec.app.util.ScreenUtil

import billdetails.contract.PlainContract

import event.ScanResultEvent

import org.greenrobot.eventbus.EventBus

import com.lzy.imagepicker.ImagePicker

import java.io.File
import java.util.ArrayList

/**
 * @Description:    扫一扫页面
 */
class ScanCodeActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(),
    PlainContract.PlainView, LazyClickListener2 {
    /**
     * Assigned in onCreate; any read before that throws UninitializedPropertyAccessException,
     * including reads made by the companion functions through their activity argument.
     */
    private lateinit var mBinding: ScanCodeBinding

    // declare remote view
    private var remoteView: RemoteView? = null

    /**
     * Passed to DataBindingUtil.setContentView in onCreate.
     */
    override val layout: Int
        get() = R.layout.activity_scan_code

    private fun configImagePicker() {
        // The picker is set up once here. The select limit of 1 matches what openAlbum's result
        // handling reads: one image.
        val imagePicker = ImagePicker.getInstance()
        imagePicker.setSaveRectangle(false)
        imagePicker.setImageLoader(GlideImageLoader())
        imagePicker.setCrop(false)
        imagePicker.setMultiMode(true)
        imagePicker.setSelectLimit(1)
        imagePicker.setShowCamera(false)
    }

    private fun bindClickListeners() {
        mBinding.btnFlashLight.setOnClickListener(this)
        mBinding.btnAlbum.setOnClickListener(this)
    }

    /**
     * Builds the scan area in pixels from the dp frame size. For example, with density 3.0 the
     * frame is 720 px; on a 1080 px wide screen left is 540 - 360 = 180 and right is 900, and on a
     * 2340 px tall screen bottom is 1170 + 360 = 1530.
     */
    private fun initRemoteView(savedInstanceState: Bundle?) {
        val options = 8191
        val scanFrameSize: Float = SCAN_FRAME_SIZE * resources.displayMetrics.density

        val rect = Rect()
        rect.left = ScreenUtil.screenWidth / 2 - (scanFrameSize / 2).toInt()
        rect.right = ScreenUtil.screenWidth / 2 + (scanFrameSize / 2).toInt()
        // Unlike the other three sides, top is not centred: it is the status bar height plus the
        // dp_50 dimension in pixels.
        rect.top = ScreenUtil.getStatusBarHeight(this) + resources.getDimension(R.dimen.dp_50).toInt()
        rect.bottom =  ScreenUtil.screenHeight / 2 + (scanFrameSize / 2).toInt()
        LogUtil2.e(TAG," rect.left"+rect.left)
        LogUtil2.e(TAG," rect.right"+rect.right)
        LogUtil2.e(TAG," rect.top"+rect.top)
        LogUtil2.e(TAG," rect.bottom"+rect.bottom)

        remoteView = RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(options).build()
        remoteView?.onCreate(savedInstanceState)
        // The camera view fills the rim container; the bounding box set above limits where codes
        // are recognised.
        mBinding.rim.addView(remoteView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // register callback
        remoteView?.setOnResultCallback { result -> handleScanResult(this, result) }
        // This waits for layout so scanAreaLayout.bottom is measured. Read earlier, it would be 0
        // and the icon would not move.
        mBinding.scanAreaLayout.post { startScanAnimation(this) }
    }

     private fun initToolbar() {
        // With a transparent status bar and fitsSystemWindows(false), content draws under the
        // status bar. The top margin set below pushes the toolbar down by the status bar height.
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar().fitsSystemWindows(false).statusBarDarkFont(true).init()
        val layoutParams: ViewGroup.LayoutParams = mBinding.toolbar.layoutParams
        // This cast assumes the toolbar's parent is a RelativeLayout; any other parent would throw
        // ClassCastException here.
        val toolBarLayoutParams = layoutParams as RelativeLayout.LayoutParams
        toolBarLayoutParams.setMargins(0, ScreenUtil.getStatusBarHeight(this),
                0, 0)
        mBinding.toolbar.layoutParams = toolBarLayoutParams
        mBinding.toolbar.setNavigationIcon(R.drawable.ic_s_back_arrow_white)
        mBinding.toolbar.setNavigationOnClickListener(object : LazyClickListener2 {
            override fun onLazyClick(v: View) { // 点击图标后的响应事件，此处我们实现了关闭Activity
                finish()
            }
        })
        // Runs during onCreate, before the album button gets its listener, so the picker is set up
        // before openAlbum can run.
        configImagePicker()
    }
    /**
     * 切换闪光灯
     */
    private fun toggleFlashLight() {
        // Reads lightStatus before switching. When it is true the icon becomes
        // ic_flash_light_open, otherwise ic_flash_light_colse. With no remoteView, nothing
        // happens.
        if (remoteView != null) {
            if (remoteView?.lightStatus!!) {
                remoteView?.switchLight()
                mBinding.btnFlashLight.setImageResource(R.drawable.ic_flash_light_open)
            } else {
                remoteView?.switchLight()
                mBinding.btnFlashLight.setImageResource(R.drawable.ic_flash_light_colse)
            }
        }
    }

    companion object {
        /**
         * 扫面框大小，单位 dp
         */
        private const val SCAN_FRAME_SIZE = 240

        /**
         * openAlbum starts the picker with this request code, and onActivityResult checks for the
         * same code.
         */
        private const val REQUEST_CODE_PHOTO = 0x1111

        private val TAG: String = ScanCodeActivity::class.java.simpleName

        private fun startScanAnimation(activity: ScanCodeActivity) {
            val mAlbumIcon: ImageView = activity.mBinding.scanLine
            // The end value is scanAreaLayout's bottom in its parent's coordinates, so a bottom of
            // 900 px moves the line from 0 to 900 px each pass.
            val animator = ObjectAnimator
                    .ofFloat(mAlbumIcon, "translationY", 0f,
                            activity.mBinding.scanAreaLayout.bottom.toFloat())
            animator.duration = 3500
            // A repeat count of -1 means ObjectAnimator.INFINITE. Each pass takes 3500 ms and runs
            // from 0 to the bottom of scanAreaLayout.
            animator.repeatCount = -1
            animator.start()
        }

        /**
         * A null result is ignored and the camera keeps scanning; otherwise only the first decoded
         * code is sent.
         */
        private fun handleScanResult(activity: ScanCodeActivity, result: Array<HmsScan>?) {
            if (result != null) {
                EventBus.getDefault().post(ScanResultEvent(result[0]))
                activity.finish()
            }
        }

    }

    /**
     * 打开相册
     */
    private fun openAlbum() {
        val intent = Intent(this, ImageGridActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_PHOTO)
    }

    /**
     * Each lifecycle override calls super first and then forwards through a safe call, so it does
     * nothing while remoteView is null.
     */
    override fun onStart() {
        super.onStart()
        remoteView?.onStart()
    }

    override fun onResume() {
        super.onResume()
        remoteView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        remoteView?.onPause()
    }

    override fun onStop() {
        super.onStop()
        remoteView?.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        remoteView?.onDestroy()
    }

    /**
     * 已从相册获取图片
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when resultCode is 1004, the request code matches and data is present; any
        // other result is ignored.
        if (resultCode == 1004) {
            if (requestCode == REQUEST_CODE_PHOTO && data != null) {
                //图片选择结果
                val images = data.getSerializableExtra("extra_result_items")
                // The extra must be a non-empty ArrayList whose first element is an ImageItem;
                // otherwise the method returns without a message.
                if (images !is ArrayList<*> || images.size <= 0 || images[0] !is ImageItem) {
                    return
                }
                val imageItem = images[0] as ImageItem
                if (!TextUtils.isEmpty(imageItem.path)) {
                    // The bitmap is loaded from the image's file path turned into a file Uri, then
                    // decoded in photo mode. If decoding gives null or no results, the activity
                    // stays open.
                    val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, Uri.fromFile(File(imageItem.path)))
                    val options: HmsScanAnalyzerOptions? =    HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create()
                    val results = ScanUtil.decodeWithBitmap(this, bitmap, options)
                    if (results != null && results.isNotEmpty()) {
                        //回传对应二维码信息
                        EventBus.getDefault().post(ScanResultEvent(results[0]))
                        finish()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layout)
        initToolbar()
        initRemoteView(savedInstanceState)
        bindClickListeners()
    }

    /**
     * Dispatches on the clicked view's id; ids other than the two buttons are ignored.
     */
    override fun onLazyClick(v: View) {
        val i: Int = v.id
        if (i == R.id.btnFlashLight) {
            toggleFlashLight()

        } else if (i == R.id.btnAlbum) {
            openAlbum()
        }
    }

}
