package com.bravitec.app.view.boot;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One step of the first-run guide: a tip view shown beside an anchor on the home screen.
 */
public interface BootGuide {

    /** Which home entry the tip points at. */
    int getAnchor();

    /** Shift of the tip from its anchor, in dp. */
    int getOffsetX();

    int getOffsetY();

    View createView(LayoutInflater inflater);

    /** Height of the tip's pointer, in dp. */
    int getHeight();

    /** Told when the user confirms the tip. */
    interface Listener {
        void onConfirm();
    }
}
