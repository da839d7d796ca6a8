/*
 * Room entity for one list item in table listeDetay, tied to its list by bagliOlduguListId. The
 * body properties default to empty strings and are left out of the data-class equals, copy and
 * toString.
 */
package com.calvedex.shoppingshare.Model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "listeDetay")
data class ListeDetay (
    @PrimaryKey(autoGenerate = true)
    var listDetayId: Long? = 0,
    @ColumnInfo(name = "listeUrunAdi")
    var listeUrunAdi: String?,
    @ColumnInfo(name = "listeUrunMiktari")
    var listeUrunMiktari: Double?,
    @ColumnInfo(name = "bagliOlduguListId")
    var bagliOlduguListId : Long?,
    @ColumnInfo(name = "urunAlindiMi")
    var urunAlindiMi: Boolean?,
    @ColumnInfo(name = "aciliyetDurumu")
    var aciliyetDurumu: Boolean?
) {
    var firebaseBagliOlduguDocumentId : String = ""
    var birim: String = ""
    var aciklama : String = ""
    var userId: String = ""
}
