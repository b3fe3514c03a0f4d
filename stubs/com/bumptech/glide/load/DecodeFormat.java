// Stand-in for the image-loading library's decode format.
package com.bumptech.glide.load;

public enum DecodeFormat {
    PREFER_RGB_565
}
