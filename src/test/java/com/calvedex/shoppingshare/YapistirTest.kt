/*
 * Tests the import of a pasted shopping list from start to finish, using the base class helpers. A
 * list is shared from the lists screen and its text is put on the clipboard. The paste dialog then
 * reads that text and shows a check or error icon and a summary on its card; the create button
 * saves the result. The tests cover a round trip that must keep every product field, text that is
 * not a list, and an empty clipboard, and each ends by checking which lists the database holds.
 */
package com.calvedex.shoppingshare

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Import of a pasted list: btnListeOlustur → btnYapistirListeOlustur → paste card → aktar. */
class YapistirTest : UygulamaTesti() {

    /** Puts [metin] on the clipboard (none: leaves it empty), opens the paste dialog and taps the card. */
    fun yapistir(metin: String?): AlertDialog {
        // With null the clipboard is not set here, so the dialog finds whatever it already holds.
        if (metin != null) {
            val pano = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            pano.setPrimaryClip(ClipData.newPlainText("liste", metin))
        }
        tikla(gorunum(R.id.btnListeOlustur))
        tikla(sonDialog().findViewById(R.id.btnYapistirListeOlustur))
        val dialog = sonDialog()
        // The paste dialog opens with the new-list section hidden, leaving only the paste card in
        // use.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.yeniListeLayout).visibility)
        tikla(dialog.findViewById(R.id.yapistirConstraintLayout))
        return dialog
    }

    fun kartYazisi(dialog: AlertDialog) = dialog.findViewById<TextView>(R.id.textView5).text.toString()

    /**
     * Gives the resource id the card's icon was inflated from, or null when it has no drawable, so
     * a wait can tell the check icon from the error icon.
     */
    fun simge(dialog: AlertDialog) = dialog.findViewById<ImageView>(R.id.imageView2).drawable?.let { shadowOf(it).createdFromResId }

    fun aktar(dialog: AlertDialog) {
        tikla(dialog.findViewById(R.id.btnOlustur))
        bekle()
    }

    /** On a Turkish phone the share writes amounts with a decimal comma (1,5). */
    @Test
    @Config(qualifiers = "tr")
    fun paylasilanListeYapistirilincaAyniUrunleriyleKaydedilir() {
        // The six products vary unit, note, urgent and bought flags, so the round trip checks each
        // field, and the amounts 0.5 and 1.5 exercise the decimal comma.
        val market = listeEkle("Market", urun("Ekmek", 1.0), urun("Süt", 2.0, "lt", "soğuk", acil = true),
            urun("Peynir", 0.5, "kg", acil = true), urun("Elma", 1.5, "kg", "kırmızı", alindi = true),
            urun("Su", 6.0, aciklama = "cam", alindi = true), urun("Un", 1.0, "kg", alindi = true))
        listeEkle("Pazar", urun("Domates", 1.0))
        baslat()
        bekle { rv.adapter!!.itemCount == 2 }
        tikla(rv.satir(0).findViewById(R.id.imgPaylas))
        // The share starts a chooser, so the shared text is read from the intent wrapped inside
        // it.
        val metin = shadowOf(activity).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)

        val dialog = yapistir(metin)
        bekle { simge(dialog) == R.drawable.ic_check }
        assertEquals("Liste Adı :Market  \n Ürün Sayısı :6 ", kartYazisi(dialog))
        aktar(dialog)

        bekle { rv.adapter!!.itemCount == 3 }
        val yeni = listeler().last()
        assertEquals("Market", yeni.listeAdi)
        // Products are compared as field tuples sorted by name, because the copies have their own
        // row ids and list ids.
        fun ozet(id: Long) = urunleri(id).map {
            listOf(it.listeUrunAdi, it.listeUrunMiktari, it.birim, it.aciklama, it.aciliyetDurumu, it.urunAlindiMi)
        }.sortedBy { it[0] as String }
        assertEquals(ozet(market), ozet(yeni.listeId))

        // A new paste dialog closed with nothing pasted in it saves nothing.
        tikla(gorunum(R.id.btnListeOlustur))
        tikla(sonDialog().findViewById(R.id.btnYapistirListeOlustur))
        aktar(sonDialog())
        assertEquals(3, listeler().size)
    }

    @Test
    fun listeOlmayanMetinHataGosterirKaydetmez() {
        listeEkle("Market", urun("Süt", 1.0))
        baslat()
        val sepet = String(Character.toChars(0x1F6D2))
        // Two texts that are not a shared list: each must end with the error icon and message and
        // leave only the Market list saved.
        for (metin in listOf("$sepet Süt ➡ 2 lt \n ✓ Elma ➡ 1 kg", "*****  Pazar  ***** \n\n Domates 1 kg")) {
            val dialog = yapistir(metin)
            bekle { simge(dialog) == R.drawable.ic_error_ }
            assertEquals(activity.getString(R.string.listeyi_yuklerken_hata_olustu_lutfen_listeyi_kopyalayip_buraya_tiklayin),
                kartYazisi(dialog))
            aktar(dialog)
            assertEquals(listOf("Market"), listeler().map { it.listeAdi })
        }
    }

    @Test
    fun bosPanoToastGosterirCokmez() {
        listeEkle("Market", urun("Süt", 1.0))
        baslat()
        val dialog = yapistir(null)
        assertNotNull(ShadowToast.getLatestToast())
        aktar(dialog)
        assertEquals(listOf("Market"), listeler().map { it.listeAdi })
    }
}
