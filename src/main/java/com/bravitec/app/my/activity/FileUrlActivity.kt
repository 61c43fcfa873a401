/*
 * Lists the files of a reservation or of the stored contract, each row showing its name and short
 * size, and opens a tapped file's URL in a web view laid over the list. onCreate sends one of two
 * presenter requests: getFileUrlList when a "reservationCode" extra is present, otherwise
 * getFileUrl2 with the stored contractPersonCode and MemberId. The presenter answers through
 * showFileUrls or onFileUrlError. The empty-data view is shown for a null or empty list and on
 * error. While the web view container is open, back closes it, and only a second back leaves.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.FileUrlContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.FileUrlBinding
import com.bravitec.app.databinding.ItemFileUrlBinding
import com.bravitec.app.my.adapter.BindingRowAdapter
import com.bravitec.app.my.entiy.ContractFileUrlEntiy
import com.bravitec.app.my.presenter.FileUrlPresenter
import com.bravitec.app.util.PreferenceHelper

/**
 * The files of the member's contract (or of a reservation): a tap opens one over the list, back
 * returns to the list.
 */
class FileUrlActivity : BaseActivity<FileUrlContract.FileUrlView, FileUrlPresenter>(), FileUrlContract.FileUrlView {

    companion object {
        /** The operType asked for: the files to read. */
        private const val READ_FILES = 1
    }

    private lateinit var binding: FileUrlBinding

    override val layout: Int
        get() = R.layout.activity_file_url

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.webViewLayoutBinding.titleText.text = intent.getStringExtra("title")
        binding.webViewLayoutBinding.leftContainer.setOnClickListener { onBackPressed() }
        // Hidden until the presenter answers, so the empty placeholder does not flash while the
        // request is running.
        binding.dataNullBinding.root.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val reservationCode = intent.getStringExtra("reservationCode")
        if (reservationCode != null) {
            presenter!!.getFileUrlList(reservationCode, READ_FILES)
        } else {
            val prefs = PreferenceHelper.getInstance(this)
            presenter!!.getFileUrl2(prefs.getString("contractPersonCode"), READ_FILES, prefs.getString("MemberId"))
        }
    }

    override fun showFileUrls(list: List<ContractFileUrlEntiy>?, index: Int) {
        // A null list is treated as empty, so the placeholder shows and the adapter gets no rows.
        val files = list.orEmpty()
        binding.dataNullBinding.root.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.adapter = BindingRowAdapter(files, ItemFileUrlBinding::inflate, { row, file ->
            row.fileNameText.text = file.fileName
            row.fileSizeText.text = Formatter.formatShortFileSize(this, file.fileSize)
            // The row layout has a delete icon, but this list only reads files, so the icon stays
            // hidden.
            row.deleteImage.visibility = View.GONE
        }) { file ->
            binding.container.visibility = View.VISIBLE
            // The container is made visible before loading, so the page draws over the list, and
            // onBackPressed uses that visibility to know a file is open.
            binding.webView.loadUrl(file.fileUrl!!)
        }
    }

    override fun onFileUrlError(index: Int) {
        binding.dataNullBinding.root.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // Back closes an open file first and keeps the list, and only a back with the container
        // hidden leaves the activity.
        if (binding.container.visibility == View.VISIBLE) {
            binding.container.visibility = View.GONE
        } else {
            super.onBackPressed()
        }
    }
}
