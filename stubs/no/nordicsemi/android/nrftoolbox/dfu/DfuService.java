package no.nordicsemi.android.nrftoolbox.dfu;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * Stand-in for nRF Toolbox's DfuService, the DfuBaseService subclass that the door-lock SDK
 * starts for a firmware update (the Nordic DFU library itself is served). The SDK turns the
 * DFU notification off, so no activity is opened from it.
 */
public class DfuService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
