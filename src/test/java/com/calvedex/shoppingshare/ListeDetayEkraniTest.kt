/*
 * End-to-end tests of a list's detail screen. Each test seeds storage with listeEkle and urun,
 * launches with baslat and waits with bekle from UygulamaTesti. DetayEkraniTesti opens a list by
 * tapping its row and waiting until the detail recycler holds the expected number of items. It
 * also offers helpers for reading the shown names, going back, pressing up and sharing.
 * ListeDetayEkraniTest checks the shown order, zero amounts, an empty list, the bag toggle, when
 * its marks reach storage (on back, up, pausing or leaving for the products screen), and row
 * selection.
 */
package com.calvedex.shoppingshare

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

/** Opens a list from the lists screen, as a person taps its row. */
abstract class DetayEkraniTesti : UygulamaTesti() {
    /**
     * A getter, so each use finds the view in the current screen rather than keeping one from an
     * earlier visit.
     */
    val detay: RecyclerView get() = gorunum(R.id.recyclerViewListeDetay)

    /**
     * Waits first for the row at sira to exist, then for the detail recycler to appear with
     * urunSayisi items. The ?. chain keeps the second wait false, rather than failing, while the
     * old screen is still up.
     */
    fun listeyiAc(sira: Int = 0, urunSayisi: Int) {
        bekle { (rv.adapter?.itemCount ?: 0) > sira }
        tikla(rv.satir(sira))
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewListeDetay)?.adapter?.itemCount == urunSayisi }
    }

    /**
     * Reads the names in adapter order, which is the order shown.
     */
    fun adlar() = (0 until detay.adapter!!.itemCount).map { detay.satir(it).findViewById<TextView>(R.id.tvUrunAdi).text.toString() }

    fun geri() { activity.onBackPressedDispatcher.onBackPressed(); bekle() }
    /**
     * The kez presses are sent back to back, and only then waited on once.
     */
    fun yukari(kez: Int = 1) { repeat(kez) { activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home)) }; bekle() }

    /** Taps the action bar's share item and gives back the shared text (null when nothing started). */
    fun paylas(): String? {
        // Selects the action bar's share item by id. A share shows up as a started chooser, and
        // the text is carried by the intent wrapped in its EXTRA_INTENT.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.paylas))
        val secici = shadowOf(activity).nextStartedActivity ?: return null
        return (secici.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
    }
}

class ListeDetayEkraniTest : DetayEkraniTesti() {

    @Test
    fun urunlerSiraylaGosterilirSifirMiktarliSilinir() {
        // un has amount 0.0, so only three of the four items reach the screen.
        val id = listeEkle("Market", urun("süt", 2.0, "lt"), urun("ekmek", 1.0, alindi = true),
            urun("elma", 1.5, "kg", "kırmızı", acil = true), urun("un", 0.0))
        baslat()
        listeyiAc(urunSayisi = 3)

        assertEquals("Market", activity.supportActionBar!!.title)
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        // The urgent elma leads and the bought ekmek comes last, whatever the insertion order.
        assertEquals(listOf("elma", "süt", "ekmek"), adlar())
        val elma = detay.satir(0)
        assertEquals("1.5", elma.findViewById<TextView>(R.id.tvMiktar).text.toString())
        assertEquals("kg", elma.findViewById<TextView>(R.id.tvBirim).text.toString())
        assertEquals("kırmızı", elma.findViewById<TextView>(R.id.tvAciklama).text.toString())
        assertEquals(View.VISIBLE, elma.findViewById<View>(R.id.tvAcil).visibility)
        // A non-urgent row hides its badge as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, detay.satir(1).findViewById<View>(R.id.tvAcil).visibility)
        // Storage keeps the insertion order, and un is deleted from it rather than only hidden.
        assertEquals(listOf("süt", "ekmek", "elma"), urunleri(id).map { it.listeUrunAdi })
    }

    @Test
    fun bosListeBilgiGosterirVePaylasimUyarir() {
        listeEkle("Boş")
        baslat()
        listeyiAc(urunSayisi = 0)
        // The info layout may appear only after the items load, hence the wait.
        bekle { gorunum<View>(R.id.urunOlusturBilgiLayout).visibility == View.VISIBLE }
        // Nothing is started for an empty list, and a toast is shown instead.
        assertEquals(null, paylas())
        assertEquals(activity.getString(R.string.listede_urun_yok_lutfen_urun_ekleyiniz), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cantaIleAlindiIsaretiGeriDonuncaKaydedilir() {
        val id = listeEkle("Market", urun("süt", 2.0, acil = true), urun("ekmek", 1.0))
        baslat()
        listeyiAc(urunSayisi = 2)
        // The row shows each tap at once: check icon, strike-through and no urgent badge, then back.
        fun cantayaDokun(): View { tikla(detay.satir(0).findViewById(R.id.imageViewCanta)); return detay.satir(0) }
        fun gorunen(satir: View) = listOf(shadowOf(satir.findViewById<ImageView>(R.id.imageViewCanta).drawable).createdFromResId,
            satir.findViewById<TextView>(R.id.tvUrunAdi).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG, satir.findViewById<View>(R.id.tvAcil).visibility)
        assertEquals(listOf(R.drawable.ic_check, Paint.STRIKE_THRU_TEXT_FLAG, View.INVISIBLE), gorunen(cantayaDokun()))
        assertEquals(listOf(R.drawable.bos_canta, 0, View.VISIBLE), gorunen(cantayaDokun()))
        // The third tap leaves süt bought, and going back must save that mark.
        cantayaDokun()
        geri()

        val listeler = gorunum<RecyclerView>(R.id.recyclerViewListeler)
        bekle { listeler.adapter?.itemCount == 1 }
        // The lists screen's count of unbought items drops to 1 only once the mark has been saved.
        bekle { listeler.satir(0).findViewById<TextView>(R.id.tvAlinmayanMiktar).text == "1" }
        assertEquals(listOf(true, false), urunleri(id).map { it.urunAlindiMi })

        // Shares from the lists screen, so its text can be compared with the detail screen's.
        tikla(listeler.satir(0).findViewById(R.id.imgPaylas))
        val listelerdenMetin = (shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT)
        listeyiAc(urunSayisi = 2)
        // The bought süt now sorts after ekmek.
        assertEquals(listOf("ekmek", "süt"), adlar())
        val sut = detay.satir(1).findViewById<TextView>(R.id.tvUrunAdi)
        assertTrue(sut.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(R.drawable.ic_check, shadowOf(detay.satir(1).findViewById<android.widget.ImageView>(R.id.imageViewCanta).drawable).createdFromResId)
        val metin = paylas()!!
        assertTrue(metin.contains("✓ süt"))
        // Both share paths give the same text before the first https: part.
        assertEquals(listelerdenMetin!!.substringBefore("https:"), metin.substringBefore("https:"))
    }

    @Test
    fun yukariOkDuraklatmaVeUrunEkleDeAlindiIsaretiniKaydeder() {
        // There are two items named süt, so the marks must be saved for both, not just one per
        // name.
        val id = listeEkle("Market", urun("süt", 2.0), urun("ekmek", 1.0), urun("elma", 3.0), urun("süt", 1.0, "lt"))
        // Names of the bought items, in storage order.
        fun alinanlar() = urunleri(id).filter { it.urunAlindiMi == true }.map { it.listeUrunAdi }
        fun cantaya(ad: String) = tikla(detay.satir(adlar().indexOf(ad)).findViewById(R.id.imageViewCanta))
        baslat()
        listeyiAc(urunSayisi = 4)
        // Both items named süt are saved, and a second tap on up before the save ends closes only this screen.
        adlar().withIndex().filter { it.value == "süt" }.forEach { tikla(detay.satir(it.index).findViewById(R.id.imageViewCanta)) }
        yukari(kez = 2)
        bekle { alinanlar() == listOf("süt", "süt") }
        bekle { activity.findViewById<View>(R.id.recyclerViewListeler)?.visibility == View.VISIBLE }
        // The second up press must not finish the activity.
        assertFalse(activity.isFinishing)

        listeyiAc(urunSayisi = 4)
        cantaya("ekmek")
        // Pausing alone saves ekmek's mark.
        kontrol.pause()
        bekle { alinanlar() == listOf("süt", "ekmek", "süt") }
        bekle()
        // The activity is resumed so that later taps reach a running screen.
        kontrol.resume()

        cantaya("elma")
        // Leaving for the products screen also saves elma's mark, after which all four items are
        // bought.
        tikla(gorunum(R.id.btnUrunEkle))
        bekle { alinanlar() == listOf("süt", "ekmek", "elma", "süt") }
        bekle { activity.findViewById<View>(R.id.recyclerViewUrunler) != null }
    }

    @Test
    fun satiraDokununcaSecilirTekrarDokununcaBirakilir() {
        listeEkle("Market", urun("süt", 2.0), urun("ekmek", 1.0))
        baslat()
        listeyiAc(urunSayisi = 2)
        val satir = detay.satir(1)
        tikla(satir)
        assertEquals(View.VISIBLE, satir.findViewById<View>(R.id.iVSec).visibility)
        // Selection shows the tick and a light grey background, while the other rows stay
        // unselected.
        assertEquals(Color.LTGRAY, (satir.background as ColorDrawable).color)
        assertEquals(View.GONE, detay.satir(0).findViewById<View>(R.id.iVSec).visibility)
        tikla(satir)
        assertEquals(View.GONE, satir.findViewById<View>(R.id.iVSec).visibility)
        // The second tap clears both the tick and the background.
        assertEquals(Color.TRANSPARENT, (satir.background as ColorDrawable).color)
    }
}
