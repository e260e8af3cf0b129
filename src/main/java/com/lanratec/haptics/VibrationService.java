/*
 * Plays vibrations whose strength depends on a VibrationType. On Android O and later, vibrate
 * sends one one-shot VibrationEffect with an amplitude from VibrationTypeConverter. On older
 * versions it schedules a VibrationTask on a Timer that all calls share, passing the duration and
 * per-type frequency. The named vibrate methods only pick a type.
 */
package com.lanratec.haptics;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.Timer;

public class VibrationService
{
    /**
     * A single Timer thread serves every fallback vibration from this instance.
     */
    private Timer _timer     = new Timer();
    private Vibrator _vibrator;

    public VibrationService(Activity activity)
    {
        _vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }

    private void modulateAmplitude(long milliseconds, VibrationType type)
    {
        long defaultFrequency = VibrationTypeConverter.toFrequency(VibrationType.Default);
        long frequency            = VibrationTypeConverter.toFrequency(type);

        // The first run happens immediately, and later runs repeat every defaultFrequency ms,
        // which is 15 ms because Default falls to the default branch of toFrequency.
        _timer.schedule(new VibrationTask(_vibrator, milliseconds, frequency, defaultFrequency), 0, defaultFrequency);
    }

    public void stop()
    {
        _vibrator.cancel();
    }
    
    public void vibrate(long milliseconds)
    {
        vibrate(milliseconds, VibrationType.Default);
    }

    public void vibrate(long milliseconds, VibrationType type)
    {
        // VibrationEffect exists only from API 26 (O), hence the timer fallback below that.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            VibrationEffect vibrationEffect = VibrationEffect.createOneShot(milliseconds, VibrationTypeConverter.toAmplitude(type));
            _vibrator.vibrate(vibrationEffect);
        }
        else
        {
            modulateAmplitude(milliseconds, type);
        }
    }

    public void vibrateAsImpactHard(long milliseconds)
    {
        vibrate(milliseconds, VibrationType.ImpactHard);
    }

    public void vibrateAsImpactLight(long milliseconds)
    {
        vibrate(milliseconds, VibrationType.ImpactLight);
    }

    public void vibrateAsImpactMedium(long milliseconds)
    {
        vibrate(milliseconds, VibrationType.ImpactMedium);
    }

    public void vibrateAsSelection(long milliseconds)
    {
        vibrate(milliseconds, VibrationType.Selection);
    }
}
