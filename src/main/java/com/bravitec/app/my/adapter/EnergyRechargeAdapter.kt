/*
 * Binds a list of ResEnergyRecharge rows into recycler items, each showing a balance line, a
 * subject name and either a recharge prompt or a price. Rows arrive through setData. updateAmount
 * later writes an amount into one row and redraws only that item. On that redraw, convertItem
 * switches the row from the prompt to a bold price with a currency sign.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerEnergyRechargeBinding
import com.bravitec.app.my.entiy.ResEnergyRecharge
import com.blankj.utilcode.util.SpanUtils
import com.bravitec.app.view.recyclerview.BaseViewHolder
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter

class EnergyRechargeAdapter(private val context2: Context) : HeaderFooterAdapter<ResEnergyRecharge,BaseViewHolder> (context2) {

	protected override fun createItemViewHolder(group: ViewGroup?, i: Int): BaseViewHolder {
		val view: View = mInflater.inflate(R.layout.recycler_energy_recharge, group, false)
		return EnergyRechargeViewHolder(view)
	}

    fun getContext(): Context {
        return context2
    }

    protected override fun convertItem(holder: BaseViewHolder?, recharge: ResEnergyRecharge?, i: Int) {
        if (holder is EnergyRechargeViewHolder) {
          val  viewHolder =   holder;
            // The balance label and balanceAmount are joined into one string before String.format
            // runs, so the whole joined text acts as the format pattern.
            viewHolder.binding.amountText.text = String.format(context2.getString(R.string.balance) + data[i].balanceAmount)
            viewHolder.binding.priceText.text = data[i].accountSubjectName

            // No amount chosen yet: show the recharge prompt instead of a price
            if (data[i].amount==0.toDouble()){
                viewHolder.binding.energyText.text = context2.getString(R.string.to_recharge)
                // Typeface and colour are set in both branches, so a recycled view never keeps the
                // other branch's style.
                viewHolder.binding.energyText.typeface = Typeface.DEFAULT
                viewHolder.binding.energyText.setTextColor(ContextCompat.getColor(context2, R.color.colorAccent))
            }else {

                // Double.toString is used as-is, so an amount of 50 shows as "50.0" after the
                // currency sign.
                val   s=   data[i].amount.toString();

                // The sign is drawn at 10 sp and the figure at 14 sp (true selects sp units), so
                // the symbol reads smaller than the number.
                SpanUtils.with(viewHolder.binding.energyText).append("￥").setFontSize(10, true).append(s).setFontSize(14, true).create();

                viewHolder.binding.energyText.typeface = Typeface.DEFAULT_BOLD;
                viewHolder.binding.energyText.setTextColor(ContextCompat.getColor(context2, R.color.new_color_353535));
            }

        }
    }

	inner class EnergyRechargeViewHolder(itemView: View) : BaseViewHolder(itemView) {
		var binding: RecyclerEnergyRechargeBinding

		init {
			binding = RecyclerEnergyRechargeBinding.bind(itemView)
		}
	}
    /**
     * Replaces the list reference rather than copying it, then redraws every item.
     */
    override fun setData(info: List<ResEnergyRecharge>) {
        mData = info
        notifyDataSetChanged()
    }
    /**
     * The index must be valid for getData(). The row is changed in place, and notifyItemChanged
     * rebinds only that position, which shows the new price.
     */
    fun updateAmount(i: Int, amount: Double) {
        getData()[i].amount=amount

        notifyItemChanged(i);

    }
}
