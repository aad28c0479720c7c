/*
 * Builds the SDK's Room database. It names four tables, hands out one lazily created DAO per
 * table, and supplies the open delegate that creates, drops and validates the schema. On open,
 * Room checks the stored identity hash, and onValidateSchema compares each table's real columns
 * with the expected ones, failing on the first table that differs. The table names are repeated in
 * clearAllTables, createInvalidationTracker, createAllTables, dropAllTables and onValidateSchema,
 * and each list must change together with the others. No auto-migrations or type converters are
 * declared.
 */
package me.dorrera.sdk.database;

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
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SDK's database, version 5: the black list, the network database and the requests waiting to
 * be sent. Its schema is checked against these tables each time it is opened.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SdkDatabase_Impl extends SdkDatabase {
  // Each DAO field is volatile, so a DAO built under the lock in its getter is seen fully
  // constructed by threads that read the field without the lock.
  private volatile NetworkDao _networkDao;

  private volatile BlackListedWifiDao _blackListedWifiDao;

  private volatile StoredRequestDao _storedRequestDao;

  private volatile ConnectionRequestDao _connectionRequestDao;

  @Override
  public void clearAllTables() {
    // Only the four named tables are emptied; room_master_table is not listed, so the schema hash
    // row stays.
    super.performClear(false, "black_listed_wifi", "networks", "stored_requests", "connections");
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No table has a shadow table and no view is defined, so both maps are empty and the tracker
    // watches only the four tables for changes.
    final Map<String, String> shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> viewTablesMap = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, viewTablesMap, "black_listed_wifi", "networks",
        "stored_requests", "connections");
  }

  @Override
  public NetworkDao networkDao() {
    // The unlocked read serves the common case once the DAO exists. The second check inside
    // synchronized stops two racing threads from each building a NetworkDao_Impl, so one instance
    // serves this database.
    if (_networkDao != null) {
      return _networkDao;
    } else {
      synchronized(this) {
        if(_networkDao == null) {
          _networkDao = new NetworkDao_Impl(this);
        }
        return _networkDao;
      }
    }
  }

  @Override
  public BlackListedWifiDao blackListedWifiDao() {
    // This follows the same lazy single-instance pattern as networkDao; all four getters use this
    // object as their lock.
    if (_blackListedWifiDao != null) {
      return _blackListedWifiDao;
    } else {
      synchronized(this) {
        if(_blackListedWifiDao == null) {
          _blackListedWifiDao = new BlackListedWifiDao_Impl(this);
        }
        return _blackListedWifiDao;
      }
    }
  }

  @Override
  public StoredRequestDao storedRequestDao() {
    if (_storedRequestDao != null) {
      return _storedRequestDao;
    } else {
      synchronized(this) {
        if(_storedRequestDao == null) {
          _storedRequestDao = new StoredRequestDao_Impl(this);
        }
        return _storedRequestDao;
      }
    }
  }

  @Override
  public ConnectionRequestDao connectionRequestDao() {
    if (_connectionRequestDao != null) {
      return _connectionRequestDao;
    } else {
      synchronized(this) {
        if(_connectionRequestDao == null) {
          _connectionRequestDao = new ConnectionRequestDao_Impl(this);
        }
        return _connectionRequestDao;
      }
    }
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Returns a fresh empty list, since no auto-migration is declared for this database.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // The set is empty because getAutoMigrations uses no spec.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the converter classes it needs. All four lists are empty:
    // NetworkDao's is written inline, and the others come from each implementation's
    // getRequiredConverters.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(NetworkDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(BlackListedWifiDao.class, BlackListedWifiDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StoredRequestDao.class, StoredRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectionRequestDao.class, ConnectionRequestDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  protected RoomOpenDelegate createOpenDelegate() {
    // Takes version 5 and two identity hashes. The first hash is the same string that
    // createAllTables writes into room_master_table, and Room compares it on later opens.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(5, "a038bb673571edd932f4bf3bc6ee425f", "4180340a8bee3731c8675edc7de0cf03") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // Each CREATE uses IF NOT EXISTS, so running it on a database that already has the table
        // leaves the table unchanged. Here bssid is a nullable TEXT primary key, which the
        // validation below states as notNull false with primary-key position 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `black_listed_wifi` (`bssid` TEXT, `inserted_at` INTEGER NOT NULL, `retries` INTEGER NOT NULL, PRIMARY KEY(`bssid`))");
        // index is backquoted because it is an SQL keyword; among the sixteen networks columns
        // only protection is NOT NULL.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `networks` (`bssid` TEXT, `location` TEXT, `ssid` TEXT, `protection` INTEGER NOT NULL, `index` TEXT, `data` TEXT, `speed` INTEGER, `speed_count` INTEGER, `connections` INTEGER, `latest_connection` INTEGER, `page_id` TEXT, `name` TEXT, `category` INTEGER, `place_id` TEXT, `phone` TEXT, `street` TEXT, PRIMARY KEY(`bssid`))");
        // stored_requests and connections share url, method, body_string, last_retry and retries,
        // and both are keyed on body_string; connections adds end_body and the nullable start_id.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `stored_requests` (`url` TEXT NOT NULL, `method` TEXT NOT NULL, `body_string` TEXT NOT NULL, `last_retry` INTEGER NOT NULL, `retries` INTEGER NOT NULL, PRIMARY KEY(`body_string`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `connections` (`end_body` TEXT NOT NULL, `start_id` TEXT, `url` TEXT NOT NULL, `method` TEXT NOT NULL, `body_string` TEXT NOT NULL, `last_retry` INTEGER NOT NULL, `retries` INTEGER NOT NULL, PRIMARY KEY(`body_string`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single hash row no matter how often this runs.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a038bb673571edd932f4bf3bc6ee425f')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        // Only the four entity tables are dropped; room_master_table stays, and a following
        // createAllTables overwrites its hash row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `black_listed_wifi`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `networks`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `stored_requests`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `connections`");
      }

      // Nothing extra runs after the tables are first created.
      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Attaches the invalidation tracker to the connection on every open, so later writes to
        // the four tables are reported to it.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        // Runs before any migration step; it clears triggers Room keeps for FTS tables, and this
        // schema declares none.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Each Column gives, in order, the name, SQL type, whether it is NOT NULL, its primary-key
        // position (0 for none, 1 for the first key column) and its default. For example,
        // inserted_at is INTEGER, NOT NULL, not a key and has no default, matching its CREATE
        // TABLE definition.
        final Map<String, TableInfo.Column> _columnsBlackListedWifi = new HashMap<String, TableInfo.Column>(3);
        _columnsBlackListedWifi.put("bssid", new TableInfo.Column("bssid", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlackListedWifi.put("inserted_at", new TableInfo.Column("inserted_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBlackListedWifi.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysBlackListedWifi = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesBlackListedWifi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBlackListedWifi = new TableInfo("black_listed_wifi", _columnsBlackListedWifi, _foreignKeysBlackListedWifi, _indicesBlackListedWifi);
        // TableInfo.read describes the table as it exists in the file. A column that was added,
        // removed, or changed in type, nullability or key position makes equals fail.
        final TableInfo _existingBlackListedWifi = TableInfo.read(connection, "black_listed_wifi");
        if (!_infoBlackListedWifi.equals(_existingBlackListedWifi)) {
          // Returning here stops validation at the first mismatching table; the message shows the
          // expected and found definitions side by side.
          return new RoomOpenDelegate.ValidationResult(false, "black_listed_wifi(me.dorrera.sdk.database.BlackListedWifi).\n"
                  + " Expected:\n" + _infoBlackListedWifi + "\n"
                  + " Found:\n" + _existingBlackListedWifi);
        }
        // The initial capacity of 16 equals the sixteen columns of networks, just as 3, 5 and 7
        // match the column counts of the other tables.
        final Map<String, TableInfo.Column> _columnsNetwork = new HashMap<String, TableInfo.Column>(16);
        _columnsNetwork.put("bssid", new TableInfo.Column("bssid", "TEXT", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // protection is the only networks column expected to be NOT NULL, as in its CREATE TABLE
        // definition.
        _columnsNetwork.put("protection", new TableInfo.Column("protection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("index", new TableInfo.Column("index", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("speed", new TableInfo.Column("speed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("speed_count", new TableInfo.Column("speed_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("connections", new TableInfo.Column("connections", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("latest_connection", new TableInfo.Column("latest_connection", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("page_id", new TableInfo.Column("page_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("category", new TableInfo.Column("category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("place_id", new TableInfo.Column("place_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNetwork.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysNetwork = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesNetwork = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNetwork = new TableInfo("networks", _columnsNetwork, _foreignKeysNetwork, _indicesNetwork);
        final TableInfo _existingNetwork = TableInfo.read(connection, "networks");
        if (!_infoNetwork.equals(_existingNetwork)) {
          return new RoomOpenDelegate.ValidationResult(false, "networks(me.dorrera.sdk.database.Network).\n"
                  + " Expected:\n" + _infoNetwork + "\n"
                  + " Found:\n" + _existingNetwork);
        }
        final Map<String, TableInfo.Column> _columnsStoredRequest = new HashMap<String, TableInfo.Column>(5);
        _columnsStoredRequest.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredRequest.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // body_string is this table's key, so primary-key position 1 sits on it and not on url.
        _columnsStoredRequest.put("body_string", new TableInfo.Column("body_string", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredRequest.put("last_retry", new TableInfo.Column("last_retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStoredRequest.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysStoredRequest = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesStoredRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStoredRequest = new TableInfo("stored_requests", _columnsStoredRequest, _foreignKeysStoredRequest, _indicesStoredRequest);
        final TableInfo _existingStoredRequest = TableInfo.read(connection, "stored_requests");
        if (!_infoStoredRequest.equals(_existingStoredRequest)) {
          return new RoomOpenDelegate.ValidationResult(false, "stored_requests(me.dorrera.sdk.database.StoredRequest).\n"
                  + " Expected:\n" + _infoStoredRequest + "\n"
                  + " Found:\n" + _existingStoredRequest);
        }
        final Map<String, TableInfo.Column> _columnsConnectionRequest = new HashMap<String, TableInfo.Column>(7);
        // end_body is expected NOT NULL and start_id nullable, the same split kept by
        // ConnectionRequestDao_Impl's insert adapter, which null-checks only the id.
        _columnsConnectionRequest.put("end_body", new TableInfo.Column("end_body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("start_id", new TableInfo.Column("start_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("body_string", new TableInfo.Column("body_string", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("last_retry", new TableInfo.Column("last_retry", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("retries", new TableInfo.Column("retries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysConnectionRequest = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesConnectionRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionRequest = new TableInfo("connections", _columnsConnectionRequest, _foreignKeysConnectionRequest, _indicesConnectionRequest);
        final TableInfo _existingConnectionRequest = TableInfo.read(connection, "connections");
        if (!_infoConnectionRequest.equals(_existingConnectionRequest)) {
          return new RoomOpenDelegate.ValidationResult(false, "connections(me.dorrera.sdk.database.ConnectionRequest).\n"
                  + " Expected:\n" + _infoConnectionRequest + "\n"
                  + " Found:\n" + _existingConnectionRequest);
        }
        // Reached only when all four tables matched.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }
}
