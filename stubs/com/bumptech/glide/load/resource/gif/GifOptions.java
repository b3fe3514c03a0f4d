// Stand-in for the image-loading library's GIF decoder option keys.
package com.bumptech.glide.load.resource.gif;

public class GifOptions {
    public static final Object DECODE_FORMAT = new Object();
}
