package event

import com.huawei.hms.ml.scan.HmsScan

/**
 * Posted on EventBus when the scanner decoded a code; [scan] holds the first code found.
 */
class ScanResultEvent(val scan: HmsScan)
