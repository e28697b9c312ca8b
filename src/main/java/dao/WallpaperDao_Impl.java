/*
 * Keeps wallpapers in WallpaperTable, grouped by category through the cateId column.
 * getWallpapersByCategory is a flow that re-queries one category whenever the table changes.
 * insertWallpapers and deleteByCategory are suspending writes inside transactions. getExistingIds
 * returns the subset of the given ids that already have rows. All of them share one RoomDatabase,
 * and __readWallpaper maps rows back to Wallpaper objects.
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

import app.wallpaper.model.Wallpaper;
import com.welnotix.data.model.entity.wallpaper.WallpaperEntity;

import com.welnotix.data.database.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WallpaperDao_Impl implements WallpaperDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Wallpaper> __insertionAdapterOfWallpaper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByCategory;

  public WallpaperDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaper = new EntityInsertionAdapter<Wallpaper>(__db) {
      @Override
      protected String createQuery() {
        // A row whose key clashes replaces the old one; type is always written as 0 and enable as
        // 1 here.
        return "INSERT OR REPLACE INTO `WallpaperTable` (`cateId`,`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Wallpaper entity) {
        statement.bindString(1, entity.categoryId);
        statement.bindString(2, entity.id);
        statement.bindString(3, Converters.toJson(entity.entity));
        statement.bindLong(4, entity.position);
        statement.bindLong(5, 0);
        statement.bindLong(6, 1);
      }
    };
    this.__preparedStmtOfDeleteByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The one parameter is the category, and deleteByCategory binds it before each run.
        return "DELETE FROM WallpaperTable WHERE cateId = ?";
      }
    };
  }

  @Override
  public Object getExistingIds(final List<String> ids, final Continuation<? super List<String>> $completion) {
    // The SQL text is built on every call because the IN list needs one placeholder per id.
    // Example: ids [a, b, c] give IN (?,?,?), with a, b and c bound at indexes 1 to 3.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT id FROM WallpaperTable WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because no other parameters come before the IN list.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : ids) {
      _statement.bindString(_argIndex, _item);
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Column 0 is the only selected column, id. The result holds only ids found in the
            // table, one entry per matching row, in whatever order SQLite returns them.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is used only once here, so it is released right after the cursor is
          // closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertWallpapers(final List<Wallpaper> wallpapers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All wallpapers commit together or not at all.
          __insertionAdapterOfWallpaper.insert(wallpapers);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Wallpaper>> getWallpapersByCategory(final String cateId) {
    final String _sql = "SELECT * FROM WallpaperTable WHERE cateId = ? ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, cateId);
    // Because the flow watches all of WallpaperTable, a write to any category re-runs this query
    // and re-emits its list, not just a write to cateId.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"WallpaperTable"}, new Callable<List<Wallpaper>>() {
      @Override
      public List<Wallpaper> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readWallpaper(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is reused across re-runs and released only when the callable is
        // finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteByCategory(final String cateId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCategory.acquire();
        // The shared statement is re-bound on every call, so each delete uses that call's
        // category.
        _stmt.bindString(1, cateId);
        try {
          __db.beginTransaction();
          try {
            // Removes every row of the category; if none match, the transaction still commits with
            // no change.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  // Wallpaper takes id, sort, parsed data and cateId in that order, and type and enable are not
  // read. Example: a row (cateId c, id w, sort 4) becomes Wallpaper(w, 4, parsed WallpaperEntity,
  // c).
  private static List<Wallpaper> __readWallpaper(final Cursor _cursor) {
    final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    final List<Wallpaper> _result = new ArrayList<Wallpaper>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Wallpaper(_cursor.getString(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfSort), Converters.fromJson(_cursor.getString(_cursorIndexOfData), WallpaperEntity.class), _cursor.getString(_cursorIndexOfCateId)));
    }
    return _result;
  }
}
