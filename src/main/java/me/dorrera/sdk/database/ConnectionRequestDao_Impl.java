/*
 * Keeps pending connection requests in the connections table through Room. The constructor
 * prepares an INSERT OR REPLACE adapter and a delete-by-body adapter. insert and delete each run
 * one statement in its own transaction, and getAll maps every row back to a ConnectionRequest.
 * Rows are keyed on body_string, so the body text alone decides which row is replaced or deleted.
 */
package me.dorrera.sdk.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The `connections` table maps to ConnectionRequest: the columns of StoredRequest, keyed by the
 * start body, plus the end body and the id the server gave the connection.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionRequestDao_Impl implements ConnectionRequestDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectionRequest> __insertionAdapterOfConnectionRequest;

  private final EntityDeletionOrUpdateAdapter<ConnectionRequest> __deletionAdapterOfConnectionRequest;

  public ConnectionRequestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionRequest = new EntityInsertionAdapter<ConnectionRequest>(__db) {
      @Override
      public String createQuery() {
        // Because body_string is the primary key, inserting a request whose body equals a stored
        // one replaces that row even if its url or end body differ, so two such requests leave one
        // row.
        return "INSERT OR REPLACE INTO `connections` (`end_body`,`start_id`,`url`,`method`,`body_string`,`last_retry`,`retries`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionRequest value) {
        // Only the id bound to start_id is null-checked; the other text values go straight to
        // bindString, matching the NOT NULL columns of the table.
        stmt.bindString(1, value.getEndBody());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        stmt.bindString(3, value.getUrl());
        stmt.bindString(4, value.getMethod());
        stmt.bindString(5, value.getBodyString());
        stmt.bindLong(6, value.getLastRetry());
        stmt.bindLong(7, value.getRetries());
      }
    };
    this.__deletionAdapterOfConnectionRequest = new EntityDeletionOrUpdateAdapter<ConnectionRequest>(__db) {
      @Override
      public String createQuery() {
        // Deletion compares body_string alone, so the other fields of the passed object need not
        // match the stored row.
        return "DELETE FROM `connections` WHERE `body_string` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionRequest value) {
        stmt.bindString(1, value.getBodyString());
      }
    };
  }

  @Override
  public void insert(ConnectionRequest connectionRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectionRequest.insert(connectionRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(ConnectionRequest connectionRequest) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConnectionRequest.handle(connectionRequest);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<ConnectionRequest> getAll() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns.
    final String _sql = "SELECT * FROM connections";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEndBody = CursorUtil.getColumnIndexOrThrow(_cursor, "end_body");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "start_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "method");
      final int _cursorIndexOfBodyString = CursorUtil.getColumnIndexOrThrow(_cursor, "body_string");
      final int _cursorIndexOfLastRetry = CursorUtil.getColumnIndexOrThrow(_cursor, "last_retry");
      final int _cursorIndexOfRetries = CursorUtil.getColumnIndexOrThrow(_cursor, "retries");
      // The list is presized with the row count; an empty table gives an empty list, never null.
      final List<ConnectionRequest> _result = new ArrayList<ConnectionRequest>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        // The constructor takes its values in a different order from the table's columns: url
        // comes first, and the end body and start id come last. A change to either side must keep
        // these positions in step.
        final ConnectionRequest _item = new ConnectionRequest(
            _cursor.getString(_cursorIndexOfUrl),
            _cursor.getString(_cursorIndexOfMethod),
            _cursor.getString(_cursorIndexOfBodyString),
            _cursor.getLong(_cursorIndexOfLastRetry),
            _cursor.getInt(_cursorIndexOfRetries),
            _cursor.getString(_cursorIndexOfEndBody),
            _tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The list is empty because no column here needs a type converter; SdkDatabase_Impl reads it
  // when building its converter map.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
