/*
 * Room entity for a product in table urunler, with a purchase count and an urgency flag. Price,
 * amount and unit default to zero or empty and are left out of data-class equality.
 */
package com.calvedex.shoppingshare.Model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "urunler")
data class Urunler(
    @PrimaryKey(autoGenerate = true)
    var urunId: Long? = 0,
    @ColumnInfo(name = "urunAdi")
    var urunAdi: String?,
    @ColumnInfo(name = "urunAlinmaSayisi")
    var urunAlinmaSayisi: Int?,
    @ColumnInfo(name = "aciliyetDurumu")
    var aciliyetDurumu: Boolean?
) {
    var urunFiyati: Int = 0
    var urunmiktari : Double = 0.0
    var urunBirim : String =""
}
