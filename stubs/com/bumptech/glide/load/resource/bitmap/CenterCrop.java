// Stand-in for an image-loading library transformation (centre crop).
package com.bumptech.glide.load.resource.bitmap;

public class CenterCrop {
}
