package com.bravitec.app.my.fragment

import android.os.Bundle
import app.boot.tips.FirstRunTips
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.CheckInGuideSheetBinding
import com.bravitec.app.databinding.FragmentMeNewBinding
import com.bravitec.app.my.adapter.MenuAdapter
import com.bravitec.app.my.entiy.MemberConfigEntiy
import com.bravitec.app.my.entiy.ResCheckInGuide
import com.bravitec.app.my.entiy.ResEnterpriseContractExist
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.MePresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.LoginInfoSaver
import com.bravitec.app.util.PreferenceHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import contract.MeContract

/**
 * 我的: the member centre tab of the main screen. Signed in, it shows the member, the menu of the
 * member-centre config (each entry opens its scheme link through SchemeRouter), the unread-notice
 * flag, the enterprise contract and the check-in steps, and the profile opens the personal info;
 * signed out, the profile opens sign-in.
 */
class MeNewFragment : BaseFragment<MeContract.View, MePresenter>(), MeContract.View {

    lateinit var binding: FragmentMeNewBinding

    /** The member last shown. */
    private var member: UserInfoNew? = null

    /** The check-in steps are offered once per visit of the tab. */
    private var guideShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_me_new, container, false)
        binding.serviceList.layoutManager = LinearLayoutManager(context)
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.settingsIcon.setOnClickListener { ActivityNavigator.getInstance().openSettingNew(context) }
        binding.messageIcon.setOnClickListener { ActivityNavigator.getInstance().openMessageForResult(activity, REQUEST_MESSAGE) }
        binding.favoriteIcon.setOnClickListener { ActivityNavigator.getInstance().openCollectActivity(context) }
        binding.orderIcon.setOnClickListener { ActivityNavigator.getInstance().openMyBill(context) }
        binding.nicknameText.setOnClickListener { openProfile() }
        binding.avatarImage.setOnClickListener { openProfile() }
        binding.contractView.setOnLeaseChanged { load() }
        // the tab's view: its layout in a frame that the first-run tips go over (they hide with the tab)
        return FrameLayout(requireContext()).apply { addView(binding.root) }
    }

    override fun onResume() {
        super.onResume()
        guideShown = false
        load()
    }

    /** Signed in, the member's personal info (refreshed on return); signed out, sign-in. */
    private fun openProfile() {
        if (signedIn() && member != null) {
            ActivityNavigator.getInstance().openPersonalInfoForResult(activity, member, REQUEST_PERSONAL_INFO)
        } else {
            ActivityNavigator.getInstance().openSignIn(context)
        }
    }

    private fun prefs() = PreferenceHelper.getInstance(context)

    private fun signedIn() = prefs().getString("AccessToken").isNotEmpty()

    private fun load() {
        presenter?.getCenterConfig(prefs().getString("contractPersonCode"))
        if (signedIn()) {
            presenter?.getMemberDetails()
            presenter?.getNoticeUnreadFlag()
            presenter?.checkEnterpriseContractExist()
        } else {
            binding.nicknameText.text = "登录/注册"
            binding.idText.text = ""
            binding.messageIcon.isSelected = false
            binding.contractView.visibility = View.GONE
        }
    }

    override fun showMemberDetails(member: UserInfoNew?) {
        this.member = member
        binding.refreshLayout.isRefreshing = false
        binding.nicknameText.text = member?.name
        binding.idText.text = member?.mobile
        val code = member?.contractPersonCode ?: ""
        val stored = prefs().getString("contractPersonCode")
        // a lease chosen on the current-lease bar stays the current one
        if (stored.isEmpty() || stored == code) {
            if (code != stored) {
                prefs().putString2("contractPersonCode", code)
                presenter?.getCenterConfig(code)
            }
            member?.let { LoginInfoSaver.instance.saveLease(requireContext(), it) }
        }
        binding.contractView.showLease()
        presenter?.checkInGuide(prefs().getString("contractPersonCode"))
    }

    override fun showCenterConfig(config: MemberConfigEntiy?) {
        binding.refreshLayout.isRefreshing = false
        binding.serviceList.adapter = MenuAdapter(config?.menuList ?: emptyList())
        // after the first sign-in, the first-run tips beside the entries once
        if (signedIn() && !config?.menuList.isNullOrEmpty()) {
            FirstRunTips.showOnce(requireActivity(), requireView() as FrameLayout, binding.serviceList, config!!.menuList!!)
        }
    }

    override fun showNoticeUnreadFlag(unread: Boolean?) {
        binding.messageIcon.isSelected = unread == true
    }

    override fun showEnterpriseContractExist(exist: ResEnterpriseContractExist?) {
        prefs().putBoolean2("isExitEnterpriseContract", exist?.existFlag == true)
        binding.contractView.visibility = if (exist?.existFlag == true) View.VISIBLE else View.GONE
    }

    override fun showCheckInGuide(guide: List<ResCheckInGuide>) {
        if (guideShown || guide.all { it.finishFlag == 1 }) {
            return
        }
        guideShown = true
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding: CheckInGuideSheetBinding = DataBindingUtil.inflate(layoutInflater, R.layout.bottom_sheet_check_in_guide, null, false)
        sheetBinding.titleText.text = "入住指引"
        sheetBinding.descText.text = guide.joinToString("\n") { (if (it.finishFlag == 1) "✓ " else "○ ") + it.stepName + "：" + it.stepDesc }
        sheet.setContentView(sheetBinding.root)
        sheet.show()
    }

    override fun onLoadFailed() {
        binding.refreshLayout.isRefreshing = false
    }

    companion object {
        /** The request code of the message centre, as the route noticeList opens it. */
        const val REQUEST_MESSAGE = 5555
        const val REQUEST_PERSONAL_INFO = 100
    }
}
