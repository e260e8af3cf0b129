package com.lanratec.haptics;

import android.os.Vibrator;

import java.util.TimerTask;

/**
 * The pre-O amplitude modulation: run once per defaultFrequency period, it vibrates for frequency
 * milliseconds of that period and cancels itself once the whole length has passed.
 */
class VibrationTask extends TimerTask
{
    private final Vibrator _vibrator;
    private final long _milliseconds;
    private final long _frequency;
    private final long _defaultFrequency;
    private long _elapsed;

    VibrationTask(Vibrator vibrator, long milliseconds, long frequency, long defaultFrequency)
    {
        _vibrator = vibrator;
        _milliseconds = milliseconds;
        _frequency = frequency;
        _defaultFrequency = defaultFrequency;
    }

    @Override
    public void run()
    {
        if (_elapsed >= _milliseconds)
        {
            cancel();
            return;
        }
        _vibrator.vibrate(Math.min(_frequency, _milliseconds - _elapsed));
        _elapsed += _defaultFrequency;
    }
}
