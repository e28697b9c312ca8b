/*
 * Implements the abstract database over eight tables and hands out one data-access object per
 * table. createOpenHelper wraps a delegate that creates, drops and validates the tables in a
 * RoomOpenHelper, then asks the configuration's factory for the real SQLite helper.
 * createInvalidationTracker names the tables whose changes are observed. Each DAO getter builds
 * its instance lazily, at most once, under a lock on this database and caches it in a volatile
 * field. clearAllTables empties every table in one transaction, then checkpoints the write-ahead
 * log and compacts the file.
 */
package com.welnotix.data.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.internal.Intrinsics;

import dao.AppliedDao;
import dao.AppliedDao_Impl;
import dao.ContactDao;
import dao.ContactDao_Impl;
import dao.HistoryDao;
import dao.HistoryDao_Impl;
import dao.PhoneNumberDao;
import dao.PhoneNumberDao_Impl;
import dao.TemplateCategoryDao;
import dao.TemplateCategoryDao_Impl;
import dao.TemplateDao;
import dao.TemplateDao_Impl;
import dao.WallpaperCategoryDao;
import dao.WallpaperCategoryDao_Impl;
import dao.WallpaperDao;
import dao.WallpaperDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Database for eight tables with the same id/data/sort/type/enable core, three of which add extra
 * TEXT columns. The table names appear in createInvalidationTracker(), in the CREATE and DROP
 * statements and in onValidateSchema(), and all four must be kept in step.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MyAppDatabase_Impl extends MyAppDatabase {
  // Cached instance for getContactDao. It stays null until the first call. It is volatile so the
  // unlocked fast-path read sees an instance fully built inside the synchronized block.
  public volatile ContactDao_Impl _contactDao;

  // Cached by getPhoneNumberDao. It follows the same null-until-first-use, volatile rule as
  // _contactDao.
  public volatile PhoneNumberDao_Impl _phoneNumberDao;

  public volatile HistoryDao_Impl _historyDao;

  // Cached by getTemplateDao under the same lazy, volatile scheme.
  public volatile TemplateDao_Impl _templateDao;

  public volatile WallpaperDao_Impl _wallpaperDao;

  public volatile AppliedDao_Impl _appliedDao;

  // Cached by getTemplateCategoryDao under the same lazy, volatile scheme.
  public volatile TemplateCategoryDao_Impl _templateCategoryDao;

  public volatile WallpaperCategoryDao_Impl _wallpaperCategoryDao;

  // Invalidation tracker over all tables
  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // Empty: none of the eight tables has an FTS shadow table, so no name needs redirecting.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    // Empty views-to-tables map, since createAllTables creates no views. Only the eight names
    // passed below are observed.
    final HashMap<String, Set<String>> tablesSet = new HashMap<String, Set<String>>(0);
    // Every table created in createAllTables must be listed here, or its changes go untracked.
    // room_master_table is left out on purpose.
    return new InvalidationTracker(this, shadowTablesMap, tablesSet, "AppliedTable", "ContactTable", "PhoneNumberTable", "HistoryTable", "TemplateTable", "WallpaperTable", "TemplateCategoryTable", "WallpaperCategoryTable");
  }

  // Builds the open helper that creates, drops and validates the schema
  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash passed after this anonymous class is the same literal that createAllTables
    // writes into room_master_table. Any schema change needs both updated together.
    final SupportSQLiteOpenHelper.Callback _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      // Creates all tables
      @Override
      public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run against a file that already has some of the tables without
        // failing. Column names, types and NOT NULL flags here must match the expectations built
        // in onValidateSchema, or validation rejects the database.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppliedTable` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactTable` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // PhoneNumberTable has seven columns, so its expected map in onValidateSchema is sized 7.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumberTable` (`contactId` TEXT NOT NULL, `phoneSearch` TEXT NOT NULL, `id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryTable` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TemplateTable and WallpaperTable each add a single cateId column, so their expected maps
        // in onValidateSchema hold 6 entries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateTable` (`cateId` TEXT NOT NULL, `id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperTable` (`cateId` TEXT NOT NULL, `id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `TemplateCategoryTable` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperCategoryTable` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, `sort` INTEGER NOT NULL, `type` INTEGER NOT NULL, `enable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This bookkeeping table is created here but not dropped in dropAllTables. After a drop and
        // recreate, the INSERT OR REPLACE below overwrites its single keyed row instead of adding
        // a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // On later opens, RoomOpenHelper compares the stored identity_hash with the identity hash
        // given to its constructor. If they differ, opening fails.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c210285438be73c224d9b9ad6450ca71')");
      }

      // Drops all tables
      @Override
      public final void dropAllTables(SupportSQLiteDatabase db) {
        // No foreign keys link these tables, so the drop order is free. IF EXISTS lets the drop
        // run even when some tables were never created.
        db.execSQL("DROP TABLE IF EXISTS `AppliedTable`");
        db.execSQL("DROP TABLE IF EXISTS `ContactTable`");
        db.execSQL("DROP TABLE IF EXISTS `PhoneNumberTable`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryTable`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateTable`");
        db.execSQL("DROP TABLE IF EXISTS `WallpaperTable`");
        db.execSQL("DROP TABLE IF EXISTS `TemplateCategoryTable`");
        db.execSQL("DROP TABLE IF EXISTS `WallpaperCategoryTable`");
        final RoomDatabase database = MyAppDatabase_Impl.this;
        // The callback list is a field of the base database and may be null, hence the check
        // before iterating.
        final List callbacks = mCallbacks;
        if (callbacks != null) {
          // The size is read once before the loop. The list is then indexed directly rather than
          // iterated.
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Only checks that each callback is non-null
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Called after the tables were created
      @Override
      public final void onCreate(SupportSQLiteDatabase db) {
        final RoomDatabase database = MyAppDatabase_Impl.this;
        final List callbacks = mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Only checks that each callback is non-null
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Called when the database is opened
      @Override
      public final void onOpen(SupportSQLiteDatabase db) {
        // The handle is stored before internalInitInvalidationTracker(db) and the callbacks run,
        // so anything they reach through this instance already sees the opened database.
        MyAppDatabase_Impl.this.mDatabase = db;
        // Prepares change tracking on this connection for the tables named in
        // createInvalidationTracker, before any open callback touches the database.
        MyAppDatabase_Impl.this.internalInitInvalidationTracker(db);
        final List callbacks = MyAppDatabase_Impl.this.mCallbacks;
        if (callbacks != null) {
          for (int _i = 0, _size = callbacks.size(); _i < _size; _i++) {
            // Callbacks receive the same handle in list order. An exception from one stops the
            // loop, and later callbacks are not notified.
            MyAppDatabase_Impl.this.mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      // Left empty, so nothing runs once migrations have been applied.
      @Override
      public final void onPostMigrate(SupportSQLiteDatabase db) {
      }

      // Called after a migration
      @Override
      public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Runs before migrations: removes any FTS content-sync triggers from the file. None of the
        // eight tables here is an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the expected schema with the one found in the database
      @Override
      public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Expected schema for AppliedTable, sized 5 for its five columns. Each Column takes name,
        // SQL type, NOT NULL flag, position in the primary key and default value.
        final HashMap<String, TableInfo.Column> _columnsAppliedTable = new HashMap<String, TableInfo.Column>(5);
        // Primary-key position 1 means id is the first and only key column, matching PRIMARY
        // KEY(`id`).
        _columnsAppliedTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 0 means the column is not part of the primary key. Null means no DEFAULT clause
        // is expected.
        _columnsAppliedTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppliedTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppliedTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppliedTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because createAllTables declares no foreign keys and no indices.
        // Adding either to the CREATE statement requires adding it here too.
        final HashSet _foreignKeysAppliedTable = new HashSet(0);
        final HashSet _indicesAppliedTable = new HashSet(0);
        final TableInfo _infoAppliedTable = new TableInfo("AppliedTable", _columnsAppliedTable, _foreignKeysAppliedTable, _indicesAppliedTable);
        // Reads the live table's columns, foreign keys and indices from the open database, so they
        // can be compared with the expectation above.
        final TableInfo _existingAppliedTable = TableInfo.read(db, "AppliedTable");
        // The comparison is structural. A missing table reads back with no columns, so it fails
        // here as well.
        if (!_infoAppliedTable.equals(_existingAppliedTable)) {
          // Returns at the first mismatch, so tables after AppliedTable are not checked. The
          // message shows both the expected and the found descriptions for diagnosis.
          return new RoomOpenHelper.ValidationResult(false, "AppliedTable(com.welnotix.data.database.table.AppliedTable).\n"
                  + " Expected:\n" + _infoAppliedTable + "\n"
                  + " Found:\n" + _existingAppliedTable);
        }
        // Same check for ContactTable, whose five columns are identical to AppliedTable's.
        final HashMap<String, TableInfo.Column> _columnsContactTable = new HashMap<String, TableInfo.Column>(5);
        _columnsContactTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysContactTable = new HashSet(0);
        final HashSet _indicesContactTable = new HashSet(0);
        final TableInfo _infoContactTable = new TableInfo("ContactTable", _columnsContactTable, _foreignKeysContactTable, _indicesContactTable);
        final TableInfo _existingContactTable = TableInfo.read(db, "ContactTable");
        if (!_infoContactTable.equals(_existingContactTable)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactTable(com.welnotix.data.database.table.ContactTable).\n"
                  + " Expected:\n" + _infoContactTable + "\n"
                  + " Found:\n" + _existingContactTable);
        }
        // Sized 7 for the two extra TEXT columns plus the five shared ones. Keys are matched by
        // name, so insertion order does not matter.
        final HashMap<String, TableInfo.Column> _columnsPhoneNumberTable = new HashMap<String, TableInfo.Column>(7);
        _columnsPhoneNumberTable.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberTable.put("phoneSearch", new TableInfo.Column("phoneSearch", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is the third column in the CREATE statement, yet its key position is 1. The number
        // counts places within the primary key, not column index.
        _columnsPhoneNumberTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumberTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPhoneNumberTable = new HashSet(0);
        final HashSet _indicesPhoneNumberTable = new HashSet(0);
        final TableInfo _infoPhoneNumberTable = new TableInfo("PhoneNumberTable", _columnsPhoneNumberTable, _foreignKeysPhoneNumberTable, _indicesPhoneNumberTable);
        final TableInfo _existingPhoneNumberTable = TableInfo.read(db, "PhoneNumberTable");
        if (!_infoPhoneNumberTable.equals(_existingPhoneNumberTable)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneNumberTable(com.welnotix.data.database.table.PhoneNumberTable).\n"
                  + " Expected:\n" + _infoPhoneNumberTable + "\n"
                  + " Found:\n" + _existingPhoneNumberTable);
        }
        // HistoryTable carries only the five shared columns.
        final HashMap<String, TableInfo.Column> _columnsHistoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsHistoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysHistoryTable = new HashSet(0);
        final HashSet _indicesHistoryTable = new HashSet(0);
        final TableInfo _infoHistoryTable = new TableInfo("HistoryTable", _columnsHistoryTable, _foreignKeysHistoryTable, _indicesHistoryTable);
        final TableInfo _existingHistoryTable = TableInfo.read(db, "HistoryTable");
        if (!_infoHistoryTable.equals(_existingHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryTable(com.welnotix.data.database.table.HistoryTable).\n"
                  + " Expected:\n" + _infoHistoryTable + "\n"
                  + " Found:\n" + _existingHistoryTable);
        }
        // Six columns: cateId ahead of the shared five, with cateId non-null and outside the key.
        final HashMap<String, TableInfo.Column> _columnsTemplateTable = new HashMap<String, TableInfo.Column>(6);
        _columnsTemplateTable.put("cateId", new TableInfo.Column("cateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysTemplateTable = new HashSet(0);
        final HashSet _indicesTemplateTable = new HashSet(0);
        final TableInfo _infoTemplateTable = new TableInfo("TemplateTable", _columnsTemplateTable, _foreignKeysTemplateTable, _indicesTemplateTable);
        final TableInfo _existingTemplateTable = TableInfo.read(db, "TemplateTable");
        if (!_infoTemplateTable.equals(_existingTemplateTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateTable(com.welnotix.data.database.table.TemplateTable).\n"
                  + " Expected:\n" + _infoTemplateTable + "\n"
                  + " Found:\n" + _existingTemplateTable);
        }
        // Same six-column shape as TemplateTable.
        final HashMap<String, TableInfo.Column> _columnsWallpaperTable = new HashMap<String, TableInfo.Column>(6);
        _columnsWallpaperTable.put("cateId", new TableInfo.Column("cateId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysWallpaperTable = new HashSet(0);
        final HashSet _indicesWallpaperTable = new HashSet(0);
        final TableInfo _infoWallpaperTable = new TableInfo("WallpaperTable", _columnsWallpaperTable, _foreignKeysWallpaperTable, _indicesWallpaperTable);
        final TableInfo _existingWallpaperTable = TableInfo.read(db, "WallpaperTable");
        if (!_infoWallpaperTable.equals(_existingWallpaperTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WallpaperTable(com.welnotix.data.database.table.WallpaperTable).\n"
                  + " Expected:\n" + _infoWallpaperTable + "\n"
                  + " Found:\n" + _existingWallpaperTable);
        }
        // TemplateCategoryTable carries only the five shared columns.
        final HashMap<String, TableInfo.Column> _columnsTemplateCategoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsTemplateCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateCategoryTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateCategoryTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateCategoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTemplateCategoryTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysTemplateCategoryTable = new HashSet(0);
        final HashSet _indicesTemplateCategoryTable = new HashSet(0);
        final TableInfo _infoTemplateCategoryTable = new TableInfo("TemplateCategoryTable", _columnsTemplateCategoryTable, _foreignKeysTemplateCategoryTable, _indicesTemplateCategoryTable);
        final TableInfo _existingTemplateCategoryTable = TableInfo.read(db, "TemplateCategoryTable");
        if (!_infoTemplateCategoryTable.equals(_existingTemplateCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "TemplateCategoryTable(com.welnotix.data.database.table.TemplateCategoryTable).\n"
                  + " Expected:\n" + _infoTemplateCategoryTable + "\n"
                  + " Found:\n" + _existingTemplateCategoryTable);
        }
        // WallpaperCategoryTable carries only the five shared columns. It is the last table
        // checked.
        final HashMap<String, TableInfo.Column> _columnsWallpaperCategoryTable = new HashMap<String, TableInfo.Column>(5);
        _columnsWallpaperCategoryTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperCategoryTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperCategoryTable.put("sort", new TableInfo.Column("sort", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperCategoryTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperCategoryTable.put("enable", new TableInfo.Column("enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysWallpaperCategoryTable = new HashSet(0);
        final HashSet _indicesWallpaperCategoryTable = new HashSet(0);
        final TableInfo _infoWallpaperCategoryTable = new TableInfo("WallpaperCategoryTable", _columnsWallpaperCategoryTable, _foreignKeysWallpaperCategoryTable, _indicesWallpaperCategoryTable);
        final TableInfo _existingWallpaperCategoryTable = TableInfo.read(db, "WallpaperCategoryTable");
        if (!_infoWallpaperCategoryTable.equals(_existingWallpaperCategoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "WallpaperCategoryTable(com.welnotix.data.database.table.WallpaperCategoryTable).\n"
                  + " Expected:\n" + _infoWallpaperCategoryTable + "\n"
                  + " Found:\n" + _existingWallpaperCategoryTable);
        }
        // Reached only when all eight tables matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c210285438be73c224d9b9ad6450ca71", "6cab99c839b4cf6be080a7e8a5fc0828");
    final Context _context = config.context;
    // Fails fast with a named-parameter error if the configuration carries no context, before any
    // helper is built.
    Intrinsics.checkNotNullParameter(_context, "context");
    // Per the SupportSQLiteOpenHelper contract, a null name gives an in-memory database.
    final String _name = config.name;
    // The two false flags turn off the no-backup directory and data loss on recovery. The callback
    // passed in is the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration _config = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelper, false, false);
    // The configured factory decides the concrete helper. RoomOpenHelper's delegate is invoked
    // through it when the database is first opened.
    return config.sqliteOpenHelperFactory.create(_config);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was configured to allow
    // main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs share one transaction, so a failure in any of them leaves every table
      // unchanged. If the caller already holds a transaction, these deletes commit with it.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AppliedTable`");
      _db.execSQL("DELETE FROM `ContactTable`");
      _db.execSQL("DELETE FROM `PhoneNumberTable`");
      _db.execSQL("DELETE FROM `HistoryTable`");
      _db.execSQL("DELETE FROM `TemplateTable`");
      _db.execSQL("DELETE FROM `WallpaperTable`");
      _db.execSQL("DELETE FROM `TemplateCategoryTable`");
      _db.execSQL("DELETE FROM `WallpaperCategoryTable`");
      // Without this mark, endTransaction rolls the deletes back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends, whether it succeeded or not. A full checkpoint copies the
      // write-ahead log into the main file, and the cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When an outer transaction is still open,
      // compaction is skipped and the rows stay deleted on commit.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is always empty.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, consistent with getAutoMigrations returning no migrations.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Every DAO maps to an empty list, so none of them needs a type converter supplied at build
    // time.
    final HashMap<Class<?>, List<Class<?>>> _dependenciesMap = new HashMap<Class<?>, List<Class<?>>>();
    _dependenciesMap.put(ContactDao.class, Collections.emptyList());
    _dependenciesMap.put(PhoneNumberDao.class, Collections.emptyList());
    _dependenciesMap.put(HistoryDao.class, Collections.emptyList());
    _dependenciesMap.put(TemplateDao.class, Collections.emptyList());
    _dependenciesMap.put(WallpaperDao.class, Collections.emptyList());
    _dependenciesMap.put(AppliedDao.class, Collections.emptyList());
    _dependenciesMap.put(TemplateCategoryDao.class, Collections.emptyList());
    _dependenciesMap.put(WallpaperCategoryDao.class, Collections.emptyList());
    return _dependenciesMap;
  }

  // Double-checked lazy creation. At most one ContactDao_Impl is built per database instance, even
  // when threads race.
  @Override
  public final ContactDao getContactDao() {
    // The fast path reads the volatile field without locking once the instance exists.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        // Re-checks under the lock, because another thread may have created the instance while
        // this one waited.
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  // Same lazy, locked creation for WallpaperCategoryDao_Impl, sharing the lock on this with every
  // other getter.
  @Override
  public final WallpaperCategoryDao getWallpaperCategoryDao() {
    if (_wallpaperCategoryDao != null) {
      return _wallpaperCategoryDao;
    } else {
      synchronized(this) {
        if(_wallpaperCategoryDao == null) {
          _wallpaperCategoryDao = new WallpaperCategoryDao_Impl(this);
        }
        return _wallpaperCategoryDao;
      }
    }
  }

  // Same lazy, locked creation for PhoneNumberDao_Impl.
  @Override
  public final PhoneNumberDao getPhoneNumberDao() {
    if (_phoneNumberDao != null) {
      return _phoneNumberDao;
    } else {
      synchronized(this) {
        if(_phoneNumberDao == null) {
          _phoneNumberDao = new PhoneNumberDao_Impl(this);
        }
        return _phoneNumberDao;
      }
    }
  }

  // Same lazy, locked creation for HistoryDao_Impl.
  @Override
  public final HistoryDao getHistoryDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  // Same lazy, locked creation for WallpaperDao_Impl.
  @Override
  public final WallpaperDao getWallpaperDao() {
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDao_Impl(this);
        }
        return _wallpaperDao;
      }
    }
  }

  // Same lazy, locked creation for TemplateDao_Impl.
  @Override
  public final TemplateDao getTemplateDao() {
    if (_templateDao != null) {
      return _templateDao;
    } else {
      synchronized(this) {
        if(_templateDao == null) {
          _templateDao = new TemplateDao_Impl(this);
        }
        return _templateDao;
      }
    }
  }

  // Same lazy, locked creation for AppliedDao_Impl.
  @Override
  public final AppliedDao getAppliedDao() {
    if (_appliedDao != null) {
      return _appliedDao;
    } else {
      synchronized(this) {
        if(_appliedDao == null) {
          _appliedDao = new AppliedDao_Impl(this);
        }
        return _appliedDao;
      }
    }
  }

  // Same lazy, locked creation for TemplateCategoryDao_Impl. All eight getters lock on this, so
  // first-time creation of any two DAOs is serialized.
  @Override
  public final TemplateCategoryDao getTemplateCategoryDao() {
    if (_templateCategoryDao != null) {
      return _templateCategoryDao;
    } else {
      synchronized(this) {
        if(_templateCategoryDao == null) {
          _templateCategoryDao = new TemplateCategoryDao_Impl(this);
        }
        return _templateCategoryDao;
      }
    }
  }
}
