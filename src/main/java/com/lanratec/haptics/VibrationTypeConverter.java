/*
 * Maps each VibrationType to three values: a one-shot amplitude, a predefined effect id and a
 * frequency number that VibrationService uses as its timer setting.
 */
package com.lanratec.haptics;

import android.os.VibrationEffect;

class VibrationTypeConverter
{
    public static int toAmplitude(VibrationType type)
    {
        // Amplitudes rise in steps of 50 from Selection (50) to ImpactHard (200); any other type
        // leaves the strength to the device.
        switch (type)
        {
            case Selection:
                return 50;
            case ImpactLight:
                return 100;
            case ImpactMedium:
                return 150;
            case ImpactHard:
                return 200;
            default:
                return VibrationEffect.DEFAULT_AMPLITUDE;
        }
    }

    public static int toEffectId(VibrationType type)
    {
        switch (type)
        {
            case Selection:
                return VibrationEffect.EFFECT_TICK;
            case ImpactLight:
                return VibrationEffect.EFFECT_CLICK;
            case ImpactMedium:
                return VibrationEffect.EFFECT_DOUBLE_CLICK;
            case ImpactHard:
                return VibrationEffect.EFFECT_HEAVY_CLICK;
            default:
                // Types with no predefined effect get -1.
                return -1;
        }
    }

    public static long toFrequency(VibrationType type)
    {
        switch (type)
        {
            case Selection:
                return 6;
            case ImpactLight:
                return 9;
            case ImpactMedium:
                return 12;
            // ImpactHard has no case of its own, so it shares Default's value of 15.
            default:
                return 15;
        }
    }
}
