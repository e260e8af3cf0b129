package com.lanratec.anrsupervisor;

/**
 * Handed to ANRSupervisor.init by the engine; gets each report of a main thread hang.
 */
public interface ANRDetectedCallback
{
    void onANRDetected(String report);
}
