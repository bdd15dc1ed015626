/*
 * Stand-in for com.facebook.stetho.inspector.database.DefaultDatabaseConnectionProvider, which
 * stetho 1.4 added and the served stetho 1.3.1 lacks: the app only creates one to hand to
 * RongDatabaseDriver (1.3.1's SqliteDatabaseDriver opens the databases itself).
 */
package com.facebook.stetho.inspector.database;

public class DefaultDatabaseConnectionProvider {
}
