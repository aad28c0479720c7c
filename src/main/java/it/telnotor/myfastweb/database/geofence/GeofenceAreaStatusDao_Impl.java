/*
 * Reads and writes rows of the GeofenceAreaStatus table through Room, mapping each row to a
 * GeofenceAreaStatus object and back. Each query and update method wraps its SQL in
 * DBUtil.performBlocking on the shared RoomDatabase, so the caller's thread waits until the
 * statement finishes; writes run in a transaction and reads run read-only outside one. Two
 * adapters, built once in the constructor, handle whole-entity insert and delete. The other
 * methods prepare a statement, bind the geofenceId or a flag, step it and close it in a finally
 * block. The status and sent flags are kept as 1 or 0 integers and read back as true for any
 * nonzero value.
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
public final class GeofenceAreaStatusDao_Impl implements GeofenceAreaStatusDao {
  // Database whose connections every query and update borrows through DBUtil.performBlocking;
  // besides the two adapters it is the only state kept between calls.
  private final RoomDatabase __db;

  // Writes whole entities, binding all 13 columns in the order listed in its query text.
  private final EntityInsertAdapter<GeofenceAreaStatus> __insertAdapterOfGeofenceAreaStatus;

  // Deletes by geofenceId alone; no other field of the passed entity is read.
  private final EntityDeleteOrUpdateAdapter<GeofenceAreaStatus> __deleteAdapterOfGeofenceAreaStatus;

  // Both adapters are built once here, so every insert or delete reuses the same query text and
  // binding logic.
  public GeofenceAreaStatusDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfGeofenceAreaStatus = new EntityInsertAdapter<GeofenceAreaStatus>() {
      @Override
      protected @NonNull String createQuery() {
        // OR IGNORE makes SQLite skip a row that would break a table constraint, such as a
        // duplicate key, instead of failing or replacing it. An existing row therefore keeps its
        // status and sent values.
        return "INSERT OR IGNORE INTO `GeofenceAreaStatus` (`geofenceId`,`campaignId`,`instanceId`,`siteId`,`autoIncrementId`,`contactId`,`address`,`latitude`,`longitude`,`text`,`radius`,`status`,`sent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GeofenceAreaStatus entity) {
        // Placeholders are 1-based and must follow the column list above; each nullable String
        // field is bound as SQL NULL when it is null.
        if (entity.geofenceId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.geofenceId);
        }
        // campaignId, siteId, autoIncrementId and contactId are all bound as 64-bit integers,
        // whatever their Java width.
        statement.bindLong(2, entity.campaignId);
        if (entity.instanceId == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.instanceId);
        }
        statement.bindLong(4, entity.siteId);
        statement.bindLong(5, entity.autoIncrementId);
        statement.bindLong(6, entity.contactId);
        if (entity.address == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.address);
        }
        statement.bindDouble(8, entity.latitude);
        statement.bindDouble(9, entity.longitude);
        if (entity.text == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.text);
        }
        // radius is widened to double here and narrowed back to float when read, so a float value
        // round-trips exactly.
        statement.bindDouble(11, entity.radius);
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp = entity.status ? 1 : 0;
        statement.bindLong(12, _tmp);
        final int _tmp_1 = entity.sent ? 1 : 0;
        statement.bindLong(13, _tmp_1);
      }
    };
    this.__deleteAdapterOfGeofenceAreaStatus = new EntityDeleteOrUpdateAdapter<GeofenceAreaStatus>() {
      @Override
      protected @NonNull String createQuery() {
        // A null geofenceId binds NULL, and = NULL never matches in SQL, so deleting an entity
        // whose id is null removes nothing.
        return "DELETE FROM `GeofenceAreaStatus` WHERE `geofenceId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final GeofenceAreaStatus entity) {
        if (entity.geofenceId == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.geofenceId);
        }
      }
    };
  }

  @Override
  public void delete(final GeofenceAreaStatus area) {
    // false, true: the connection is writable and the block runs in a transaction; removing an
    // area that is not in the table changes nothing and raises no error.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __deleteAdapterOfGeofenceAreaStatus.handle(_connection, area);
      return null;
    });
  }

  @Override
  public void deleteAll() {
    // Empties the table in one statement; nothing is returned, so the caller cannot tell how many
    // rows were removed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM GeofenceAreaStatus";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE to completion because it yields no rows.
        _stmt.step();
        return null;
      } finally {
        // Closing in finally releases the prepared statement even when step throws.
        _stmt.close();
      }
    });
  }

  // Returns one object per row in no guaranteed order, or an empty list when the table is empty;
  // the list is never null.
  @Override
  public List<GeofenceAreaStatus> getAll() {
    final String _sql = "SELECT * FROM GeofenceAreaStatus";
    // true, false: a read-only connection with no transaction, enough for a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the loop, so the mapping does not
        // depend on the order in which SELECT * returns columns; a missing column throws instead
        // of reading the wrong one.
        final int _columnIndexOfGeofenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geofenceId");
        final int _columnIndexOfCampaignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaignId");
        final int _columnIndexOfInstanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceId");
        final int _columnIndexOfSiteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteId");
        final int _columnIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoIncrementId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radius");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final List<GeofenceAreaStatus> _result = new ArrayList<GeofenceAreaStatus>();
        // step() moves to the next row and returns false after the last one, which ends the loop;
        // each pass builds a new object.
        while (_stmt.step()) {
          final String _tmpGeofenceId;
          if (_stmt.isNull(_columnIndexOfGeofenceId)) {
            _tmpGeofenceId = null;
          } else {
            _tmpGeofenceId = _stmt.getText(_columnIndexOfGeofenceId);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final float _tmpRadius;
          // The stored double is narrowed to the float the entity holds.
          _tmpRadius = (float) (_stmt.getDouble(_columnIndexOfRadius));
          final boolean _tmpStatus;
          final int _tmp;
          // A stored 1 gives true and 0 gives false; any other nonzero value also reads as true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
          final boolean _tmpSent;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp_1 != 0;
          final GeofenceAreaStatus _item;
          // The constructor takes only these eight values; campaignId, instanceId, siteId,
          // autoIncrementId and contactId are set directly on the fields below.
          _item = new GeofenceAreaStatus(_tmpGeofenceId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpText,_tmpRadius,_tmpStatus,_tmpSent);
          _item.campaignId = (int) (_stmt.getLong(_columnIndexOfCampaignId));
          if (_stmt.isNull(_columnIndexOfInstanceId)) {
            _item.instanceId = null;
          } else {
            _item.instanceId = _stmt.getText(_columnIndexOfInstanceId);
          }
          _item.siteId = _stmt.getLong(_columnIndexOfSiteId);
          // These three ids are read as long and cast to int, keeping only the low 32 bits: a
          // stored 2147483648 reads back as -2147483648. siteId alone stays a full long.
          _item.autoIncrementId = (int) (_stmt.getLong(_columnIndexOfAutoIncrementId));
          _item.contactId = (int) (_stmt.getLong(_columnIndexOfContactId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the status flag of the first matching row, or false when no row matches. A null
  // geofenceId binds NULL, which = never matches, so it also yields false. An absent area and an
  // area whose status is 0 look the same to the caller.
  @Override
  public boolean getAreaStatus(final String geofenceId) {
    final String _sql = "SELECT status FROM GeofenceAreaStatus WHERE geofenceId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (geofenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, geofenceId);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // COUNT(*) always yields one row, so an empty table gives 0; the value is cast from long to int.
  @Override
  public int getTableRowsCount() {
    final String _sql = "SELECT COUNT (*) FROM GeofenceAreaStatus";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Inserts the whole list in one transaction. Entries skipped by OR IGNORE leave their existing
  // rows untouched, and an empty list writes nothing.
  @Override
  public void insertAll(final List<GeofenceAreaStatus> areaStatuses) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfGeofenceAreaStatus.insert(_connection, areaStatuses);
      return null;
    });
  }

  // Same lookup as getAreaStatus but on the sent column. No matching row, a null id and a row
  // whose sent is 0 all give false.
  @Override
  public boolean isNotificationSent(final String geofenceId) {
    final String _sql = "SELECT sent FROM GeofenceAreaStatus WHERE geofenceId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (geofenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, geofenceId);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Every row with a geofenceId is returned.
  @Override
  public List<GeofenceAreaStatus> listAllByIds() {
    // IS NOT NULL is needed here because = NULL would match nothing. The row mapping below matches
    // getAll column for column.
    final String _sql = "SELECT * FROM GeofenceAreaStatus WHERE geofenceId IS NOT NULL";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfGeofenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geofenceId");
        final int _columnIndexOfCampaignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaignId");
        final int _columnIndexOfInstanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceId");
        final int _columnIndexOfSiteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteId");
        final int _columnIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoIncrementId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radius");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final List<GeofenceAreaStatus> _result = new ArrayList<GeofenceAreaStatus>();
        while (_stmt.step()) {
          final String _tmpGeofenceId;
          if (_stmt.isNull(_columnIndexOfGeofenceId)) {
            _tmpGeofenceId = null;
          } else {
            _tmpGeofenceId = _stmt.getText(_columnIndexOfGeofenceId);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final float _tmpRadius;
          _tmpRadius = (float) (_stmt.getDouble(_columnIndexOfRadius));
          final boolean _tmpStatus;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
          final boolean _tmpSent;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp_1 != 0;
          final GeofenceAreaStatus _item;
          _item = new GeofenceAreaStatus(_tmpGeofenceId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpText,_tmpRadius,_tmpStatus,_tmpSent);
          _item.campaignId = (int) (_stmt.getLong(_columnIndexOfCampaignId));
          if (_stmt.isNull(_columnIndexOfInstanceId)) {
            _item.instanceId = null;
          } else {
            _item.instanceId = _stmt.getText(_columnIndexOfInstanceId);
          }
          _item.siteId = _stmt.getLong(_columnIndexOfSiteId);
          _item.autoIncrementId = (int) (_stmt.getLong(_columnIndexOfAutoIncrementId));
          _item.contactId = (int) (_stmt.getLong(_columnIndexOfContactId));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first matching row, or null when none matches; a null id also yields null, since
  // geofenceId=NULL matches no row. Only one step is taken, so any later rows with the same id are
  // ignored.
  @Override
  public GeofenceAreaStatus loadById(final String geofenceId) {
    final String _sql = "SELECT * FROM GeofenceAreaStatus WHERE geofenceId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (geofenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, geofenceId);
        }
        final int _columnIndexOfGeofenceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geofenceId");
        final int _columnIndexOfCampaignId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "campaignId");
        final int _columnIndexOfInstanceId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "instanceId");
        final int _columnIndexOfSiteId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "siteId");
        final int _columnIndexOfAutoIncrementId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "autoIncrementId");
        final int _columnIndexOfContactId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "contactId");
        final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "address");
        final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
        final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfRadius = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "radius");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfSent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sent");
        final GeofenceAreaStatus _result;
        // The field order and casts below are the same as in getAll, including the int narrowing
        // of three of the ids.
        if (_stmt.step()) {
          final String _tmpGeofenceId;
          if (_stmt.isNull(_columnIndexOfGeofenceId)) {
            _tmpGeofenceId = null;
          } else {
            _tmpGeofenceId = _stmt.getText(_columnIndexOfGeofenceId);
          }
          final String _tmpAddress;
          if (_stmt.isNull(_columnIndexOfAddress)) {
            _tmpAddress = null;
          } else {
            _tmpAddress = _stmt.getText(_columnIndexOfAddress);
          }
          final double _tmpLatitude;
          _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude);
          final double _tmpLongitude;
          _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude);
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final float _tmpRadius;
          _tmpRadius = (float) (_stmt.getDouble(_columnIndexOfRadius));
          final boolean _tmpStatus;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
          final boolean _tmpSent;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfSent));
          _tmpSent = _tmp_1 != 0;
          _result = new GeofenceAreaStatus(_tmpGeofenceId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpText,_tmpRadius,_tmpStatus,_tmpSent);
          _result.campaignId = (int) (_stmt.getLong(_columnIndexOfCampaignId));
          if (_stmt.isNull(_columnIndexOfInstanceId)) {
            _result.instanceId = null;
          } else {
            _result.instanceId = _stmt.getText(_columnIndexOfInstanceId);
          }
          _result.siteId = _stmt.getLong(_columnIndexOfSiteId);
          _result.autoIncrementId = (int) (_stmt.getLong(_columnIndexOfAutoIncrementId));
          _result.contactId = (int) (_stmt.getLong(_columnIndexOfContactId));
        } else {
          // No match is signalled by null rather than by an empty object, so callers must check
          // the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every area whose geofenceId does not appear in GeofenceNotificationStatus.
  @Override
  public void removeUnusedAreas() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Under SQL NOT IN rules, an empty GeofenceNotificationStatus deletes every row here. If the
      // subquery returns any null geofenceId, no row is deleted. A row whose own geofenceId is
      // null is kept whenever the subquery returns any rows.
      final String _sql = "DELETE FROM GeofenceAreaStatus WHERE geofenceId NOT IN (SELECT geofenceId FROM GeofenceNotificationStatus)";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Changes status in place on every row with this geofenceId. An unknown or null id updates
  // nothing and raises no error, so this cannot create a missing area.
  @Override
  public void setAreaStatus(final String geofenceId, final boolean areaStatus) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE GeofenceAreaStatus SET status=? WHERE geofenceId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // true is written as 1 and false as 0, the same values getAreaStatus reads back.
        final int _tmp = areaStatus ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (geofenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, geofenceId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Works like setAreaStatus but on the sent column; the value written here is what
  // isNotificationSent later returns for the same id.
  @Override
  public void setNotificationSent(final String geofenceId, final boolean notificationSent) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE GeofenceAreaStatus SET sent=? WHERE geofenceId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is stored as 1 or 0, the same values the readers compare against 0.
        final int _tmp = notificationSent ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (geofenceId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, geofenceId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed, because every column maps directly to a primitive, a boolean or
  // a String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
