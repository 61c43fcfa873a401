/*
 * Shows coupons, drawing unusable ones with a disabled background and usable ones as selected or
 * not from selectFlag. updateCoupons replaces the list and redraws every row. Taps on usable rows
 * reach onItemClick, which turns away a repeat tap on the same row within two seconds and
 * otherwise passes the coupon's sign code and the inverse of selectFlag to the listener. The
 * adapter never changes selectFlag itself, so a row only looks different after new data is passed
 * to updateCoupons.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.databinding.ItemCouponBinding
import com.bravitec.app.my.entiy.CanUserConponEntiy
import com.bravitec.app.util.ToastUtil2

/**
 * 我的-优惠券
 */
class CouponAdapter(private val mContext: Context) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    inner class CouponViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var mbinding: ItemCouponBinding = ItemCouponBinding.bind(itemView)
    }

    /**
     * These two fields hold the time and position of the last tap that reached the listener; both
     * start at 0.
     */
    private var lastClickTime: Long = 0
    private var lastClickPosition: Int = 0

    private var listener: CouponSelectListener? = null
    private val coupons: MutableList<CanUserConponEntiy?>? = ArrayList()

    override fun getItemCount(): Int {
        return coupons!!.size
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        if (coupons != null && coupons.size > 0) {
            val coupon: CanUserConponEntiy = coupons[position]!!
            // The amount and the end date are inserted into string resources that carry format
            // placeholders.
            holder.mbinding.thirdText.text = mContext.resources.getString(R.string.rent_money, coupon.couponAmount)
            holder.mbinding.firstText.text = coupon.activityName
            holder.mbinding.secondText.text = coupon.couponCode
            holder.mbinding.fifthText.text = mContext.resources.getString(R.string.date_time, coupon.couponEndDate)
            holder.mbinding.fourthText.text = coupon.couponDesc

            // A useable value of 0 marks the coupon as unusable; any other value counts as usable.
            if (coupon.useable == 0) { // 不可使用
                holder.mbinding.couponLayout.setBackgroundResource(R.mipmap.coupan_cant_user)
                holder.mbinding.couponLayout.isClickable = false
            } else {
                holder.mbinding.couponLayout.isClickable = true
                if (coupon.selectFlag) {
                    holder.mbinding.couponLayout.setBackgroundResource(R.mipmap.coupan_select_yes)
                } else {
                    holder.mbinding.couponLayout.setBackgroundResource(R.mipmap.coupan_select_no)
                }
                holder.mbinding.couponLayout.setOnClickListener {
                    onItemClick(position, it)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view: View = View.inflate(mContext, R.layout.item_coupan, null)
        return CouponViewHolder(view)
    }

    interface CouponSelectListener {
        fun onCouponSelected(signCode: String, isNotClick: Boolean)
    }

    fun setListener(coupanListener: CouponSelectListener?) {
        this.listener = coupanListener
    }

    /**
     * A null list leaves the adapter empty rather than keeping the old coupons.
     */
    fun updateCoupons(data: List<CanUserConponEntiy?>?) {
        if (coupons != null) {
            coupons.clear()
            if (data != null) {
                coupons.addAll(data)
            }
        }
        this.notifyDataSetChanged()
    }

    private fun onItemClick(position: Int, view: View) {
        val coupon = coupons!![position]!!
        if (coupon.useable != 0) {
            // Example: row 3 is accepted at 1000 ms and tapped again at 2500 ms, a gap of 1500
            // under 2000, so only a toast appears. At 3100 ms the gap is 2100 and the tap goes
            // through. A tap on another row always goes through.
            val clickTime = System.currentTimeMillis()
            // 2 秒内重复点击同一项时只提示
            if (clickTime - lastClickTime < 2000 && position == lastClickPosition) {
                ToastUtil2.showToast(mContext, "点击太快了,休息一下吧")
            } else {
                // The flag is true when the coupon is currently unselected. The time is recorded
                // only here, so taps turned away with a toast do not extend the two-second window.
                listener!!.onCouponSelected(coupon.couponSignCode as String, !coupon.selectFlag)
                lastClickTime = System.currentTimeMillis()
                lastClickPosition = position
            }
        }
    }


}
