package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.util.ToastUtil2

/**
 * 编辑资料 (ActivityNavigator.openEditInfoForResult(content, type, rc)): edits one text, the name (type
 * 1, under contentKeyType1) or the address (type 2, under contentKeyType2); the title bar's right
 * text saves it, returned under the same key with RESULT_OK.
 */
class EditInfoActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    override val layoutId: Int
        get() = R.layout.activity_edit_info

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = intent.getIntExtra("type", 1)
        val key = if (type == 2) contentKeyType2 else contentKeyType1
        setupToolbar(findViewById<Toolbar>(R.id.toolbar)!!)
        findViewById<TextView>(R.id.titleText)!!.text = if (type == 2) "地址" else "姓名"
        val edit = findViewById<EditText>(R.id.edit_content)!!
        edit.setText(intent.getStringExtra(key))
        val save = findViewById<TextView>(R.id.btnRightText)!!
        save.text = "保存"
        save.setOnClickListener {
            val text = edit.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtil2.show(this, "内容不能为空")
            } else {
                setResult(RESULT_OK, Intent().putExtra(key, text))
                finish()
            }
        }
    }

    companion object {
        /** The extras that carry the text in and out: the name (type 1) and the address (type 2). */
        const val contentKeyType1 = "name"
        const val contentKeyType2 = "address"
    }
}
