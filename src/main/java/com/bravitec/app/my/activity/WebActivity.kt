/*
 * Loads the "url" extra in a WebView with JavaScript on and the "title" extra in the title bar.
 * The title bar's left area closes the screen. Both clients are attached before loadUrl, so the
 * first load already reports its start, progress, finish and errors. Only a failure of the main
 * page shows the error view; its reload text hides the view and reloads. Without a url extra
 * nothing is loaded.
 */
package com.bravitec.app.my.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityWebBinding
import com.bravitec.app.my.presenter.MyPresenter

/**
 * The page of the extras url and title (the older web screen): a progress bar while it loads, and
 * an error view whose reload text loads it again.
 */
class WebActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityWebBinding

    override val layout: Int
        get() = R.layout.activity_web

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.titleBar.titleText.text = intent.getStringExtra("title")
        binding.titleBar.leftContainer.setOnClickListener { finish() }
        // The error view starts hidden and appears only after a main-frame error.
        showError(false)
        binding.reloadText.text = "加载失败，点击重试"
        binding.reloadText.setOnClickListener {
            // Hidden before reloading, so a reload that works leaves no error view; one that fails
            // shows it again through onReceivedError.
            showError(false)
            binding.webView.reload()
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Failures of sub-resources such as images or scripts are ignored; only the page
                // itself brings up the error view.
                if (request.isForMainFrame) {
                    showError(true)
                }
            }
        }
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Fills the bar with the load progress, from 0 to 100.
                binding.progressBar.progress = newProgress
            }
        }
        intent.getStringExtra("url")?.let { binding.webView.loadUrl(it) }
    }

    private fun showError(shown: Boolean) {
        binding.errorContainer.visibility = if (shown) View.VISIBLE else View.GONE
        // The reload text always takes the container's visibility, so the two appear and hide
        // together.
        binding.reloadText.visibility = binding.errorContainer.visibility
    }
}
