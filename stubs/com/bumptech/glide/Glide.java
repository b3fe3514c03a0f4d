// Stand-in for the image-loading library's entry point: one shared request manager.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static final RequestManager MANAGER = new RequestManager();

    public static RequestManager with(Context context) {
        return MANAGER;
    }
}
