// Stand-in for the Amazon ad SDK's DTBRenderer (not served by any registry): only its name is used.
package com.amazon.device.ads;

public class DTBRenderer {
}
