package com.calvedex.shoppingshare.Model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A listeId of 0 leaves the key unset, so Room assigns one on insert.
 */
@Entity(tableName = "Alisveris_Listeleri")
data class AlisverisListesi(
    @PrimaryKey(autoGenerate = true)
    var listeId: Long = 0,
    @ColumnInfo(name = "Liste_Adi")
    var listeAdi: String?,
    @ColumnInfo(name = "Paylasim_Durumu")
    var paylasim: Boolean
) {
    // Gövdede tanımlandığı için equals/hashCode/toString dışında kalır
    var firestoreDocumentId: String = ""
}
