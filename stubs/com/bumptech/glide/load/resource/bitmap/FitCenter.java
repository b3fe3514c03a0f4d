// Stand-in for an image-loading library transformation (fit centre).
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter {
}
