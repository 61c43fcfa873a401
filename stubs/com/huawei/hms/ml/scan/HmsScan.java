/*
 * Stand-in for com.huawei.hms.ml.scan.HmsScan (HMS Scan Kit, served only from the vendor's
 * repository): one decoded code, with its text.
 */
package com.huawei.hms.ml.scan;

public class HmsScan {
    private final String originalValue;

    public HmsScan(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getOriginalValue() {
        return originalValue;
    }
}
