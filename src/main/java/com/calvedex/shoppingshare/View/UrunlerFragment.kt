/*
 * Shows the products of one list, identified by listeUuid from the navigation arguments, and
 * forwards search, add and quantity changes to UrunlerViewModel. onViewCreated sets up the
 * adapter, the LiveData observers and the search watcher, then asks the ViewModel to load; each
 * emitted product list is sorted or passed through and handed to the adapter. The adapter calls
 * back into onEkleClick and arttirEksiltButonTiklandiginda, which keep the pending list and
 * description map that later get saved. Leaving by system back or the toolbar up button, and every
 * onPause, sends those pending changes to the ViewModel; back navigation completes only after
 * miktarDegisimYapildiMi reports true.
 */
package com.calvedex.shoppingshare.View

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.shoppingshare.Adapter.UrunlerAdapter
import com.calvedex.shoppingshare.Model.Urunler
import com.calvedex.shoppingshare.R
import com.calvedex.shoppingshare.Service.EkleClickListener
import com.calvedex.shoppingshare.ViewModel.UrunlerViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class UrunlerFragment : Fragment(), EkleClickListener {

    /**
     * Stays 0 until onViewCreated reads it from the Safe Args bundle; every load and save call
     * passes it.
     */
    var listeUuid = 0L
    /**
     * Current search text; it is sent with every reload so the ViewModel result stays filtered.
     */
    var aranacakKelime = ""
    private lateinit var viewModel: UrunlerViewModel
    var tumUrunler = ArrayList<Urunler>()
    var diziSayisi = 0
    /**
     * Set only by onEkleClick; the urunEklimi observer reads it, so that observer relies on an add
     * click having happened first.
     */
    lateinit var data: Urunler
    var miktar = 0.0

    /**
     * Once true, the detayListeKayitYeniMi observer stops reloading the list; no shown code sets
     * it back to false.
     */
    var backTusunaBasildiMi = false

    /**
     * Latest full list reported by the adapter after an increment or decrement; it is saved on
     * back, up and pause.
     */
    var arttirEksiltYapildiktanSonrakiListe = ArrayList<Urunler>()
    var aciklamalarHashMap = HashMap<String, String>()
    var detaylisttenGelenAciklamalarHashMap = HashMap<String, String>()
    /**
     * Replaced in onViewCreated before it is attached to the RecyclerView, so the instance built
     * here is never displayed.
     */
    private var urunListeleriAdapter = UrunlerAdapter(context,ArrayList(),"",this)
    /**
     * Set by the toolbar up button so that the back callback skips its own save flow and only
     * re-dispatches the back press.
     */
    var ustBackButton = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        requireActivity().onBackPressedDispatcher.addCallback(this){
            if (!ustBackButton) {
                backTusunaBasildiMi = true
                // Setting the flag to false before observing means the observer immediately
                // receives false and starts the save; the second line triggers the quantity check.
                viewModel.miktarDegisimYapildiMi.value = false
                viewModel.miktarDegisimiYapildiUrunKontrol.value = true

                viewModel.miktarDegisimYapildiMi.observe(
                    viewLifecycleOwner,
                    Observer<Boolean?> { islemTamamlandiMi ->
                        if (islemTamamlandiMi != null) {
                            backTusunaBasildiMi = true

                            if (!islemTamamlandiMi) {
                                viewModel.detayListesiKayitDurumunuKontrolEtVeKaydetArttirEksilt(
                                    listeUuid,
                                    arttirEksiltYapildiktanSonrakiListe,
                                    aciklamalarHashMap
                                )
                                urunListeleriAdapter = UrunlerAdapter(context,ArrayList(),"",this@UrunlerFragment)
                            } else if (islemTamamlandiMi) {
                                if(this.isEnabled) {
                                    // Disabling the callback first lets onBackPressed fall through
                                    // to the default back handling instead of re-entering this
                                    // callback.
                                    this.isEnabled = false
                                    requireActivity().onBackPressed()
                                }
                            }
                        }
                    })
            } else {
                if(this.isEnabled) {
                    this.isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_urunler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reklamOlustur()

        arguments?.let {
            listeUuid = UrunlerFragmentArgs.fromBundle(it).listeUuid
        }

        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)

        // ViewModel scoped to this fragment, so it is kept across configuration changes.
        viewModel = ViewModelProviders.of(this).get(UrunlerViewModel::class.java)

        urunListeleriAdapter = UrunlerAdapter(context, ArrayList(), "",this)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewUrunler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewUrunler).adapter = urunListeleriAdapter

        liveDataObserve()

        requireView().findViewById<EditText>(R.id.et_urun_ara).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every keystroke triggers a reload with the new text; the sorting branch in
            // liveDataObserve applies whenever the field is non-empty.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                aranacakKelime = p0.toString()
                viewModel.detayListeninMiktariniUrunlerListesineAktar(listeUuid, aranacakKelime)
            }

        })

        viewModel.detayListeninMiktariniUrunlerListesineAktar(listeUuid, aranacakKelime)

    }

    private fun liveDataObserve() {
        viewModel.urunler.observe(viewLifecycleOwner, Observer { urunListeleri ->
            urunListeleri?.let {

                // With an empty search the list is shown as emitted; otherwise it is sorted by
                // urunAdi.
                if (requireView().findViewById<EditText>(R.id.et_urun_ara).text.isNullOrEmpty()) {

                    urunListeleriAdapter.listeleriGuncelle(urunListeleri,detaylisttenGelenAciklamalarHashMap)

                } else {

                    val filtreliListe = ArrayList<Urunler>()
                    filtreliListe.clear()
                    filtreliListe.addAll(urunListeleri.sortedBy { it.urunAdi })

                    // Placeholder with urunId -2 marks "not found"; an item with urunId -1 is
                    // moved to the front after sorting. Example: [Süt, Ekmek, Yeni(-1)] sorts to
                    // [Ekmek, Süt, Yeni] and becomes [Yeni, Ekmek, Süt].
                    var skipKaydi = Urunler(-2,"",0,false)
                    for (urun in filtreliListe){
                        if (urun.urunId == -1L){
                            skipKaydi = urun
                        }
                    }
                    if (skipKaydi.urunId != -2L){
                        filtreliListe.remove(skipKaydi)
                        filtreliListe.add(0,skipKaydi)
                    }

                    urunListeleriAdapter.listeleriGuncelle(filtreliListe,detaylisttenGelenAciklamalarHashMap)
                }
            }
        })

        viewModel.aciklamalarHashMap.observe(viewLifecycleOwner, Observer { aciklamalarHashMap ->
            aciklamalarHashMap?.let {
                // Only stored here; the adapter receives the new map with the next product list
                // update.
                detaylisttenGelenAciklamalarHashMap = it
            }
        })


        viewModel.urunEklimi.observe(viewLifecycleOwner, Observer { ekleme ->
            ekleme?.let {
                // Runs once the ViewModel signals the add, saving the product kept by onEkleClick.
                viewModel.detayListesiKayitDurumunuKontrolEtVeKaydet(
                    listeUuid,
                    data,
                    aciklamalarHashMap
                )
            }
        })


        viewModel.detayListeKayitYeniMi.observe(viewLifecycleOwner, Observer { kayitDurumu ->
            kayitDurumu?.let {
                // Skips the reload once leaving has started, so the list isn't refreshed while the
                // save is in progress.
                if (!backTusunaBasildiMi) {
                    viewModel.detayListeninMiktariniUrunlerListesineAktar(
                        listeUuid,
                        aranacakKelime
                    )
                }
            }
        })


        viewModel.urunlerYukleniyor.observe(viewLifecycleOwner, Observer { veriYukleniyor ->
            veriYukleniyor?.let {
                // The progress bar is hidden only when the flag is true; false leaves it
                // unchanged.
                if (it) {
                    requireView().findViewById<ProgressBar>(R.id.progressBarUrunlerYukleniyor).visibility = ProgressBar.GONE
                }
            }
        })

        viewModel.miktarDegisimiYapildiUrunKontrol.observe(viewLifecycleOwner, Observer { kontrol ->
            kontrol?.let {
                if(it){
                    // Both back paths set this flag to true to start the check with the pending
                    // list.
                    viewModel.urunEklemeDurumuKontroluGeriButonBasildiginda(arttirEksiltYapildiktanSonrakiListe)
                }
            }
        })

    }

    override fun onEkleClick(data: Urunler) {
        // Kept for the urunEklimi observer, which saves it after the ViewModel decides.
        this.data = data
        viewModel.urunEklemeDurumuKontrolu(aranacakKelime, data,this)
    }

    override fun arttirEksiltButonTiklandiginda(tumListe: ArrayList<Urunler>,aciklamaHashMap: HashMap<String, String>) {
        // Stores the adapter's references directly, so later changes the adapter makes to them are
        // saved too.
        arttirEksiltYapildiktanSonrakiListe = tumListe
        aciklamalarHashMap = aciklamaHashMap

    }

    override fun onResume() {
        // Reloads quantities when returning to the screen, for example after a detail screen
        // changed them.
        viewModel.detayListeninMiktariniUrunlerListesineAktar(listeUuid, aranacakKelime)
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if(item.itemId == android.R.id.home){

            // Mirrors the back callback. After the save, onBackPressed reaches the registered
            // callback, which sees ustBackButton is true, disables itself and re-dispatches the
            // back press.
            ustBackButton = true
            backTusunaBasildiMi = true
            viewModel.miktarDegisimYapildiMi.value = false
            viewModel.miktarDegisimiYapildiUrunKontrol.value = true

            viewModel.miktarDegisimYapildiMi.observe(
                viewLifecycleOwner,
                Observer<Boolean?> { islemTamamlandiMi ->
                    if (islemTamamlandiMi != null) {
                        backTusunaBasildiMi = true

                        if (!islemTamamlandiMi) {
                            viewModel.detayListesiKayitDurumunuKontrolEtVeKaydetArttirEksilt(
                                listeUuid,
                                arttirEksiltYapildiktanSonrakiListe,
                                aciklamalarHashMap
                            )
                            urunListeleriAdapter = UrunlerAdapter(context,ArrayList(),"",this@UrunlerFragment)
                        } else if (islemTamamlandiMi) {
                                requireActivity().onBackPressed()

                        }
                    }
                })

        }

        // Always returns the superclass result, including for the up item.
        return super.onOptionsItemSelected(item)
    }

    private fun reklamOlustur() {

        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.adViewUrunler).loadAd(adRequest)

        // The ad view becomes visible only after an ad has loaded; view is null-checked because
        // the load can finish after the view is destroyed.
        requireView().findViewById<AdView>(R.id.adViewUrunler).adListener = object : AdListener(){
            override fun onAdLoaded() {
                view?.findViewById<AdView>(R.id.adViewUrunler)?.visibility = AdView.VISIBLE
                super.onAdLoaded()
            }
        }
    }

    override fun onPause() {
        // Every pause saves the pending quantities and descriptions and re-runs the check, so
        // changes persist even without a back press.
        viewModel.detayListesiKayitDurumunuKontrolEtVeKaydetArttirEksilt(
            listeUuid,
            arttirEksiltYapildiktanSonrakiListe,
            aciklamalarHashMap
        )
        viewModel.urunEklemeDurumuKontroluGeriButonBasildiginda(arttirEksiltYapildiktanSonrakiListe)

        super.onPause()
    }

}
