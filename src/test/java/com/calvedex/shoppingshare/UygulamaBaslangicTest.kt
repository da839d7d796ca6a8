/*
 * Checks that a first launch fills the database with the resource catalog and shows the
 * empty-lists info, and that a relaunch does not write the catalog a second time.
 */
package com.calvedex.shoppingshare

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UygulamaBaslangicTest : UygulamaTesti() {

    @Test
    fun ilkAcilistaListelerEkraniVeKatalogBirKezYazilir() {
        baslat()
        val urunler = activity.resources.getStringArray(R.array.urunler).toList()
        // Catalog rows are written on background threads, so the test waits until the row count
        // matches the resource array.
        bekle { runBlocking { dao.tumUrunleriGetir() }.size == urunler.size }
        assertEquals(View.VISIBLE, gorunum<ConstraintLayout>(R.id.listeOlusturBilgiLayout).visibility)
        assertEquals(urunler.sorted(), runBlocking { dao.tumUrunleriGetir() }.map { it.urunAdi!! }.sorted())

        kontrol.pause().stop().destroy()
        baslat()
        assertEquals(urunler.size, runBlocking { dao.tumUrunleriGetir() }.size)
    }
}
