// Stand-in for Google Mobile Ads (not rebuilt here): the stand-in never fails to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
