/*
 * Room implementation of AppliedDao over AppliedTable, storing each record's entity as JSON
 * through Converters. insert runs the insertion adapter inside a transaction on Room's coroutine
 * executor. observeByType builds one bound query and hands it to a flow that runs it again
 * whenever AppliedTable changes. Both methods share the database handle and the adapter made in
 * the constructor.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.applied.AppliedRecord;

import com.welnotix.data.database.Converters;
import com.welnotix.data.model.entity.apply.AppliedEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppliedDao_Impl implements AppliedDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppliedRecord> __insertionAdapterOfAppliedRecord;

  public AppliedDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppliedRecord = new EntityInsertionAdapter<AppliedRecord>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes the id the upsert key, so inserting a record whose key is
        // already stored overwrites that row instead of failing.
        return "INSERT OR REPLACE INTO `AppliedTable` (`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final AppliedRecord entity) {
        statement.bindString(1, entity.key);
        statement.bindString(2, Converters.toJson(entity.entity));
        // Columns are bound by position: key to id, JSON to data, time to sort, position to type,
        // and enable is always 1.
        statement.bindLong(3, entity.time);
        statement.bindLong(4, entity.position);
        statement.bindLong(5, 1);
      }
    };
  }

  @Override
  public Object insert(final AppliedRecord record, final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable in a transaction context, and the explicit begin
    // and end below still wrap the insert.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAppliedRecord.insert(record);
          // Without this mark endTransaction rolls back, so an exception from the insert leaves
          // the table unchanged.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<AppliedRecord>> observeByType(final int type) {
    final String _sql = "SELECT * FROM AppliedTable WHERE type = ? ORDER BY sort DESC";
    // The statement is acquired once per call and reused by every run of the flow, so it is
    // released only when the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    // The table list names what invalidates the flow: any write to AppliedTable makes it query
    // again and emit a new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AppliedTable"}, new Callable<List<AppliedRecord>>() {
      @Override
      public List<AppliedRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // A type with no rows gives an empty list, not null.
          final List<AppliedRecord> _result = new ArrayList<AppliedRecord>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The data column is decoded from JSON back into an AppliedEntity; the enable column
            // is never read.
            final AppliedRecord _item = new AppliedRecord(_cursor.getString(_cursorIndexOfId),
                Converters.fromJson(_cursor.getString(_cursorIndexOfData), AppliedEntity.class),
                _cursor.getLong(_cursorIndexOfSort), _cursor.getInt(_cursorIndexOfType));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
