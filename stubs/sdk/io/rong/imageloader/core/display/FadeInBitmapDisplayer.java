/*
 * Stand-in for RongCloud's bundled image loader (io.rong.imageloader), which no registry serves:
 * shows a loaded image with a fade-in of the given duration.
 */
package io.rong.imageloader.core.display;

public class FadeInBitmapDisplayer implements BitmapDisplayer {

    private final int durationMillis;

    public FadeInBitmapDisplayer(int durationMillis) {
        this.durationMillis = durationMillis;
    }
}
