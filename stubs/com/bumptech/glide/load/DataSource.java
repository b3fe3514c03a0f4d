// Stand-in for the image-loading library's data source of a loaded image.
package com.bumptech.glide.load;

public enum DataSource {
    REMOTE
}
