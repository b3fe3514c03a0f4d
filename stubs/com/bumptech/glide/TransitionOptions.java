// Stand-in for the image-loading library's transition options base.
package com.bumptech.glide;

public class TransitionOptions {
    public Object transitionFactory;
}
