/*
 * Lists the five vibration kinds that callers choose between by name.
 */
package com.lanratec.haptics;

public enum VibrationType
{
    Default,
    Selection,
    ImpactLight,
    ImpactMedium,
    ImpactHard
}
