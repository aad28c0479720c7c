/*
 * Runs the GeofenceNotificationStatusDao operations against the GeofenceNotificationStatus table
 * of the database passed to the constructor. insertAll, delete and deleteAll go through
 * DBUtil.performBlocking as writes inside a transaction. getAll, loadAllByIds, loadById and
 * getTableRowsCount run read-only without one. Each operation prepares its statement inside the
 * callback and closes it in a finally block. The insert and delete adapters, built once in the
 * constructor, bind entity fields to positional parameters. Read rows are mapped back field by
 * field: a 0 or 1 in sent becomes a boolean, and a NULL text column becomes a null String.
 */
package it.telnotor.myfastweb.database.geofence;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GeofenceNotificationStatusDao_Impl implements GeofenceNotificationStatusDao {
  private final RoomDatabase __db;

  // The insert SQL is INSERT OR IGNORE, so a row whose geofenceId already exists is skipped
  // without error instead of being replaced.
  private final EntityInsertAdapter<GeofenceNotificationStatus> __insertAdapterOfGeofenceNotificationStatus;

  private final EntityDeleteOrUpdateAdapter<GeofenceNotificationStatus> __deleteAdapterOfGeofenceNotificationStatus;

  public GeofenceNotificationStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO instance and reused by every insertAll call.
    this.__insertAdapterOfGeofenceNotificationStatus = new EntityInsertAdapter<GeofenceNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `GeofenceNotificationStatus` (`geofenceId`,`campaignId`,`instanceId`,`siteId`,`autoIncrementId`,`contactId`,`notificationText`,`sent`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Parameter positions 1 to 8 follow the column order of the INSERT list, so reordering that
      // list means renumbering these binds. Null String fields bind SQL NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GeofenceNotificationStatus entity) {
        if (entity.geofenceId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.geofenceId);
        }
        statement.bindLong(2, entity.campaignId);
        if (entity.instanceId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.instanceId);
        }
        statement.bindLong(4, entity.siteId);
        statement.bindLong(5, entity.autoIncrementId);
        statement.bindLong(6, entity.contactId);
        if (entity.notificationText == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.notificationText);
        }
        // SQLite has no boolean type, so sent is stored as 1 for true and 0 for false.
        final int _tmp = entity.sent ? 1 : 0;
        statement.bindLong(8, _tmp);
      }
    };
    // The delete statement matches on the primary key geofenceId alone, so the entity's other
    // fields play no part in choosing the row.
    this.__deleteAdapterOfGeofenceNotificationStatus = new EntityDeleteOrUpdateAdapter<GeofenceNotificationStatus>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `GeofenceNotificationStatus` WHERE `geofenceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GeofenceNotificationStatus entity) {
        if (entity.geofenceId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.geofenceId);
        }
      }
    };
  }

  // No converters are needed because every mapped field is a String, int, long or boolean.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final GeofenceNotificationStatus geofenceNotify) {
    // Runs as a write inside a transaction. The handle call binds the entity's geofenceId and
    // executes the DELETE, and the affected-row count it returns is discarded. If no row matches,
    // nothing is removed and no error is raised.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfGeofenceNotificationStatus.handle(_connection, geofenceNotify);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row with one step. The finally block releases the statement even if step
      // throws.
      final String _sql = "DELETE FROM GeofenceNotificationStatus";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public List<GeofenceNotificationStatus> getAll() {
    final String _sql = "SELECT * FROM GeofenceNotificationStatus";
    // Read-only, with no transaction. Column indexes are looked up by name once, before the loop,
    // so the mapping does not depend on the column order of SELECT *; getColumnIndexOrThrow fails
    // if a column is missing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfGeofenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geofenceId");
        final int _columnIndexOfCampaignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaignId");
        final int _columnIndexOfInstanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceId");
        final int _columnIndexOfSiteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteId");
        final int _columnIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoIncrementId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfNotificationText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationText");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final List<GeofenceNotificationStatus> _result = new ArrayList<GeofenceNotificationStatus>();
        // Each step moves to the next row. An empty table gives an empty list, not null.
        while (_stmt.step()) {
          final GeofenceNotificationStatus _item;
          final String _tmpGeofenceId;
          if (_stmt.isNull(_columnIndexOfGeofenceId)) {
            _tmpGeofenceId = null;
          } else {
            _tmpGeofenceId = _stmt.getText(_columnIndexOfGeofenceId);
          }
          final int _tmpCampaignId;
          // campaignId, autoIncrementId and contactId are narrowed from long to int by a cast,
          // while siteId stays long.
          _tmpCampaignId = (int) (_stmt.getLong(_columnIndexOfCampaignId));
          final String _tmpInstanceId;
          if (_stmt.isNull(_columnIndexOfInstanceId)) {
            _tmpInstanceId = null;
          } else {
            _tmpInstanceId = _stmt.getText(_columnIndexOfInstanceId);
          }
          final long _tmpSiteId;
          _tmpSiteId = _stmt.getLong(_columnIndexOfSiteId);
          final int _tmpAutoIncrementId;
          _tmpAutoIncrementId = (int) (_stmt.getLong(_columnIndexOfAutoIncrementId));
          final int _tmpContactId;
          _tmpContactId = (int) (_stmt.getLong(_columnIndexOfContactId));
          final String _tmpNotificationText;
          if (_stmt.isNull(_columnIndexOfNotificationText)) {
            _tmpNotificationText = null;
          } else {
            _tmpNotificationText = _stmt.getText(_columnIndexOfNotificationText);
          }
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          // Any non-zero value reads as true: 1 gives true and 0 gives false.
          _tmpSent = _tmp != 0;
          _item = new GeofenceNotificationStatus(_tmpGeofenceId,_tmpCampaignId,_tmpInstanceId,_tmpSiteId,_tmpAutoIncrementId,_tmpContactId,_tmpNotificationText,_tmpSent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getTableRowsCount() {
    // COUNT always yields exactly one row, so the else branch returning 0 only guards against an
    // empty result. The count is cast to int.
    final String _sql = "SELECT COUNT (*) FROM GeofenceNotificationStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void insertAll(final List<GeofenceNotificationStatus> geofenceNotification) {
    // Inserts the whole list in one write transaction. Under INSERT OR IGNORE, a geofenceId that
    // is already stored, or repeated later in the list, keeps the first row written. An empty list
    // inserts nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfGeofenceNotificationStatus.insert(_connection, geofenceNotification);
      return null;
    });
  }

  @Override
  public List<GeofenceNotificationStatus> loadAllByIds() {
    // Takes no arguments and maps rows exactly as getAll does, restricted to rows whose geofenceId
    // IS NOT NULL.
    final String _sql = "SELECT * FROM GeofenceNotificationStatus WHERE geofenceId IS NOT NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfGeofenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geofenceId");
        final int _columnIndexOfCampaignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaignId");
        final int _columnIndexOfInstanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceId");
        final int _columnIndexOfSiteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteId");
        final int _columnIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoIncrementId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfNotificationText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationText");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final List<GeofenceNotificationStatus> _result = new ArrayList<GeofenceNotificationStatus>();
        while (_stmt.step()) {
          final GeofenceNotificationStatus _item;
          final String _tmpGeofenceId;
          if (_stmt.isNull(_columnIndexOfGeofenceId)) {
            _tmpGeofenceId = null;
          } else {
            _tmpGeofenceId = _stmt.getText(_columnIndexOfGeofenceId);
          }
          final int _tmpCampaignId;
          _tmpCampaignId = (int) (_stmt.getLong(_columnIndexOfCampaignId));
          final String _tmpInstanceId;
          if (_stmt.isNull(_columnIndexOfInstanceId)) {
            _tmpInstanceId = null;
          } else {
            _tmpInstanceId = _stmt.getText(_columnIndexOfInstanceId);
          }
          final long _tmpSiteId;
          _tmpSiteId = _stmt.getLong(_columnIndexOfSiteId);
          final int _tmpAutoIncrementId;
          _tmpAutoIncrementId = (int) (_stmt.getLong(_columnIndexOfAutoIncrementId));
          final int _tmpContactId;
          _tmpContactId = (int) (_stmt.getLong(_columnIndexOfContactId));
          final String _tmpNotificationText;
          if (_stmt.isNull(_columnIndexOfNotificationText)) {
            _tmpNotificationText = null;
          } else {
            _tmpNotificationText = _stmt.getText(_columnIndexOfNotificationText);
          }
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp != 0;
          _item = new GeofenceNotificationStatus(_tmpGeofenceId,_tmpCampaignId,_tmpInstanceId,_tmpSiteId,_tmpAutoIncrementId,_tmpContactId,_tmpNotificationText,_tmpSent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public GeofenceNotificationStatus loadById(final String id) {
    // Looks up a row by primary key. The id binds as text, or as NULL when id is null; since
    // geofenceId=NULL is never true in SQL, a null id matches no row and the method returns null.
    final String _sql = "SELECT * FROM GeofenceNotificationStatus WHERE geofenceId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfGeofenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geofenceId");
        final int _columnIndexOfCampaignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaignId");
        final int _columnIndexOfInstanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceId");
        final int _columnIndexOfSiteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteId");
        final int _columnIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoIncrementId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfNotificationText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationText");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final GeofenceNotificationStatus _result;
        // The primary key allows at most one matching row, so only one step is taken. With no
        // match the result is null.
        if (_stmt.step()) {
          final String _tmpGeofenceId;
          if (_stmt.isNull(_columnIndexOfGeofenceId)) {
            _tmpGeofenceId = null;
          } else {
            _tmpGeofenceId = _stmt.getText(_columnIndexOfGeofenceId);
          }
          final int _tmpCampaignId;
          _tmpCampaignId = (int) (_stmt.getLong(_columnIndexOfCampaignId));
          final String _tmpInstanceId;
          if (_stmt.isNull(_columnIndexOfInstanceId)) {
            _tmpInstanceId = null;
          } else {
            _tmpInstanceId = _stmt.getText(_columnIndexOfInstanceId);
          }
          final long _tmpSiteId;
          _tmpSiteId = _stmt.getLong(_columnIndexOfSiteId);
          final int _tmpAutoIncrementId;
          _tmpAutoIncrementId = (int) (_stmt.getLong(_columnIndexOfAutoIncrementId));
          final int _tmpContactId;
          _tmpContactId = (int) (_stmt.getLong(_columnIndexOfContactId));
          final String _tmpNotificationText;
          if (_stmt.isNull(_columnIndexOfNotificationText)) {
            _tmpNotificationText = null;
          } else {
            _tmpNotificationText = _stmt.getText(_columnIndexOfNotificationText);
          }
          final boolean _tmpSent;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp != 0;
          _result = new GeofenceNotificationStatus(_tmpGeofenceId,_tmpCampaignId,_tmpInstanceId,_tmpSiteId,_tmpAutoIncrementId,_tmpContactId,_tmpNotificationText,_tmpSent);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
