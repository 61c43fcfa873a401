package com.bravitec.app.my.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.base.BaseFragment
import com.bravitec.app.databinding.CheckInGuideSheetBinding
import com.bravitec.app.databinding.FragmentMeNewBinding
import com.bravitec.app.databinding.ItemMyServiceBinding
import com.bravitec.app.my.entiy.MemberConfigEntiy
import com.bravitec.app.my.entiy.ResCheckInGuide
import com.bravitec.app.my.entiy.ResEnterpriseContractExist
import com.bravitec.app.my.entiy.ResPersonalCenterMenu
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.MePresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.SchemeRouter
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
        return binding.root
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
        if (code != prefs().getString("contractPersonCode")) {
            prefs().putString2("contractPersonCode", code)
            presenter?.getCenterConfig(code)
        }
        presenter?.checkInGuide(code)
    }

    override fun showCenterConfig(config: MemberConfigEntiy?) {
        binding.refreshLayout.isRefreshing = false
        binding.serviceList.adapter = MenuAdapter(config?.menuList ?: emptyList())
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

    /** The member-centre menu: an entry's name, icon and tips; a tap routes its scheme link. */
    private class MenuAdapter(val menus: List<ResPersonalCenterMenu>) : RecyclerView.Adapter<MenuAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                Holder(ItemMyServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val menu = menus[position]
            holder.binding.subtitleText.text = menu.menuName
            holder.binding.titleText.text = menu.tips
            if (menu.iconRes != 0) holder.binding.icon.setImageResource(menu.iconRes)
            holder.binding.itemLayout.setOnClickListener { SchemeRouter.routeUrl(it.context, menu.schemeUrl) }
        }

        override fun getItemCount() = menus.size

        // the binding's field root is a child view; the row is itemLayout
        class Holder(val binding: ItemMyServiceBinding) : RecyclerView.ViewHolder(binding.itemLayout)
    }

    companion object {
        /** The request code of the message centre, as the route noticeList opens it. */
        const val REQUEST_MESSAGE = 5555
        const val REQUEST_PERSONAL_INFO = 100
    }
}
