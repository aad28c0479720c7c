/*
 * Implements the abstract geofence database on top of the Room library, declaring two tables at
 * schema version 1: GeofenceNotificationStatus and GeofenceAreaStatus. Each DAO getter builds its
 * DAO once, passing this database in, so DAO queries share its connections and invalidation
 * tracker. When Room opens the file, the open delegate creates the tables and records the identity
 * hash. Its onOpen starts invalidation tracking, and onValidateSchema compares the live tables
 * with the expected column maps, failing with an Expected/Found message on a mismatch. No
 * migrations, auto-migration specs or type converters are registered.
 */
package it.telnotor.myfastweb.database.geofence;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceDB_Impl extends GeofenceDB {
  // Cached DAO for GeofenceAreaStatus. It is volatile so that the unlocked null check in
  // geofenceAreaStatusDao sees an instance fully published by another thread.
  private volatile GeofenceAreaStatusDao _geofenceAreaStatusDao;

  private volatile GeofenceNotificationStatusDao _geofenceNotificationStatusDao;

  // Empties both tables through the base class; this table list must name the same tables as
  // createAllTables, or rows in a missing table survive.
  @Override
  public void clearAllTables() {
    super.performClear(false, "GeofenceNotificationStatus", "GeofenceAreaStatus");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no shadow tables and no views, so the tracker
    // watches only the two named tables, whose names must match the CREATE statements.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "GeofenceNotificationStatus",
        "GeofenceAreaStatus");
  }

  // Double-checked lazy creation: the first call builds the DAO while holding the lock on this,
  // and later calls return the cached field without locking. Both DAO getters lock the same
  // monitor, so their first calls run one after the other.
  @Override
  public GeofenceAreaStatusDao geofenceAreaStatusDao() {
    if (_geofenceAreaStatusDao != null) {
      return _geofenceAreaStatusDao;
    } else {
      synchronized(this) {
        // The check is repeated inside the lock because another thread may have set the field
        // between the first check and entering the monitor; without it two DAO instances could
        // exist.
        if(_geofenceAreaStatusDao == null) {
          _geofenceAreaStatusDao = new GeofenceAreaStatusDao_Impl(this);
        }
        return _geofenceAreaStatusDao;
      }
    }
  }

  @Override
  public GeofenceNotificationStatusDao geofenceNotificationStatusDao() {
    if (_geofenceNotificationStatusDao != null) {
      return _geofenceNotificationStatusDao;
    } else {
      synchronized(this) {
        if(_geofenceNotificationStatusDao == null) {
          _geofenceNotificationStatusDao = new GeofenceNotificationStatusDao_Impl(this);
        }
        return _geofenceNotificationStatusDao;
      }
    }
  }

  // Returns a new empty list each time, so this database declares no auto-migrations.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Maps each DAO interface to the converter classes it needs. GeofenceNotificationStatusDao_Impl
  // reports an empty list.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GeofenceNotificationStatusDao.class, GeofenceNotificationStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GeofenceAreaStatusDao.class, GeofenceAreaStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 with two identity hashes. createAllTables writes the first hash into
    // room_master_table, and the two copies of that string must stay equal.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "912223e8ce5d8a131875818851637147", "ef5cbb82c8fb39cc9c0ca43b4c07626d") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // geofenceId is the TEXT primary key, and sent is an INTEGER that holds the DAO's boolean
        // as 0 or 1. Every column type and NOT NULL flag here must match the maps in
        // onValidateSchema, or validation fails on the next open.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GeofenceNotificationStatus` (`geofenceId` TEXT NOT NULL, `campaignId` INTEGER NOT NULL, `instanceId` TEXT, `siteId` INTEGER NOT NULL, `autoIncrementId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `notificationText` TEXT, `sent` INTEGER NOT NULL, PRIMARY KEY(`geofenceId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `GeofenceAreaStatus` (`geofenceId` TEXT NOT NULL, `campaignId` INTEGER NOT NULL, `instanceId` TEXT, `siteId` INTEGER NOT NULL, `autoIncrementId` INTEGER NOT NULL, `contactId` INTEGER NOT NULL, `address` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `text` TEXT, `radius` REAL NOT NULL, `status` INTEGER NOT NULL, `sent` INTEGER NOT NULL, PRIMARY KEY(`geofenceId`))");
        // Row 42 of room_master_table holds the identity hash. INSERT OR REPLACE keeps that single
        // row when this runs again on an existing file.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '912223e8ce5d8a131875818851637147')");
      }

      // Drops only the two entity tables; room_master_table stays, and createAllTables overwrites
      // its row.
      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GeofenceNotificationStatus`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `GeofenceAreaStatus`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      // Starts invalidation tracking on the opened connection, so that writes made through the
      // DAOs notify observers of the two tables.
      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
      }

      // Drops full-text-search sync triggers before any migration runs; this schema declares no
      // full-text-search tables.
      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // The TableInfo.Column arguments are name, type, notNull, primary-key position and default
        // value. For example, geofenceId is ("TEXT", true, 1), the sole key column, and instanceId
        // is ("TEXT", false, 0), matching its nullable column in the CREATE statement.
        final Map<String, TableInfo.Column> _columnsGeofenceNotificationStatus = new HashMap<String, TableInfo.Column>(8);
        _columnsGeofenceNotificationStatus.put("geofenceId", new TableInfo.Column("geofenceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotificationStatus.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotificationStatus.put("instanceId", new TableInfo.Column("instanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotificationStatus.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotificationStatus.put("autoIncrementId", new TableInfo.Column("autoIncrementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotificationStatus.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotificationStatus.put("notificationText", new TableInfo.Column("notificationText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceNotificationStatus.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGeofenceNotificationStatus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGeofenceNotificationStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceNotificationStatus = new TableInfo("GeofenceNotificationStatus", _columnsGeofenceNotificationStatus, _foreignKeysGeofenceNotificationStatus, _indicesGeofenceNotificationStatus);
        // TableInfo.read reads the table's real columns, foreign keys and indices from the
        // connection. Equality covers all three, so an added index or a changed NOT NULL makes
        // validation fail.
        final TableInfo _existingGeofenceNotificationStatus = TableInfo.read(connection, "GeofenceNotificationStatus");
        // Returns on the first table that differs, so GeofenceAreaStatus is not checked when
        // GeofenceNotificationStatus already fails.
        if (!_infoGeofenceNotificationStatus.equals(_existingGeofenceNotificationStatus)) {
          return new RoomOpenDelegate.ValidationResult(false, "GeofenceNotificationStatus(it.telnotor.myfastweb.database.geofence.GeofenceNotificationStatus).\n"
                  + " Expected:\n" + _infoGeofenceNotificationStatus + "\n"
                  + " Found:\n" + _existingGeofenceNotificationStatus);
        }
        // Runs the same check for the 13 columns of GeofenceAreaStatus; latitude, longitude and
        // radius are expected as REAL NOT NULL.
        final Map<String, TableInfo.Column> _columnsGeofenceAreaStatus = new HashMap<String, TableInfo.Column>(13);
        _columnsGeofenceAreaStatus.put("geofenceId", new TableInfo.Column("geofenceId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("campaignId", new TableInfo.Column("campaignId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("instanceId", new TableInfo.Column("instanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("siteId", new TableInfo.Column("siteId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("autoIncrementId", new TableInfo.Column("autoIncrementId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("contactId", new TableInfo.Column("contactId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("radius", new TableInfo.Column("radius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGeofenceAreaStatus.put("sent", new TableInfo.Column("sent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGeofenceAreaStatus = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGeofenceAreaStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceAreaStatus = new TableInfo("GeofenceAreaStatus", _columnsGeofenceAreaStatus, _foreignKeysGeofenceAreaStatus, _indicesGeofenceAreaStatus);
        final TableInfo _existingGeofenceAreaStatus = TableInfo.read(connection, "GeofenceAreaStatus");
        if (!_infoGeofenceAreaStatus.equals(_existingGeofenceAreaStatus)) {
          return new RoomOpenDelegate.ValidationResult(false, "GeofenceAreaStatus(it.telnotor.myfastweb.database.geofence.GeofenceAreaStatus).\n"
                  + " Expected:\n" + _infoGeofenceAreaStatus + "\n"
                  + " Found:\n" + _existingGeofenceAreaStatus);
        }
        // Both tables matched, so the result carries no error message and opening continues.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }
}
