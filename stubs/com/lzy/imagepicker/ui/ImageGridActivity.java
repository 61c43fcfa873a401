/*
 * Stand-in for com.lzy.imagepicker.ui.ImageGridActivity (lzy ImagePicker, not served): the album
 * grid. There is no photo album here, so it closes at once with nothing picked (RESULT_CANCELED).
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;

public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
