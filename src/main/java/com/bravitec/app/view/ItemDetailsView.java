package com.bravitec.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravitec.app.R;
import com.bravitec.app.my.entiy.BillDetailsEntiy;

/**
 * One line of a bill: the item's name and amount (item_bill_module_1). A total line is drawn in
 * bold, a detail line in the small texts; an unsettled bill's line also shows the item's status.
 */
public class ItemDetailsView extends LinearLayout {

    /** Told when the line is tapped to see the bill's details. */
    public interface OnDetailsClickListener {
        void onBillDetailsClick();
    }

    private final TextView nameText;
    private final TextView contentText;
    private final TextView smallNameText;
    private final TextView smallContentText;

    public ItemDetailsView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_bill_module_1, this, true);
        nameText = findViewById(R.id.item_name);
        contentText = findViewById(R.id.item_content);
        smallNameText = findViewById(R.id.item_name_small);
        smallContentText = findViewById(R.id.item_content_small);
        smallNameText.setVisibility(GONE);
        smallContentText.setVisibility(GONE);
    }

    /** A settled bill's line: total lines in bold, detail lines in the small texts. */
    public void setBillItem(BillDetailsEntiy.BillItem item, boolean total) {
        if (item == null) {
            return;
        }
        if (total) {
            setData(item);
            nameText.setTypeface(Typeface.DEFAULT_BOLD);
            contentText.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            nameText.setVisibility(GONE);
            contentText.setVisibility(GONE);
            smallNameText.setVisibility(VISIBLE);
            smallContentText.setVisibility(VISIBLE);
            smallNameText.setText(item.getItemName());
            smallContentText.setText(item.getAmount());
        }
    }

    /** An unsettled bill's line (orderStatus other than 40 = settled) shows the item's status too. */
    public void setBillItemWithStatus(BillDetailsEntiy.BillItem item, int orderStatus) {
        if (item == null) {
            return;
        }
        setData(item);
        if (orderStatus != 40 && item.getStatusName() != null) {
            smallNameText.setVisibility(VISIBLE);
            smallNameText.setText(item.getStatusName());
        }
    }

    /** Name and amount only. */
    public void setData(BillDetailsEntiy.BillItem item) {
        if (item == null) {
            return;
        }
        nameText.setText(item.getItemName());
        contentText.setText(item.getAmount());
    }

    public void setMlistener(OnDetailsClickListener listener) {
        setOnClickListener(listener == null ? null : (View v) -> listener.onBillDetailsClick());
    }
}
