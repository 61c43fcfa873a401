package com.bravitec.app.view.contractChange;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar that shows the current contract and switches it.
 */
public class ContractChangeView extends LinearLayout {

    public ContractChangeView(Context context) {
        super(context);
    }

    public ContractChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
