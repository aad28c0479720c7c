/*
 * Stores Network records in the SQLite table networks through Room and rebuilds them from query
 * rows. Each Network is flattened into sixteen columns: six of its own, four from its nested Stats
 * and six from its nested Venue. Every read reverses that mapping and turns a Stats or Venue back
 * into null when all of its columns are NULL. Writes run inside a transaction on the RoomDatabase
 * given to the constructor and reuse shared statements for the two deletes. Reads bind their
 * arguments to a pooled query, walk the cursor, and close the cursor and return the query in a
 * finally block.
 */
package me.dorrera.sdk.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements NetworkDao against one RoomDatabase. The four final fields are set once in the
 * constructor and shared by every call, so the insert adapter and the delete statements are reused
 * across calls instead of being rebuilt each time.
 */
@SuppressWarnings("unchecked")
public final class NetworkDao_Impl implements NetworkDao {
  /**
   * The database that every method queries; its transactions wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds a Network to the sixteen placeholders of the insert SQL; only insert uses it.
   */
  private final EntityInsertionAdapter<Network> __insertionAdapterOfNetwork;

  /**
   * Reusable statement that deletes rows by bssid; it is acquired and released around each delete
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that empties the table; it is acquired and released around each deleteAll
   * call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the adapter and statement wrappers; no SQL runs until a
   * DAO method is called.
   */
  public NetworkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNetwork = new EntityInsertionAdapter<Network>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that collides with an existing row on a unique or primary key
        // removes the old row instead of failing. The column order here fixes the placeholder
        // numbers used in bind: 1 to 6 for the Network's own fields, 7 to 10 for Stats and 11 to
        // 16 for Venue.
        return "INSERT OR REPLACE INTO `networks` (`bssid`,`location`,`ssid`,`protection`,`index`,`data`,`speed`,`speed_count`,`connections`,`latest_connection`,`page_id`,`name`,`category`,`place_id`,`phone`,`street`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 16 in the order of the column list. Each nullable getter is
      // checked first, so a Java null becomes SQL NULL instead of reaching bindString or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, Network value) {
        if (value.getBssid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBssid());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocation());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSsid());
        }
        // protection is bound with bindLong and no null check, so this adapter never writes NULL
        // to that column.
        stmt.bindLong(4, value.getProtection());
        if (value.getIndex() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIndex());
        }
        if (value.getData() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getData());
        }
        // A missing Stats object is stored as four NULLs, and four NULLs read back as a null
        // Stats, so the round trip holds. A Stats whose four values are all null is also stored as
        // four NULLs, so it reads back as null, not as an empty Stats.
        final Network.Stats _tmpStats = value.getStats();
        if (_tmpStats != null) {
          if (_tmpStats.getSpeed() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindLong(7, _tmpStats.getSpeed());
          }
          if (_tmpStats.getSpeed_count() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindLong(8, _tmpStats.getSpeed_count());
          }
          if (_tmpStats.getConnections() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindLong(9, _tmpStats.getConnections());
          }
          if (_tmpStats.getLatest_connection() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpStats.getLatest_connection());
          }
        } else {
          // Every placeholder is bound on each call because the adapter reuses one statement for
          // all rows of an insert; an unbound slot would keep the previous row's value.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Venue follows the same pattern, except that category is always bound as a number when
        // the Venue exists. A Venue with all five strings null and category 0 therefore has one
        // non-NULL column and reads back as a Venue. A null Venue stores category as NULL.
        final Network.Venue _tmpVenue = value.getVenue();
        if (_tmpVenue != null) {
          if (_tmpVenue.getPage_id() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpVenue.getPage_id());
          }
          if (_tmpVenue.getName() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpVenue.getName());
          }
          stmt.bindLong(13, _tmpVenue.getCategory());
          if (_tmpVenue.getPlace_id() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpVenue.getPlace_id());
          }
          if (_tmpVenue.getPhone() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpVenue.getPhone());
          }
          if (_tmpVenue.getStreet() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpVenue.getStreet());
          }
        } else {
          // Category is also set to NULL here, which lets a later read see all six columns as NULL
          // and return a null Venue.
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
      }
    };
    // SQL with one placeholder for bssid; delete binds it just before running.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM networks WHERE bssid = ?";
        return _query;
      }
    };
    // Has no placeholder, so the statement is acquired and run without binding anything.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM networks";
        return _query;
      }
    };
  }

  /**
   * Inserts all given networks in one transaction, so either every row is written or none is. If a
   * bind or insert throws, setTransactionSuccessful is never reached and endTransaction rolls
   * back. An empty varargs call opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(Network... networks) {
    // Room check that runs before any database work. It throws if this blocking call conflicts
    // with a suspending transaction open on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its insert SQL once for each element, binding each Network through bind
      // above.
      __insertionAdapterOfNetwork.insert(networks);
      // Marks success only after every row has gone in; without this, endTransaction would discard
      // the inserts.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs: it commits when the transaction was marked successful and rolls back
      // otherwise, while any exception from the insert still reaches the caller.
      __db.endTransaction();
    }
  }

  /**
   * Removes rows whose bssid equals the argument. If bssid is null the placeholder is bound to
   * NULL, and since bssid = NULL is never true in SQL, nothing is deleted.
   */
  @Override
  public void delete(String bssid) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement; it is given back in the finally block below
    // so later delete calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (bssid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, bssid);
    }
    // Binding happens before the transaction opens, so the transaction covers only the delete
    // itself.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but the count is dropped because
      // the method returns void.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction, and both sit in finally, so the statement returns to
      // the shared slot even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Empties the networks table in one transaction, using the same acquire, run, end and release
   * order as delete but with nothing to bind.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads every row of networks into a new list in cursor order. An empty table yields an empty
   * list, never null.
   */
  @Override
  public List<Network> getAll() {
    final String _sql = "SELECT * FROM networks";
    // Acquires a pooled query object with zero arguments; release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory first, and null supplies no cancellation
    // signal, so the live cursor stays open until it is closed below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once before the loop. getColumnIndexOrThrow throws
      // IllegalArgumentException if a column is absent, so a renamed or dropped column fails here
      // instead of being read as the wrong value.
      final int _cursorIndexOfBssid = CursorUtil.getColumnIndexOrThrow(_cursor, "bssid");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "protection");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSpeedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_count");
      final int _cursorIndexOfConnections = CursorUtil.getColumnIndexOrThrow(_cursor, "connections");
      final int _cursorIndexOfLatestConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_connection");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      // Presizing to the row count avoids list growth while the loop adds one item per row.
      final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once and stops after
      // the last.
      while (_cursor.moveToNext()) {
        final Network _item;
        final String _tmpBssid;
        if (_cursor.isNull(_cursorIndexOfBssid)) {
          _tmpBssid = null;
        } else {
          _tmpBssid = _cursor.getString(_cursorIndexOfBssid);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpSsid;
        if (_cursor.isNull(_cursorIndexOfSsid)) {
          _tmpSsid = null;
        } else {
          _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        }
        final int _tmpProtection;
        // protection is read without a NULL check; Android's getInt returns 0 for a NULL cell, so
        // a NULL protection becomes 0.
        _tmpProtection = _cursor.getInt(_cursorIndexOfProtection);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Network.Stats _tmpStats;
        // Stats is null only when all four columns are NULL. Example: speed NULL, speed_count 3,
        // and connections and latest_connection NULL fail this test, so the else branch builds
        // Stats(null, 3L, null, null).
        if (_cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfSpeedCount) && _cursor.isNull(_cursorIndexOfConnections) && _cursor.isNull(_cursorIndexOfLatestConnection)) {
          _tmpStats = null;
        } else {
          final Long _tmpSpeed;
          if (_cursor.isNull(_cursorIndexOfSpeed)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
          }
          final Long _tmpSpeed_count;
          if (_cursor.isNull(_cursorIndexOfSpeedCount)) {
            _tmpSpeed_count = null;
          } else {
            _tmpSpeed_count = _cursor.getLong(_cursorIndexOfSpeedCount);
          }
          final Long _tmpConnections;
          if (_cursor.isNull(_cursorIndexOfConnections)) {
            _tmpConnections = null;
          } else {
            _tmpConnections = _cursor.getLong(_cursorIndexOfConnections);
          }
          final Long _tmpLatest_connection;
          if (_cursor.isNull(_cursorIndexOfLatestConnection)) {
            _tmpLatest_connection = null;
          } else {
            _tmpLatest_connection = _cursor.getLong(_cursorIndexOfLatestConnection);
          }
          // The four values are passed as boxed Longs, so NULL cells stay null rather than
          // becoming 0.
          _tmpStats = new Network.Stats(_tmpSpeed,_tmpSpeed_count,_tmpConnections,_tmpLatest_connection);
        }
        final Network.Venue _tmpVenue;
        // Venue follows the same rule across its six columns. One non-NULL column, such as a
        // category of 0 written by insert, is enough to build a Venue.
        if (_cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpVenue = null;
        } else {
          final String _tmpPage_id;
          if (_cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPage_id = null;
          } else {
            _tmpPage_id = _cursor.getString(_cursorIndexOfPageId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpCategory;
          // Like protection, category is read with getInt and no NULL check, so a row with a
          // street but a NULL category gives a Venue with category 0.
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          final String _tmpPlace_id;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlace_id = null;
          } else {
            _tmpPlace_id = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpVenue = new Network.Venue(_tmpPage_id,_tmpName,_tmpCategory,_tmpPlace_id,_tmpPhone,_tmpStreet);
        }
        _item = new Network(_tmpBssid,_tmpLocation,_tmpSsid,_tmpProtection,_tmpIndex,_tmpData,_tmpStats,_tmpVenue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released both on return and on any exception. release
      // hands the query object back to Room's pool, so it must not be used after this.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the row whose bssid matches, or null when none does. A null bssid binds NULL, and
   * since bssid = NULL matches nothing, get(null) always returns null. If several rows match, only
   * the first one from the cursor is mapped.
   */
  @Override
  public Network get(String bssid) {
    final String _sql = "SELECT * FROM networks WHERE bssid = ?";
    // Pooled query with one argument; placeholder 1 is bound just below, before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (bssid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, bssid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and the Stats and Venue rules are the same as in getAll; only the single-row
      // handling differs.
      final int _cursorIndexOfBssid = CursorUtil.getColumnIndexOrThrow(_cursor, "bssid");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "protection");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSpeedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_count");
      final int _cursorIndexOfConnections = CursorUtil.getColumnIndexOrThrow(_cursor, "connections");
      final int _cursorIndexOfLatestConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_connection");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final Network _result;
      // moveToFirst returns false on an empty result, which produces the null result rather than
      // an exception.
      if(_cursor.moveToFirst()) {
        final String _tmpBssid;
        if (_cursor.isNull(_cursorIndexOfBssid)) {
          _tmpBssid = null;
        } else {
          _tmpBssid = _cursor.getString(_cursorIndexOfBssid);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpSsid;
        if (_cursor.isNull(_cursorIndexOfSsid)) {
          _tmpSsid = null;
        } else {
          _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        }
        final int _tmpProtection;
        _tmpProtection = _cursor.getInt(_cursorIndexOfProtection);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Network.Stats _tmpStats;
        // As in getAll, four NULL Stats columns give a null Stats, and any one value present gives
        // a Stats with the rest null.
        if (_cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfSpeedCount) && _cursor.isNull(_cursorIndexOfConnections) && _cursor.isNull(_cursorIndexOfLatestConnection)) {
          _tmpStats = null;
        } else {
          final Long _tmpSpeed;
          if (_cursor.isNull(_cursorIndexOfSpeed)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
          }
          final Long _tmpSpeed_count;
          if (_cursor.isNull(_cursorIndexOfSpeedCount)) {
            _tmpSpeed_count = null;
          } else {
            _tmpSpeed_count = _cursor.getLong(_cursorIndexOfSpeedCount);
          }
          final Long _tmpConnections;
          if (_cursor.isNull(_cursorIndexOfConnections)) {
            _tmpConnections = null;
          } else {
            _tmpConnections = _cursor.getLong(_cursorIndexOfConnections);
          }
          final Long _tmpLatest_connection;
          if (_cursor.isNull(_cursorIndexOfLatestConnection)) {
            _tmpLatest_connection = null;
          } else {
            _tmpLatest_connection = _cursor.getLong(_cursorIndexOfLatestConnection);
          }
          _tmpStats = new Network.Stats(_tmpSpeed,_tmpSpeed_count,_tmpConnections,_tmpLatest_connection);
        }
        final Network.Venue _tmpVenue;
        // Six NULL Venue columns give a null Venue, while a non-NULL category alone still produces
        // one.
        if (_cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpVenue = null;
        } else {
          final String _tmpPage_id;
          if (_cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPage_id = null;
          } else {
            _tmpPage_id = _cursor.getString(_cursorIndexOfPageId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpCategory;
          // A NULL category becomes 0 through getInt, as in getAll.
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          final String _tmpPlace_id;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlace_id = null;
          } else {
            _tmpPlace_id = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpVenue = new Network.Venue(_tmpPage_id,_tmpName,_tmpCategory,_tmpPlace_id,_tmpPhone,_tmpStreet);
        }
        _result = new Network(_tmpBssid,_tmpLocation,_tmpSsid,_tmpProtection,_tmpIndex,_tmpData,_tmpStats,_tmpVenue);
      } else {
        // No matching row, so callers receive null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns one row, or null when the table is empty. The query has LIMIT 1 and no ORDER BY, so
   * which row comes back is not fixed by the query itself.
   */
  @Override
  public Network getOne() {
    // Has no placeholders, so the pooled query is acquired with zero arguments and nothing is
    // bound.
    final String _sql = "SELECT * FROM networks LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBssid = CursorUtil.getColumnIndexOrThrow(_cursor, "bssid");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "protection");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSpeedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_count");
      final int _cursorIndexOfConnections = CursorUtil.getColumnIndexOrThrow(_cursor, "connections");
      final int _cursorIndexOfLatestConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_connection");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final Network _result;
      // LIMIT 1 allows at most one row, and mapping follows the same rules as get.
      if(_cursor.moveToFirst()) {
        final String _tmpBssid;
        if (_cursor.isNull(_cursorIndexOfBssid)) {
          _tmpBssid = null;
        } else {
          _tmpBssid = _cursor.getString(_cursorIndexOfBssid);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpSsid;
        if (_cursor.isNull(_cursorIndexOfSsid)) {
          _tmpSsid = null;
        } else {
          _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        }
        final int _tmpProtection;
        _tmpProtection = _cursor.getInt(_cursorIndexOfProtection);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Network.Stats _tmpStats;
        // A Stats is built only when at least one of its four columns holds a value.
        if (_cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfSpeedCount) && _cursor.isNull(_cursorIndexOfConnections) && _cursor.isNull(_cursorIndexOfLatestConnection)) {
          _tmpStats = null;
        } else {
          final Long _tmpSpeed;
          if (_cursor.isNull(_cursorIndexOfSpeed)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
          }
          final Long _tmpSpeed_count;
          if (_cursor.isNull(_cursorIndexOfSpeedCount)) {
            _tmpSpeed_count = null;
          } else {
            _tmpSpeed_count = _cursor.getLong(_cursorIndexOfSpeedCount);
          }
          final Long _tmpConnections;
          if (_cursor.isNull(_cursorIndexOfConnections)) {
            _tmpConnections = null;
          } else {
            _tmpConnections = _cursor.getLong(_cursorIndexOfConnections);
          }
          final Long _tmpLatest_connection;
          if (_cursor.isNull(_cursorIndexOfLatestConnection)) {
            _tmpLatest_connection = null;
          } else {
            _tmpLatest_connection = _cursor.getLong(_cursorIndexOfLatestConnection);
          }
          _tmpStats = new Network.Stats(_tmpSpeed,_tmpSpeed_count,_tmpConnections,_tmpLatest_connection);
        }
        final Network.Venue _tmpVenue;
        // A Venue is built only when at least one of its six columns holds a value.
        if (_cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpVenue = null;
        } else {
          final String _tmpPage_id;
          if (_cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPage_id = null;
          } else {
            _tmpPage_id = _cursor.getString(_cursorIndexOfPageId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpCategory;
          // A NULL category becomes 0 through getInt.
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          final String _tmpPlace_id;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlace_id = null;
          } else {
            _tmpPlace_id = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpVenue = new Network.Venue(_tmpPage_id,_tmpName,_tmpCategory,_tmpPlace_id,_tmpPhone,_tmpStreet);
        }
        _result = new Network(_tmpBssid,_tmpLocation,_tmpSsid,_tmpProtection,_tmpIndex,_tmpData,_tmpStats,_tmpVenue);
      } else {
        // An empty table gives null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Runs a query built by the caller and maps each row to a Network without requiring any column
   * to exist, so it also accepts results that select only some columns. The caller owns the query
   * object: it is not released here, and only the cursor is closed.
   */
  @Override
  public List<Network> getViaQuery(SupportSQLiteQuery allNetworksQuery) {
    __db.assertNotSuspendingTransaction();
    // The caller's query goes straight to the database, and any arguments it has are bound through
    // the query object itself.
    final Cursor _cursor = DBUtil.query(__db, allNetworksQuery, false, null);
    try {
      // Same presizing as getAll; an empty result gives an empty list.
      final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Network _item;
        final String _tmpBssid;
        // getColumnIndex returns -1 instead of throwing when a column is missing, and this lookup
        // is repeated on every row.
        final int _cursorIndexOfBssid = _cursor.getColumnIndex("bssid");
        // A missing bssid column gives null. A present but NULL cell also ends as null, because
        // getString on a NULL cell returns null.
        if(_cursorIndexOfBssid < 0) {
          _tmpBssid = null;
        } else {
          _tmpBssid = _cursor.getString(_cursorIndexOfBssid);
        }
        final String _tmpLocation;
        final int _cursorIndexOfLocation = _cursor.getColumnIndex("location");
        if(_cursorIndexOfLocation < 0) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpSsid;
        final int _cursorIndexOfSsid = _cursor.getColumnIndex("ssid");
        if(_cursorIndexOfSsid < 0) {
          _tmpSsid = null;
        } else {
          _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        }
        final int _tmpProtection;
        // A missing protection column defaults to 0, the same value getInt gives for a NULL cell.
        final int _cursorIndexOfProtection = _cursor.getColumnIndex("protection");
        if(_cursorIndexOfProtection < 0) {
          _tmpProtection = 0;
        } else {
          _tmpProtection = _cursor.getInt(_cursorIndexOfProtection);
        }
        final String _tmpIndex;
        final int _cursorIndexOfIndex = _cursor.getColumnIndex("index");
        if(_cursorIndexOfIndex < 0) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        final String _tmpData;
        final int _cursorIndexOfData = _cursor.getColumnIndex("data");
        if(_cursorIndexOfData < 0) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Network.Stats _tmpStats;
        // The indices of the four Stats columns are resolved together so the all-empty test below
        // can combine them.
        final int _cursorIndexOfSpeed = _cursor.getColumnIndex("speed");
        final int _cursorIndexOfSpeedCount = _cursor.getColumnIndex("speed_count");
        final int _cursorIndexOfConnections = _cursor.getColumnIndex("connections");
        final int _cursorIndexOfLatestConnection = _cursor.getColumnIndex("latest_connection");
        // A column counts as empty if it is absent (-1) or NULL, and Stats is null only when all
        // four are empty. Example: a query selecting only bssid and speed, with speed 120, has
        // three absent columns and one non-NULL value, so Stats(120L, null, null, null) is built.
        if((_cursorIndexOfSpeed == -1 || _cursor.isNull(_cursorIndexOfSpeed)) && (_cursorIndexOfSpeedCount == -1 || _cursor.isNull(_cursorIndexOfSpeedCount)) && (_cursorIndexOfConnections == -1 || _cursor.isNull(_cursorIndexOfConnections)) && (_cursorIndexOfLatestConnection == -1 || _cursor.isNull(_cursorIndexOfLatestConnection)) ) {
          _tmpStats = null;
        } else {
          final Long _tmpSpeed;
          if (_cursorIndexOfSpeed < 0 || _cursor.isNull(_cursorIndexOfSpeed)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
          }
          final Long _tmpSpeed_count;
          if (_cursorIndexOfSpeedCount < 0 || _cursor.isNull(_cursorIndexOfSpeedCount)) {
            _tmpSpeed_count = null;
          } else {
            _tmpSpeed_count = _cursor.getLong(_cursorIndexOfSpeedCount);
          }
          final Long _tmpConnections;
          if (_cursorIndexOfConnections < 0 || _cursor.isNull(_cursorIndexOfConnections)) {
            _tmpConnections = null;
          } else {
            _tmpConnections = _cursor.getLong(_cursorIndexOfConnections);
          }
          final Long _tmpLatest_connection;
          if (_cursorIndexOfLatestConnection < 0 || _cursor.isNull(_cursorIndexOfLatestConnection)) {
            _tmpLatest_connection = null;
          } else {
            _tmpLatest_connection = _cursor.getLong(_cursorIndexOfLatestConnection);
          }
          _tmpStats = new Network.Stats(_tmpSpeed,_tmpSpeed_count,_tmpConnections,_tmpLatest_connection);
        }
        final Network.Venue _tmpVenue;
        // Venue columns are resolved the same way, and absent ones count as empty in the test
        // below.
        final int _cursorIndexOfPageId = _cursor.getColumnIndex("page_id");
        final int _cursorIndexOfName = _cursor.getColumnIndex("name");
        final int _cursorIndexOfCategory = _cursor.getColumnIndex("category");
        final int _cursorIndexOfPlaceId = _cursor.getColumnIndex("place_id");
        final int _cursorIndexOfPhone = _cursor.getColumnIndex("phone");
        final int _cursorIndexOfStreet = _cursor.getColumnIndex("street");
        if((_cursorIndexOfPageId == -1 || _cursor.isNull(_cursorIndexOfPageId)) && (_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfCategory == -1 || _cursor.isNull(_cursorIndexOfCategory)) && (_cursorIndexOfPlaceId == -1 || _cursor.isNull(_cursorIndexOfPlaceId)) && (_cursorIndexOfPhone == -1 || _cursor.isNull(_cursorIndexOfPhone)) && (_cursorIndexOfStreet == -1 || _cursor.isNull(_cursorIndexOfStreet)) ) {
          _tmpVenue = null;
        } else {
          final String _tmpPage_id;
          if (_cursorIndexOfPageId < 0 || _cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPage_id = null;
          } else {
            _tmpPage_id = _cursor.getString(_cursorIndexOfPageId);
          }
          final String _tmpName;
          if (_cursorIndexOfName < 0 || _cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpCategory;
          // A NULL or absent category is checked explicitly and set to 0, the same value getInt
          // would give for a NULL cell.
          if (_cursorIndexOfCategory < 0 || _cursor.isNull(_cursorIndexOfCategory)) {
            _tmpCategory = 0;
          } else {
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          }
          final String _tmpPlace_id;
          if (_cursorIndexOfPlaceId < 0 || _cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlace_id = null;
          } else {
            _tmpPlace_id = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpPhone;
          if (_cursorIndexOfPhone < 0 || _cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpStreet;
          if (_cursorIndexOfStreet < 0 || _cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpVenue = new Network.Venue(_tmpPage_id,_tmpName,_tmpCategory,_tmpPlace_id,_tmpPhone,_tmpStreet);
        }
        _item = new Network(_tmpBssid,_tmpLocation,_tmpSsid,_tmpProtection,_tmpIndex,_tmpData,_tmpStats,_tmpVenue);
        _result.add(_item);
      }
      // Rows come back in whatever order the caller's query defines.
      return _result;
    } finally {
      // Only the cursor is closed; the query object stays with the caller.
      _cursor.close();
    }
  }

  /**
   * Returns every row whose place_id equals the argument, as a list that is empty when none match.
   * place_id is one of the Venue columns, so every returned Network has a non-null Venue holding
   * that place id. A null place_id binds NULL and returns an empty list, because place_id = NULL
   * is never true.
   */
  @Override
  public List<Network> getByPlaceId(String place_id) {
    final String _sql = "SELECT * FROM networks WHERE place_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL rather than skipped, so the single placeholder is
    // always filled.
    if (place_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, place_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBssid = CursorUtil.getColumnIndexOrThrow(_cursor, "bssid");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSsid = CursorUtil.getColumnIndexOrThrow(_cursor, "ssid");
      final int _cursorIndexOfProtection = CursorUtil.getColumnIndexOrThrow(_cursor, "protection");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
      final int _cursorIndexOfSpeedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_count");
      final int _cursorIndexOfConnections = CursorUtil.getColumnIndexOrThrow(_cursor, "connections");
      final int _cursorIndexOfLatestConnection = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_connection");
      final int _cursorIndexOfPageId = CursorUtil.getColumnIndexOrThrow(_cursor, "page_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
      final int _cursorIndexOfPlaceId = CursorUtil.getColumnIndexOrThrow(_cursor, "place_id");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      // The list is sized to the matched row count, and each row is mapped exactly as in getAll.
      final List<Network> _result = new ArrayList<Network>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Network _item;
        final String _tmpBssid;
        if (_cursor.isNull(_cursorIndexOfBssid)) {
          _tmpBssid = null;
        } else {
          _tmpBssid = _cursor.getString(_cursorIndexOfBssid);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final String _tmpSsid;
        if (_cursor.isNull(_cursorIndexOfSsid)) {
          _tmpSsid = null;
        } else {
          _tmpSsid = _cursor.getString(_cursorIndexOfSsid);
        }
        final int _tmpProtection;
        _tmpProtection = _cursor.getInt(_cursorIndexOfProtection);
        final String _tmpIndex;
        if (_cursor.isNull(_cursorIndexOfIndex)) {
          _tmpIndex = null;
        } else {
          _tmpIndex = _cursor.getString(_cursorIndexOfIndex);
        }
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        final Network.Stats _tmpStats;
        // Stats can still be null for a matching row, since the filter constrains only a Venue
        // column.
        if (_cursor.isNull(_cursorIndexOfSpeed) && _cursor.isNull(_cursorIndexOfSpeedCount) && _cursor.isNull(_cursorIndexOfConnections) && _cursor.isNull(_cursorIndexOfLatestConnection)) {
          _tmpStats = null;
        } else {
          final Long _tmpSpeed;
          if (_cursor.isNull(_cursorIndexOfSpeed)) {
            _tmpSpeed = null;
          } else {
            _tmpSpeed = _cursor.getLong(_cursorIndexOfSpeed);
          }
          final Long _tmpSpeed_count;
          if (_cursor.isNull(_cursorIndexOfSpeedCount)) {
            _tmpSpeed_count = null;
          } else {
            _tmpSpeed_count = _cursor.getLong(_cursorIndexOfSpeedCount);
          }
          final Long _tmpConnections;
          if (_cursor.isNull(_cursorIndexOfConnections)) {
            _tmpConnections = null;
          } else {
            _tmpConnections = _cursor.getLong(_cursorIndexOfConnections);
          }
          final Long _tmpLatest_connection;
          if (_cursor.isNull(_cursorIndexOfLatestConnection)) {
            _tmpLatest_connection = null;
          } else {
            _tmpLatest_connection = _cursor.getLong(_cursorIndexOfLatestConnection);
          }
          _tmpStats = new Network.Stats(_tmpSpeed,_tmpSpeed_count,_tmpConnections,_tmpLatest_connection);
        }
        final Network.Venue _tmpVenue;
        // This test never passes here, because place_id equals the non-null argument, so every
        // returned row builds a Venue.
        if (_cursor.isNull(_cursorIndexOfPageId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfPlaceId) && _cursor.isNull(_cursorIndexOfPhone) && _cursor.isNull(_cursorIndexOfStreet)) {
          _tmpVenue = null;
        } else {
          final String _tmpPage_id;
          if (_cursor.isNull(_cursorIndexOfPageId)) {
            _tmpPage_id = null;
          } else {
            _tmpPage_id = _cursor.getString(_cursorIndexOfPageId);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final int _tmpCategory;
          // A NULL category becomes 0 through getInt.
          _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
          final String _tmpPlace_id;
          if (_cursor.isNull(_cursorIndexOfPlaceId)) {
            _tmpPlace_id = null;
          } else {
            _tmpPlace_id = _cursor.getString(_cursorIndexOfPlaceId);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpStreet;
          if (_cursor.isNull(_cursorIndexOfStreet)) {
            _tmpStreet = null;
          } else {
            _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
          }
          _tmpVenue = new Network.Venue(_tmpPage_id,_tmpName,_tmpCategory,_tmpPlace_id,_tmpPhone,_tmpStreet);
        }
        _item = new Network(_tmpBssid,_tmpLocation,_tmpSsid,_tmpProtection,_tmpIndex,_tmpData,_tmpStats,_tmpVenue);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every exit path, including
      // exceptions thrown while mapping.
      _cursor.close();
      _statement.release();
    }
  }
}
