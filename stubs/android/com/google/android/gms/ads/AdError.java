// Stand-in for Google Mobile Ads (not rebuilt here): the stand-in never fails, so no error is made.
package com.google.android.gms.ads;

public class AdError {
}
