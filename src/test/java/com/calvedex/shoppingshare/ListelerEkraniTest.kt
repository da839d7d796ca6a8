/*
 * End-to-end tests of the lists screen. Lists are seeded with listeEkle and urun, and storage is
 * read back through listeler and urunleri. ekran launches and waits for a row count, and
 * yeniListeDialogu goes through two dialogs to reach the name dialog. menudenSec opens a row's
 * popup menu and runs one entry, and detayEkraniAcik checks where navigation ended. Each test acts
 * through taps and dialogs, then checks both the rows and storage.
 */
package com.calvedex.shoppingshare

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

/** The lists screen: create, see, expand, rename, delete, share and open a list. */
class ListelerEkraniTest : UygulamaTesti() {

    fun ekran(satirSayisi: Int) {
        baslat()
        bekle { rv.adapter?.itemCount == satirSayisi }
    }

    fun yeniListeDialogu(): AlertDialog {
        tikla(gorunum(R.id.btnListeOlustur))
        // The create button opens a first dialog whose btnYeniListeOlustur opens the name dialog,
        // and sonDialog is read again so that the second dialog is the one returned.
        tikla(sonDialog().findViewById(R.id.btnYeniListeOlustur))
        return sonDialog()
    }

    fun menudenSec(satir: Int, secenek: Int) {
        tikla(rv.satir(satir).findViewById(R.id.imgMore))
        // Runs the menu entry by id on the latest popup, as a tap on it would.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(secenek, 0)
        bekle()
    }

    fun yazi(satir: View, id: Int) = satir.findViewById<TextView>(id).text.toString()

    fun detayEkraniAcik(listeId: Long, ad: String) {
        val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
        bekle { nav.currentDestination?.id == R.id.alisverisListesiDetayFragment }
        // The list's id reaches the detail screen as the Long argument listeUuid.
        assertEquals(listeId, nav.currentBackStackEntry!!.arguments!!.getLong("listeUuid"))
        assertEquals(ad, activity.supportActionBar!!.title)
    }

    @Test
    fun yeniListeOlusturulurVeSatiriGorunur() {
        listeEkle("Ev", urun("Sabun", 1.0))
        ekran(1)
        val dialog = yeniListeDialogu()
        // The paste area stays hidden in the new-list dialog.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.yapistirLayout).visibility)
        dialog.findViewById<EditText>(R.id.etListeAdi).setText("Market")
        tikla(dialog.findViewById(R.id.btnOlustur))
        bekle { rv.adapter!!.itemCount == 2 }
        // The new list follows Ev, both in storage and on screen.
        assertEquals(listOf("Ev", "Market"), listeler().map { it.listeAdi })
        assertEquals("Market", yazi(rv.satir(1), R.id.tvListeAdi))
    }

    @Test
    fun bosEkrandaBosAdlaListeOlusmaz() {
        ekran(0)
        assertEquals(View.VISIBLE, gorunum<View>(R.id.listeOlusturBilgiLayout).visibility)
        val dialog = yeniListeDialogu()
        // No name has been typed.
        tikla(dialog.findViewById(R.id.btnOlustur))
        assertEquals(activity.getString(R.string.lutfen_liste_adini_giriniz), ShadowToast.getTextOfLatestToast())
        // The dialog stays open and nothing is stored.
        assertTrue(dialog.isShowing)
        assertTrue(listeler().isEmpty())
    }

    @Test
    fun satirSayilariGosterirOkUrunleriAcipKapatir() {
        listeEkle("Market", urun("Süt", 2.0, acil = true), urun("Ekmek", 1.0, alindi = true), urun("Elma", 3.0))
        listeEkle("Pazar", urun("Domates", 1.0, acil = true))
        ekran(2)
        val satir = rv.satir(0)
        // Market has 3 items, 2 of them not bought (Ekmek is bought) and 1 urgent (Süt).
        assertEquals(listOf("Market", "3", "2", "1"),
            listOf(R.id.tvListeAdi, R.id.tvUrunAdet, R.id.tvAlinmayanMiktar, R.id.tvOncelikliSayisi).map { yazi(satir, it) })
        assertEquals("1", yazi(rv.satir(1), R.id.tvUrunAdet))

        // Tapping the arrow expands the row in place.
        tikla(satir.findViewById(R.id.imgRightDown))
        val detay = rv.satir(0).findViewById<RecyclerView>(R.id.recyclerviewAnaDetayList)
        assertEquals(View.VISIBLE, rv.satir(0).findViewById<View>(R.id.constraintLayoutAnaFragDetayList).visibility)
        // The expanded row lists Elma before the urgent Süt, with the bought Ekmek last.
        assertEquals(listOf("Elma", "Süt", "Ekmek"),
            (0 until detay.adapter!!.itemCount).map { yazi(detay.satir(it), R.id.tvAnaDetayUrunAdi) })

        // A second tap on the arrow collapses the row.
        tikla(rv.satir(0).findViewById(R.id.imgRightDown))
        assertEquals(View.GONE, rv.satir(0).findViewById<View>(R.id.constraintLayoutAnaFragDetayList).visibility)
    }

    @Test
    fun menudenYenidenAdlandirilirBosAdKaydedilmez() {
        listeEkle("Market", urun("Süt", 1.0))
        listeEkle("Pazar", urun("Domates", 1.0))
        ekran(2)
        menudenSec(1, R.id.yeniden_adlandir)
        val dialog = sonDialog()
        val ad = dialog.findViewById<EditText>(R.id.etListeAdi)
        // The rename dialog opens filled with the current name.
        assertEquals("Pazar", ad.text.toString())

        ad.setText("")
        // An empty name is refused with a toast and changes nothing.
        tikla(dialog.findViewById(R.id.btnOlustur))
        assertEquals(activity.getString(R.string.lutfen_liste_adini_giriniz), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Market", "Pazar"), listeler().map { it.listeAdi })

        // The same dialog is used again, because it stayed open after the refusal.
        ad.setText("Manav")
        tikla(dialog.findViewById(R.id.btnOlustur))
        bekle { listeler().map { it.listeAdi } == listOf("Market", "Manav") }
        bekle { yazi(rv.satir(1), R.id.tvListeAdi) == "Manav" }
    }

    @Test
    fun menudenSilinenListeUrunleriyleGider() {
        val market = listeEkle("Market", urun("Süt", 1.0), urun("Ekmek", 2.0))
        val pazar = listeEkle("Pazar", urun("Domates", 1.0))
        ekran(2)
        menudenSec(0, R.id.sil)
        bekle { rv.adapter!!.itemCount == 1 }
        assertEquals(listOf("Pazar"), listeler().map { it.listeAdi })
        // Deleting a list also removes its items, while the other list's item stays.
        assertTrue(urunleri(market).isEmpty())
        assertEquals(1, urunleri(pazar).size)
        assertEquals("Pazar", yazi(rv.satir(0), R.id.tvListeAdi))
    }

    @Test
    fun paylasSecicisiListeninMetniniTasir() {
        listeEkle("Market", urun("Ekmek", 1.0), urun("Süt", 2.0, "lt", "soğuk", acil = true),
            urun("Elma", 1.5, "kg", alindi = true))
        listeEkle("Pazar", urun("Domates", 1.0))
        ekran(2)
        tikla(rv.satir(0).findViewById(R.id.imgPaylas))
        // The share icon starts a chooser that wraps an ACTION_SEND intent.
        val secici = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, secici.action)
        val gonder = secici.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, gonder.action)
        val sepet = String(Character.toChars(0x1F6D2))
        // The text starts with the name between asterisks. The unbought items follow, with the
        // urgent Süt ahead of Ekmek, the amounts 2 and 1 without decimals, and the unit and a
        // bracketed note. Then come a rule line and the bought items marked ✓, with 1.5 kept as it
        // is.
        assertTrue(gonder.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("*****  Market  ***** \n\n " +
            "$sepet Süt ➡ 2 lt (soğuk) ${String(Character.toChars(0x1F6A8))} \n $sepet Ekmek ➡ 1  \n " +
            "__________________ \n✓ Elma ➡ 1.5 kg \n \n "))
    }

    @Test
    fun urunsuzListePaylasilmaz() {
        listeEkle("Market", urun("Süt", 1.0))
        listeEkle("Yeni")
        ekran(2)
        // Yeni has no items, so sharing it shows a toast and starts nothing.
        tikla(rv.satir(1).findViewById(R.id.imgPaylas))
        assertEquals(activity.getString(R.string.listede_urun_yok_lutfen_urun_ekleyiniz), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun satiraDokununcaListeninDetayiAcilir() {
        listeEkle("Market", urun("Süt", 1.0))
        val yeni = listeEkle("Yeni")
        ekran(2)
        // Row 1 is Yeni, and its id is checked on the detail screen.
        tikla(rv.satir(1))
        detayEkraniAcik(yeni, "Yeni")
    }

    @Test
    fun acilanSatirinUrununeDokununcaListeninDetayiAcilir() {
        listeEkle("Market", urun("Süt", 1.0))
        val pazar = listeEkle("Pazar", urun("Domates", 1.0))
        ekran(2)
        tikla(rv.satir(1).findViewById(R.id.imgRightDown))
        // A tap on an item in the expanded row opens that row's list, Pazar.
        tikla(rv.satir(1).findViewById<RecyclerView>(R.id.recyclerviewAnaDetayList).satir(0))
        detayEkraniAcik(pazar, "Pazar")
    }
}

