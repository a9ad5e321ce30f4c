/*
 * Declares the two DAO accessors that the concrete database class must provide.
 */
package ru.quavorio.flexota.db;

import defpackage.AppRepository;
import defpackage.DatabaseConnection;
import defpackage.RemoteConfigDao;

public abstract class FlexDatabase extends DatabaseConnection {
    public abstract AppRepository appDao();
    public abstract RemoteConfigDao remoteConfigDao();
}
