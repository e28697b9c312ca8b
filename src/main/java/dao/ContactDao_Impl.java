/*
 * Room implementation of ContactDao over ContactTable. insertAll writes the whole list through one
 * insertion adapter in a single transaction. deleteAll runs a shared prepared DELETE that is
 * acquired and released around each call. Contacts are stored as JSON in the data column, with
 * their index as the sort key.
 */
package dao;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contacts.entity.ContactWrapper;

import com.welnotix.data.database.Converters;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ContactDao_Impl implements ContactDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactWrapper> __insertionAdapterOfContactWrapper;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactWrapper = new EntityInsertionAdapter<ContactWrapper>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a contact whose id is already stored overwrites the old row, so
        // inserting the same list again does not duplicate it.
        return "INSERT OR REPLACE INTO `ContactTable` (`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final ContactWrapper entity) {
        statement.bindString(1, entity.id);
        statement.bindString(2, Converters.toJson(entity.contact));
        statement.bindLong(3, entity.index);
        // Every contact row gets type 0 and enable 1; only id, data and sort carry the contact's
        // own values.
        statement.bindLong(4, 0);
        statement.bindLong(5, 1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM ContactTable";
      }
    };
  }

  @Override
  public Object insertAll(final List<ContactWrapper> contacts, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The list goes in row by row inside this one transaction, so a failure partway through
          // rolls back every row of the call.
          __insertionAdapterOfContactWrapper.insert(contacts);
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
        // The shared statement is reused across calls. Releasing it in the outer finally returns
        // it even when the delete throws.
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
}
