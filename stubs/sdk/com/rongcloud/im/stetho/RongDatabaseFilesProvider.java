/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: tells Stetho which database files to show: the app's own databases.
 */
package com.rongcloud.im.stetho;

import android.content.Context;

import com.facebook.stetho.inspector.database.DatabaseFilesProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RongDatabaseFilesProvider implements DatabaseFilesProvider {

    private final Context context;

    public RongDatabaseFilesProvider(Context context) {
        this.context = context;
    }

    @Override
    public List<File> getDatabaseFiles() {
        List<File> files = new ArrayList<File>();
        for (String name : context.databaseList()) {
            files.add(context.getDatabasePath(name));
        }
        return files;
    }
}
