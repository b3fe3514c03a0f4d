// Empty stand-in: Robolectric's ShadowWallpaperManager refers to this SDK 36 class.
package android.app.wallpaper;

public class WallpaperDescription {
}
