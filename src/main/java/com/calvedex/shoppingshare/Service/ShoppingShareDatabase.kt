package com.calvedex.shoppingshare.Service

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.Model.Urunler

// We need to add the database entities here and set a database version.
@Database(entities = [AlisverisListesi::class,Urunler::class, ListeDetay::class],
    version = 2,
    exportSchema = false)
/**
 * Raising version needs a Migration for each step from every older version still installed.
 */
abstract class ShoppingShareDatabase : RoomDatabase() {
    // bu veri tabanında kullanacağımız dao ları bildiriyoruz burada.

    abstract fun alisverisListesiDAO(): AlisverisListesiDao

    // temel veri tabanından veri taşıma işlemini yapacağız burada yazılacak kodlar version 1 den 2 ye yükseltmek için geliştirilecek kod blocudur
    companion object {

        @Volatile
        // volatile: aynı anda aynı instance üretilmemesi için onun önündeki thread blokları yapılmasını engeller sadece bir thread tarafından erişilen ve kullanılan bir method olabilir.
        private var instance: ShoppingShareDatabase? = null
        private val lock = Any()
        // lock da synchronized bloğu içine bir yapı tuttuğumuz yer

        operator fun invoke(context: Context) = instance ?: synchronized(lock) {
            // The second check runs inside the lock, so a thread that waited finds the instance
            // another thread built and does not build a second database.
            instance ?: databaseOlustur(context).also { instance = it }
        }
        // single ton örneği oluşturulmuş.
        // operator:binary metod olarak adlandırılan operatörlerin hangi fonsiyon olduğunu belirliyor
        private fun databaseOlustur(context: Context) = Room.databaseBuilder(
            context.applicationContext,
            ShoppingShareDatabase::class.java, "shoppingShareDatabase")
            .addMigrations(migration)
            .build()


        /**
         * Room runs this when it opens a version 1 file. Without it, opening such a file fails,
         * because no destructive fallback is set.
         */
        var migration = object : Migration(1, 2) {
            // migration metodu virgülden sonraki version yapımızı güncellemek istediğimiz sayı şeklinde konur yapı gereği
            // yeni version couna update bildirirken eski versiondaki entity classın sınıf adını belirtiriz ve migrate fonsiyonunda sql lite dili ile işlemimizi ekleriz.
            // alterTable: sınıfta ki parametere veya değişkenler için SQL lite dilinde karşılığını bu metotta yazarız.
            // alter table : parametreyi değiştir demektir şimdi parantez içerisine ekleyeceğiz.
            // ekle diyoruz parametreyi  TABLO ADI ALTINDA COLUNBUM EKLENECEK PARAMETRE YAZDIK
            // PARAMETRENİN TİPİNİ PARANTEZ İÇİNDE BELİRTİYORUZ VE NULL OLUP OLAMAYAĞINI
            //DEFALT DEĞERİNİ DE SON OLARAK PARANTEZ İÇİNDE SÖYLÜYORUZ.
            override fun migrate(database: SupportSQLiteDatabase) {
                // NOT NULL needs the DEFAULT so existing rows get a value. The column must match
                // the ListeDetay entity, or Room's schema check fails on open.
                database.execSQL("ALTER TABLE 'listeDetay' ADD COLUMN 'aciklama' TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
