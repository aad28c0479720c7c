/*
 * Carries out EventsDao against the events table. Inserts and deletes go through entity adapters
 * that bind an EventRecord's fields to a prepared statement. Each query prepares its SQL, reads
 * the rows into new EventRecord objects and closes the statement in a finally block. Every method
 * hands its work to DBUtil.performBlocking with the database given to the constructor; writes ask
 * for a transaction and reads are marked read-only. One EventMetadataConverter instance turns the
 * metadata list into JSON text on the way in and back into a list on the way out.
 */
package it.telnotor.myfastweb.utils.database.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import it.telnotor.myfastweb.utils.database.EventMetadataConverter;
import it.telnotor.myfastweb.utils.database.entities.EventRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for EventRecord; every call blocks the calling thread until the database work finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EventsDao_Impl implements EventsDao {
  // The database that each method passes to performBlocking.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert; it prepares the INSERT text from
  // createQuery and fills it in with bind.
  private final EntityInsertAdapter<EventRecord> __insertAdapterOfEventRecord;

  // Shared by the insert binding and both queries, so metadata is written and read in the same
  // JSON form.
  private final EventMetadataConverter __eventMetadataConverter = new EventMetadataConverter();

  // Deletes by primary key only: whatever other fields the passed record holds, only its id is
  // bound.
  private final EntityDeleteOrUpdateAdapter<EventRecord> __deleteAdapterOfEventRecord;

  // Both adapters are created here once, so later calls only bind and run them.
  public EventsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // id 0 is bound as NULL, so SQLite assigns the next row id.
    this.__insertAdapterOfEventRecord = new EntityInsertAdapter<EventRecord>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT: a constraint failure, such as an id that is already taken, undoes this
        // statement and is raised to the caller. The placeholder order must match the bind indexes
        // 1 to 12 below.
        return "INSERT OR ABORT INTO `events` (`username`,`billingAccountId`,`osVersion`,`deviceModel`,`appVersion`,`sessionId`,`timestampLong`,`timestamp`,`eventType`,`eventMetadata`,`os`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EventRecord entity) {
        // Each nullable field is bound as SQL NULL when absent, because a text or long bind needs
        // a value; indexes 1 to 9 follow the column list above.
        if (entity.getUsername() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUsername());
        }
        if (entity.getBillingAccountId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBillingAccountId());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOsVersion());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDeviceModel());
        }
        if (entity.getAppVersion() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAppVersion());
        }
        if (entity.getSessionId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSessionId());
        }
        // timestampLong is nullable, and a NULL stored here keeps the row out of both timestamp
        // queries.
        if (entity.getTimestampLong() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, entity.getTimestampLong());
        }
        if (entity.getTimestamp() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getTimestamp());
        }
        if (entity.getEventType() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getEventType());
        }
        // The list becomes JSON text through the shared converter; a null list gives null and is
        // stored as SQL NULL, not as the text null.
        final String _tmp = __eventMetadataConverter.fromList(entity.getEventMetadata());
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, _tmp);
        }
        // os fills a NOT NULL column and is bound as it is, with no null branch.
        statement.bindText(11, entity.getOs());
        statement.bindLong(12, entity.getId());
      }
    };
    // Built once, like the insert adapter; handle binds one record and runs the DELETE.
    this.__deleteAdapterOfEventRecord = new EntityDeleteOrUpdateAdapter<EventRecord>() {
      @Override
      protected @NonNull String createQuery() {
        // A record whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `events` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final EventRecord entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  @Override
  public void insert(final EventRecord eventRecord) {
    // The arguments false, true make this a write run inside a transaction, so a failed insert
    // leaves the table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfEventRecord.insert(_connection, eventRecord);
      return null;
    });
  }

  @Override
  public void delete(final EventRecord eventRecord) {
    // Same write-in-transaction mode as insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfEventRecord.handle(_connection, eventRecord);
      return null;
    });
  }

  @Override
  public List<EventRecord> getAll() {
    final String _sql = "SELECT * FROM events";
    // The arguments true, false make this a read-only call with no transaction; the lambda's
    // return value becomes this method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before any row is stepped, and a missing
        // column throws, so SELECT * works whatever order the table's columns are in.
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBillingAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billingAccountId");
        final int _columnIndexOfOsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osVersion");
        final int _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceModel");
        final int _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appVersion");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfTimestampLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestampLong");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventType");
        final int _columnIndexOfEventMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMetadata");
        final int _columnIndexOfOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        // An empty table gives an empty list, never null.
        final List<EventRecord> _result = new ArrayList<EventRecord>();
        // Each step() moves to the next row and returns false after the last one.
        while (_stmt.step()) {
          final String _tmpUsername;
          // isNull is checked first so that SQL NULL maps to null in the record.
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBillingAccountId;
          if (_stmt.isNull(_columnIndexOfBillingAccountId)) {
            _tmpBillingAccountId = null;
          } else {
            _tmpBillingAccountId = _stmt.getText(_columnIndexOfBillingAccountId);
          }
          final String _tmpOsVersion;
          if (_stmt.isNull(_columnIndexOfOsVersion)) {
            _tmpOsVersion = null;
          } else {
            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion);
          }
          final String _tmpDeviceModel;
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null;
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel);
          }
          final String _tmpAppVersion;
          if (_stmt.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion);
          }
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          // A boxed Long, so a NULL timestamp survives as null instead of a number.
          final Long _tmpTimestampLong;
          if (_stmt.isNull(_columnIndexOfTimestampLong)) {
            _tmpTimestampLong = null;
          } else {
            _tmpTimestampLong = _stmt.getLong(_columnIndexOfTimestampLong);
          }
          final String _tmpTimestamp;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp);
          }
          final String _tmpEventType;
          if (_stmt.isNull(_columnIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            _tmpEventType = _stmt.getText(_columnIndexOfEventType);
          }
          final String _tmpMetadataJson;
          if (_stmt.isNull(_columnIndexOfEventMetadata)) {
            _tmpMetadataJson = null;
          } else {
            _tmpMetadataJson = _stmt.getText(_columnIndexOfEventMetadata);
          }
          // The JSON text is turned back into a list; a NULL column gives a null list.
          final ArrayList<String> _tmpEventMetadata = __eventMetadataConverter.toList(_tmpMetadataJson);
          final String _tmpOs;
          // os is read with no null check, because the column is NOT NULL.
          _tmpOs = _stmt.getText(_columnIndexOfOs);
          // The constructor takes the eleven fields other than id, which is set right after from
          // the row.
          final EventRecord _item = new EventRecord(_tmpUsername,_tmpBillingAccountId,_tmpOsVersion,_tmpDeviceModel,_tmpAppVersion,_tmpSessionId,_tmpTimestampLong,_tmpTimestamp,_tmpEventType,_tmpEventMetadata,_tmpOs);
          // The row id assigned at insert, read from the NOT NULL id column.
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or the row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<EventRecord> getDataBelowTimestamp(final long timestamp) {
    final String _sql = "SELECT * FROM events WHERE timestampLong < ?";
    // Same read mode and row mapping as getAll, with the cutoff bound first.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bound as a long, so the comparison is numeric: with a cutoff of 1000, a row at 999 is
        // returned and a row at 1000 is not.
        _stmt.bindLong(1, timestamp);
        final int _columnIndexOfUsername = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "username");
        final int _columnIndexOfBillingAccountId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "billingAccountId");
        final int _columnIndexOfOsVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osVersion");
        final int _columnIndexOfDeviceModel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceModel");
        final int _columnIndexOfAppVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "appVersion");
        final int _columnIndexOfSessionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sessionId");
        final int _columnIndexOfTimestampLong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestampLong");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventType");
        final int _columnIndexOfEventMetadata = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventMetadata");
        final int _columnIndexOfOs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "os");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final List<EventRecord> _result = new ArrayList<EventRecord>();
        while (_stmt.step()) {
          final String _tmpUsername;
          if (_stmt.isNull(_columnIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _stmt.getText(_columnIndexOfUsername);
          }
          final String _tmpBillingAccountId;
          if (_stmt.isNull(_columnIndexOfBillingAccountId)) {
            _tmpBillingAccountId = null;
          } else {
            _tmpBillingAccountId = _stmt.getText(_columnIndexOfBillingAccountId);
          }
          final String _tmpOsVersion;
          if (_stmt.isNull(_columnIndexOfOsVersion)) {
            _tmpOsVersion = null;
          } else {
            _tmpOsVersion = _stmt.getText(_columnIndexOfOsVersion);
          }
          final String _tmpDeviceModel;
          if (_stmt.isNull(_columnIndexOfDeviceModel)) {
            _tmpDeviceModel = null;
          } else {
            _tmpDeviceModel = _stmt.getText(_columnIndexOfDeviceModel);
          }
          final String _tmpAppVersion;
          if (_stmt.isNull(_columnIndexOfAppVersion)) {
            _tmpAppVersion = null;
          } else {
            _tmpAppVersion = _stmt.getText(_columnIndexOfAppVersion);
          }
          final String _tmpSessionId;
          if (_stmt.isNull(_columnIndexOfSessionId)) {
            _tmpSessionId = null;
          } else {
            _tmpSessionId = _stmt.getText(_columnIndexOfSessionId);
          }
          final Long _tmpTimestampLong;
          if (_stmt.isNull(_columnIndexOfTimestampLong)) {
            _tmpTimestampLong = null;
          } else {
            _tmpTimestampLong = _stmt.getLong(_columnIndexOfTimestampLong);
          }
          final String _tmpTimestamp;
          if (_stmt.isNull(_columnIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _stmt.getText(_columnIndexOfTimestamp);
          }
          final String _tmpEventType;
          if (_stmt.isNull(_columnIndexOfEventType)) {
            _tmpEventType = null;
          } else {
            _tmpEventType = _stmt.getText(_columnIndexOfEventType);
          }
          final String _tmpMetadataJson;
          if (_stmt.isNull(_columnIndexOfEventMetadata)) {
            _tmpMetadataJson = null;
          } else {
            _tmpMetadataJson = _stmt.getText(_columnIndexOfEventMetadata);
          }
          final ArrayList<String> _tmpEventMetadata = __eventMetadataConverter.toList(_tmpMetadataJson);
          final String _tmpOs;
          _tmpOs = _stmt.getText(_columnIndexOfOs);
          final EventRecord _item = new EventRecord(_tmpUsername,_tmpBillingAccountId,_tmpOsVersion,_tmpDeviceModel,_tmpAppVersion,_tmpSessionId,_tmpTimestampLong,_tmpTimestamp,_tmpEventType,_tmpEventMetadata,_tmpOs);
          _item.setId(_stmt.getLong(_columnIndexOfId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteDataBelowTimestamp(final long timestamp) {
    // Same predicate as getDataBelowTimestamp, so a read followed by a delete with one cutoff
    // removes the rows that were read, plus any matching row inserted in between.
    final String _sql = "DELETE FROM events WHERE timestampLong < ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Prepared on each call inside the write transaction and closed in finally.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.bindLong(1, timestamp);
        // One step() runs the DELETE; it returns no rows, so its result is ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: this DAO needs no converter from the database builder.
    return Collections.emptyList();
  }
}
