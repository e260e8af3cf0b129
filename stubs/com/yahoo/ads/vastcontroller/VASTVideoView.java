// Stand-in for the Yahoo ad SDK's VASTVideoView (not served by any registry): only its name is used.
package com.yahoo.ads.vastcontroller;

public class VASTVideoView {
}
