// Stand-in for the image-loading library's rounded-corners transformation.
package com.bumptech.glide.load.resource.bitmap;

public class RoundedCorners {
    public final int roundingRadius;

    public RoundedCorners(int radius) {
        roundingRadius = radius;
    }
}
