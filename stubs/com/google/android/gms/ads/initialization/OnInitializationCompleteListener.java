// Stand-in for the ads SDK's initialisation-complete listener (ad service stand-in, no network).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
