/*
 * Room implementation of HistoryDao over HistoryTable, storing each record's call-log entry as
 * JSON. observeAll hands one statement to a flow that runs again on every HistoryTable write and
 * maps rows through __readHistoryRecord. The three writers each run in their own transaction on
 * Room's coroutine executor. insertAll uses the insertion adapter, deleteAll a shared prepared
 * statement, and deleteByIds a statement compiled for the size of its list.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import history.HistoryRecord;
import model.CallLogEntry;

import com.welnotix.data.database.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryRecord> __insertionAdapterOfHistoryRecord;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public HistoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryRecord = new EntityInsertionAdapter<HistoryRecord>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE an id already present is overwritten, so inserting history again
        // refreshes rows rather than duplicating them.
        return "INSERT OR REPLACE INTO `HistoryTable` (`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final HistoryRecord entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, Converters.toJson(entity.entry));
        statement.bindLong(3, entity.position);
        // The type column is copied from the entry itself, while sort takes the record's position
        // and enable is always 1.
        statement.bindLong(4, entity.entry.type);
        statement.bindLong(5, 1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM HistoryTable";
      }
    };
  }

  @Override
  public Flow<List<HistoryRecord>> observeAll() {
    // Ascending sort, so the record with the lowest position comes first.
    final String _sql = "SELECT * FROM HistoryTable ORDER BY sort";
    // Released in finalize below rather than after each query, because the flow runs it again on
    // every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"HistoryTable"}, new Callable<List<HistoryRecord>>() {
      @Override
      public List<HistoryRecord> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readHistoryRecord(_cursor);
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

  @Override
  public Object insertAll(final List<HistoryRecord> records, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // One transaction holds the whole list, so a failure on any row rolls back the rows
          // inserted before it.
          __insertionAdapterOfHistoryRecord.insert(records);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquiring the shared statement reuses one compiled DELETE. The outer finally returns it
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteByIds(final List<String> ids, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The SQL is built on every call because the placeholder count follows the list size.
        // Three ids give DELETE FROM HistoryTable WHERE id IN (?,?,?).
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM HistoryTable WHERE id IN (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Bind indexes start at 1 and follow placeholder order; a duplicate id just binds the same
        // value twice.
        for (String _item : ids) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        // Compiling and binding happen before the transaction starts; only the delete itself runs
        // inside it.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Looks columns up by name, so their order in the table does not matter. Type and enable are not
  // read, because the entry JSON is decoded back whole.
  private static List<HistoryRecord> __readHistoryRecord(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    final List<HistoryRecord> _result = new ArrayList<HistoryRecord>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Constructor arguments go in the order id, sort, then the decoded entry.
      _result.add(new HistoryRecord(_cursor.getString(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfSort), Converters.fromJson(_cursor.getString(_cursorIndexOfData), CallLogEntry.class)));
    }
    return _result;
  }
}
