/*
 * Stand-in for RongCloud's bundled image loader (io.rong.imageloader), which no registry serves:
 * the display options for IM portraits, built with Builder.
 */
package io.rong.imageloader.core;

import io.rong.imageloader.core.display.BitmapDisplayer;

/**
 * The Builder's values are copied into final fields that nothing here reads back, where the
 * library's options have getters the loader uses for placeholders, caching and display.
 */
public class DisplayImageOptions {

    private final int imageResForEmptyUri;
    private final int imageResOnFail;
    private final int imageResOnLoading;
    private final BitmapDisplayer displayer;
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;

    private DisplayImageOptions(Builder builder) {
        imageResForEmptyUri = builder.imageResForEmptyUri;
        imageResOnFail = builder.imageResOnFail;
        imageResOnLoading = builder.imageResOnLoading;
        displayer = builder.displayer;
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
    }

    public static class Builder {
        private int imageResForEmptyUri;
        private int imageResOnFail;
        private int imageResOnLoading;
        /**
         * This stays null unless displayer() is called, where the library's Builder starts with a
         * simple displayer.
         */
        private BitmapDisplayer displayer;
        private boolean cacheInMemory;
        private boolean cacheOnDisk;

        public Builder showImageForEmptyUri(int imageRes) {
            imageResForEmptyUri = imageRes;
            return this;
        }

        public Builder showImageOnFail(int imageRes) {
            imageResOnFail = imageRes;
            return this;
        }

        public Builder showImageOnLoading(int imageRes) {
            imageResOnLoading = imageRes;
            return this;
        }

        public Builder displayer(BitmapDisplayer displayer) {
            this.displayer = displayer;
            return this;
        }

        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public DisplayImageOptions build() {
            return new DisplayImageOptions(this);
        }
    }
}
