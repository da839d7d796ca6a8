/*
 * Shows the rows of one shopping list in a RecyclerView, fed by LiveData from ListeDetayViewModel,
 * and lets the user add products, reorder and edit rows, share the list as text, and leave the
 * screen. The adapter calls back through three listener interfaces: fragmenteTasi hands over the
 * working list to save, isEdit toggles the add button, and pozisyonlariYenile animates a row move.
 * Pending edits in geriTusunaBasilincaKaydedilecekListe go to
 * detayListesiniSQLKaydetGuncelleEkBackButton before opening the product screen, on every pause,
 * and before leaving. Leaving by system back or by the up arrow goes ahead only once
 * geriTusuBasildigindaListeKaydiYapildiMi is observed as true.
 */
package com.calvedex.shoppingshare.View

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calvedex.shoppingshare.Adapter.ListeDetayAdapter
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R
import com.calvedex.shoppingshare.Service.EditListener
import com.calvedex.shoppingshare.Service.GeriTiklandiginda
import com.calvedex.shoppingshare.Service.PositionsListener
import com.calvedex.shoppingshare.ViewModel.ListeDetayViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import java.text.DecimalFormat

class AlisverisListesiDetayFragment : Fragment(), GeriTiklandiginda, EditListener, PositionsListener {
    private lateinit var viewModel: ListeDetayViewModel
    /**
     * Built without a view model because none exists yet at construction; onViewCreated replaces
     * it with one that holds the view model before the RecyclerView receives an adapter.
     */
    private var detayListeAdapter = ListeDetayAdapter(this, arrayListOf(), null, this, this, this)
    /**
     * Filled from the navigation arguments in onViewCreated; stays 0 and empty when the fragment
     * has no arguments.
     */
    private var listeUuid = 0L
    private var listeAdi = ""
    /**
     * Holds the same elements as the latest detayListeleri value; the share action sends it and
     * treats size 0 as nothing to share.
     */
    var gonderilecekListe = ArrayList<ListeDetay>()
    /**
     * Positions from the last pozisyonlariYenile call, kept only to drive the adapter
     * notifications there.
     */
    var eskiPozisyon: Int? = null
    var yeniPozisyon: Int? = null
    /**
     * Set by the up arrow, whose handler already saved the list; the back callback then only
     * disables itself and passes the press on.
     */
    var ustBackButton = false
    /**
     * Replaced by reference whenever the adapter calls fragmenteTasi; every save call in this
     * class passes this list.
     */
    var geriTusunaBasilincaKaydedilecekListe = ArrayList<ListeDetay>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setShowHideAnimationEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        // Bound to the fragment's lifecycle, so it intercepts system back only while the fragment
        // is at least created.
        requireActivity().onBackPressedDispatcher.addCallback(this) {

            if (!ustBackButton) {
                // Reset to false first, so the observer added next sees false at once and starts
                // the save; a later true from the view model lets the press through.
                viewModel.geriTusuBasildigindaListeKaydiYapildiMi.value = false
                viewModel.geriTusuBasildigindaListeKaydiYapildiMi
                    .observe(viewLifecycleOwner, { b ->
                        if (b != null) {
                            if (!b) {
                                viewModel.detayListesiniSQLKaydetGuncelleEkBackButton(
                                    geriTusunaBasilincaKaydedilecekListe
                                )
                            } else {
                                if (b) {
                                    if (isEnabled) {
                                        // Disabling the callback before re-dispatching sends the
                                        // press to the next handler instead of back into this one.
                                        isEnabled = false
                                        requireActivity().onBackPressed()
                                    }
                                }
                            }
                        }

                    })
            } else {
                // The up-arrow path already saved, so the press is passed on without another save.
                if (isEnabled) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }

            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alisveris_listesi_detay, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // reklamOlustur calls requireView, so it can only run once the view exists, as it does
        // here.
        reklamOlustur()
        arguments?.let {
            listeUuid = AlisverisListesiDetayFragmentArgs.fromBundle(it).listeUuid
            listeAdi = AlisverisListesiDetayFragmentArgs.fromBundle(it).listAdi
        }
        (requireActivity() as AppCompatActivity).supportActionBar?.title = listeAdi
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including after a configuration change.
        viewModel = ViewModelProviders.of(this).get(ListeDetayViewModel::class.java)
        detayListeAdapter = ListeDetayAdapter(
            this,
            arrayListOf(),
            viewModel,
            this,
            this,
            this
        )
        // The new adapter gathers this visit's changes; an earlier visit's were saved on leaving.
        geriTusunaBasilincaKaydedilecekListe = ArrayList()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListeDetay).apply {
            layoutManager = LinearLayoutManager(this@AlisverisListesiDetayFragment.context)
            adapter = detayListeAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerViewListeDetay)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    println("DY DEĞERİ : $dy")
                    // dy is the vertical scroll since the last call: dy = 12 hides the add button,
                    // dy = -5 shows it, and dy = 0, as in a layout pass, leaves it unchanged.
                    if (dy > 0) {
                        //scrolling down
                        println("aşağı")
                        if (requireView().findViewById<Button>(R.id.btnUrunEkle).isShown) {
                            requireView().findViewById<Button>(R.id.btnUrunEkle).visibility =
                                View.GONE
                        }
                    } else if (dy < 0) {
                        //scrolling up
                        println("yukarı")

                        if (!requireView().findViewById<Button>(R.id.btnUrunEkle).isShown) {
                            requireView().findViewById<Button>(R.id.btnUrunEkle).visibility =
                                View.VISIBLE
                        }
                    }

                    super.onScrolled(recyclerView, dx, dy)
                }
            })


        // Reads the current value only for logging; the rows reach the adapter through the
        // observers registered next.
        val liveData = viewModel.detayListeleri.value
        println(liveData)
        liveObserveData()

        //add items
        requireView().findViewById<Button>(R.id.btnUrunEkle).setOnClickListener {
            // Saves the pending edits before showing the product screen for listeUuid, and onPause
            // saves the same list again as this fragment leaves the foreground.
            viewModel.detayListesiniSQLKaydetGuncelleEkBackButton(
                geriTusunaBasilincaKaydedilecekListe
            )
            val action =
                AlisverisListesiDetayFragmentDirections.actionAlisverisListesiDetayFragmentToUrunler(
                    listeUuid
                )
            Navigation.findNavController(it).navigate(action)
        }
        // Pull to refresh only clears the spinner; the list is reloaded from onResume.
        requireView().findViewById<SwipeRefreshLayout>(R.id.listeDetaySwipeRefreshLayout)
            .setOnRefreshListener {
                requireView().findViewById<SwipeRefreshLayout>(R.id.listeDetaySwipeRefreshLayout).isRefreshing =
                    false
            }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * registered again by the next onViewCreated.
     */
    fun liveObserveData() {
        viewModel.detayListeleri.observe(viewLifecycleOwner, Observer {
            it?.let {
                // clear and addAll keep the same ArrayList instance, which then holds exactly the
                // new rows for sharing.
                detayListeAdapter.listeleriGuncelle(it)
                gonderilecekListe.clear()
                gonderilecekListe.addAll(it)

            }
        })
        viewModel.detayListeYukleniyor.observe(viewLifecycleOwner, Observer {
            it?.let { isLoading ->
                if (isLoading) {
                    requireView().findViewById<ProgressBar>(R.id.progressBarDetayListeYukleniyor).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ProgressBar>(R.id.progressBarDetayListeYukleniyor).visibility =
                        View.GONE
                }
            }
        })

        // Swaps the RecyclerView for the hint layout when the list has no rows, and back again
        // when rows appear.
        viewModel.listeBosMu.observe(viewLifecycleOwner, Observer {
            it?.let { listeBosMu ->
                if (listeBosMu) {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListeDetay).visibility =
                        View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.urunOlusturBilgiLayout).visibility =
                        View.VISIBLE

                } else {
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListeDetay).visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.urunOlusturBilgiLayout).visibility =
                        View.GONE
                }
            }
        })

        // The observer ignores its values; it only keeps arananDetayListesi observed while the
        // view exists.
        viewModel.arananDetayListesi.observe(viewLifecycleOwner, Observer {
        })
    }

    override fun onResume() {
        // Reloads the rows for listeUuid each time the screen returns to the foreground, for
        // example after products were added; the view model is already set because onViewCreated
        // precedes onResume.
        viewModel.arananListeyiGetir(listeUuid)

        super.onResume()
    }

    /**
     * Stores the adapter's list itself, not a copy, so later saves send whatever that list holds
     * at the time.
     */
    override fun fragmenteTasi(aktarilacakListe: ArrayList<ListeDetay>) {
        geriTusunaBasilincaKaydedilecekListe = aktarilacakListe
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.detay_list_action_bar_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Read by the back callback when onBackPressed is dispatched below, so it skips
                // its own save handshake.
                ustBackButton = true
                // Same handshake as system back: false starts the save, and a true reported
                // afterwards triggers leaving.
                viewModel.geriTusuBasildigindaListeKaydiYapildiMi.value = false
                viewModel.geriTusuBasildigindaListeKaydiYapildiMi
                    .observe(viewLifecycleOwner, { b ->
                        if (b != null) {
                            if (!b) {
                                viewModel.detayListesiniSQLKaydetGuncelleEkBackButton(
                                    geriTusunaBasilincaKaydedilecekListe
                                )
                            } else {
                                if (b) {
                                    // Goes through the dispatcher, so the back callback still
                                    // runs, sees ustBackButton and disables itself. The observers
                                    // added by each tap go first, so only one press is passed on.
                                    viewModel.geriTusuBasildigindaListeKaydiYapildiMi.removeObservers(viewLifecycleOwner)
                                    requireActivity().onBackPressed()
                                }
                            }
                        }

                    })
            }
            R.id.paylas -> {
                // Shares only when the list has at least one row; otherwise a toast asks the user
                // to add products.
                if (gonderilecekListe.size > 0) {
                    sendMessage(listeAdi, gonderilecekListe)
                } else {
                    val uyari = getString(R.string.listede_urun_yok_lutfen_urun_ekleyiniz)
                    Toast.makeText(context, uyari, Toast.LENGTH_LONG).show()
                }
            }

        }

        // Every item, handled here or not, returns the superclass result.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Called by the adapter while a row is being edited, so the add button does not cover the
     * editing row.
     */
    override fun isEdit(isEdit: Boolean) {
        if (isEdit) {
            requireView().findViewById<Button>(R.id.btnUrunEkle).visibility = View.GONE
        } else {
            requireView().findViewById<Button>(R.id.btnUrunEkle).visibility = View.VISIBLE
        }
    }


    /**
     * Builds a plain-text message of a header with the list name, the unbought rows, a separator
     * line, then the bought rows and footer strings, and offers it through the system share
     * chooser.
     */
    private fun sendMessage(liste: String, detayListe: ArrayList<ListeDetay>) {
        var mesaj = "*****  $liste  ***** \n"
        mesaj += "\n "
        // Drops trailing zeros and keeps at most three decimals: 2.0 gives "2", 1.25 gives "1.25",
        // 0.3333 gives "0.333".
        val df = DecimalFormat("0.###")
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Unbought rows come before bought ones, urgent before non-urgent within each group,
            // then ascending listDetayId; for A(unbought, not urgent, id 3), B(unbought, urgent,
            // id 5) and C(bought, id 1) the order is B, A, C.
            val sortedList = detayListe.sortedWith(
                compareBy<ListeDetay> {
                    it.urunAlindiMi
                }.thenByDescending {
                    it.aciliyetDurumu
                }.thenBy { it.listDetayId }
            )
            var ekleneceklerUrunler = ""
            var ekleneceklerAlindiMi = ""
            for (liveDetay in sortedList) {
                // Bought rows get a check mark; the description is added in parentheses only when
                // it is not empty.
                if (liveDetay.urunAlindiMi == true) {
                    if (liveDetay.aciklama != "") {
                        ekleneceklerAlindiMi += "✓ ${liveDetay.listeUrunAdi} ➡ ${
                            df.format(
                                liveDetay.listeUrunMiktari
                            )
                        } ${liveDetay.birim} (${liveDetay.aciklama}) \n "
                    } else {
                        ekleneceklerAlindiMi += "✓ ${liveDetay.listeUrunAdi} ➡ ${
                            df.format(
                                liveDetay.listeUrunMiktari
                            )
                        } ${liveDetay.birim} \n "

                    }
                } else {
                    // appendCodePoint writes the surrogate pair that code points above 0xFFFF need
                    // in a Java string.
                    val emojiBuy = StringBuilder().appendCodePoint(0x1F6D2).toString()
                    val emojiAcil = StringBuilder().appendCodePoint(0x1F6A8).toString()
                    // Urgent unbought rows get the urgent marker after the unit, with or without a
                    // description.
                    if (liveDetay.aciliyetDurumu == true) {
                        if (liveDetay.aciklama != "") {
                            ekleneceklerUrunler += "$emojiBuy ${liveDetay.listeUrunAdi} ➡ ${
                                df.format(
                                    liveDetay.listeUrunMiktari
                                )
                            } ${liveDetay.birim} (${liveDetay.aciklama}) ${emojiAcil} \n "
                        } else {
                            ekleneceklerUrunler += "$emojiBuy ${liveDetay.listeUrunAdi} ➡ ${
                                df.format(
                                    liveDetay.listeUrunMiktari
                                )
                            } ${liveDetay.birim} ${emojiAcil} \n "
                        }

                    } else {
                        if (liveDetay.aciklama != "") {

                            ekleneceklerUrunler += "$emojiBuy ${liveDetay.listeUrunAdi} ➡ ${
                                df.format(
                                    liveDetay.listeUrunMiktari
                                )
                            } ${liveDetay.birim} (${liveDetay.aciklama}) \n "

                        } else {
                            ekleneceklerUrunler += "$emojiBuy ${liveDetay.listeUrunAdi} ➡ ${
                                df.format(
                                    liveDetay.listeUrunMiktari
                                )
                            } ${liveDetay.birim} \n "

                        }
                    }

                }
            }

            // Unbought rows always come first and bought rows after the separator, whatever order
            // the sort produced.
            mesaj += ekleneceklerUrunler
            mesaj += "__________________ \n"
            mesaj += ekleneceklerAlindiMi
            val kopyalamaMetni = getString(R.string.mesaj_app_kopyalama_metni)
            val uygulamaAdiMetni = getString(R.string.shoppingshare_uygulamasi_icin)
            // Appends the two localized footer strings after the lists.
            mesaj += "\n $kopyalamaMetni \n" + "$uygulamaAdiMetni https://app-link.example/download"
            intent.putExtra(Intent.EXTRA_SUBJECT, "$liste - ShoppingShare App")
            intent.putExtra(Intent.EXTRA_TEXT, mesaj)

            val baslik = getString(R.string.lutfen_mesaj_icin_uygulama_seciniz)

            // Nothing is started when the fragment is no longer attached and context is null.
            context?.startActivity(Intent.createChooser(intent, baslik))

        } catch (e: PackageManager.NameNotFoundException) {
            val uyari = getString(R.string.uygulama_cihazinizda_yuklu_degil)
            Toast.makeText(context, uyari, Toast.LENGTH_LONG).show()
            Log.e("Uygulama", "Uygulama is not installed in this device")
        }


    }

    /**
     * Requests a banner for adViewDetay and makes it visible only once an ad has loaded.
     */
    private fun reklamOlustur() {
        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.adViewDetay)
            .loadAd(adRequest)

        requireView().findViewById<AdView>(R.id.adViewDetay)
            .adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Uses view? because the ad can finish loading after the fragment's view is gone,
                // where requireView would throw.
                view?.findViewById<AdView>(R.id.adViewDetay)?.visibility = View.VISIBLE

                super.onAdLoaded()
            }
        }

    }

    /**
     * Saves the pending edits whenever the fragment leaves the foreground, whether by navigation,
     * app switch or screen off.
     */
    override fun onPause() {
        viewModel.detayListesiniSQLKaydetGuncelleEkBackButton(
            geriTusunaBasilincaKaydedilecekListe
        )
        super.onPause()
    }

    /**
     * Called by the adapter after it has moved a row from eski to yeni.
     */
    override fun pozisyonlariYenile(eski: Int, yeni: Int) {
        eskiPozisyon = eski
        yeniPozisyon = yeni
        // Moves the row visually and binds it again, so a changed bought mark shows at once; the
        // list data itself is reordered by the caller.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListeDetay).adapter?.notifyItemMoved(
            eskiPozisyon!!,
            yeniPozisyon!!
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListeDetay).adapter?.notifyItemChanged(yeniPozisyon!!)
        // A move out of position 0 can leave the RecyclerView scrolled to follow the moved row, so
        // the list jumps back to the top; for eski = 0 and yeni = 4 the first row stays in view.
        if (eskiPozisyon==0) {
            requireView().findViewById<RecyclerView>(R.id.recyclerViewListeDetay).layoutManager?.scrollToPosition(
                0
            )
        }

    }

}
