// Stand-in for the image-loading library's load priority.
package com.bumptech.glide;

public enum Priority {
    HIGH
}
