package com.calvedex.shoppingshare.Service

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.Model.Urunler

/**
 * Every method suspends, so calls must come from a coroutine. The REPLACE inserts delete any row
 * that clashes on a key and write the new one, then return its rowId.
 */
@Dao
interface AlisverisListesiDao {

    /**
     * Bu uygulamada SQL LITE veri tabanı kullanıldı.
     * Room kütüphanesi ile alisverisListesiDao sınıfı oluşturularak veri tabanında çağırılacak işlemler yazıldı.
     * Bu uygulamadaki veri tabanı satır işlemlerinde annotation ile işaretlenerek otomatik bir şekilde yapılıyor.
     *     İşlemler  :  Eğer primaryKey içeriyorsa güncelleme yapar,
     *                   Benzersiz değer varsa ekleme işlemi,
     *                   veritabanında sileceğimiz veri varsa silme işlemi,
     *                   query ile özel bir komutu veritabanı üzerinde çalıştırmasını sağlamak için komut satırını belirtiriz.
     */
    //LISTELER TABLOSUNDAKİ İŞLEMLER
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertListe(liste: AlisverisListesi): Long

    // veritabanında uuid sınıf yapısına uygun olan veride insert işlemi diyoruz.

    @Query("select * from AlisverisListeleri")
    suspend fun TumAlisverisListeleriniGetir(): List<AlisverisListesi>
    // alisverisListeleri değişkenimdeki tüm verileri getirir. listeler tablosu.

    @Query("DELETE FROM AlisverisListeleri")
    suspend fun TumAlisverisListeleriniSil()
    // Alisverisleri tablosında bulunan tüm verileri siler.

    @Query("DELETE FROM AlisverisListeleri WHERE listeId = :listId")
    suspend fun alisverisListesiSil(listId: Long)
    //silmek istediğimiz verinin onun uuid Id sayısına göre o satırdaki veriyi siliyoruz.

    //URUNLER TABLOSUNDAKİ İŞLEMLER
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertUrun(urunler: Urunler): Long
    // Ürünler tablosuna eklenen veriyi kaydetmek için bu insert işlemini gerçekleştiriyoruz artık.

    @Query("select * from urunler")
    suspend fun tumUrunleriGetir(): List<Urunler>
    // ürünler tablosundaki tüm verileri alır.

    @Query("select * from urunler where urunAdi like :aranan")
    suspend fun arananUrunuGetir(aranan: String): List<Urunler>

    @Query("DELETE FROM urunler")
    suspend fun tumUrunleriSil()
    // Ürünler tablosunda bulunan tüm verileri siler.

    //LISTEDETAY TABLOSUNDAKİ İŞLEMLER
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun upsertDetayListe(listeDetay: ListeDetay): Long

    @Query("select * from listeDetay")
    suspend fun tumDetayListeyiGetir(): List<ListeDetay>

    /**
     * SQLite table names ignore case, so listedetay here and listeDetay elsewhere are the same
     * table. A list id with no rows gives an empty list.
     */
    @Query("select * from listedetay where bagliOlduguListId = :aranan")
    suspend fun arananDetayListeGetir(aranan: Long): List<ListeDetay>

    /**
     * Clears detail rows of every list, not just one.
     */
    @Query("DELETE FROM listeDetay")
    suspend fun tumDetayListeSil()

    /**
     * listeUrunAdi is matched with = rather than LIKE, so case and spacing must match exactly. An empty
     * result means the product is not yet in that list.
     */
    @Query("select * from listedetay where bagliOlduguListId = :bagliOlduguListId and listeUrunAdi = :listeUrunAdi ")
    suspend fun detayListesineEklenenUrunListedeVarMi(bagliOlduguListId: Long, listeUrunAdi: String): List<ListeDetay>

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    @Query("delete from listeDetay where listDetayId=:listDetayId")
    suspend fun detayListedenUrunSil(listDetayId:Long)
}
