/*
 * Shows one overdue charge of a bill in the item_bill_module_22 layout. The constructor inflates
 * the layout into this view and keeps its three text views, and setOverdueItem then fills them
 * from a bill item.
 */
package com.bravitec.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravitec.app.R;
import com.bravitec.app.my.entiy.BillDetailsEntiy;

/**
 * An overdue charge of a bill (item_bill_module_22): its period, amount and, until the bill is
 * settled, its status.
 */
public class ItemDetailsView22 extends LinearLayout {

    private final TextView dateText;
    private final TextView amountText;
    private final TextView statusText;

    public ItemDetailsView22(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_bill_module_22, this, true);
        dateText = findViewById(R.id.billDate);
        amountText = findViewById(R.id.billAmount);
        statusText = findViewById(R.id.billStatus);
    }

    /**
     * A null item leaves the row as it was. The item's name goes into the date field. The status
     * line is hidden once the bill is settled and shown while it is not.
     */
    public void setOverdueItem(BillDetailsEntiy.BillItem item, boolean settled) {
        if (item == null) {
            return;
        }
        dateText.setText(item.getItemName());
        amountText.setText(item.getAmount());
        statusText.setText(item.getStatusName());
        statusText.setVisibility(settled ? GONE : VISIBLE);
    }
}
