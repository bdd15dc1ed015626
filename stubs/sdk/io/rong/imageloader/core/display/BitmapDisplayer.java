/*
 * Stand-in for RongCloud's bundled image loader (io.rong.imageloader), which no registry serves:
 * how a loaded image is put on screen.
 */
package io.rong.imageloader.core.display;

public interface BitmapDisplayer {
}
