package com.elveren.ogxworker.common.api;

import java.io.File;

/**
 * Holds the directory that cached API results are kept in (a "repertories" folder under the
 * given cache directory).
 */
public class Repertories {

    private final File cacheDir;

    public Repertories(File cacheDirectory) {
        cacheDir = new File(cacheDirectory, "repertories");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
    }
}
