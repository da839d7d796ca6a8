package com.calvedex.shoppingshare.Model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Urunler")
data class Urunler(
    @PrimaryKey(autoGenerate = true)
    var urunId: Long? = 0,
    @ColumnInfo(name = "Urun_Adi")
    var urunAdi: String?,
    @ColumnInfo(name = "Urun_Alinma_Sayisi")
    var urunAlinmaSayisi: Int?,
    @ColumnInfo(name = "Urun_Aciliyet_Durumu")
    var aciliyetDurumu: Boolean?
) {
    /**
     * These body fields start at zero or empty and are not constructor parameters of equals or
     * copy.
     */
    var urunFiyati: Int = 0
    var urunmiktari : Double = 0.0
    var urunBirim : String =""
}
