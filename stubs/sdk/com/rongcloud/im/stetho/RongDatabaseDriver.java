/*
 * Stand-in for the RongCloud SealTalk demo code (com.rongcloud.im), which is not in the tree and
 * no registry serves: Stetho's database inspector over the files of RongDatabaseFilesProvider
 * (stetho 1.3.1's SQLite driver, which opens the databases itself).
 */
package com.rongcloud.im.stetho;

import android.content.Context;

import com.facebook.stetho.inspector.database.DefaultDatabaseConnectionProvider;
import com.facebook.stetho.inspector.database.SqliteDatabaseDriver;

public class RongDatabaseDriver extends SqliteDatabaseDriver {

    public RongDatabaseDriver(Context context, RongDatabaseFilesProvider filesProvider,
                              DefaultDatabaseConnectionProvider connectionProvider) {
        super(context, filesProvider);
    }
}
