/*
 * Checks the vibration service through Robolectric's shadow vibrator, where each vibration type is
 * recorded with its own amplitude. It then drives VibrationTask by hand to trace its timing period
 * by period.
 */
package com.lanratec.haptics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.os.vibrator.StepSegment;

import com.gallador.fcmmessaging.FCMMainActivityOverride;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VibrationServiceTest {

    private static float lastAmplitude() {
        // Reads Robolectric's static list of recorded effect segments by reflection; the last
        // entry belongs to the latest vibration.
        List<Object> segments = ReflectionHelpers.getStaticField(ShadowVibrator.class, "vibrationEffectSegments");
        return ((StepSegment) segments.get(segments.size() - 1)).getAmplitude();
    }

    @Test
    public void vibratesForTheLengthWithTheTypesAmplitudeAndStops() {
        Activity activity = Robolectric.buildActivity(FCMMainActivityOverride.class).setup().get();
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        VibrationService service = new VibrationService(activity);

        service.vibrateAsImpactMedium(120);
        assertEquals(120, vibrator.getMilliseconds());
        // Amplitudes are 0–255 values scaled to 0–1: selection 50, light 100, medium 150 and hard
        // 200.
        assertEquals(150 / 255f, lastAmplitude(), 0.001f);

        service.vibrateAsSelection(30);
        assertEquals(50 / 255f, lastAmplitude(), 0.001f);
        service.vibrateAsImpactLight(30);
        assertEquals(100 / 255f, lastAmplitude(), 0.001f);
        service.vibrateAsImpactHard(30);
        assertEquals(200 / 255f, lastAmplitude(), 0.001f);
        service.vibrate(30);
        // Plain vibrate records amplitude -1, the platform's default-amplitude constant.
        assertEquals(-1f, lastAmplitude(), 0.001f);

        service.stop();
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void theTimerTaskVibratesTheTypesShareOfEachPeriodUntilTheLengthHasPassed() {
        Activity activity = Robolectric.buildActivity(FCMMainActivityOverride.class).setup().get();
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Sets a 35 ms length with 9 ms on in each 15 ms period.
        VibrationTask task = new VibrationTask(vibrator, 35, 9, 15);

        task.run();
        assertEquals(9, shadowOf(vibrator).getMilliseconds());
        // Trace: elapsed 0 vibrates min(9, 35) = 9, and elapsed becomes 15. Next, min(9, 20) = 9
        // and elapsed becomes 30. Then min(9, 5) = 5 and elapsed becomes 45.
        task.run();
        task.run();
        assertEquals(5, shadowOf(vibrator).getMilliseconds());

        // Elapsed 45 is at least 35, so the task cancels itself without vibrating, and the last
        // recorded length stays 5.
        task.run();
        assertEquals(5, shadowOf(vibrator).getMilliseconds());
    }
}
