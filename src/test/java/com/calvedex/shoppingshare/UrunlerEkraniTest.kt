/*
 * End-to-end tests of the products screen, reached from a list's detail screen through
 * btnUrunEkle. The screen lists the catalogue from R.array.urunler with each product's amount in
 * the list. urunlereGit waits for the catalogue to be stored before opening the screen. satir
 * finds a row by name in the adapter's backing list and forces layout there, and the other helpers
 * read amounts, tap buttons and fill dialogs through it. The tests change amount, unit, note and
 * urgency, search, and add a product not in the catalogue. They then check what storage holds
 * after back, up, pause or a return.
 */
package com.calvedex.shoppingshare

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.shoppingshare.Adapter.UrunlerAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog

class UrunlerEkraniTest : DetayEkraniTesti() {
    /**
     * A getter, so each use finds the recycler of the screen currently shown.
     */
    val urunlerRv: RecyclerView get() = gorunum(R.id.recyclerViewUrunler)
    /**
     * Read on first use, once an activity exists.
     */
    val katalog by lazy { activity.resources.getStringArray(R.array.urunler).toList() }

    /** Opens the list's detail screen and from it the products screen, with the catalogue loaded. */
    fun urunlereGit(urunSayisi: Int) {
        baslat()
        // Waits, inside runBlocking, until the product table holds at least as many rows as the
        // catalogue.
        bekle { runBlocking { dao.tumUrunleriGetir() }.size >= katalog.size }
        listeyiAc(urunSayisi = urunSayisi)
        tikla(gorunum(R.id.btnUrunEkle))
        // ?: binds tighter than >, so a screen that is not there yet counts as 0 rows.
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewUrunler)?.adapter?.itemCount ?: 0 > 0 }
    }

    /** The names of the rows on show (the row of an empty search text is hidden). */
    fun urunAdlari() = (urunlerRv.adapter as UrunlerAdapter).urunListeleri.map { it.urunAdi!! }.filter { it.isNotEmpty() }
    fun satir(ad: String): View {
        // The index in the backing list, which is also the adapter position.
        val sira = (urunlerRv.adapter as UrunlerAdapter).urunListeleri.indexOfFirst { it.urunAdi == ad }
        // Scrolled to in the screen's own layout: laying out the whole catalogue inflates every row.
        urunlerRv.scrollToPosition(sira)
        // Measured at its current size, so the rows around sira are laid out now rather than on a
        // later frame.
        urunlerRv.measure(View.MeasureSpec.makeMeasureSpec(urunlerRv.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(urunlerRv.height, View.MeasureSpec.EXACTLY))
        urunlerRv.layout(urunlerRv.left, urunlerRv.top, urunlerRv.right, urunlerRv.bottom)
        // Returns null if that row was not laid out.
        return urunlerRv.findViewHolderForAdapterPosition(sira)!!.itemView
    }
    fun miktar(ad: String) = satir(ad).findViewById<TextView>(R.id.tvMiktar).text.toString()
    fun dokun(ad: String, id: Int) = tikla(satir(ad).findViewById(id))

    /** Types the text key by key. */
    fun yaz(alan: EditText, metin: String) = metin.forEach { alan.text.append(it.toString()) }

    /**
     * The most recent alert dialog, which is where the row buttons' dialogs open.
     */
    fun diyalog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog()
    fun <T : View> diyalogda(id: Int): T = diyalog().findViewById(id)

    @Test
    fun urunlerMiktarBirimNotVeAcilIleListeyeKonur() {
        val id = listeEkle("Market", urun("elma", 2.0, "kg"))
        urunlereGit(urunSayisi = 1)

        // The catalogue comes first, in its own order.
        assertEquals(katalog, urunAdlari().take(katalog.size))
        // elma's 2.0 shows as 2.
        assertEquals("2", miktar("elma"))
        assertEquals("0", miktar("süt"))
        // süt is not in the list yet, so only the plus button shows.
        assertEquals(View.GONE, satir("süt").findViewById<View>(R.id.arttirEksiltlinearLayout).visibility)
        assertEquals(View.VISIBLE, satir("süt").findViewById<View>(R.id.fltBtnArttir).visibility)

        dokun("süt", R.id.fltBtnArttir)
        dokun("süt", R.id.fltBtnArttir)
        dokun("süt", R.id.fltBtnArttir)
        dokun("süt", R.id.fltBtnEksilt)
        // Three plus taps and one minus tap leave 2.
        assertEquals("2", miktar("süt"))
        dokun("süt", R.id.btnAcil)
        // The urgent button's text turns white once the item is marked.
        assertEquals(Color.WHITE, satir("süt").findViewById<Button>(R.id.btnAcil).currentTextColor)

        dokun("ekmek", R.id.fltBtnArttir)
        dokun("ekmek", R.id.miktarBirimLinearLayout)
        // A comma decimal is accepted, so 2,5 becomes 2.5.
        diyalogda<EditText>(R.id.etMiktar).setText("2,5")
        // Typed key by key. The brackets do not survive, so the unit is saved as adet and the note
        // as taze.
        yaz(diyalogda(R.id.etBirim), "ad(et)")
        yaz(diyalogda(R.id.etAciklama), "(taze)")
        tikla(diyalogda(R.id.btnTamam))
        assertEquals("2.5", miktar("ekmek"))

        dokun("elma", R.id.tvAciklama)
        // When the dialog is opened from the note, it hides linearLayout.
        assertEquals(View.GONE, diyalogda<View>(R.id.linearLayout).visibility)
        diyalogda<EditText>(R.id.etAciklama).setText("yeşil")
        tikla(diyalogda(R.id.btnTamam))

        geri()
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewListeDetay)?.adapter?.itemCount == 3 }
        // The urgent süt comes first, then elma and ekmek.
        assertEquals(listOf("süt", "elma", "ekmek"), adlar())
        // Storage order is elma first, then süt and ekmek in the order they were added.
        assertEquals(listOf("elma 2.0 kg yeşil false", "süt 2.0 true", "ekmek 2.5 adet taze false"), kayitlar(id))
    }

    /**
     * Each item becomes its name, amount, unit, note and urgency, with empty strings dropped. So
     * "süt 2.0 true" means süt has no unit and no note.
     */
    fun kayitlar(id: Long) = urunleri(id).map {
        listOf(it.listeUrunAdi, it.listeUrunMiktari, it.birim, it.aciklama, it.aciliyetDurumu).filter { it != "" }.joinToString(" ")
    }

    @Test
    fun yukariOkVeDuraklatmaDaKaydederVarOlaniCiftlemez() {
        val id = listeEkle("Market")
        urunlereGit(urunSayisi = 0)
        dokun("süt", R.id.fltBtnArttir)
        // Pressing up saves the new item.
        yukari()
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewListeDetay)?.adapter?.itemCount == 1 }
        assertEquals(listOf("süt 1.0 false"), kayitlar(id))

        tikla(gorunum(R.id.btnUrunEkle))
        bekle { urunlerRv.adapter?.itemCount ?: 0 > 0 }
        // On return, süt shows its stored amount.
        assertEquals("1", miktar("süt"))
        dokun("süt", R.id.fltBtnArttir)
        dokun("ekmek", R.id.fltBtnArttir)
        kontrol.pause()
        // Pausing saves both items, and süt is updated in place rather than added twice.
        bekle { kayitlar(id) == listOf("süt 2.0 false", "ekmek 1.0 false") }
    }

    @Test
    fun sifiraInenUrunListedenCikar() {
        val id = listeEkle("Market", urun("elma", 1.0), urun("süt", 2.0))
        urunlereGit(urunSayisi = 2)
        // One minus tap takes elma from 1 to 0 and puts the row back to its plus button.
        dokun("elma", R.id.fltBtnEksilt)
        assertEquals("0", miktar("elma"))
        assertEquals(View.GONE, satir("elma").findViewById<View>(R.id.arttirEksiltlinearLayout).visibility)
        assertEquals(View.VISIBLE, satir("elma").findViewById<View>(R.id.fltBtnArttir).visibility)
        geri()
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewListeDetay)?.adapter?.itemCount == 1 }
        // Leaving drops elma both from the list and from storage.
        assertEquals(listOf("süt"), adlar())
        assertEquals(listOf("süt 2.0 false"), kayitlar(id))
    }

    @Test
    fun aramaKisaysaBastanUzunsaHerYerdenEsler() {
        listeEkle("Market")
        urunlereGit(urunSayisi = 0)
        val ara = gorunum<EditText>(R.id.et_urun_ara)
        ara.setText("su")
        // A short text matches only names that start with it, and the result begins with the typed
        // text itself.
        bekle { urunAdlari() == listOf("su", "sucuk") }
        ara.setText("yağı")
        // A longer text matches anywhere in a name.
        bekle { urunAdlari() == listOf("yağı", "ayçiçek yağı", "tereyağı", "zeytinyağı") }
        ara.setText("")
        // Clearing the text brings back the whole catalogue.
        bekle { urunAdlari() == katalog }
    }

    @Test
    fun katalogdaOlmayanUrunYeniUrunVeListeUrunuOlur() {
        val id = listeEkle("Market")
        urunlereGit(urunSayisi = 0)
        gorunum<EditText>(R.id.et_urun_ara).setText("Kefir")
        // Typed as Kefir, it is shown in lower case.
        bekle { urunAdlari() == listOf("kefir") }
        dokun("kefir", R.id.fltBtnArttir)
        geri()
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewListeDetay)?.adapter?.itemCount == 1 }
        assertEquals(listOf("kefir 1.0 false"), kayitlar(id))

        tikla(gorunum(R.id.btnUrunEkle))
        // kefir is now a product as well, at the end of the catalogue, and it shows its amount of
        // 1.
        bekle { urunAdlari() == katalog + "kefir" }
        assertEquals("1", miktar("kefir"))
    }

    @Test
    fun urunlerdenDonulunceEskiAlindiIsaretiYeniMiktarinUzerineYazilmaz() {
        val id = listeEkle("Market", urun("süt", 2.0))
        baslat()
        bekle { runBlocking { dao.tumUrunleriGetir() }.size >= katalog.size }
        listeyiAc(urunSayisi = 1)
        // süt is marked bought on the detail screen before leaving for the products screen.
        tikla(detay.satir(0).findViewById(R.id.imageViewCanta))
        tikla(gorunum(R.id.btnUrunEkle))
        bekle { urunlerRv.adapter?.itemCount ?: 0 > 0 }
        // süt goes from 2 to 3.
        dokun("süt", R.id.fltBtnArttir)
        geri()
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewListeDetay)?.adapter?.itemCount == 1 }
        geri()
        bekle { activity.findViewById<RecyclerView>(R.id.recyclerViewListeler) != null }
        // The stored amount is 3.0, not the 2.0 the detail screen held when the mark was tapped.
        assertEquals(listOf("süt 3.0 false"), kayitlar(id))
    }
}
