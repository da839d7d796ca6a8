/*
 * Implements the AlisverisListesiDao interface on a Room database, mapping the AlisverisListeleri,
 * urunler and listeDetay tables to the AlisverisListesi, Urunler and ListeDetay model objects.
 * Writes go through one insertion adapter per table using INSERT OR REPLACE, or through reusable
 * delete statements, and each write runs inside its own transaction. Reads acquire a fresh query,
 * walk a cursor and rebuild model objects column by column. Every public method takes a Kotlin
 * Continuation and passes its work to CoroutinesRoom.execute, so the database work runs off the
 * caller's thread and the result resumes the suspended caller. The adapters and delete statements
 * are built once in the constructor and shared by all later calls.
 */
package com.calvedex.shoppingshare.Service;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calvedex.shoppingshare.Model.AlisverisListesi;
import com.calvedex.shoppingshare.Model.ListeDetay;
import com.calvedex.shoppingshare.Model.Urunler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The class holds only final fields: one database handle, three insertion adapters and five
 * shareable delete statements. All data between calls lives in the database itself.
 */
@SuppressWarnings("unchecked")
public final class AlisverisListesiDao_Impl implements AlisverisListesiDao {
  /**
   * Every adapter, statement and query below is bound to this database, and the write methods use
   * its beginTransaction, setTransactionSuccessful and endTransaction calls around their work.
   */
  private final RoomDatabase __db;

  /**
   * Writes AlisverisListesi rows. Its SQL passes listeId through nullif, so an object whose
   * listeId is 0 is written with NULL in that column instead of 0.
   */
  private final EntityInsertionAdapter<AlisverisListesi> __insertionAdapterOfAlisverisListesi;

  /**
   * Writes Urunler rows into the urunler table, binding all seven columns by position.
   */
  private final EntityInsertionAdapter<Urunler> __insertionAdapterOfUrunler;

  /**
   * Writes ListeDetay rows into the listeDetay table, binding all nine columns by position.
   */
  private final EntityInsertionAdapter<ListeDetay> __insertionAdapterOfListeDetay;

  /**
   * Each SharedSQLiteStatement compiles its SQL once and hands it out through acquire and release.
   * Every user must release it in a finally block so the next call can reuse the same compiled
   * statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfAlisverisListesiSil;

  /**
   * Shared statement that clears the whole AlisverisListeleri table.
   */
  private final SharedSQLiteStatement __preparedStmtOfTumAlisverisListeleriniSil;

  /**
   * Shared statement that clears the whole urunler table.
   */
  private final SharedSQLiteStatement __preparedStmtOfTumUrunleriSil;

  /**
   * Shared statement that removes listeDetay rows with one listDetayId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDetayListedenUrunSil;

  /**
   * Shared statement that clears the whole listeDetay table.
   */
  private final SharedSQLiteStatement __preparedStmtOfTumDetayListeSil;

  /**
   * Only builds the adapters and statements. No SQL runs here; each one compiles its query on
   * first use.
   */
  public AlisverisListesiDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlisverisListesi = new EntityInsertionAdapter<AlisverisListesi>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces an existing row when the new one collides on a key or unique
        // column, so one call serves as both insert and update. nullif(?, 0) turns a bound 0 into
        // NULL: listeId 0 is written as NULL, listeId 7 as 7.
        return "INSERT OR REPLACE INTO `AlisverisListeleri` (`firestoreDocumentId`,`listeId`,`listeAdi`,`paylasim`) VALUES (?,nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlisverisListesi value) {
        // Bind indexes follow the column order in the INSERT above: 1 is firestoreDocumentId,
        // which becomes NULL when the object has no document id.
        if (value.getFirestoreDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirestoreDocumentId());
        }
        // Bound as a long with no null check. The 0-to-NULL switch happens inside the SQL, not
        // here.
        stmt.bindLong(2, value.getListeId());
        if (value.getListeAdi() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getListeAdi());
        }
        // SQLite has no boolean type, so paylasim is stored as 1 for true and 0 for false. The
        // read path turns any non-zero value back into true.
        final int _tmp = value.getPaylasim() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__insertionAdapterOfUrunler = new EntityInsertionAdapter<Urunler>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders map one-to-one to the column list, so reordering columns here
        // requires the same reorder of the bind indexes below.
        return "INSERT OR REPLACE INTO `urunler` (`urunmiktari`,`urunFiyati`,`urunBirim`,`urunId`,`urunAdi`,`urunAlinmaSayisi`,`aciliyetDurumu`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Urunler value) {
        // urunmiktari is bound as a double and urunFiyati as a long, both without null checks.
        // Every later column accepts null.
        stmt.bindDouble(1, value.getUrunmiktari());
        stmt.bindLong(2, value.getUrunFiyati());
        if (value.getUrunBirim() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrunBirim());
        }
        // A null urunId binds NULL rather than a number.
        if (value.getUrunId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getUrunId());
        }
        if (value.getUrunAdi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUrunAdi());
        }
        if (value.getUrunAlinmaSayisi() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getUrunAlinmaSayisi());
        }
        final Integer _tmp;
        // The nullable Boolean has three states: null binds NULL, true binds 1, false binds 0.
        // This keeps "unknown" apart from "not urgent".
        _tmp = value.getAciliyetDurumu() == null ? null : (value.getAciliyetDurumu() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
      }
    };
    this.__insertionAdapterOfListeDetay = new EntityInsertionAdapter<ListeDetay>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders in column order. Index 4 is listDetayId and index 7 is
        // bagliOlduguListId, the field that the list-based lookups below filter on.
        return "INSERT OR REPLACE INTO `listeDetay` (`firebaseBagliOlduguDocumentId`,`birim`,`aciklama`,`listDetayId`,`listeUrunAdi`,`listeUrunMiktari`,`bagliOlduguListId`,`urunAlindiMi`,`aciliyetDurumu`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ListeDetay value) {
        if (value.getFirebaseBagliOlduguDocumentId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getFirebaseBagliOlduguDocumentId());
        }
        if (value.getBirim() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBirim());
        }
        if (value.getAciklama() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAciklama());
        }
        if (value.getListDetayId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getListDetayId());
        }
        if (value.getListeUrunAdi() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getListeUrunAdi());
        }
        // The quantity is stored as a double, so fractional amounts such as 1.5 survive the round
        // trip.
        if (value.getListeUrunMiktari() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.getListeUrunMiktari());
        }
        if (value.getBagliOlduguListId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getBagliOlduguListId());
        }
        final Integer _tmp;
        // urunAlindiMi uses the same three-state encoding: null becomes NULL, true becomes 1,
        // false becomes 0.
        _tmp = value.getUrunAlindiMi() == null ? null : (value.getUrunAlindiMi() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final Integer _tmp_1;
        // aciliyetDurumu is encoded the same way, in its own temporary, and goes into the last
        // placeholder.
        _tmp_1 = value.getAciliyetDurumu() == null ? null : (value.getAciliyetDurumu() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
      }
    };
    this.__preparedStmtOfAlisverisListesiSil = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose listeId equals the bound value. When nothing matches, nothing is
        // deleted and no error is raised.
        final String _query = "Delete from AlisverisListeleri where listeId=?";
        return _query;
      }
    };
    this.__preparedStmtOfTumAlisverisListeleriniSil = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of AlisverisListeleri is removed.
        final String _query = "Delete from AlisverisListeleri";
        return _query;
      }
    };
    this.__preparedStmtOfTumUrunleriSil = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every product row is removed.
        final String _query = "Delete from urunler";
        return _query;
      }
    };
    this.__preparedStmtOfDetayListedenUrunSil = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on the detail row's own id, not on the list it belongs to.
        final String _query = "Delete from listeDetay where listDetayId=?";
        return _query;
      }
    };
    this.__preparedStmtOfTumDetayListeSil = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every detail row of every list is removed.
        final String _query = "Delete from listeDetay";
        return _query;
      }
    };
  }

  /**
   * Runs the upsert through CoroutinesRoom.execute with true, which marks it as transactional
   * work. It resumes the caller with the rowid SQLite reports for the written row. The Object
   * return follows the suspend calling convention: it is either that result or a suspension
   * marker.
   */
  @Override
  public Object upsertListe(final AlisverisListesi liste,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction in
        // finally rolls the write back. The exception then reaches the suspended caller.
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfAlisverisListesi.insertAndReturnId(liste);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transactional upsert as upsertListe, applied to one Urunler through the urunler adapter.
   * It returns the rowid of the written row.
   */
  @Override
  public Object upsertUrun(final Urunler urunler, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfUrunler.insertAndReturnId(urunler);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transactional upsert, applied to one ListeDetay. It returns the rowid of the written row.
   */
  @Override
  public Object upsertDetayListe(final ListeDetay listeDetay,
      final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfListeDetay.insertAndReturnId(listeDetay);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Deletes the shopping list with the given listeId inside a write transaction and resumes the
   * caller with Unit once the transaction has ended.
   */
  @Override
  public Object alisverisListesiSil(final long listId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. The finally block
        // releases it even when the delete throws, so it can be reused by the next call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAlisverisListesiSil.acquire();
        int _argIndex = 1;
        // Index 1 fills the single ? in "listeId=?".
        _stmt.bindLong(_argIndex, listId);
        __db.beginTransaction();
        try {
          // The affected-row count is discarded, so the caller learns only success or failure, not
          // how many rows were removed.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAlisverisListesiSil.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears AlisverisListeleri with the shared statement. It follows the same acquire, transaction
   * and release order as alisverisListesiSil but binds no argument.
   */
  @Override
  public Object TumAlisverisListeleriniSil(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTumAlisverisListeleriniSil.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTumAlisverisListeleriniSil.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears urunler, using the same acquire, transaction and release pattern.
   */
  @Override
  public Object tumUrunleriSil(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTumUrunleriSil.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTumUrunleriSil.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Deletes the detail rows whose listDetayId equals the argument, with the same acquire, bind,
   * transaction and release order as alisverisListesiSil.
   */
  @Override
  public Object detayListedenUrunSil(final long listDetayId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDetayListedenUrunSil.acquire();
        int _argIndex = 1;
        // Index 1 fills the single ? in "listDetayId=?".
        _stmt.bindLong(_argIndex, listDetayId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDetayListedenUrunSil.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Clears listeDetay for every list at once, using the same acquire, transaction and release
   * pattern.
   */
  @Override
  public Object tumDetayListeSil(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfTumDetayListeSil.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfTumDetayListeSil.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns every shopping list. It passes false to CoroutinesRoom.execute, so the read is not
   * wrapped in a transaction and sees whatever is committed when the query runs.
   */
  @Override
  public Object TumAlisverisListeleriniGetir(
      final Continuation<? super List<AlisverisListesi>> continuation) {
    final String _sql = "select * from AlisverisListeleri";
    // Takes a pooled query object with zero arguments. It is released in the finally block only
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<AlisverisListesi>>() {
      @Override
      public List<AlisverisListesi> call() throws Exception {
        // false means the cursor is read directly without being copied, and null means no
        // cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, because select * fixes no
          // column order here. A missing column throws instead of reading the wrong data.
          final int _cursorIndexOfFirestoreDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "firestoreDocumentId");
          final int _cursorIndexOfListeId = CursorUtil.getColumnIndexOrThrow(_cursor, "listeId");
          final int _cursorIndexOfListeAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "listeAdi");
          final int _cursorIndexOfPaylasim = CursorUtil.getColumnIndexOrThrow(_cursor, "paylasim");
          // The list is sized from the row count up front, so no resizing happens while rows are
          // added.
          final List<AlisverisListesi> _result = new ArrayList<AlisverisListesi>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final long _tmpListeId;
            _tmpListeId = _cursor.getLong(_cursorIndexOfListeId);
            final String _tmpListeAdi;
            _tmpListeAdi = _cursor.getString(_cursorIndexOfListeAdi);
            final boolean _tmpPaylasim;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaylasim);
            // Any non-zero integer becomes true: 1 and 2 both give true, and only 0 gives false.
            _tmpPaylasim = _tmp != 0;
            // The constructor takes only id, name and sharing flag, so the document id is set
            // afterwards through its setter.
            final AlisverisListesi _item = new AlisverisListesi(_tmpListeId,_tmpListeAdi,_tmpPaylasim);
            final String _tmpFirestoreDocumentId;
            _tmpFirestoreDocumentId = _cursor.getString(_cursorIndexOfFirestoreDocumentId);
            _item.setFirestoreDocumentId(_tmpFirestoreDocumentId);
            _result.add(_item);
          }
          // An empty table yields an empty list, never null.
          return _result;
        } finally {
          // The cursor is closed before the query object goes back to the pool, and both happen on
          // success and on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every product row. Each row is decoded into an Urunler through the constructor for
   * four fields and setters for the other three.
   */
  @Override
  public Object tumUrunleriGetir(final Continuation<? super List<Urunler>> continuation) {
    final String _sql = "Select * From urunler";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Urunler>>() {
      @Override
      public List<Urunler> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrunmiktari = CursorUtil.getColumnIndexOrThrow(_cursor, "urunmiktari");
          final int _cursorIndexOfUrunFiyati = CursorUtil.getColumnIndexOrThrow(_cursor, "urunFiyati");
          final int _cursorIndexOfUrunBirim = CursorUtil.getColumnIndexOrThrow(_cursor, "urunBirim");
          final int _cursorIndexOfUrunId = CursorUtil.getColumnIndexOrThrow(_cursor, "urunId");
          final int _cursorIndexOfUrunAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "urunAdi");
          final int _cursorIndexOfUrunAlinmaSayisi = CursorUtil.getColumnIndexOrThrow(_cursor, "urunAlinmaSayisi");
          final int _cursorIndexOfAciliyetDurumu = CursorUtil.getColumnIndexOrThrow(_cursor, "aciliyetDurumu");
          final List<Urunler> _result = new ArrayList<Urunler>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _tmpUrunId;
            // Nullable columns are checked with isNull first, so NULL becomes null rather than a
            // default 0.
            if (_cursor.isNull(_cursorIndexOfUrunId)) {
              _tmpUrunId = null;
            } else {
              _tmpUrunId = _cursor.getLong(_cursorIndexOfUrunId);
            }
            final String _tmpUrunAdi;
            _tmpUrunAdi = _cursor.getString(_cursorIndexOfUrunAdi);
            final Integer _tmpUrunAlinmaSayisi;
            if (_cursor.isNull(_cursorIndexOfUrunAlinmaSayisi)) {
              _tmpUrunAlinmaSayisi = null;
            } else {
              _tmpUrunAlinmaSayisi = _cursor.getInt(_cursorIndexOfUrunAlinmaSayisi);
            }
            final Boolean _tmpAciliyetDurumu;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAciliyetDurumu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAciliyetDurumu);
            }
            // Decodes the three-state flag: NULL gives null, 0 gives false, and any other integer
            // gives true.
            _tmpAciliyetDurumu = _tmp == null ? null : _tmp != 0;
            // The constructor covers id, name, purchase count and urgency. Quantity, price and
            // unit are filled in afterwards through setters.
            final Urunler _item = new Urunler(_tmpUrunId,_tmpUrunAdi,_tmpUrunAlinmaSayisi,_tmpAciliyetDurumu);
            final double _tmpUrunmiktari;
            _tmpUrunmiktari = _cursor.getDouble(_cursorIndexOfUrunmiktari);
            _item.setUrunmiktari(_tmpUrunmiktari);
            final int _tmpUrunFiyati;
            _tmpUrunFiyati = _cursor.getInt(_cursorIndexOfUrunFiyati);
            _item.setUrunFiyati(_tmpUrunFiyati);
            final String _tmpUrunBirim;
            _tmpUrunBirim = _cursor.getString(_cursorIndexOfUrunBirim);
            _item.setUrunBirim(_tmpUrunBirim);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Finds products whose urunAdi matches the pattern through SQL LIKE. No wildcards are added
   * here, so a caller who wants a partial match must supply % itself: "sut%" matches names
   * starting with sut. SQLite's LIKE ignores case for ASCII letters by default.
   */
  @Override
  public Object arananUrunuGetir(final String urunAdi, final Continuation<? super List<Urunler>> continuation) {
    final String _sql = "select * from urunler where urunAdi like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null urunAdi binds NULL. LIKE NULL is never true, so the result is then an empty list.
    if (urunAdi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urunAdi);
    }
    // The argument was bound on the calling thread before execute, so the callable only runs the
    // query and decodes rows.
    return CoroutinesRoom.execute(__db, false, new Callable<List<Urunler>>() {
      @Override
      public List<Urunler> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUrunmiktari = CursorUtil.getColumnIndexOrThrow(_cursor, "urunmiktari");
          final int _cursorIndexOfUrunFiyati = CursorUtil.getColumnIndexOrThrow(_cursor, "urunFiyati");
          final int _cursorIndexOfUrunBirim = CursorUtil.getColumnIndexOrThrow(_cursor, "urunBirim");
          final int _cursorIndexOfUrunId = CursorUtil.getColumnIndexOrThrow(_cursor, "urunId");
          final int _cursorIndexOfUrunAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "urunAdi");
          final int _cursorIndexOfUrunAlinmaSayisi = CursorUtil.getColumnIndexOrThrow(_cursor, "urunAlinmaSayisi");
          final int _cursorIndexOfAciliyetDurumu = CursorUtil.getColumnIndexOrThrow(_cursor, "aciliyetDurumu");
          final List<Urunler> _result = new ArrayList<Urunler>(_cursor.getCount());
          // Rows are decoded exactly as in tumUrunleriGetir. A change to the urunler columns must
          // be made in both loops.
          while(_cursor.moveToNext()) {
            final Long _tmpUrunId;
            if (_cursor.isNull(_cursorIndexOfUrunId)) {
              _tmpUrunId = null;
            } else {
              _tmpUrunId = _cursor.getLong(_cursorIndexOfUrunId);
            }
            final String _tmpUrunAdi;
            _tmpUrunAdi = _cursor.getString(_cursorIndexOfUrunAdi);
            final Integer _tmpUrunAlinmaSayisi;
            if (_cursor.isNull(_cursorIndexOfUrunAlinmaSayisi)) {
              _tmpUrunAlinmaSayisi = null;
            } else {
              _tmpUrunAlinmaSayisi = _cursor.getInt(_cursorIndexOfUrunAlinmaSayisi);
            }
            final Boolean _tmpAciliyetDurumu;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfAciliyetDurumu)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAciliyetDurumu);
            }
            _tmpAciliyetDurumu = _tmp == null ? null : _tmp != 0;
            final Urunler _item = new Urunler(_tmpUrunId,_tmpUrunAdi,_tmpUrunAlinmaSayisi,_tmpAciliyetDurumu);
            final double _tmpUrunmiktari;
            _tmpUrunmiktari = _cursor.getDouble(_cursorIndexOfUrunmiktari);
            _item.setUrunmiktari(_tmpUrunmiktari);
            final int _tmpUrunFiyati;
            _tmpUrunFiyati = _cursor.getInt(_cursorIndexOfUrunFiyati);
            _item.setUrunFiyati(_tmpUrunFiyati);
            final String _tmpUrunBirim;
            _tmpUrunBirim = _cursor.getString(_cursorIndexOfUrunBirim);
            _item.setUrunBirim(_tmpUrunBirim);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every detail row of every list. Six fields come through the ListeDetay constructor and
   * three string fields through setters.
   */
  @Override
  public Object tumDetayListeyiGetir(final Continuation<? super List<ListeDetay>> continuation) {
    final String _sql = "Select * From listeDetay";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ListeDetay>>() {
      @Override
      public List<ListeDetay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All nine listeDetay columns are resolved by name before the loop. Any column the table
          // lacks throws here rather than during decoding.
          final int _cursorIndexOfFirebaseBagliOlduguDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseBagliOlduguDocumentId");
          final int _cursorIndexOfBirim = CursorUtil.getColumnIndexOrThrow(_cursor, "birim");
          final int _cursorIndexOfAciklama = CursorUtil.getColumnIndexOrThrow(_cursor, "aciklama");
          final int _cursorIndexOfListDetayId = CursorUtil.getColumnIndexOrThrow(_cursor, "listDetayId");
          final int _cursorIndexOfListeUrunAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "listeUrunAdi");
          final int _cursorIndexOfListeUrunMiktari = CursorUtil.getColumnIndexOrThrow(_cursor, "listeUrunMiktari");
          final int _cursorIndexOfBagliOlduguListId = CursorUtil.getColumnIndexOrThrow(_cursor, "bagliOlduguListId");
          final int _cursorIndexOfUrunAlindiMi = CursorUtil.getColumnIndexOrThrow(_cursor, "urunAlindiMi");
          final int _cursorIndexOfAciliyetDurumu = CursorUtil.getColumnIndexOrThrow(_cursor, "aciliyetDurumu");
          final List<ListeDetay> _result = new ArrayList<ListeDetay>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Long _tmpListDetayId;
            // The id, quantity and list reference are nullable, so each is checked with isNull
            // before it is read.
            if (_cursor.isNull(_cursorIndexOfListDetayId)) {
              _tmpListDetayId = null;
            } else {
              _tmpListDetayId = _cursor.getLong(_cursorIndexOfListDetayId);
            }
            final String _tmpListeUrunAdi;
            _tmpListeUrunAdi = _cursor.getString(_cursorIndexOfListeUrunAdi);
            final Double _tmpListeUrunMiktari;
            if (_cursor.isNull(_cursorIndexOfListeUrunMiktari)) {
              _tmpListeUrunMiktari = null;
            } else {
              _tmpListeUrunMiktari = _cursor.getDouble(_cursorIndexOfListeUrunMiktari);
            }
            final Long _tmpBagliOlduguListId;
            if (_cursor.isNull(_cursorIndexOfBagliOlduguListId)) {
              _tmpBagliOlduguListId = null;
            } else {
              _tmpBagliOlduguListId = _cursor.getLong(_cursorIndexOfBagliOlduguListId);
            }
            final Boolean _tmpUrunAlindiMi;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUrunAlindiMi)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUrunAlindiMi);
            }
            // Both flags use the same decoding: NULL gives null, 0 gives false, and any other
            // value gives true.
            _tmpUrunAlindiMi = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAciliyetDurumu;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAciliyetDurumu)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAciliyetDurumu);
            }
            _tmpAciliyetDurumu = _tmp_1 == null ? null : _tmp_1 != 0;
            // The constructor gets id, product name, quantity, list id and both flags. The
            // document id, unit and description are set on the object afterwards.
            final ListeDetay _item = new ListeDetay(_tmpListDetayId,_tmpListeUrunAdi,_tmpListeUrunMiktari,_tmpBagliOlduguListId,_tmpUrunAlindiMi,_tmpAciliyetDurumu);
            final String _tmpFirebaseBagliOlduguDocumentId;
            _tmpFirebaseBagliOlduguDocumentId = _cursor.getString(_cursorIndexOfFirebaseBagliOlduguDocumentId);
            _item.setFirebaseBagliOlduguDocumentId(_tmpFirebaseBagliOlduguDocumentId);
            final String _tmpBirim;
            _tmpBirim = _cursor.getString(_cursorIndexOfBirim);
            _item.setBirim(_tmpBirim);
            final String _tmpAciklama;
            _tmpAciklama = _cursor.getString(_cursorIndexOfAciklama);
            _item.setAciklama(_tmpAciklama);
            _result.add(_item);
          }
          // When the table is empty, the result is an empty list.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Selects detail rows for one list by comparing bagliOlduguListId with LIKE against the bound
   * long. LIKE compares the text forms, and the number carries no wildcard, so 5 matches 5 but not
   * 15.
   */
  @Override
  public Object arananDetayListeGetir(final long bagliOlduguListId,
      final Continuation<? super List<ListeDetay>> continuation) {
    final String _sql = "select * from listeDetay where bagliOlduguListId like ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, so no null check is needed.
    _statement.bindLong(_argIndex, bagliOlduguListId);
    return CoroutinesRoom.execute(__db, false, new Callable<List<ListeDetay>>() {
      @Override
      public List<ListeDetay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirebaseBagliOlduguDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseBagliOlduguDocumentId");
          final int _cursorIndexOfBirim = CursorUtil.getColumnIndexOrThrow(_cursor, "birim");
          final int _cursorIndexOfAciklama = CursorUtil.getColumnIndexOrThrow(_cursor, "aciklama");
          final int _cursorIndexOfListDetayId = CursorUtil.getColumnIndexOrThrow(_cursor, "listDetayId");
          final int _cursorIndexOfListeUrunAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "listeUrunAdi");
          final int _cursorIndexOfListeUrunMiktari = CursorUtil.getColumnIndexOrThrow(_cursor, "listeUrunMiktari");
          final int _cursorIndexOfBagliOlduguListId = CursorUtil.getColumnIndexOrThrow(_cursor, "bagliOlduguListId");
          final int _cursorIndexOfUrunAlindiMi = CursorUtil.getColumnIndexOrThrow(_cursor, "urunAlindiMi");
          final int _cursorIndexOfAciliyetDurumu = CursorUtil.getColumnIndexOrThrow(_cursor, "aciliyetDurumu");
          final List<ListeDetay> _result = new ArrayList<ListeDetay>(_cursor.getCount());
          // Decoding matches tumDetayListeyiGetir line for line. Column changes to listeDetay must
          // be repeated in all three detail-reading loops.
          while(_cursor.moveToNext()) {
            final Long _tmpListDetayId;
            if (_cursor.isNull(_cursorIndexOfListDetayId)) {
              _tmpListDetayId = null;
            } else {
              _tmpListDetayId = _cursor.getLong(_cursorIndexOfListDetayId);
            }
            final String _tmpListeUrunAdi;
            _tmpListeUrunAdi = _cursor.getString(_cursorIndexOfListeUrunAdi);
            final Double _tmpListeUrunMiktari;
            if (_cursor.isNull(_cursorIndexOfListeUrunMiktari)) {
              _tmpListeUrunMiktari = null;
            } else {
              _tmpListeUrunMiktari = _cursor.getDouble(_cursorIndexOfListeUrunMiktari);
            }
            final Long _tmpBagliOlduguListId;
            if (_cursor.isNull(_cursorIndexOfBagliOlduguListId)) {
              _tmpBagliOlduguListId = null;
            } else {
              _tmpBagliOlduguListId = _cursor.getLong(_cursorIndexOfBagliOlduguListId);
            }
            final Boolean _tmpUrunAlindiMi;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUrunAlindiMi)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUrunAlindiMi);
            }
            _tmpUrunAlindiMi = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAciliyetDurumu;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAciliyetDurumu)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAciliyetDurumu);
            }
            _tmpAciliyetDurumu = _tmp_1 == null ? null : _tmp_1 != 0;
            final ListeDetay _item = new ListeDetay(_tmpListDetayId,_tmpListeUrunAdi,_tmpListeUrunMiktari,_tmpBagliOlduguListId,_tmpUrunAlindiMi,_tmpAciliyetDurumu);
            final String _tmpFirebaseBagliOlduguDocumentId;
            _tmpFirebaseBagliOlduguDocumentId = _cursor.getString(_cursorIndexOfFirebaseBagliOlduguDocumentId);
            _item.setFirebaseBagliOlduguDocumentId(_tmpFirebaseBagliOlduguDocumentId);
            final String _tmpBirim;
            _tmpBirim = _cursor.getString(_cursorIndexOfBirim);
            _item.setBirim(_tmpBirim);
            final String _tmpAciklama;
            _tmpAciklama = _cursor.getString(_cursorIndexOfAciklama);
            _item.setAciklama(_tmpAciklama);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns the detail rows of list listId whose listeUrunAdi equals urunAdi exactly. The result
   * is the matching rows rather than a boolean, and an empty list means the product is not in that
   * list.
   */
  @Override
  public Object detayListesineEklenenUrunListedeVarMi(final long listId, final String urunAdi,
      final Continuation<? super List<ListeDetay>> continuation) {
    final String _sql = "select * from listeDetay where bagliOlduguListId = ? and listeUrunAdi= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // Index 1 fills the bagliOlduguListId placeholder and index 2 fills the listeUrunAdi
    // placeholder, in the order they appear in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, listId);
    _argIndex = 2;
    // A null name binds NULL, and "= NULL" is never true, so the query then returns an empty list.
    if (urunAdi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, urunAdi);
    }
    return CoroutinesRoom.execute(__db, false, new Callable<List<ListeDetay>>() {
      @Override
      public List<ListeDetay> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFirebaseBagliOlduguDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "firebaseBagliOlduguDocumentId");
          final int _cursorIndexOfBirim = CursorUtil.getColumnIndexOrThrow(_cursor, "birim");
          final int _cursorIndexOfAciklama = CursorUtil.getColumnIndexOrThrow(_cursor, "aciklama");
          final int _cursorIndexOfListDetayId = CursorUtil.getColumnIndexOrThrow(_cursor, "listDetayId");
          final int _cursorIndexOfListeUrunAdi = CursorUtil.getColumnIndexOrThrow(_cursor, "listeUrunAdi");
          final int _cursorIndexOfListeUrunMiktari = CursorUtil.getColumnIndexOrThrow(_cursor, "listeUrunMiktari");
          final int _cursorIndexOfBagliOlduguListId = CursorUtil.getColumnIndexOrThrow(_cursor, "bagliOlduguListId");
          final int _cursorIndexOfUrunAlindiMi = CursorUtil.getColumnIndexOrThrow(_cursor, "urunAlindiMi");
          final int _cursorIndexOfAciliyetDurumu = CursorUtil.getColumnIndexOrThrow(_cursor, "aciliyetDurumu");
          final List<ListeDetay> _result = new ArrayList<ListeDetay>(_cursor.getCount());
          // The same decoding as in the other detail reads turns each matching row into a
          // ListeDetay.
          while(_cursor.moveToNext()) {
            final Long _tmpListDetayId;
            if (_cursor.isNull(_cursorIndexOfListDetayId)) {
              _tmpListDetayId = null;
            } else {
              _tmpListDetayId = _cursor.getLong(_cursorIndexOfListDetayId);
            }
            final String _tmpListeUrunAdi;
            _tmpListeUrunAdi = _cursor.getString(_cursorIndexOfListeUrunAdi);
            final Double _tmpListeUrunMiktari;
            if (_cursor.isNull(_cursorIndexOfListeUrunMiktari)) {
              _tmpListeUrunMiktari = null;
            } else {
              _tmpListeUrunMiktari = _cursor.getDouble(_cursorIndexOfListeUrunMiktari);
            }
            final Long _tmpBagliOlduguListId;
            if (_cursor.isNull(_cursorIndexOfBagliOlduguListId)) {
              _tmpBagliOlduguListId = null;
            } else {
              _tmpBagliOlduguListId = _cursor.getLong(_cursorIndexOfBagliOlduguListId);
            }
            final Boolean _tmpUrunAlindiMi;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfUrunAlindiMi)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfUrunAlindiMi);
            }
            _tmpUrunAlindiMi = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpAciliyetDurumu;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfAciliyetDurumu)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfAciliyetDurumu);
            }
            _tmpAciliyetDurumu = _tmp_1 == null ? null : _tmp_1 != 0;
            final ListeDetay _item = new ListeDetay(_tmpListDetayId,_tmpListeUrunAdi,_tmpListeUrunMiktari,_tmpBagliOlduguListId,_tmpUrunAlindiMi,_tmpAciliyetDurumu);
            final String _tmpFirebaseBagliOlduguDocumentId;
            _tmpFirebaseBagliOlduguDocumentId = _cursor.getString(_cursorIndexOfFirebaseBagliOlduguDocumentId);
            _item.setFirebaseBagliOlduguDocumentId(_tmpFirebaseBagliOlduguDocumentId);
            final String _tmpBirim;
            _tmpBirim = _cursor.getString(_cursorIndexOfBirim);
            _item.setBirim(_tmpBirim);
            final String _tmpAciklama;
            _tmpAciklama = _cursor.getString(_cursorIndexOfAciklama);
            _item.setAciklama(_tmpAciklama);
            _result.add(_item);
          }
          // Several rows can come back if the same product name was added to the list more than
          // once.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whether decoding finishes or
          // throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
