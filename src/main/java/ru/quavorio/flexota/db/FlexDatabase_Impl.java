/*
 * Concrete database that builds its SQLite open helper from the supplied configuration and
 * registers the beta_apps and subscriptions tables. It declares no type converters beyond empty
 * lists and no automatic migrations, and it hands out each DAO as a lazily created single instance
 * per database.
 */
package ru.quavorio.flexota.db;

import android.content.Context;

import defpackage.AdConfig5;
import defpackage.AppRepository;
import defpackage.DatabaseBuilderContext;
import defpackage.DatabaseInfo;
import defpackage.ItemCallback2;
import defpackage.OpenHelperDelegate;
import defpackage.Preconditions;
import defpackage.RemoteConfigDao;
import defpackage.SchemaMigration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlexDatabase_Impl extends FlexDatabase {
  public volatile AppRepository appDao;

  public volatile RemoteConfigDao remoteConfigDao;

  @Override
  public final ItemCallback2 createOpenHelper(DatabaseBuilderContext configuration) {
    // The delegate is given the schema handling and two fixed hash strings. It is then passed,
    // with the context and database name, to the configured helper factory.
    final OpenHelperDelegate _openCallback = new OpenHelperDelegate(configuration, new SchemaMigration(this, 2, 1),
        "a91776c1d3d50c51367d9ef4a7f02865", "b38a15a8b215490e6094b2dc0bf4698b");
    final Context _context = configuration.context;
    // A null context fails here, before any helper is built.
    Preconditions.checkNotNull(_context, "context");
    final AdConfig5 _sqliteConfig = new AdConfig5(_context, configuration.name, _openCallback, false, false);
    final ItemCallback2 _helper = configuration.openHelperFactory.transform(_sqliteConfig);
    return _helper;
  }

  @Override
  public final DatabaseInfo createDatabaseInfo() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are declared; only these two tables are registered.
    return new DatabaseInfo(this, _shadowTablesMap, _viewTables, "beta_apps","subscriptions");
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> typeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO is listed with an empty converter list.
    _typeConvertersMap.put(AppRepository.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RemoteConfigDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<?>> autoMigrationSpecs() {
    final HashSet<Class<?>> __autoMigrationSpecsSet = new HashSet<Class<?>>();
    return __autoMigrationSpecsSet;
  }

  @Override
  public final List autoMigrations(LinkedHashMap autoMigrationSpecs) {
    // No migrations are produced, and the spec map is not read.
    return new ArrayList<>();
  }

  @Override
  public final AppRepository appDao() {
    // This is double-checked locking. The volatile field lets the unlocked read see a fully built
    // DAO, and the second null check inside the lock stops two threads from each creating one. As
    // a result, each database instance holds at most one AppRepository.
    if (appDao != null) {
      return appDao;
    } else {
      synchronized(this) {
        if(appDao == null) {
          appDao = new AppRepository(this);
        }
        return appDao;
      }
    }
  }

  @Override
  public final RemoteConfigDao remoteConfigDao() {
    // The config DAO uses the same lazy, locked creation as appDao.
    if (remoteConfigDao != null) {
      return remoteConfigDao;
    } else {
      synchronized(this) {
        if(remoteConfigDao == null) {
          remoteConfigDao = new RemoteConfigDao(this, 0);
        }
        return remoteConfigDao;
      }
    }
  }
}
