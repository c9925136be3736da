/*
 * Builds a TimeInfo with no attributes and sets its closed colour and text fields before calling
 * setStatus. It then switches the view to the closed state and checks two things: the text view
 * shows that text, and the circleBackground layer of the circle's background is painted that
 * colour.
 */
package com.example.timeinfo;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The opening-hours indicator finds its layout, circle and text through the ids its R pins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeInfoTest {

    @Test
    public void closedStatePaintsCircleAndText() {
        TimeInfo timeInfo = new TimeInfo(RuntimeEnvironment.getApplication(), null);
        timeInfo.colorClosed = 0xFFD32F2F;
        timeInfo.closedText = "Closed";

        timeInfo.setStatus(TimeInfo.STATE_CLOSED);

        assertEquals("Closed", timeInfo.txtTimeInfo.getText().toString());
        GradientDrawable circle = (GradientDrawable) ((LayerDrawable) timeInfo.circleView.getBackground())
                .findDrawableByLayerId(R.id.circleBackground);
        // getColor returns a ColorStateList; a single solid colour comes back as its default
        // colour.
        assertEquals(0xFFD32F2F, circle.getColor().getDefaultColor());
    }
}
