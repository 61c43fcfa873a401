/*
 * Shows a list of coupons in two row layouts: coupons with useable == 1 get a layout with a check
 * view, and all others get a layout that also shows why they cannot be used.
 * getDefaultItemViewType picks the type from useable, createItemViewHolder inflates the matching
 * layout and holder, and convertItem fills the holder through its view binding. Both rows show the
 * price as a currency sign followed by an amount, using discountAmountDisplay when it is non-empty
 * and couponAmount otherwise. setCoupons and replaceCoupons both swap the whole list and redraw
 * every row.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerCouponUseActiveBinding
import com.bravitec.app.databinding.RecyclerCouponUseBinding
import com.bravitec.app.my.entiy.ResCanUseCoupon
import com.blankj.utilcode.util.SpanUtils
import com.bravitec.app.view.recyclerview.BaseViewHolder
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter

class CouponUseAdapter(context: Context) : HeaderFooterAdapter<ResCanUseCoupon, BaseViewHolder>(context) {
    /**
     * Kept so convertItem can resolve color resources.
     */
    val context: Context = context

    companion object {
        /**
         * View-type codes: NOT_ACTIVE is returned for useable == 1 and leads to the selectable
         * layout, ACTIVE for every other useable value.
         */
        private const val ACTIVE = 0
        private const val NOT_ACTIVE = 1
    }

    override fun createItemViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        // Any type other than NOT_ACTIVE gets the unavailable layout.
        return if (viewType == NOT_ACTIVE) {
            val view = mInflater.inflate(R.layout.recycler_coupon_use_active, parent, false)
            AvailableCouponViewHolder(view)
        } else {
            val view = mInflater.inflate(R.layout.recycler_coupon_use, parent, false)
            UnavailableCouponViewHolder(view)
        }
    }

    override fun convertItem(holder: BaseViewHolder?, coupon: ResCanUseCoupon?, position: Int) {
        if (holder is AvailableCouponViewHolder) {
            if (coupon != null) {
                // If discountAmountDisplay is "8.5" and couponAmount is "10", the row shows ￥8.5;
                // an empty or null display falls back to couponAmount, which must then be non-null
                // because of showPrice!!.
                var showPrice = coupon.couponAmount
                if (!TextUtils.isEmpty(coupon.discountAmountDisplay)) {
                    coupon.discountAmountDisplay?.let { showPrice = it }
                }
                // Each setFontSize applies to the segment appended just before it, in dp: the sign
                // at 14 and the amount at 27.
                SpanUtils.with(holder.binding.titleText)
                        .append("￥")
                        .setFontSize(14, true)
                        .append(showPrice!!)
                        .setFontSize(27, true)
                        .create()
                holder.binding.priceText.text = coupon.activityName

                // A non-empty expiry warning takes precedence: accent color with the icon shown,
                // otherwise the date range in grey with the icon hidden.
                if (TextUtils.isEmpty(coupon.couponExpireDesc)) {
                    holder.binding.subText.text = coupon.couponDateDesc
                    holder.binding.subText.setTextColor(ContextCompat.getColor(context, R.color.new_color_888888))
                    holder.binding.iconImage.visibility = View.GONE
                } else {
                    holder.binding.iconImage.visibility = View.VISIBLE
                    holder.binding.subText.text = coupon.couponExpireDesc
                    holder.binding.subText.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                }

                // The check only mirrors selectFlag; the adapter never changes that flag.
                holder.binding.checkView.setChecked(coupon.selectFlag)
            }
        }
        if (holder is UnavailableCouponViewHolder) {
            if (coupon != null) {
                var showPrice = coupon.couponAmount
                if (!TextUtils.isEmpty(coupon.discountAmountDisplay)) {
                    coupon.discountAmountDisplay?.let { showPrice = it }
                }
                SpanUtils.with(holder.binding.titleText)
                       .append("￥")
                       .setFontSize(14, true)
                       .append(showPrice!!)
                       .setFontSize(27, true)
                       .create()
                holder.binding.subtitleText.text = coupon.activityName
                // The reason text is shown only in the unavailable layout.
                holder.binding.validityText.text = coupon.unavailableReason
                // Same choice as the usable row, but statusText keeps its layout color in both
                // cases.
                if (TextUtils.isEmpty(coupon.couponExpireDesc)) {
                    holder.binding.statusText.text = coupon.couponDateDesc
                    holder.binding.iconImage.visibility = View.GONE
                } else {
                    holder.binding.statusText.text = coupon.couponExpireDesc
                    holder.binding.iconImage.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Replaces the list and redraws all rows, with no per-item change notifications.
     */
    fun setCoupons(info: List<ResCanUseCoupon>) {
        this.data = info
        notifyDataSetChanged()
    }

    /**
     * Behaves exactly like setCoupons.
     */
    fun replaceCoupons(info: List<ResCanUseCoupon>) {
        this.data = info
        notifyDataSetChanged()
    }

    // Usable coupons (useable == 1) get the selectable layout
    override fun getDefaultItemViewType(position: Int): Int {
        // The base result is discarded; the type comes only from useable.
        super.getDefaultItemViewType(position)
        // position is used directly as an index into data.
        if (data[position].useable == 1) {
            return NOT_ACTIVE
        } else {
            return ACTIVE
        }

    }

    /**
     * Binds the inflated view once, so convertItem reaches the views through binding.
     */
    inner class AvailableCouponViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: RecyclerCouponUseActiveBinding = RecyclerCouponUseActiveBinding.bind(itemView)
    }

    inner class UnavailableCouponViewHolder(itemView: View) : BaseViewHolder(itemView) {
        var binding: RecyclerCouponUseBinding = RecyclerCouponUseBinding.bind(itemView)
    }
}
