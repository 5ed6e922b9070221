/*
 * Stand-in for AdMob's ad request. The ad service is not rebuilt here: a request carries nothing.
 */
package com.google.ads;

public class AdRequest {
}
