/*
 * Lets the user pick a gender from a radio group, pre-checking the option the caller passed as an
 * int, and returns the chosen button's label, then closes. onCreate inflates the binding before
 * initViews, which reads it.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.GenderActivityBinding
import com.bravitec.app.my.presenter.MyPresenter

class GenderActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(),
    PlainContract.PlainView {

    companion object{
        @JvmField
        var genderKey = "gender"
    }

    /**
     * Set in onCreate; reading it earlier throws.
     */
    private lateinit var mBinding: GenderActivityBinding

    override val layout: Int
        get() = R.layout.activity_gender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layout)
        initViews()
    }

    private fun initViews(){
        setupToolbar(mBinding.includedTitleBar.toolbar)
        mBinding.includedTitleBar.titleText.text = resources.getString(R.string.gender)
        // A missing extra defaults to 0, which checks the first option; any value other than 0 or
        // 1 leaves nothing checked.
        when(intent.getIntExtra(genderKey, 0)){
            0 -> mBinding.radioOptionOne.isChecked = true
            1 -> mBinding.radioOptionTwo.isChecked = true
        }
        // The listener is attached after the pre-check, so setting the starting state does not
        // fire it and close the screen.
        mBinding.genderGroup.setOnCheckedChangeListener {
                group, _ ->
            val radioButton = findViewById<RadioButton>(group.checkedRadioButtonId)!!
            val text = radioButton.text.toString()
            val intent = Intent()
            intent.putExtra("gender", text)
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
