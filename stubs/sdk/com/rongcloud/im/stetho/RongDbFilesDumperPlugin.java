/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: a dumpapp plugin ("rongdb") that lists the database files with their sizes.
 */
package com.rongcloud.im.stetho;

import android.content.Context;

import com.facebook.stetho.dumpapp.DumpException;
import com.facebook.stetho.dumpapp.DumperContext;
import com.facebook.stetho.dumpapp.DumperPlugin;

import java.io.File;
import java.io.PrintStream;

public class RongDbFilesDumperPlugin implements DumperPlugin {

    private final RongDatabaseFilesProvider filesProvider;

    public RongDbFilesDumperPlugin(Context context, RongDatabaseFilesProvider filesProvider) {
        this.filesProvider = filesProvider;
    }

    @Override
    public String getName() {
        return "rongdb";
    }

    @Override
    public void dump(DumperContext dumpContext) throws DumpException {
        PrintStream out = dumpContext.getStdout();
        for (File file : filesProvider.getDatabaseFiles()) {
            out.println(file.getAbsolutePath() + " " + file.length() + " bytes");
        }
    }
}
