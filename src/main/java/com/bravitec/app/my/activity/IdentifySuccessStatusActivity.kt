/*
 * Shows the certified member's details. onCreate asks the presenter for them with the stored
 * contractPersonCode, and showMemberDetail fills four views from the UserInfoNew answer. The ID
 * type is fixed text. The gender code goes through IdentityInfoActivity.GENDERS, and a code that
 * is not there is shown as it is.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import billdetails.contract.MemberContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityIdentifySuccessStatusBinding
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.IdentifySuccessPresenter
import com.bravitec.app.util.PreferenceHelper

/**
 * 认证成功: the certified member (name, ID type and number, gender) as the contract's member details
 * give them.
 */
class IdentifySuccessStatusActivity : BaseActivity<MemberContract.MemberView, IdentifySuccessPresenter>(),
    MemberContract.MemberView {

    private lateinit var binding: ActivityIdentifySuccessStatusBinding

    override val layout: Int
        get() = R.layout.activity_identify_success_status

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.headerBinding.toolbar)
        binding.headerBinding.titleText.text = "认证成功"
        presenter?.loadMemberDetail(PreferenceHelper.getInstance(this).getString("contractPersonCode"))
    }

    // identify_name, identify_type, identify_number, identify_sex
    override fun showMemberDetail(member: UserInfoNew) {
        binding.nameView.text = member.name
        binding.remarkView.text = "身份证"
        binding.dateView.text = member.certNo
        // For example, "2" shows as "女", while a code outside the map such as "0" shows as "0".
        binding.statusView.text = IdentityInfoActivity.GENDERS[member.gender] ?: member.gender
    }
}
