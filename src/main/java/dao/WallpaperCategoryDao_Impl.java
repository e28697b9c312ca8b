/*
 * Keeps wallpaper categories in WallpaperCategoryTable. getAllCategories returns a flow of rows
 * ordered by sort, while deleteAllCategories and insertCategories are suspending writes inside
 * transactions. The flow watches WallpaperCategoryTable, so each committed write through this
 * class leads to a fresh emission for active collectors. __readCategoryEntry is the only path from
 * a cursor row to a CategoryEntry.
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

import app.labels.IndexedLabel;
import app.wallpaper.model.CategoryEntry;

import com.welnotix.data.database.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperCategoryDao_Impl implements WallpaperCategoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CategoryEntry> __insertionAdapterOfCategoryEntry;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCategories;

  public WallpaperCategoryDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCategoryEntry = new EntityInsertionAdapter<CategoryEntry>(__db) {
      @Override
      protected String createQuery() {
        // A row whose key clashes replaces the old one. type is always written as 0 and enable as
        // 1, and neither is read back.
        return "INSERT OR REPLACE INTO `WallpaperCategoryTable` (`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final CategoryEntry entity) {
        statement.bindString(1, entity.id);
        // The label is kept as Converters.toJson text and parsed back as an IndexedLabel.
        statement.bindString(2, Converters.toJson(entity.label));
        statement.bindLong(3, entity.position);
        statement.bindLong(4, 0);
        statement.bindLong(5, 1);
      }
    };
    this.__preparedStmtOfDeleteAllCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM WallpaperCategoryTable";
      }
    };
  }

  @Override
  public Flow<List<CategoryEntry>> getAllCategories() {
    final String _sql = "SELECT * FROM WallpaperCategoryTable ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Collecting the flow runs the query, and it runs again after each change to
    // WallpaperCategoryTable, including the writes below.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WallpaperCategoryTable"}, new Callable<List<CategoryEntry>>() {
      @Override
      public List<CategoryEntry> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readCategoryEntry(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object lives as long as the callable because the flow re-runs it, and it is
        // released on finalization.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteAllCategories(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared DELETE is acquired for each call and released in the outer finally, even if
        // the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCategories.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // This line is reached only when the delete succeeded; otherwise endTransaction rolls
            // back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllCategories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertCategories(final List<CategoryEntry> categories, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All categories are written in one transaction, so a failing row leaves the table as it
          // was.
          __insertionAdapterOfCategoryEntry.insert(categories);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Only id, data and sort are read, and a missing column throws before the loop. Example: a row
  // with sort 5 becomes CategoryEntry(id, parsed IndexedLabel, 5).
  private static List<CategoryEntry> __readCategoryEntry(final Cursor _cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    final List<CategoryEntry> _result = new ArrayList<CategoryEntry>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new CategoryEntry(_cursor.getString(_cursorIndexOfId), Converters.fromJson(_cursor.getString(_cursorIndexOfData), IndexedLabel.class), _cursor.getInt(_cursorIndexOfSort)));
    }
    return _result;
  }
}
