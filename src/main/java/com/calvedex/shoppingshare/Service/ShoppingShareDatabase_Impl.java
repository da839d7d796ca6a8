/*
 * Builds the SQLite open helper for three tables. Through the delegate it creates the schema on a
 * new file and checks on each open that every table's columns match the expected definitions. It
 * drops the tables when a destructive migration happens, and it notifies registered callbacks at
 * each of these stages. It also sets up change tracking for the three tables, offers a
 * transactional wipe of all rows, and lazily creates one DAO per database object.
 */
package com.calvedex.shoppingshare.Service;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ShoppingShareDatabase_Impl extends ShoppingShareDatabase {
  /**
   * Built on the first call to alisverisListesiDAO; volatile so the unsynchronized first read sees
   * a fully constructed instance.
   */
  private volatile AlisverisListesiDao _alisverisListesiDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version 2; RoomOpenHelper drives this delegate, calling createAllTables for a new
    // file, onValidateSchema on open, and dropAllTables when a destructive migration is applied.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL flags here must agree exactly with the TableInfo entries in
        // onValidateSchema, or every later open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AlisverisListeleri` (`firestoreDocumentId` TEXT NOT NULL, `listeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listeAdi` TEXT, `paylasim` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `urunler` (`urunmiktari` REAL NOT NULL, `urunFiyati` INTEGER NOT NULL, `urunBirim` TEXT NOT NULL, `urunId` INTEGER PRIMARY KEY AUTOINCREMENT, `urunAdi` TEXT, `urunAlinmaSayisi` INTEGER, `aciliyetDurumu` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `listeDetay` (`firebaseBagliOlduguDocumentId` TEXT NOT NULL, `birim` TEXT NOT NULL, `aciklama` TEXT NOT NULL, `listDetayId` INTEGER PRIMARY KEY AUTOINCREMENT, `listeUrunAdi` TEXT, `listeUrunMiktari` REAL, `bagliOlduguListId` INTEGER, `urunAlindiMi` INTEGER, `aciliyetDurumu` INTEGER)");
        // room_master_table holds the schema identity hash, which RoomOpenHelper compares with the
        // first hash string passed to it below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row for this fixed id, so re-running creation does not
        // add a duplicate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5322d49fa59a5ce97a05b35f77f4fd7a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AlisverisListeleri`");
        _db.execSQL("DROP TABLE IF EXISTS `urunler`");
        _db.execSQL("DROP TABLE IF EXISTS `listeDetay`");
        // mCallbacks is null when no callbacks were registered, hence the guard in this and the
        // other hooks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks are told after the tables are gone, so they see the emptied database.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, so the invalidation tracker and each callback's onOpen
        // run against an already recorded database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step touches the tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives name, type, not-null flag and primary key position; for example,
        // listeId is INTEGER, not null, and the first key column.
        final HashMap<String, TableInfo.Column> _columnsAlisverisListeleri = new HashMap<String, TableInfo.Column>(4);
        _columnsAlisverisListeleri.put("firestoreDocumentId", new TableInfo.Column("firestoreDocumentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlisverisListeleri.put("listeId", new TableInfo.Column("listeId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlisverisListeleri.put("listeAdi", new TableInfo.Column("listeAdi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlisverisListeleri.put("paylasim", new TableInfo.Column("paylasim", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlisverisListeleri = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlisverisListeleri = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlisverisListeleri = new TableInfo("AlisverisListeleri", _columnsAlisverisListeleri, _foreignKeysAlisverisListeleri, _indicesAlisverisListeleri);
        final TableInfo _existingAlisverisListeleri = TableInfo.read(_db, "AlisverisListeleri");
        // The first table that differs ends validation with a message showing expected and found
        // definitions, so later tables are not checked.
        if (! _infoAlisverisListeleri.equals(_existingAlisverisListeleri)) {
          return new RoomOpenHelper.ValidationResult(false, "AlisverisListeleri(com.calvedex.shoppingshare.Model.AlisverisListesi).\n"
                  + " Expected:\n" + _infoAlisverisListeleri + "\n"
                  + " Found:\n" + _existingAlisverisListeleri);
        }
        final HashMap<String, TableInfo.Column> _columnsUrunler = new HashMap<String, TableInfo.Column>(7);
        _columnsUrunler.put("urunmiktari", new TableInfo.Column("urunmiktari", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrunler.put("urunFiyati", new TableInfo.Column("urunFiyati", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrunler.put("urunBirim", new TableInfo.Column("urunBirim", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // urunId is nullable here because its CREATE TABLE line has no NOT NULL; changing only one
        // side would make TableInfo.equals fail.
        _columnsUrunler.put("urunId", new TableInfo.Column("urunId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrunler.put("urunAdi", new TableInfo.Column("urunAdi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrunler.put("urunAlinmaSayisi", new TableInfo.Column("urunAlinmaSayisi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUrunler.put("aciliyetDurumu", new TableInfo.Column("aciliyetDurumu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUrunler = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUrunler = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrunler = new TableInfo("urunler", _columnsUrunler, _foreignKeysUrunler, _indicesUrunler);
        final TableInfo _existingUrunler = TableInfo.read(_db, "urunler");
        if (! _infoUrunler.equals(_existingUrunler)) {
          return new RoomOpenHelper.ValidationResult(false, "urunler(com.calvedex.shoppingshare.Model.Urunler).\n"
                  + " Expected:\n" + _infoUrunler + "\n"
                  + " Found:\n" + _existingUrunler);
        }
        final HashMap<String, TableInfo.Column> _columnsListeDetay = new HashMap<String, TableInfo.Column>(9);
        _columnsListeDetay.put("firebaseBagliOlduguDocumentId", new TableInfo.Column("firebaseBagliOlduguDocumentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("birim", new TableInfo.Column("birim", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("aciklama", new TableInfo.Column("aciklama", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("listDetayId", new TableInfo.Column("listDetayId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("listeUrunAdi", new TableInfo.Column("listeUrunAdi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("listeUrunMiktari", new TableInfo.Column("listeUrunMiktari", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("bagliOlduguListId", new TableInfo.Column("bagliOlduguListId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("urunAlindiMi", new TableInfo.Column("urunAlindiMi", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsListeDetay.put("aciliyetDurumu", new TableInfo.Column("aciliyetDurumu", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysListeDetay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesListeDetay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoListeDetay = new TableInfo("listeDetay", _columnsListeDetay, _foreignKeysListeDetay, _indicesListeDetay);
        final TableInfo _existingListeDetay = TableInfo.read(_db, "listeDetay");
        if (! _infoListeDetay.equals(_existingListeDetay)) {
          return new RoomOpenHelper.ValidationResult(false, "listeDetay(com.calvedex.shoppingshare.Model.ListeDetay).\n"
                  + " Expected:\n" + _infoListeDetay + "\n"
                  + " Found:\n" + _existingListeDetay);
        }
        // All three tables matched, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "5322d49fa59a5ce97a05b35f77f4fd7a", "14496177c76d31056c6072b173b54b53");
    // The helper config takes the database name from the configuration and attaches the callback
    // built above. The configured factory then creates the helper, and opening its database later
    // triggers the callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are tracked; only these three table names are observed for
    // changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AlisverisListeleri","urunler","listeDetay");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `AlisverisListeleri`");
      _db.execSQL("DELETE FROM `urunler`");
      _db.execSQL("DELETE FROM `listeDetay`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint's result cursor is closed at once; only its side effect of flushing the
      // write-ahead log is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller already held an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public AlisverisListesiDao alisverisListesiDAO() {
    // The fast path returns without locking once the DAO exists.
    if (_alisverisListesiDao != null) {
      return _alisverisListesiDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check still create
        // just one instance.
        if(_alisverisListesiDao == null) {
          _alisverisListesiDao = new AlisverisListesiDao_Impl(this);
        }
        return _alisverisListesiDao;
      }
    }
  }
}
