/*
 * Stand-in for com.huawei.hms.hmsscankit.ScanUtil (HMS Scan Kit). The decoding engine can't be
 * had, so a picture decodes to no codes.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {

    /** The codes found in bitmap: none without the engine. */
    public static HmsScan[] decodeWithBitmap(Context context, Bitmap bitmap, HmsScanAnalyzerOptions options) {
        return new HmsScan[0];
    }
}
