/*
 * Shows an attached tip popup built from the pop_view_tip layout. Its text is replaced by the
 * stored "CheckoutTip" preference when that value is non-empty; otherwise the layout's own text
 * remains. Tapping the text closes the popup.
 */
package com.bravitec.app.view.popview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;
import com.bravitec.app.R;
import com.bravitec.app.util.PreferenceHelper;

import strings.StringUtils;

public class CustomBubbleAttachPopup extends AttachPopupView {
    /**
     * Kept so onCreate can read the preference store.
     */
    private Context context;

    public CustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
        this.context=context;
    }

    // 返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_view_tip;
    }

    @Override
    protected void onCreate() {
        // The tip text view is looked up only after super.onCreate() has run.
        super.onCreate();

        TextView tv=(TextView) findViewById(R.id.tv);
        // An empty or missing value leaves the text from the layout unchanged.
        String tipValue= PreferenceHelper.getInstance(context).getString("CheckoutTip");
        if(!StringUtils.isEmpty(tipValue))
            tv.setText(tipValue);

        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the tip dismisses this popup.
                CustomBubbleAttachPopup.this.dismiss();
            }
        });
    }
}
