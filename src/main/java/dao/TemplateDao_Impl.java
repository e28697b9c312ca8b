/*
 * Stores templates in TemplateTable. insertAll and deleteAll are suspending writes wrapped in
 * transactions, while observeAll and observeByCategory return flows instead of one-off results.
 * Each flow runs its SELECT when collected and again whenever TemplateTable changes, so a write
 * through this class makes every active observer receive a fresh list. All readers share
 * __readTemplate, which maps cursor columns to the Template constructor. All calls use the single
 * RoomDatabase passed to the constructor.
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

import com.welnotix.data.model.entity.wallpaper.TemplateEntity;
import template.entity.Template;

import com.welnotix.data.database.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TemplateDao_Impl implements TemplateDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Template> __insertionAdapterOfTemplate;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TemplateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTemplate = new EntityInsertionAdapter<Template>(__db) {
      @Override
      protected String createQuery() {
        // Unlike the category tables, type and enable here come from the entity, and a row whose
        // key clashes replaces the existing one.
        return "INSERT OR REPLACE INTO `TemplateTable` (`cateId`,`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Template entity) {
        statement.bindString(1, entity.categoryId);
        statement.bindString(2, entity.id);
        statement.bindString(3, Converters.toJson(entity.entity));
        statement.bindLong(4, entity.position);
        statement.bindLong(5, entity.type);
        // enable is stored as 1 or 0, and __readTemplate treats any nonzero value as true.
        statement.bindLong(6, entity.enable ? 1 : 0);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM TemplateTable";
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // A failure before setTransactionSuccessful makes endTransaction roll back, and the
          // shared statement is released in either case.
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
  public Flow<List<Template>> observeByCategory(final String category) {
    final String _sql = "SELECT * FROM TemplateTable WHERE cateId = ? ORDER BY sort";
    // The category is bound only once, so every re-run of the flow filters by that same value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, category);
    // The flow watches the tables named in this array, so any write to TemplateTable re-runs the
    // query and emits the whole filtered list again, even a write to another category.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TemplateTable"}, new Callable<List<Template>>() {
      @Override
      public List<Template> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readTemplate(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query stays alive for the life of the callable because the flow may run it
        // many times, and it is released only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Template>> observeAll() {
    final String _sql = "SELECT * FROM TemplateTable ORDER BY sort";
    // There is no argument here, so the query object is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"TemplateTable"}, new Callable<List<Template>>() {
      @Override
      public List<Template> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readTemplate(_cursor);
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
  public Object insertAll(final List<Template> templates, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list commits or rolls back together, and an empty list commits with no
          // change.
          __insertionAdapterOfTemplate.insert(templates);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Maps each row to a Template. Its constructor takes cateId, data, type, enable, sort and id in
  // that order, which is not the column order. Example: a row (cateId c, id t, sort 3, type 2,
  // enable 0) becomes Template(c, parsed TemplateEntity, 2, false, 3, t).
  private static List<Template> __readTemplate(final Cursor _cursor) {
    final int _cursorIndexOfCateId = CursorUtil.getColumnIndexOrThrow(_cursor, "cateId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
    final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    final int _cursorIndexOfEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "enable");
    final List<Template> _result = new ArrayList<Template>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new Template(_cursor.getString(_cursorIndexOfCateId), Converters.fromJson(_cursor.getString(_cursorIndexOfData), TemplateEntity.class), _cursor.getInt(_cursorIndexOfType), _cursor.getInt(_cursorIndexOfEnable) != 0, _cursor.getInt(_cursorIndexOfSort), _cursor.getString(_cursorIndexOfId)));
    }
    return _result;
  }
}
