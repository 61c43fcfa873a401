/*
 * Two Robolectric checks that the base activity class sets each screen's layout only once and
 * attaches its presenter to the screen. GenderActivity is opened the way the navigator opens it,
 * with the current choice as an index; index 1 must check the woman button. Checking the man
 * button must finish the screen at once with RESULT_OK and a gender extra. The controller is kept
 * so that destroying the activity can be shown to detach the presenter. TypeActivity is checked
 * for the same single layout, the attached presenter and its title.
 */
package com.bravitec.app.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bravitec.app.R;
import com.bravitec.app.mvp.view.me.setting.report.TypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ChoiceScreensTest {

    @Test
    public void opensWithTheGivenChoiceAndReturnsTheNewOne() {
        // As ActivityNavigator.openGenderForResult starts it: the current choice as an index.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GenderActivity.class).putExtra(GenderActivity.genderKey, 1);
        // The controller is kept because the presenter's detach is checked only after
        // controller.destroy().
        ActivityController<GenderActivity> controller = Robolectric.buildActivity(GenderActivity.class, open).setup();
        GenderActivity activity = controller.get();

        // The layout is set once, and the base attached the presenter to this screen.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // A single child under the content frame shows that the layout was not added twice.
        assertEquals(1, content.getChildCount());
        assertNotNull(activity.presenter);
        assertSame(activity, activity.presenter.getView());
        assertEquals(activity.getString(R.string.gender),
                ((TextView) activity.findViewById(R.id.titleText)).getText().toString());
        RadioButton woman = activity.findViewById(R.id.woman);
        assertTrue(woman.isChecked());

        ((RadioButton) activity.findViewById(R.id.man)).setChecked(true);
        ShadowActivity shadow = Shadows.shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(shadow.getResultIntent().hasExtra("gender"));
        assertTrue(activity.isFinishing());

        controller.destroy();
        // Destroying the screen must detach the presenter, clearing its view.
        assertNull(activity.presenter.getView());
    }

    @Test
    public void typeScreenIsSetByTheBaseOnceWithItsTitle() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), TypeActivity.class);
        TypeActivity activity = Robolectric.buildActivity(TypeActivity.class, open).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The same single-layout check as for GenderActivity, with the title read from this
        // screen's own title view.
        assertEquals(1, content.getChildCount());
        assertSame(activity, activity.presenter.getView());
        assertEquals(activity.getString(R.string.type),
                ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }
}
