/*
 * Room's implementation of EventsDatabase: it creates both tables on first open and hands out one
 * shared DAO of each kind. In onValidateSchema it describes the columns each table must have and
 * compares them with the open file. The open delegate carries schema version 1 and an identity
 * hash, which createAllTables also writes into room_master_table so that an existing file's schema
 * can be matched against this code's. Change tracking for events and generic_data is set up in
 * onOpen, and both DAOs run their statements through this database.
 */
package it.telnotor.myfastweb.utils.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import it.telnotor.myfastweb.utils.database.dao.EventsDao;
import it.telnotor.myfastweb.utils.database.dao.EventsDao_Impl;
import it.telnotor.myfastweb.utils.database.dao.GenericDataDao;
import it.telnotor.myfastweb.utils.database.dao.GenericDataDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of EventsDatabase (schema version 1): the events table and the generic_data
 * table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDatabase_Impl extends EventsDatabase {
  // Created on first use by eventsDao(); volatile so that a thread skipping the lock still sees a
  // fully built instance.
  private volatile EventsDao _eventsDao;

  private volatile GenericDataDao _genericDataDao;

  @Override
  public void clearAllTables() {
    // Deletes the rows of both tables; the false argument matches that neither table declares
    // foreign keys, as the empty foreign-key sets in onValidateSchema show.
    super.performClear(false, "events", "generic_data");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is backed by a view or a shadow table; changes to
    // either named table are tracked.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "events", "generic_data");
  }

  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      // Double-checked: the second test under the lock stops two racing threads from each building
      // a DAO, so every caller gets the same instance.
      synchronized(this) {
        if(_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  @Override
  public GenericDataDao genericDataDao() {
    if (_genericDataDao != null) {
      return _genericDataDao;
    } else {
      synchronized(this) {
        if(_genericDataDao == null) {
          _genericDataDao = new GenericDataDao_Impl(this);
        }
        return _genericDataDao;
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist at schema version 1.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The metadata converter is not a provided one: each DAO builds its own instance.
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GenericDataDao.class, GenericDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Schema version 1 with the identity hash given twice; it is the same hash that
    // createAllTables stores, so an existing file's schema can be compared against this code's.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "04336f0e67d6f39b3868f426f72bee60", "04336f0e67d6f39b3868f426f72bee60") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // IF NOT EXISTS makes a rerun harmless. Only os and id are NOT NULL, and AUTOINCREMENT
        // keeps SQLite from handing out an id again after its row is deleted, so event ids keep
        // rising.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `events` (`username` TEXT, `billingAccountId` TEXT, `osVersion` TEXT, `deviceModel` TEXT, `appVersion` TEXT, `sessionId` TEXT, `timestampLong` INTEGER, `timestamp` TEXT, `eventType` TEXT, `eventMetadata` TEXT, `os` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // key is the primary key, so each key has at most one row; the upsert in
        // GenericDataDao_Impl relies on this.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `generic_data` (`key` TEXT NOT NULL, `value` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id is fixed, and INSERT OR REPLACE keeps that single row holding the current
        // identity hash.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04336f0e67d6f39b3868f426f72bee60')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the two entity tables are dropped; room_master_table stays.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `events`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `generic_data`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Sets up change tracking on this connection so that writes to events or generic_data
        // reach observers.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before migration steps to remove FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Expected columns of events. Each Column gives the name, SQL type, NOT NULL flag,
        // primary-key position (0 for none) and default, so id is INTEGER, not null, at position
        // 1, and os is the only other NOT NULL column.
        final Map<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(12);
        _columnsEvents.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("billingAccountId", new TableInfo.Column("billingAccountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("sessionId", new TableInfo.Column("sessionId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("timestampLong", new TableInfo.Column("timestampLong", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("timestamp", new TableInfo.Column("timestamp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventType", new TableInfo.Column("eventType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("eventMetadata", new TableInfo.Column("eventMetadata", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("os", new TableInfo.Column("os", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvents.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        // Reads the live table's description from the open connection; the comparison fails when
        // columns, foreign keys or indices differ.
        final TableInfo _existingEvents = TableInfo.read(connection, "events");
        if (!_infoEvents.equals(_existingEvents)) {
          // Returns at the first mismatching table with both the expected and found descriptions,
          // so generic_data is not checked once events fails.
          return new RoomOpenDelegate.ValidationResult(false, "events(it.telnotor.myfastweb.utils.database.entities.EventRecord).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final Map<String, TableInfo.Column> _columnsGenericData = new HashMap<String, TableInfo.Column>(2);
        _columnsGenericData.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGenericData.put("value", new TableInfo.Column("value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysGenericData = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesGenericData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGenericData = new TableInfo("generic_data", _columnsGenericData, _foreignKeysGenericData, _indicesGenericData);
        final TableInfo _existingGenericData = TableInfo.read(connection, "generic_data");
        if (!_infoGenericData.equals(_existingGenericData)) {
          return new RoomOpenDelegate.ValidationResult(false, "generic_data(it.telnotor.myfastweb.utils.database.entities.GenericDataRecord).\n"
                  + " Expected:\n" + _infoGenericData + "\n"
                  + " Found:\n" + _existingGenericData);
        }
        // Reached only when both tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }
}
