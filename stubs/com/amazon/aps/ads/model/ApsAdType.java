// Stand-in for the Amazon ad SDK's ApsAdType (not served by any registry): only its name is used.
package com.amazon.aps.ads.model;

public class ApsAdType {
}
