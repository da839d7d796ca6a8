/*
 * Keeps the product catalogue and one shopping list's detail rows in step with what the user types
 * and adjusts, through the database DAO, and publishes the results in LiveData fields for the
 * screen to observe. Each public method starts its own coroutine, reads rows, matches them by
 * product name and then upserts new or existing rows. Searches fill `urunler`, and saves report
 * back through the Boolean flags. The amounts save is kept in `miktarKaydi` so that the
 * back-button product save can wait for it before raising its own flag.
 */
package com.calvedex.shoppingshare.ViewModel

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.Model.Urunler
import com.calvedex.shoppingshare.Service.AlisverisListesiDao
import com.calvedex.shoppingshare.Service.ShoppingShareDatabase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

class UrunlerViewModel(application: Application):BaseViewModel(application) {

    /**
     * A single DAO, built once from the application context, serves every query and upsert in this
     * class.
     */
    val dao:AlisverisListesiDao=ShoppingShareDatabase(getApplication()).alisverisListesiDAO()

    var urunler=MutableLiveData<List<Urunler>>()
    var urunEklimi=MutableLiveData<Boolean>()
    var urunlerYukleniyor=MutableLiveData<Boolean>()
    var dizisayisi=MutableLiveData<Int>()

    var miktarDegisimYapildiMi=MutableLiveData<Boolean>()
    var miktarDegisimiYapildiUrunKontrol=MutableLiveData<Boolean>()
    var tumDetayListeleri=MutableLiveData<List<ListeDetay>>()
    var detayListeKayitYeniMi=MutableLiveData<Boolean>()

    /**
     * Maps each product name on the current list to its note.
     * `detayListeninMiktariniUrunlerListesineAktar` fills it.
     */
    var aciklamalarHashMap=MutableLiveData<HashMap<String,String>>()
    // The latest save of the list's amounts, which the products save waits for before it reports.
    private var miktarKaydi: Job? = null

    fun urunleriYenile(){
        launch{
            urunler.value=dao.tumUrunleriGetir()
            urunlerYukleniyor.value=true
        }
    }

    /**
     * Saves the product typed in the search box. A stored product matches when its name equals
     * `data.urunAdi`, ignoring case; the search text itself is not what gets compared.
     */
    fun urunEklemeDurumuKontrolu(aranacakUrun:String,data:Urunler,fragment:Fragment){
        launch{
            var urunId:Long?=0
            val aramaMetni=aranacakUrun.trim().lowercase(Locale.getDefault())
            var durum=false
            val tumUrunler=dao.tumUrunleriGetir()
            for (urun in tumUrunler){
                if (urun.urunAdi?.lowercase(Locale.getDefault())==data.urunAdi?.lowercase(Locale.getDefault())){
                    urunId=urun.urunId
                    durum=true
                    break
                }
            }
            // With no match, a new product is stored under the trimmed, lowercased search text,
            // with a count of 0, no urgency and the given unit. Nothing is stored when that text
            // is empty, but the flag is still reported.
            if (durum==false){
                if (aramaMetni.isNotEmpty()){
                    dao.upsertUrun(Urunler(null,aramaMetni,0,false).apply {
                        this.urunBirim=data.urunBirim
                    })
                }
                // Here `urunEklimi` is false. It is true only on the branch that updated an
                // existing product.
                urunEklimi.value=durum
            }else{
                // The existing row keeps its id and takes the trimmed, lowercased name, count,
                // urgency and unit from `data`. The search is then run again so that the list
                // shows the change.
                val yeniUrun=data.urunAdi?.trim()?.lowercase(Locale.getDefault())
                dao.upsertUrun(Urunler(urunId,yeniUrun,data.urunAlinmaSayisi,data.aciliyetDurumu).apply {
                    this.urunBirim=data.urunBirim
                })
                arananUrunuGetir(aranacakUrun)
                urunEklimi.value=durum
            }
        }
    }


    /**
     * Runs when the user leaves the screen and writes every product from the screen into the
     * catalogue, keyed by name.
     */
    fun urunEklemeDurumuKontroluGeriButonBasildiginda(parametreUrunler:ArrayList<Urunler>){

        launch{

            // Only the first entry for each name is kept, so a product that appears twice is saved
            // once.
            val tekilUrunler = parametreUrunler.distinctBy { it.urunAdi }
            var urunId:Long?=0
            val tumUrunler=dao.tumUrunleriGetir()
            tekilUrunler.forEach {urun->
                var durum=false
                for (kayitliUrun in tumUrunler){
                    // This match compares exact text and is case-sensitive, unlike the
                    // case-insensitive match in `urunEklemeDurumuKontrolu`.
                    if (kayitliUrun.urunAdi==urun.urunAdi){
                        urunId=kayitliUrun.urunId
                        durum=true
                        break
                    }
                }
                if (durum==true){
                    val urunler=Urunler(urunId,urun.urunAdi,urun.urunAlinmaSayisi,urun.aciliyetDurumu)
                    urunler.urunBirim=urun.urunBirim
                    dao.upsertUrun(urunler)
                }else{
                    // Unknown products are added only when they have an amount above zero and a
                    // non-empty name. A null name makes `!!` throw and ends the coroutine.
                    if (urun.urunmiktari>0 && urun.urunAdi!!.isNotEmpty()){
                        val urunler=Urunler(null,urun.urunAdi,0,false)
                        urunler.urunBirim=urun.urunBirim
                        dao.upsertUrun(urunler)
                    }
                }
            }
            // Set only once the amounts save started beside this one has finished too: the screen
            // closes on it, and closing cancels whatever is still running.
            miktarKaydi?.join()
            miktarDegisimYapildiMi.value=true
        }


    }

    /**
     * Fills `urunler` with the products whose names start with the trimmed text, or with all
     * products when the text is blank.
     */
    fun arananUrunuGetir(arananUrun:String){
        launch{
            val urunAdi=arananUrun.trim()
            if (urunAdi.isEmpty()){
                urunler.value=dao.tumUrunleriGetir()
            }else{
                val gelenUrunler=dao.arananUrunuGetir("$urunAdi%") as ArrayList<Urunler>
                if (gelenUrunler.isEmpty()){
                    // Example: a search for "kiwi" that finds nothing leaves a single row with id
                    // -1 named "kiwi". The check below then finds that name, so it adds no second
                    // copy.
                    gelenUrunler.add(0,Urunler(-1,urunAdi,0,false))
                }
                if (gelenUrunler.isNotEmpty()){
                    // Example: a search for "elm" that finds only "elma" becomes [-1 "elm",
                    // "elma"], so the typed text is always offered first. The match is
                    // case-sensitive.
                    if(gelenUrunler.none { it.urunAdi==urunAdi }){
                        gelenUrunler.add(0,Urunler(-1,urunAdi,0,false))
                    }
                    urunler.value=gelenUrunler
                }
            }
        }
    }


    /**
     * Upserts one product's row on list `listeUuid`, matching by name against the rows already
     * stored for that list.
     */
    fun detayListesiKayitDurumunuKontrolEtVeKaydet(listeUuid:Long,data:Urunler,aciklamalarHashMap: HashMap<String, String>){
        launch{
            var listDetayId:Long?=0

            val detayListesi=dao.arananDetayListeGetir(listeUuid)
            // The list's rows are published before any write, so observers see the state before
            // this save.
            tumDetayListeleri.value=detayListesi

            var durum=false
            if (detayListesi.isNotEmpty()){
                for (i in 0 until detayListesi.size){
                    if (detayListesi[i].listeUrunAdi==data.urunAdi){
                        listDetayId = detayListesi[i].listDetayId
                        durum=true
                        break
                    }
                }
            }
            if (durum==false){
                val listeDetay=ListeDetay(null,data.urunAdi,data.urunmiktari,listeUuid,false,data.aciliyetDurumu)
                listeDetay.birim=data.urunBirim
                val aciklama=aciklamalarHashMap.get(data.urunAdi)
                // A note is copied only when the map holds a non-empty one for this name;
                // otherwise the row is left with whatever `aciklama` the `ListeDetay` constructor
                // gives it.
                if (aciklamalarHashMap.containsKey(data.urunAdi)){
                    if (aciklama.isNullOrEmpty()){
                    }else{
                        listeDetay.aciklama="$aciklama"
                    }
                }
                dao.upsertDetayListe(listeDetay)
                // True means a new row was inserted, and false means an existing row was
                // overwritten.
                detayListeKayitYeniMi.value=true
            }else{
                val yeniListeDetay=ListeDetay(listDetayId,data.urunAdi,data.urunmiktari,listeUuid,false,data.aciliyetDurumu)
                yeniListeDetay.birim=data.urunBirim
                val aciklama=aciklamalarHashMap.get(data.urunAdi)
                if (aciklamalarHashMap.containsKey(data.urunAdi)){
                    if (aciklama.isNullOrEmpty()){
                    }else{
                        yeniListeDetay.aciklama="$aciklama"
                    }
                }
                dao.upsertDetayListe(yeniListeDetay)
                detayListeKayitYeniMi.value=false
            }

        }
    }



    /**
     * Saves many products' amounts to the list in one coroutine. The Job is kept in `miktarKaydi`
     * so that `urunEklemeDurumuKontroluGeriButonBasildiginda` can join it.
     */
    fun detayListesiKayitDurumunuKontrolEtVeKaydetArttirEksilt(listeUuid:Long,urunListesi:ArrayList<Urunler>,aciklamalarHashMap: HashMap<String, String>){
        miktarKaydi=launch{


            var listDetayId:Long?=0

            val detayListesi=dao.arananDetayListeGetir(listeUuid)
            tumDetayListeleri.value=detayListesi

            // The first entry for each name wins, so each product gets at most one upsert here.
            val tekilUrunler = urunListesi.distinctBy { it.urunAdi }

            tekilUrunler.forEach { parametreUrun->
                var durum=false
                if (detayListesi.isNotEmpty()){
                    for (i in 0 until detayListesi.size){
                        if (detayListesi[i].listeUrunAdi==parametreUrun.urunAdi){
                            listDetayId = detayListesi[i].listDetayId
                            durum=true
                            break
                        }
                    }
                }
                if (durum==true){
                    val listeDetay=ListeDetay(listDetayId,parametreUrun.urunAdi,parametreUrun.urunmiktari,listeUuid,false,parametreUrun.aciliyetDurumu)
                    listeDetay.birim=parametreUrun.urunBirim
                    val aciklama=aciklamalarHashMap.get(parametreUrun.urunAdi)
                    if (aciklamalarHashMap.containsKey(parametreUrun.urunAdi)){
                        if (aciklama.isNullOrEmpty()){
                        }else{
                            listeDetay.aciklama="$aciklama"
                        }
                    }
                    dao.upsertDetayListe(listeDetay)
                    // With several products, `detayListeKayitYeniMi` ends up holding the outcome
                    // for the last one only.
                    detayListeKayitYeniMi.value=false
                }else{
                    val yeniListeDetay=ListeDetay(null,parametreUrun.urunAdi,parametreUrun.urunmiktari,listeUuid,false,parametreUrun.aciliyetDurumu)
                    yeniListeDetay.birim=parametreUrun.urunBirim
                    val aciklama=aciklamalarHashMap.get(parametreUrun.urunAdi)
                    if (aciklamalarHashMap.containsKey(parametreUrun.urunAdi)){
                        if (aciklama.isNullOrEmpty()){
                        }else{
                            yeniListeDetay.aciklama="$aciklama"
                        }
                    }
                    dao.upsertDetayListe(yeniListeDetay)
                    detayListeKayitYeniMi.value=true
                }
            }

            // Cleared after every product has been written, as the signal that this batch save is
            // done.
            miktarDegisimiYapildiUrunKontrol.value=false
        }
    }

    /**
     * Builds the product list for a search with the amounts, units and urgency of list `listeUuid`
     * laid over it, and collects the list's notes.
     */
    fun detayListeninMiktariniUrunlerListesineAktar(listeUuid:Long,arananUrun:String){
        launch{

            val aramaDegeri=arananUrun.trim().lowercase(Locale.getDefault())
            val detaylistesi=dao.arananDetayListeGetir(listeUuid)
            tumDetayListeleri.value=detaylistesi

            val aciklamalar = HashMap<String, String>()

            for (detay in detaylistesi) {
                // If two rows share a name, the later row's note replaces the earlier one.
                detay.listeUrunAdi?.let { aciklamalar.put(it, detay.aciklama) }
            }
            aciklamalarHashMap.value=aciklamalar
            var urunlerListesi=ArrayList<Urunler>()


            // Searches of up to three characters use a starts-with pattern, and longer ones a
            // contains pattern. For example, "el" becomes "el%" and "elma" becomes "%elma%".
            if(aramaDegeri.length<=3){
                 urunlerListesi =dao.arananUrunuGetir("$aramaDegeri%") as ArrayList<Urunler>
            }else{
                 urunlerListesi =dao.arananUrunuGetir("%$aramaDegeri%") as ArrayList<Urunler>
            }

            if (urunlerListesi.isNotEmpty()){

                if(urunlerListesi.none { it.urunAdi==aramaDegeri }){
                    urunlerListesi.add(0,Urunler(-1,aramaDegeri,0,false))
                }
                // This publishes the list before the amounts are reset and merged. Those later
                // steps change these same objects in place.
                urunler.value=urunlerListesi
            }else{
                urunlerListesi.add(0,Urunler(-1,aramaDegeri,0,false))
            }

            // Every row first loses the amount and urgency left from earlier edits, so only the
            // list's own values survive the merge below.
            for (i in 0 .. urunlerListesi.size-1){
                val urunler=urunlerListesi[i]
                urunler.urunmiktari=0.00
                urunler.aciliyetDurumu=false
                urunlerListesi[i]=urunler
            }

            for(i in 0 .. detaylistesi.size-1){
                for (j in 0 .. urunlerListesi.size-1){
                    if (detaylistesi[i].listeUrunAdi==urunlerListesi[j].urunAdi){
                        // A matching product is replaced by a new object. Its id slot takes the
                        // detail row's `listDetayId`, its count comes from the product, and its
                        // urgency, amount and unit come from the list. A null amount makes `!!`
                        // throw.
                        val urunler=Urunler(detaylistesi[i].listDetayId,detaylistesi[i].listeUrunAdi,urunlerListesi[j].urunAlinmaSayisi,detaylistesi[i].aciliyetDurumu)
                        urunler.urunmiktari=detaylistesi[i].listeUrunMiktari!!
                        urunler.urunBirim=detaylistesi[i].birim
                        urunlerListesi[j]= urunler
                    }
                }
            }
            urunler.value=urunlerListesi
            // Setting `urunlerYukleniyor` to true marks that the merged list is ready.
            urunlerYukleniyor.value=true
        }
    }



}
