/*
 * Stores template categories in TemplateCategoryTable through one RoomDatabase. insertAll writes
 * rows with an insertion adapter built once in the constructor, deleteAll runs a shared compiled
 * DELETE, and getAll reads every row ordered by sort. Each call goes through
 * CoroutinesRoom.execute, so it suspends the caller rather than blocking it. The two writes run
 * inside an explicit transaction that is marked successful only after the statement finishes.
 * __readTemplateCategory turns the cursor rows back into TemplateCategory objects.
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

import app.labels.IdentifiedLabel;
import template.entity.TemplateCategory;

import com.welnotix.data.database.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateCategoryDao_Impl implements TemplateCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TemplateCategory> __insertionAdapterOfTemplateCategory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TemplateCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplateCategory = new EntityInsertionAdapter<TemplateCategory>(__db) {
      @Override
      protected String createQuery() {
        // A row whose key clashes with an existing one replaces it instead of failing, so
        // re-inserting a category updates it.
        return "INSERT OR REPLACE INTO `TemplateCategoryTable` (`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final TemplateCategory entity) {
        statement.bindString(1, entity.id);
        // The label goes into the data column as the text Converters.toJson returns, and
        // __readTemplateCategory parses it back with Converters.fromJson.
        statement.bindString(2, Converters.toJson(entity.label));
        statement.bindLong(3, entity.position);
        // type is always written as 0 and enable as 1, and __readTemplateCategory reads neither
        // column back.
        statement.bindLong(4, 0);
        statement.bindLong(5, 1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TemplateCategoryTable";
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The compiled DELETE is shared across calls, and releasing it in the outer finally
        // returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // If executeUpdateDelete throws, this line is skipped and endTransaction rolls the
            // delete back.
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
  public Object insertAll(final List<TemplateCategory> categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows go in one transaction, so one failing row undoes the whole list, and an empty
          // list commits with no change.
          __insertionAdapterOfTemplateCategory.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<TemplateCategory>> $completion) {
    final String _sql = "SELECT * FROM TemplateCategoryTable ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancelling the calling coroutine abort a running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TemplateCategory>>() {
      @Override
      public List<TemplateCategory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readTemplateCategory(_cursor);
        } finally {
          _cursor.close();
          // The query object is released only after the cursor is closed, whether reading
          // succeeded or threw.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Column indexes are looked up once by name, and a missing column throws before any row is read.
  // Each row then becomes a TemplateCategory built from id, the parsed data and sort. Example:
  // rows stored with sort 2, 0 and 1 come back from getAll in the order 0, 1, 2.
  private static List<TemplateCategory> __readTemplateCategory(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    final List<TemplateCategory> _result = new ArrayList<TemplateCategory>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new TemplateCategory(_cursor.getString(_cursorIndexOfId), Converters.fromJson(_cursor.getString(_cursorIndexOfData), IdentifiedLabel.class), _cursor.getInt(_cursorIndexOfSort)));
    }
    return _result;
  }
}
