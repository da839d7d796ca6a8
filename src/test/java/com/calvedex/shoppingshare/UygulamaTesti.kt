package com.calvedex.shoppingshare

import android.app.Activity
import android.app.AlertDialog
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.Service.AlisverisListesiDao
import com.calvedex.shoppingshare.Service.ShoppingShareDatabase
import com.calvedex.shoppingshare.View.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/**
 * Starts the app as the launcher does and drives it through its own views. Room finishes its work
 * on background threads and the view models resume on the main looper, so waits idle the looper
 * until the result shows.
 */
@RunWith(RobolectricTestRunner::class)
abstract class UygulamaTesti {
    lateinit var kontrol: ActivityController<MainActivity>
    val activity: AppCompatActivity get() = kontrol.get()
    val dao: AlisverisListesiDao get() = ShoppingShareDatabase(RuntimeEnvironment.getApplication()).alisverisListesiDAO()

    fun baslat(): MainActivity {
        kontrol = Robolectric.buildActivity(MainActivity::class.java).setup()
        bekle()
        return kontrol.get()
    }

    /** Idles the main looper until [kosul] holds (or a short settling time when none is given). */
    fun bekle(kosul: () -> Boolean = { false }) {
        val son = System.currentTimeMillis() + if (kosul === bosKosul) 300 else 10_000
        while (System.currentTimeMillis() < son) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (kosul()) return
            Thread.sleep(15)
        }
        if (kosul !== bosKosul) throw AssertionError("the expected state did not come")
    }

    fun bekle() = bekle(bosKosul)

    /** The lists screen's list of rows. */
    val rv: RecyclerView get() = gorunum(R.id.recyclerViewListeler)

    fun sonDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    fun <T : View> gorunum(id: Int, kok: Activity = activity): T = kok.findViewById(id)

    fun tikla(view: View) {
        view.performClick()
        bekle()
    }

    fun RecyclerView.satir(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun listeEkle(ad: String, vararg urunler: ListeDetay): Long = runBlocking {
        val id = dao.upsertListe(AlisverisListesi(0, ad, false))
        for (urun in urunler) {
            urun.bagliOlduguListId = id
            dao.upsertDetayListe(urun)
        }
        id
    }

    fun urun(ad: String, miktar: Double, birim: String = "", aciklama: String = "", alindi: Boolean = false, acil: Boolean = false) =
        ListeDetay(null, ad, miktar, null, alindi, acil).also { it.birim = birim; it.aciklama = aciklama }

    fun listeler() = runBlocking { dao.TumAlisverisListeleriniGetir() }
    fun urunleri(listeId: Long) = runBlocking { dao.arananDetayListeGetir(listeId) }

    @After
    fun veritabaniniKapat() {
        if (::kontrol.isInitialized) kontrol.pause().stop().destroy()
        bekle()
        // The database is a process-wide singleton; each test starts on a new one.
        val alan = ShoppingShareDatabase::class.java.getDeclaredField("instance")
        alan.isAccessible = true
        (alan.get(null) as ShoppingShareDatabase?)?.close()
        alan.set(null, null)
        // The view-model factory is a singleton too, holding this test's application.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    companion object {
        private val bosKosul: () -> Boolean = { false }
    }
}
