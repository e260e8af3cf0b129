// Stand-in for the Chartboost SDK's Chartboost (not served by any registry): only its name is used.
package com.chartboost.sdk;

public class Chartboost {
}
