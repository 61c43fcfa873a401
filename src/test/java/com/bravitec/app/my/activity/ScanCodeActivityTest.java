/*
 * Drives ScanCodeActivity under Robolectric. Once setup has run, the shared ImagePicker allows one
 * picture and the scanner view sits inside the preview frame. A tap on the flash button turns the
 * scanner's light on. The first album tap, made right after it, starts nothing, while a tap made
 * after the lazy-click interval starts ImageGridActivity for a result.
 */
package com.bravitec.app.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.FrameLayout;

import com.bravitec.app.R;
import com.bravitec.app.util.LazyClickListener2;
import com.huawei.hms.hmsscankit.RemoteView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ScanCodeActivityTest {

    @Test
    public void scannerShowsItsPreviewTogglesTheLightAndOpensTheAlbumForOnePicture() throws InterruptedException {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScanCodeActivity.class);
        // setup() runs create, start, resume and visible, so the views and the picker limit are in
        // place before anything is asserted.
        ScanCodeActivity activity = Robolectric.buildActivity(ScanCodeActivity.class, open).setup().get();
        FrameLayout preview = activity.findViewById(R.id.rim);
        // The cast holds only while the activity puts the scanner view as child 0 of R.id.rim.
        RemoteView remoteView = (RemoteView) preview.getChildAt(0);
        assertEquals(1, ImagePicker.getInstance().getSelectLimit());

        activity.findViewById(R.id.btnFlashLight).performClick();
        assertTrue(remoteView.getLightStatus());

        // A second tap within the lazy-click interval is dropped; after it, the album opens.
        activity.findViewById(R.id.btnAlbum).performClick();
        ShadowActivity shadow = Shadows.shadowOf(activity);
        // getNextStartedActivity also consumes what it returns, so null here shows this tap
        // launched nothing.
        assertEquals(null, shadow.getNextStartedActivity());
        // This waits in real time past the interval, with 100 ms to spare.
        Thread.sleep(LazyClickListener2.INTERVAL + 100);
        activity.findViewById(R.id.btnAlbum).performClick();
        // This would be null, and the next line would throw, if the album were started without a
        // result request.
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), album.intent.getComponent().getClassName());
    }
}
