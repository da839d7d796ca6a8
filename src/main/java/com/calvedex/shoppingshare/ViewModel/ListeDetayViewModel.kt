/*
 * Holds the LiveData state for one shopping list's detail screen and moves its rows between the
 * screen and the database through AlisverisListesiDao. Loading reads a list, deletes rows whose
 * quantity is 0.0, sorts the rest and publishes them with loading and emptiness flags. Single
 * saves reload the list afterwards, while a back-press save upserts every row and then raises a
 * completion flag.
 */
package com.calvedex.shoppingshare.ViewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.Model.Urunler
import com.calvedex.shoppingshare.Service.AlisverisListesiDao
import com.calvedex.shoppingshare.Service.ShoppingShareDatabase
import kotlinx.coroutines.launch

class ListeDetayViewModel(application: Application) : BaseViewModel(application) {
    val dao: AlisverisListesiDao = ShoppingShareDatabase(getApplication()).alisverisListesiDAO()
    var detayListeleri: MutableLiveData<List<ListeDetay>> = MutableLiveData()
    var detayListeHataMesaji: MutableLiveData<Boolean> = MutableLiveData()
    var detayListeYukleniyor: MutableLiveData<Boolean> = MutableLiveData()

    var arananDetayListesi: MutableLiveData<ListeDetay> = MutableLiveData()
    var listeBosMu: MutableLiveData<Boolean> = MutableLiveData()

    var geriTusuBasildigindaListeKaydiYapildiMi: MutableLiveData<Boolean> = MutableLiveData()
    var secilenUrun : MutableLiveData<String> = MutableLiveData()

    fun secilenurunGetir() = secilenUrun
    fun secilenurunDuzenle(s : String) {
        secilenUrun.value = s
    }

    /**
     * Rows are ordered by urunAlindiMi ascending, with ties broken by aciliyetDurumu descending.
     */
    fun arananListeyiGetir(detayList: Long) {
        launch {
            detayListeYukleniyor.value = true
            val detaylistesiSQL = dao.arananDetayListeGetir(detayList)
            //eğer listedeki ürünün miktarı 0 ise ürün silinecek.
            var detayListesiSQLDuzenlenen: MutableList<ListeDetay> = mutableListOf<ListeDetay>()

            detaylistesiSQL.forEach {
                if (it.listeUrunMiktari == 0.0) {
                    // The zero-quantity row is removed from the database, not only hidden, and a
                    // null listDetayId throws here.
                    dao.detayListedenUrunSil(it.listDetayId!!)
                } else {
                    detayListesiSQLDuzenlenen.add(it)
                }
            }

            var detayListeDoldurulmus = detayListesiSQLDuzenlenen.sortedWith(compareBy<ListeDetay>({ it.urunAlindiMi }).thenByDescending({ it.aciliyetDurumu}))
            if (detayListeDoldurulmus.isEmpty()) {
                listeBosMu.value = true
            }
            if (detayListeDoldurulmus.isNotEmpty()) {
                listeBosMu.value = false
            }

            // Loading is cleared just before the list is published, so an observer of
            // detayListeleri sees the final sorted data.
            detayListeYukleniyor.value = false
            detayListeleri.value = detayListeDoldurulmus
        }
    }

    fun detayListesindenUrunKaydet(urun: ListeDetay, arananUrun: String) {
        launch {
            // The wildcard pattern can return several partial matches, so only an exact urunAdi
            // match reuses that product's id; the first such match wins.
            val bulunanUrun = dao.arananUrunuGetir("%${arananUrun}%")
            var bulunanUrunId: Long? = 0
            var urunBulundu = false
            for (data in bulunanUrun) {
                if (data.urunAdi == urun.listeUrunAdi) {
                    bulunanUrunId = data.urunId
                    urunBulundu = true
                    break
                }
            }
            //ürün sqlde yok, ürünü yaratmamız gerekiyor
            if (!urunBulundu) {
                // A null id makes upsertUrun create a new catalogue entry, while the branch below
                // updates the matched one.
                val yeniUrun = Urunler(null, urun.listeUrunAdi, 0, urun.aciliyetDurumu)
                yeniUrun.urunBirim = urun.birim
                dao.upsertUrun(yeniUrun)
            }
            else {
                val yeniUrun = Urunler(bulunanUrunId, urun.listeUrunAdi, 0, urun.aciliyetDurumu)
                yeniUrun.urunBirim = urun.birim
                dao.upsertUrun(yeniUrun)
            }
        }
    }

    fun detayListesiniSQLKaydetGuncelleEk(liste: ListeDetay, uuid: Long) {
        launch {
            dao.upsertDetayListe(liste)
            // The reload runs after the upsert, so a row saved with quantity 0.0 is deleted and
            // dropped from the shown list.
            arananListeyiGetir(uuid)
        }
    }

    fun detayListesiniSQLKaydetGuncelleEkBackButton(detayListe: ArrayList<ListeDetay>) {
        launch {
            // A copy: the screen's list can grow by a tap while this loop waits on the database.
            detayListe.toList().forEach {
                dao.upsertDetayListe(it)
            }
            // Set only after every row has been upserted, so its observer knows the data is
            // stored.
            geriTusuBasildigindaListeKaydiYapildiMi.value = true
        }
    }

    fun detayListesindenUrunSil(silinecekUrun: Long) {
        launch {
            // Nothing reloads the list here, so the caller must refresh detayListeleri itself.
            dao.detayListedenUrunSil(silinecekUrun)
        }
    }

}
