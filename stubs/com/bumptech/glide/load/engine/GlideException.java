// Stand-in for the image-loading library's load failure.
package com.bumptech.glide.load.engine;

public class GlideException extends Exception {
    public GlideException(Throwable cause) {
        super(cause);
    }
}
