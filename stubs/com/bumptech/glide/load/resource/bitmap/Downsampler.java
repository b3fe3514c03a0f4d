// Stand-in for the image-loading library's downsampler option keys.
package com.bumptech.glide.load.resource.bitmap;

public class Downsampler {
    public static final Object DECODE_FORMAT = new Object();
}
