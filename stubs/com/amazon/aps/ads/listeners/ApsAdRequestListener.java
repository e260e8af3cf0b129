// Stand-in for the Amazon ad SDK's ApsAdRequestListener (not served by any registry): only its name is used.
package com.amazon.aps.ads.listeners;

public interface ApsAdRequestListener {
}
