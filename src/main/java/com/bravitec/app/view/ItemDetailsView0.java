/*
 * Shows one bill row from item_bill_module_0. setData copies a BillItem's name, amount and billing
 * period into the three text views, which the constructor finds once after inflating the layout
 * into this view.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravitec.app.R;
import com.bravitec.app.my.entiy.BillDetailsEntiy;

/**
 * One bill of a merged bill (item_bill_module_0): its name and amount, with its period below.
 */
public class ItemDetailsView0 extends LinearLayout {

    private final TextView nameText;
    private final TextView contentText;
    private final TextView periodText;

    public ItemDetailsView0(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_bill_module_0, this, true);
        nameText = findViewById(R.id.item_name);
        contentText = findViewById(R.id.item_content);
        periodText = findViewById(R.id.item_name_small);
    }

    public void setData(BillDetailsEntiy.BillItem item) {
        // A null item leaves the view showing what it showed before.
        if (item == null) {
            return;
        }
        nameText.setText(item.getItemName());
        contentText.setText(item.getAmount());
        periodText.setText(item.getBillPeriod());
        // The period view is hidden when the item has no period and shown when it has one, so
        // setting another item on the same view decides it afresh.
        periodText.setVisibility(item.getBillPeriod() == null ? GONE : VISIBLE);
    }
}
