/*
 * Room entity for one shopping list in table AlisverisListeleri. A listeId of 0 lets Room assign a
 * new key on insert, and paylasim is stored as a flag.
 */
package com.calvedex.shoppingshare.Model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "AlisverisListeleri")
data class AlisverisListesi(
    @PrimaryKey(autoGenerate = true)
    var listeId: Long = 0,
    @ColumnInfo(name = "listeAdi")
    var listeAdi: String?,
    @ColumnInfo(name = "paylasim")
    var paylasim: Boolean
) {
    // Gövdede tanımlandığı için equals/hashCode/toString dışında kalır
    var firestoreDocumentId: String = ""
}
