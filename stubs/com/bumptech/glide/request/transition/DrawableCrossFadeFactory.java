// Stand-in for the image-loading library's cross-fade transition factory.
package com.bumptech.glide.request.transition;

public class DrawableCrossFadeFactory {
    public final int duration;
    public final boolean isCrossFadeEnabled;

    public DrawableCrossFadeFactory(int durationMs, boolean crossFade) {
        duration = durationMs;
        isCrossFadeEnabled = crossFade;
    }
}
