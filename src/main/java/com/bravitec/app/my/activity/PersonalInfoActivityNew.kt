/*
 * Shows five rows built from member. The member starts as the one passed in and is replaced by
 * each getMemberDetails answer. Tapping rows 0 to 3 opens a photo picker or an editor for a
 * result. onActivityResult then sends saveMemberInfo a UserInfoNew that carries only the changed
 * field. A save's success sets saved and reads the member again; the read refreshes the rows and,
 * after a save, sets the screen's result. An avatar takes one more step: the picked path is kept,
 * the OSS info is asked for, and the file is uploaded before its URL is saved.
 */
package com.bravitec.app.my.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import billdetails.contract.PersonalInfoContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ItemPersonalNewBinding
import com.bravitec.app.databinding.PersonalInfoNewBinding
import com.bravitec.app.my.entiy.OssInfoEntiy
import com.bravitec.app.my.entiy.UserInfoNew
import com.bravitec.app.my.presenter.PersonalInfoPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PhotoUpload
import com.bravitec.app.util.PreferenceHelper
import com.bumptech.glide.Glide
import java.io.File

/**
 * 个人信息 (ActivityNavigator.openPersonalInfoForResult, extra "userInfo"): the member's avatar, name,
 * gender, address and number, read afresh through getMemberDetails. The name and the address are
 * edited in EditInfoActivity, the gender in GenderActivity; the avatar is a picked photo uploaded to
 * the object store that getOssInfo6 names. Each change is saved through saveMemberInfo, and the member
 * as read back is the screen's result (extra "userInfo").
 */
class PersonalInfoActivityNew : BaseActivity<PersonalInfoContract.PersonalInfoView, PersonalInfoPresenter>(),
    PersonalInfoContract.PersonalInfoView {

    private lateinit var binding: PersonalInfoNewBinding

    /**
     * Starts empty, is replaced by the extra, then by each member read back.
     */
    private var member = UserInfoNew()

    /** Whether a change was saved: the member read back is then the result. */
    private var saved = false

    /** The photo picked for the avatar, uploaded once the OSS info arrives. */
    private var avatarPath: String? = null

    /**
     * The row order is the position that edit and value switch on. Row 4 (the phone number) has no
     * edit case, so tapping it does nothing.
     */
    private val titles = listOf("头像", "姓名", "性别", "地址", "手机号")

    override val layout: Int
        get() = R.layout.activity_personal_info_new

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBar.toolbar)
        binding.includedBar.titleText.text = "个人信息"
        // The as? cast falls back to an empty member when the extra is missing or of another type.
        member = intent.getSerializableExtra("userInfo") as? UserInfoNew ?: UserInfoNew()
        binding.infoList.adapter = RowAdapter()
        binding.infoList.setOnItemClickListener { _, _, position, _ -> edit(position) }
        // The member is always read afresh, keyed by the stored contractPersonCode, even when one
        // was passed in.
        presenter?.getMemberDetails(contractPersonCode())
    }

    private fun contractPersonCode(): String = PreferenceHelper.getInstance(this).getString("contractPersonCode")

    private fun edit(position: Int) {
        val navigator = ActivityNavigator.getInstance()
        when (position) {
            0 -> PhotoUpload.pick(this, 1, REQUEST_AVATAR)
            1 -> navigator.openEditInfoForResult(this, member.name, 1, REQUEST_NAME)
            // GenderActivity receives 1 for a female member and 0 for anything else, including no
            // gender set.
            2 -> navigator.openGenderForResult(this, if (member.gender == GENDER_FEMALE) 1 else 0, REQUEST_GENDER)
            3 -> navigator.openEditInfoForResult(this, member.address, 2, REQUEST_ADDRESS)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_AVATAR) {
            // The avatar is handled before the RESULT_OK check. If nothing is picked, the return
            // fires before the assignment, so an earlier path stays.
            avatarPath = PhotoUpload.picked(resultCode, data).firstOrNull() ?: return
            presenter?.getOssInfo6(1)
            return
        }
        if (resultCode != RESULT_OK || data == null) {
            return
        }
        // Only the one edited field is set; the others keep UserInfoNew's defaults.
        val change = UserInfoNew()
        when (requestCode) {
            REQUEST_NAME -> change.name = data.getStringExtra(EditInfoActivity.contentKeyType1)
            REQUEST_ADDRESS -> change.address = data.getStringExtra(EditInfoActivity.contentKeyType2)
            // GenderActivity returns the chosen button's label
            REQUEST_GENDER -> change.gender = if (data.getStringExtra(GenderActivity.genderKey) == "女") GENDER_FEMALE else GENDER_MALE
            else -> return
        }
        presenter?.saveMemberInfo(change)
    }

    override fun showOssInfo(info: OssInfoEntiy) {
        // OSS info that arrives with no picked photo is ignored.
        val path = avatarPath ?: return
        getCompositeSubscription()?.add(AppApiClient(this).uploadOssFile(info, File(path))
            .subscribe(object : ToastSubscriber(this) {
                override fun onData(data: Any?) {
                    val change = UserInfoNew()
                    // The saved URL is the OSS host with the uploaded file's key appended, for
                    // example host "h/" and key "a.jpg" give "h/a.jpg".
                    change.headImagesUrl = info.host + data
                    presenter?.saveMemberInfo(change)
                }
            }))
    }

    override fun onSaveMemberInfoSuccess() {
        // The member is read again so the rows show what the backend stored, not what was sent.
        saved = true
        presenter?.getMemberDetails(contractPersonCode())
    }

    override fun showMemberDetails(member: UserInfoNew) {
        this.member = member
        (binding.infoList.adapter as RowAdapter).notifyDataSetChanged()
        // The result is set only after a save, and each later read overwrites it with the newest
        // member.
        if (saved) {
            setResult(RESULT_OK, Intent().putExtra("userInfo", member))
        }
    }

    /**
     * Position 0 (the avatar) has no text; it shows an image instead.
     */
    private fun value(position: Int): String? = when (position) {
        1 -> member.name
        2 -> when (member.gender) {
            GENDER_MALE -> "男"
            GENDER_FEMALE -> "女"
            else -> ""
        }
        3 -> member.address
        4 -> member.mobile
        else -> ""
    }

    private inner class RowAdapter : BaseAdapter() {
        override fun getCount(): Int = titles.size

        override fun getItem(position: Int): Any = titles[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A new row is inflated on every call, and convertView is not used.
            val row = ItemPersonalNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            row.titleText.text = titles[position]
            row.badgeText.text = value(position)
            // The avatar is loaded only when the member has a non-empty URL, otherwise the
            // layout's own icon stays.
            if (position == 0 && !member.headImagesUrl.isNullOrEmpty()) {
                Glide.with(this@PersonalInfoActivityNew).load(member.headImagesUrl).into(row.icon)
            }
            return row.getRoot()
        }
    }

    companion object {
        /**
         * These are the codes kept in member.gender, and the GenderActivity result is mapped to
         * them.
         */
        const val GENDER_MALE = "1"
        const val GENDER_FEMALE = "2"
        private const val REQUEST_AVATAR = 1
        private const val REQUEST_NAME = 2
        private const val REQUEST_GENDER = 3
        private const val REQUEST_ADDRESS = 4
    }
}
