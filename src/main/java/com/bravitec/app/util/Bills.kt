package com.bravitec.app.util

import android.widget.LinearLayout
import com.bravitec.app.my.entiy.BillDetailsEntiy
import com.bravitec.app.view.ItemDetailsView

/**
 * Bill screen steps that need every one of their inputs: each runs its block only when none of
 * them is null (the store code, contract person code and bill codes; the amount and the bill; the
 * store, contract, amount and bill), and does nothing otherwise.
 */
inline fun <A : Any, B : Any, C : Any> loadBills(store: A?, contract: B?, codes: C?, block: (A, B, C) -> Unit) {
    if (store != null && contract != null && codes != null) block(store, contract, codes)
}

inline fun <A : Any, B : Any> withBatchPay(money: A?, detail: B?, block: (A, B) -> Unit) {
    if (money != null && detail != null) block(money, detail)
}

inline fun <A : Any, B : Any, C : Any, D : Any> payBill(store: A?, contract: B?, money: C?, detail: D?, block: (A, B, C, D) -> Unit) {
    if (store != null && contract != null && money != null && detail != null) block(store, contract, money, detail)
}

/** Lists a bill's lines in [row] (one ItemDetailsView each, name and amount), replacing what it held. */
fun showBillItems(row: LinearLayout, items: List<BillDetailsEntiy.BillItem>?) {
    row.removeAllViews()
    items?.forEach { item ->
        val itemView = ItemDetailsView(row.context)
        itemView.setData(item)
        row.addView(itemView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT))
    }
}
