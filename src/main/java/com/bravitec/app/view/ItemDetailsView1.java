package com.bravitec.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravitec.app.R;
import com.bravitec.app.my.entiy.BillDetailsEntiy;

import java.math.BigDecimal;

/**
 * A payment made on a bill, or the coupon chosen for it (item_bill_module_1): name and amount,
 * with the payment time below.
 */
public class ItemDetailsView1 extends LinearLayout {

    private final TextView nameText;
    private final TextView contentText;
    private final TextView timeText;

    public ItemDetailsView1(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_bill_module_1, this, true);
        nameText = findViewById(R.id.item_name);
        contentText = findViewById(R.id.item_content);
        timeText = findViewById(R.id.item_name_small);
        timeText.setVisibility(GONE);
        findViewById(R.id.item_content_small).setVisibility(GONE);
    }

    /** The chosen coupon: its name and the amount it takes off, e.g. 50.0 shows as "-50". */
    public void setCouponData(String name, double amount) {
        nameText.setText(name);
        contentText.setText("-" + BigDecimal.valueOf(amount).stripTrailingZeros().toPlainString());
    }

    /** A payment: a settled bill shows when it was paid. */
    public void setPaidItem(BillDetailsEntiy.BillItem item, boolean settled) {
        if (item == null) {
            return;
        }
        nameText.setText(item.getItemName());
        contentText.setText(item.getAmount());
        timeText.setText(item.getPayTime());
        timeText.setVisibility(settled && item.getPayTime() != null ? VISIBLE : GONE);
    }
}
