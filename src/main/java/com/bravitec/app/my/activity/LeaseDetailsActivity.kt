/*
 * Shows either a lease or a reservation, chosen by the "type" extra. Type 2 loads a booking by
 * reservation code, and any other type loads a lease by contract person code. Both replies go
 * through showOrder, which fills the same rows and shows the signing row only while the sign flag
 * is 1. Signing needs the agreement box ticked; it then asks the presenter for a signing URL and
 * opens it in the web screen. The file and e-mail rows branch on the same type, and a lease with a
 * move-out order also shows its checkout button and tip bubble.
 */
package com.bravitec.app.my.activity

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import billdetails.contract.LeaseContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityLeaseDetailBinding
import com.bravitec.app.my.entiy.BookingDetails
import com.bravitec.app.my.entiy.LeaseDetails
import com.bravitec.app.my.entiy.WebInfo
import com.bravitec.app.my.presenter.LeaseDetailsPresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.util.ToastUtil2
import com.bravitec.app.view.popview.CustomBubbleAttachPopup
import com.lxj.xpopup.XPopup

/**
 * A lease or a reservation: where and when, its state, its contract files, e-mailing them and, while
 * it waits for the member's signature, the clause and signing.
 */
class LeaseDetailsActivity : BaseActivity<LeaseContract.View, LeaseDetailsPresenter>(), LeaseContract.View {

    companion object {
        /** The type of a reservation (openLeaseDetailsWithBooking, openLeaseDetailsForReservation). */
        private const val TYPE_RESERVATION = 2
        /** The type of openHistoryLeaseDetails and of the sign route: a lease that isn't being signed. */
        private const val TYPE_HISTORY = 1222
    }

    private lateinit var binding: ActivityLeaseDetailBinding
    /**
     * The "type" extra, or 0 when absent, which is handled as a lease.
     */
    private var type = 0
    private var reservationCode: String? = null
    /**
     * Used by every lease request; reservation requests use reservationCode instead.
     */
    private var contractPersonCode: String? = null

    override val layout: Int
        get() = R.layout.activity_lease_detail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBinding2.toolbar)
        binding.includedBinding2.titleText.text = "租约详情"
        type = intent.getIntExtra("type", 0)
        reservationCode = intent.getStringExtra("reservationCode")
        // The sign route names no lease: it shows the member's current one.
        contractPersonCode = intent.getStringExtra("contractPersonCode")
            ?: intent.getStringExtra("historyContractCode")
            ?: PreferenceHelper.getInstance(this).getString("contractPersonCode")
        binding.feeRow.setOnClickListener { openContractFiles() }
        binding.remarkRow.setOnClickListener { openSendEmail() }
        binding.titleText.setOnClickListener {
            // Only a lease has a clause to fetch, so on a reservation this tap does nothing. The
            // clause comes back in onContractDetail.
            if (type != TYPE_RESERVATION) {
                presenter!!.getContractDetail(contractPersonCode)
            }
        }
        binding.valueText.setOnClickListener { sign() }
        // Which request is sent here decides whether onBookingDetails or onLeaseDetails fills the
        // screen.
        if (type == TYPE_RESERVATION) {
            presenter!!.getBookingDetail(reservationCode)
        } else {
            // openLeaseDetails' type is the sign flag (1: the lease waits for a signature)
            presenter!!.getLeaseDetail(contractPersonCode, if (type == TYPE_HISTORY) 0 else type)
        }
    }

    override fun onLeaseDetails(details: LeaseDetails) {
        // refund_layout and refund_btn: a lease being moved out of opens its settlement
        binding.dateRow.visibility = if (details.contractChangeOrderCode.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.dateText.setOnClickListener {
            ActivityNavigator.getInstance().openCheckout(this, details.contractChangeOrderCode, details.contractCode)
        }
        // Uses the same test as the row's visibility, so the bubble only opens over a shown
        // button.
        if (!details.contractChangeOrderCode.isNullOrEmpty()) {
            // the tip bubble over the move-out button, with the tip this reply carries
            PreferenceHelper.getInstance(this).putString2("CheckoutTip", details.checkoutTip ?: "")
            XPopup.Builder(this).atView(binding.dateText).asCustom(CustomBubbleAttachPopup(this)).show()
        }
        showOrder(details.storeName, details.roomNo, details.admissionPeriodDesc, details.contractStatusDesc, details.signFlag)
    }

    override fun onBookingDetails(details: BookingDetails) {
        showOrder(details.storeName, details.roomNo, details.admissionPeriodDesc, details.reservationStatusDesc, details.signFlag)
    }

    /**
     * Lease and reservation replies share this. A signFlag of 1 shows the signing row; 0 or any
     * other value hides it.
     */
    private fun showOrder(storeName: String?, roomNo: String?, period: String?, status: String?, signFlag: Int) {
        binding.includedBinding.nameText.text = storeName
        binding.includedBinding.addressText.text = roomNo
        binding.buttonText.text = period
        binding.remarkText.text = status
        binding.titleRow.visibility = if (signFlag == 1) View.VISIBLE else View.GONE
    }

    override fun onContractDetail(clause: String) {
        // The clause is shown as plain text, and the confirm button only closes the dialog.
        AlertDialog.Builder(this).setTitle("租约条款").setMessage(clause).setPositiveButton(R.string.confirm, null).show()
    }

    /**
     * The agreement box gates both sign routes. While it is unticked, a toast asks for the clause
     * to be accepted and no request is sent.
     */
    private fun sign() {
        if (!binding.checkView.isChecked) {
            ToastUtil2.show(this, "请先阅读并同意租约条款")
        } else if (type == TYPE_RESERVATION) {
            presenter!!.getSignReservationUrl(reservationCode)
        } else {
            presenter!!.getSignContractUrl(contractPersonCode)
        }
    }

    /**
     * Opens the signing URL in the web screen, under the same title as the reservation route.
     */
    override fun onSignContractUrl(url: String) {
        ActivityNavigator.getInstance().openWebNew(this, WebInfo("签署租约", url))
    }

    /**
     * The reservation URL may be null and is passed on as it is.
     */
    override fun onSignReservationUrl(url: String?) {
        ActivityNavigator.getInstance().openWebNew(this, WebInfo("签署租约", url))
    }

    /**
     * Reservations hand their code to the file screen, while leases open it with the title alone.
     */
    private fun openContractFiles() {
        val title = getString(R.string.internet_lease)
        if (type == TYPE_RESERVATION) {
            ActivityNavigator.getInstance().openFileUrlWithReservation(this, title, reservationCode)
        } else {
            ActivityNavigator.getInstance().openFileUrl(this, title)
        }
    }

    /**
     * Branches on the same test as openContractFiles; only reservations pass a code.
     */
    private fun openSendEmail() {
        if (type == TYPE_RESERVATION) {
            ActivityNavigator.getInstance().openSendEmailWithReservation(this, reservationCode)
        } else {
            ActivityNavigator.getInstance().openSendEmail(this)
        }
    }
}
