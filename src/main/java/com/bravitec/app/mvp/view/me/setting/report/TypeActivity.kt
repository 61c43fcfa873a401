/*
 * Shows a radio list of types and passes the label of the button the user checks back to the
 * calling screen, then closes. onCreate runs the base setup, then initViews wires up the title bar
 * and the selection listener, which is where the result is set.
 */
package com.bravitec.app.mvp.view.me.setting.report

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.my.presenter.MyPresenter

/**
 **Description: 类型选择，选中后把类型返回给上一页
 */
class TypeActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(),
    PlainContract.PlainView {

    override val layoutId: Int
        get() = R.layout.activity_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    private fun initViews(){
        val toolbar = findViewById<View>(R.id.toolbar) as? Toolbar
        val title = findViewById<View>(R.id.title) as? TextView
        // The toolbar and title are optional: if the layout lacks either one, that step is
        // skipped.
        toolbar?.let { setupToolbar(it) }
        title?.text = getString(R.string.type)
        findViewById<RadioGroup>(R.id.radio_group)!!.setOnCheckedChangeListener {
                group, _ ->
            val radioButton = findViewById<RadioButton>(group.checkedRadioButtonId)!!
            // The caller gets the button's displayed text under "type", not the button's id.
            val text = radioButton.text.toString()
            val intent = Intent()
            intent.putExtra("type", text)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

}
