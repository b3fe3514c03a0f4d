// Stand-in for the ads SDK's ad error (ad service stand-in, no network).
package com.google.android.gms.ads;

public class AdError {
}
