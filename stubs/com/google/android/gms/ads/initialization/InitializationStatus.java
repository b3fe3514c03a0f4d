// Stand-in for the ads SDK's initialisation status (ad service stand-in, no network).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
