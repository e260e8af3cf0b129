// Stand-in for the Amazon ad SDK's ApsAdController (not served by any registry): only its name is used.
package com.amazon.aps.ads;

public class ApsAdController {
}
