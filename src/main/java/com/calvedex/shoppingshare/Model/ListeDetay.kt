package com.calvedex.shoppingshare.Model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "liste_detay")
data class ListeDetay (
    @PrimaryKey(autoGenerate = true)
    var listDetayId: Long? = 0,
    @ColumnInfo(name = "uDetay_UrunAdi")
    var listeUrunAdi: String?,
    @ColumnInfo(name = "uDetay_UrunMiktari")
    var listeUrunMiktari: Double?,
    @ColumnInfo(name = "uDetay_BagliOlduguListId")
    var bagliOlduguListId : Long?,
    @ColumnInfo(name = "uDetay_UrunDurumu")
    var urunAlindiMi: Boolean?,
    @ColumnInfo(name = "uDetay_aciliyetDurumu")
    var aciliyetDurumu: Boolean?
) {
    /**
     * Declared in the body, so they start empty and must be set after construction rather than
     * passed in.
     */
    var firebaseBagliOlduguDocumentId : String = ""
    var birim: String = ""
    var aciklama : String = ""
    var userId: String = ""
}
