// Robolectric 4.18.1's WallpaperManager shadow names this class, which the SDK 35 jar lacks; this
// empty stand-in lets the shadow load, so Set wallpaper runs under Robolectric.
package android.app.wallpaper;

public final class WallpaperDescription {
}
