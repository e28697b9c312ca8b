/*
 * Room implementation of PhoneNumberDao over PhoneNumberTable, joined with ContactTable for the
 * reads that return Contact2. The writes follow the other DAOs: a replace-on-conflict insertion
 * adapter and a shared DELETE, each in its own transaction. The three join queries share one SQL
 * shape and the __readContacts mapper. observeAll keeps its statement for a flow that runs again
 * on writes to either table, while getAll and findByNumber release theirs after one run.
 * getAllPhoneNumbers reads the raw rows back into PhoneNumber without the join.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import app.contacts.domain.Contact;
import app.contacts.domain.Contact2;
import app.contacts.entity.PhoneNumber;

import com.welnotix.data.database.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PhoneNumberDao_Impl implements PhoneNumberDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PhoneNumber> __insertionAdapterOfPhoneNumber;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhoneNumberDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhoneNumber = new EntityInsertionAdapter<PhoneNumber>(__db) {
      @Override
      protected String createQuery() {
        // Seven columns are bound by position in the order listed here. OR REPLACE overwrites a
        // row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `PhoneNumberTable` (`contactId`,`phoneSearch`,`id`,`data`,`sort`,`type`,`enable`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final PhoneNumber entity) {
        statement.bindString(1, entity.contactId);
        // The normalized number goes into phoneSearch, the column findByNumber matches on, so
        // lookups must pass a number normalized the same way.
        statement.bindString(2, entity.normalizedNumber);
        statement.bindString(3, entity.value);
        statement.bindString(4, Converters.toJson(entity.phoneNumber));
        statement.bindLong(5, entity.index);
        statement.bindLong(6, entity.id);
        // enable is always written as 1.
        statement.bindLong(7, 1);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM PhoneNumberTable";
      }
    };
  }

  @Override
  public Object insertAll(final List<PhoneNumber> phoneNumbers, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All numbers of the call go in one transaction, so any failing row rolls back the whole
          // batch.
          __insertionAdapterOfPhoneNumber.insert(phoneNumbers);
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
        // The shared DELETE is reused across calls; the outer finally returns it even when the
        // delete throws.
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
  public Flow<List<Contact2>> observeAll() {
    // The inner join drops numbers whose contactId has no ContactTable row. The rest come ordered
    // by the contact's sort, then by the number's own sort within that contact.
    final String _sql = "SELECT PhoneNumberTable.data AS phone, ContactTable.id AS contactKey, ContactTable.data AS contact FROM PhoneNumberTable INNER JOIN ContactTable ON ContactTable.id = PhoneNumberTable.contactId ORDER BY ContactTable.sort, PhoneNumberTable.sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both joined tables are listed, so a write to either one makes the flow query again and emit.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"PhoneNumberTable", "ContactTable"}, new Callable<List<Contact2>>() {
      @Override
      public List<Contact2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readContacts(_cursor);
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
  public Object getAll(final Continuation<? super List<Contact2>> $completion) {
    // The same join and order as observeAll, run once.
    final String _sql = "SELECT PhoneNumberTable.data AS phone, ContactTable.id AS contactKey, ContactTable.data AS contact FROM PhoneNumberTable INNER JOIN ContactTable ON ContactTable.id = PhoneNumberTable.contactId ORDER BY ContactTable.sort, PhoneNumberTable.sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Contact2>>() {
      @Override
      public List<Contact2> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readContacts(_cursor);
        } finally {
          _cursor.close();
          // A one-shot query, so the statement is released right after its single use.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object findByNumber(final String phoneNumber, final Continuation<? super Contact2> $completion) {
    // Exact match on phoneSearch, with at most one row. Without an ORDER BY, SQLite decides which
    // contact comes back when several share a number.
    final String _sql = "SELECT PhoneNumberTable.data AS phone, ContactTable.id AS contactKey, ContactTable.data AS contact FROM PhoneNumberTable INNER JOIN ContactTable ON ContactTable.id = PhoneNumberTable.contactId WHERE PhoneNumberTable.phoneSearch = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, phoneNumber);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Contact2>() {
      @Override
      public Contact2 call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Reuses the list mapper and keeps only the first element.
          final List<Contact2> _found = __readContacts(_cursor);
          // No match yields null rather than an exception.
          return _found.isEmpty() ? null : _found.get(0);
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllPhoneNumbers(final Continuation<? super List<PhoneNumber>> $completion) {
    // Raw rows in ascending sort, with no join, so numbers without a stored contact are included
    // too.
    final String _sql = "SELECT * FROM PhoneNumberTable ORDER BY sort";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PhoneNumber>>() {
      @Override
      public List<PhoneNumber> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfPhoneSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneSearch");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<PhoneNumber> _result = new ArrayList<PhoneNumber>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The constructor takes type, sort, the decoded data, contactId, id and phoneSearch,
            // in that order.
            final PhoneNumber _item = new PhoneNumber(_cursor.getInt(_cursorIndexOfType), _cursor.getInt(_cursorIndexOfSort),
                Converters.fromJson(_cursor.getString(_cursorIndexOfData), app.contacts.domain.PhoneNumber.class),
                _cursor.getString(_cursorIndexOfContactId), _cursor.getString(_cursorIndexOfId),
                _cursor.getString(_cursorIndexOfPhoneSearch));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // A number with its contact: the contact's id, name and photo, and the number as stored.
  private static List<Contact2> __readContacts(final Cursor _cursor) {
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfContactKey = CursorUtil.getColumnIndexOrThrow(_cursor, "contactKey");
    final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
    // An empty cursor gives an empty list.
    final List<Contact2> _result = new ArrayList<Contact2>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // Each row decodes two JSON values. A contact with three numbers yields three Contact2
      // entries that share the same key, name and photo.
      final app.contacts.domain.PhoneNumber _phone = Converters.fromJson(_cursor.getString(_cursorIndexOfPhone), app.contacts.domain.PhoneNumber.class);
      final Contact _contact = Converters.fromJson(_cursor.getString(_cursorIndexOfContact), Contact.class);
      _result.add(new Contact2(_cursor.getString(_cursorIndexOfContactKey), _contact.name, _phone.number, _contact.photo));
    }
    return _result;
  }
}
