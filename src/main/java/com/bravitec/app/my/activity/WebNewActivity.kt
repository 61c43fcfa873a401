package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityWebNewBinding
import com.bravitec.app.my.entiy.WebInfo
import com.bravitec.app.my.presenter.MyPresenter

/**
 * The page of the extra webInfo: its URL in the web view under its title (the page's own title when
 * it has none); a full-screen page has no title bar. Links open in the same view, and back goes
 * back a page while there is one.
 */
class WebNewActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityWebNewBinding

    override val layout: Int
        get() = R.layout.activity_web_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        val webInfo = intent.getSerializableExtra("webInfo") as WebInfo? ?: WebInfo()
        setupToolbar(binding.toolbar.toolbar)
        binding.toolbar.titleText.text = webInfo.title
        if (webInfo.fullScreen) {
            binding.toolbar.root.visibility = View.GONE
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                if (webInfo.title.isNullOrEmpty()) {
                    binding.toolbar.titleText.text = title
                }
            }
        }
        webInfo.url?.let { binding.webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
