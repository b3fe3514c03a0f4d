// Stand-in for the image-loading library's load target (listener parameter only).
package com.bumptech.glide.request.target;

public interface Target {
}
