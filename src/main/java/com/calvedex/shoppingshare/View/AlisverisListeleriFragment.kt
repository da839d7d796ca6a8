/*
 * Shows the user's shopping lists in a RecyclerView, creates new lists either from a typed name or
 * from pasted text, and shares a list as formatted plain text through the system chooser.
 * onViewCreated loads an ad, gets the view model, seeds built-in products, builds the adapter,
 * starts loading with listeGuncelle and then attaches the observers in liveDataObserve, which
 * switch between list, progress bar, error text and empty-state layout. The adapter receives data
 * only when detayListesi emits, paired with whatever tumAlisverisListeleri held at that moment.
 * The paste flow shares yapistirBaslik and yapistirDetayList between observers that fill them and
 * the dialog button that saves them.
 */
package com.calvedex.shoppingshare.View

import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calvedex.shoppingshare.Adapter.ListelerAdapter
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R
import com.calvedex.shoppingshare.Service.ListeListener
import com.calvedex.shoppingshare.ViewModel.AlisverisListesiViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText

import java.text.DecimalFormat

/**
 * Serves as both the screen and the ListeListener handed to ListelerAdapter, so the adapter's
 * share action comes back into listeGonder.
 */
class AlisverisListeleriFragment : Fragment(), ListeListener {

    /**
     * Assigned only in onViewCreated; reading it earlier, for example from onCreate, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AlisverisListesiViewModel

    var yapistirListeMi: Boolean = false
    /**
     * Holds the latest value of alisverisListeleri; nothing redraws when it changes, it is read
     * only when detayListesi emits.
     */
    var tumAlisverisListeleri = arrayListOf<AlisverisListesi>()
    /**
     * Placeholder built at construction without a view model; onViewCreated replaces it before it
     * is attached, so the RecyclerView only ever gets the one built with the view model.
     */
    private var alisverisListeleriAdapter : ListelerAdapter = ListelerAdapter(context, arrayListOf(), arrayListOf(),null, this)
    /**
     * Latest pasted title from viewModel.yapistirBaslik; reset to empty at the start of each
     * dialogDuzenle and sent to yapistirilanListeyiKaydet by the paste dialog's button.
     */
    var yapistirBaslik : String=""
    /**
     * Latest pasted items from viewModel.yapistirGelenDetayList; reset and used together with
     * yapistirBaslik.
     */
    var yapistirDetayList  = arrayListOf<ListeDetay>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is hidden here once per creation; onResume hides it again each time the
        // screen returns to the front.
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        actionBar?.hide()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_alisveris_listeleri, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        reklamOlustur()

        // The refresh gesture only stops the spinner at once; no data is reloaded.
        requireView().findViewById<SwipeRefreshLayout>(R.id.listelerSwipeRefreshLayout).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                requireView().findViewById<SwipeRefreshLayout>(R.id.listelerSwipeRefreshLayout).isRefreshing= false
            }
        })

        // ViewModelProviders.of(this) scopes the view model to this fragment, so it outlives view
        // recreation but isn't shared with other fragments.
        viewModel= ViewModelProviders.of(this).get(AlisverisListesiViewModel::class.java)

        viewModel.reviewZamanlama(requireContext(),requireActivity())

        //ilk açılışa özel ürünler
        ilkUrunleriKontrolEtYukle()

        // Built after viewModel is set so the adapter can call it. Loading starts before
        // liveDataObserve attaches observers; LiveData hands each observer its latest value once
        // it becomes active, so only the last value of each stream is seen.
        alisverisListeleriAdapter= ListelerAdapter(this.context, arrayListOf(), arrayListOf(),viewModel,this)
        viewModel.listeGuncelle()

        //Recyclerview için
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).layoutManager = LinearLayoutManager(this.context)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).adapter = alisverisListeleriAdapter

        //Scroll listener
        requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrolling down hides the create button, scrolling up brings it back; a dy of 0
                // leaves it as is. The isShown checks skip setting a visibility that already
                // holds.
                if (dy > 0) { //aşağı scroll
                    if (requireView().findViewById<Button>(R.id.btnListeOlustur).isShown) {
                        requireView().findViewById<Button>(R.id.btnListeOlustur).visibility = View.GONE
                    }
                } else if(dy<0){ //yukarı scroll
                    if (!requireView().findViewById<Button>(R.id.btnListeOlustur).isShown) {
                        requireView().findViewById<Button>(R.id.btnListeOlustur).visibility = View.VISIBLE
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        liveDataObserve()

        //Yeni liste butonu: yeni liste ya da yapıştırılan liste seçenekleri
        requireView().findViewById<Button>(R.id.btnListeOlustur).setOnClickListener {
            // This first dialog only picks the mode: both buttons close it and open the real
            // dialog through dialogDuzenle, true for a new named list, false for a pasted one.
            val mDialogView =
                LayoutInflater.from(requireContext()).inflate(R.layout.liste_ekle_secenek_dialog, null)
            val mAlertDialog = AlertDialog.Builder(requireContext())
                .setView(mDialogView)
                .show()
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            var yeniListemi = false


            mDialogView.findViewById<Button>(R.id.btnYeniListeOlustur).setOnClickListener {
                mAlertDialog.dismiss()
                yeniListemi = true
                dialogDuzenle(yeniListemi)
            }


            mDialogView.findViewById<Button>(R.id.btnYapistirListeOlustur).setOnClickListener {
                mAlertDialog.dismiss()
                yeniListemi = false
                dialogDuzenle(yeniListemi)
            }

        }

    }

    /**
     * Opens the create dialog in one of two modes. New-list mode hides the paste area and saves a
     * list under the typed name; paste mode hides the name field and saves whatever paste data the
     * fields hold when the button is pressed.
     */
    fun dialogDuzenle(yeniListemi :Boolean){
        // Each dialog starts with nothing pasted, so its create button saves only a paste made in it.
        yapistirBaslik = ""
        yapistirDetayList = arrayListOf()
        val mDialogView =
            LayoutInflater.from(requireContext()).inflate(R.layout.liste_ekle_dialog, null)
        val mAlertDialog = AlertDialog.Builder(requireContext())
            .setView(mDialogView)
            .show()
        mAlertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        //Dialog Tasarımı Seçilen yönteme göre değişir
        if(yeniListemi){
            mDialogView.findViewById<ConstraintLayout>(R.id.yapistirLayout).visibility =View.GONE
            mDialogView.findViewById<Button>(R.id.btnOlustur).text = getString(R.string.olustur)
        }
        else{
            mDialogView.findViewById<ConstraintLayout>(R.id.yeniListeLayout).visibility =View.GONE
            mDialogView.findViewById<Button>(R.id.btnOlustur).text = getString(R.string.aktar)
        }

        //PlainText Listener
        mDialogView.findViewById<ConstraintLayout>(R.id.yapistirConstraintLayout).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // The result does not come back from this call; it arrives through the
                // yapistirBaslik observer in liveDataObserve and the yapistirGelenDetayList
                // observer added below.
                viewModel.listeYapistir(requireActivity())
                if (yapistirDetayList.size == 0 || yapistirBaslik.length == 0){

                }
                else{

                }
                // Observers added by earlier taps and dialogs go first, so only this card is updated.
                viewModel.yapistirGelenDetayList.removeObservers(viewLifecycleOwner)
                viewModel.yapistirGelenDetayList.observe(viewLifecycleOwner,object: androidx.lifecycle.Observer<ArrayList<ListeDetay>>{
                    override fun onChanged(p0: ArrayList<ListeDetay>?) {
                        // The card is judged with the title held at this moment, since the title
                        // comes through a separate observer. An empty item list or empty title
                        // turns the card red with an error hint; otherwise it turns green with the
                        // summary.
                        if (p0!= null){
                            yapistirDetayList=p0
                            if (yapistirDetayList.size == 0 || yapistirBaslik.length == 0){
                                mDialogView.findViewById<TextView>(R.id.textView5).text=getString(R.string.listeyi_yuklerken_hata_olustu_lutfen_listeyi_kopyalayip_buraya_tiklayin)
                                mDialogView.findViewById<ImageView>(R.id.imageView2).setImageResource(R.drawable.ic_error_)
                                mDialogView.findViewById<MaterialCardView>(R.id.yapistirCardView).strokeColor=Color.parseColor("#D32F2F")
                            }
                            else{
                                val stringListeAdi = getString(R.string.liste_adi)
                                val stringUrunSayisi = getString(R.string.urun_sayisi)
                                mDialogView.findViewById<ImageView>(R.id.imageView2).setImageResource(R.drawable.ic_check)
                                mDialogView.findViewById<MaterialCardView>(R.id.yapistirCardView).strokeColor=Color.parseColor("#4CAF50")
                                // For a title "Market" with 3 items this shows the two resource
                                // labels followed by " :Market" on one line and " :3" on the next.
                                mDialogView.findViewById<TextView>(R.id.textView5).text=stringListeAdi+" :" +yapistirBaslik+"  \n "+ stringUrunSayisi+" :" +yapistirDetayList.size+" "
                            }
                        }
                    }
                })

            }

        })

        mDialogView.findViewById<Button>(R.id.btnOlustur).setOnClickListener(object:View.OnClickListener{
            override fun onClick(v: View?) {
                // An empty or null name shows a toast and keeps the dialog open; otherwise the
                // dialog closes and a list with id 0L, the typed name and false goes to
                // alisverisListesiniSQLKaydetGuncelle.
                if(yeniListemi){

                    val listeAdi = mDialogView.findViewById<TextInputEditText>(R.id.etListeAdi).text
                    if (listeAdi !=null && listeAdi.isNotEmpty()){
                        mAlertDialog.dismiss()

                        val alisverisListesi = AlisverisListesi(0L ,mDialogView.findViewById<TextInputEditText>(R.id.etListeAdi).text.toString(), false)
                        viewModel.alisverisListesiniSQLKaydetGuncelle(alisverisListesi)
                    }
                    else{
                        val text = getString(R.string.lutfen_liste_adini_giriniz)
                        Toast.makeText(requireContext(), text.toString(), Toast.LENGTH_LONG).show()
                    }
                }
                else{
                    // Paste mode does not check the paste result; if no paste arrived, the empty
                    // title and list set at the start of dialogDuzenle are what is passed.
                    mAlertDialog.dismiss()
                    viewModel.yapistirilanListeyiKaydet(yapistirBaslik,yapistirDetayList)
                }

            }

        })
    }

    override fun onResume() {
        super.onResume()
        val actionBar = (requireActivity() as AppCompatActivity).supportActionBar
        // With the animation disabled the bar disappears at once instead of sliding out.
        actionBar?.setShowHideAnimationEnabled (false)
        actionBar?.hide() //hide actionBar
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they are dropped when the view is
     * destroyed and added again on the next onViewCreated.
     */
    fun liveDataObserve(){
        viewModel.alisverisListeleri.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if(it!=null){
                // Only stores the lists and shows the RecyclerView; the adapter is updated by the
                // detayListesi observer.
                tumAlisverisListeleri = it as ArrayList<AlisverisListesi>
                requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).visibility = View.VISIBLE
            }


        })

        viewModel.detayListesi.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it != null) {
                // If the lists arrive after the details, the adapter keeps showing the earlier
                // lists until detayListesi emits again.
                alisverisListeleriAdapter.listeleriGuncelle(tumAlisverisListeleri,it)
            }
        })

        viewModel.alisveriListeleriYukleniyor.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it!=null){
                // True hides the list and the error text behind the progress bar; false only hides
                // the progress bar and leaves the list's visibility to the other observers.
                if (it){
                    requireView().findViewById<ProgressBar>(R.id.progressBarListelerYukleniyor).visibility= View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).visibility =View.GONE
                    requireView().findViewById<TextView>(R.id.tvListelerHata).visibility= View.GONE
                }
                else{
                    requireView().findViewById<ProgressBar>(R.id.progressBarListelerYukleniyor).visibility= View.GONE
                }
            }
        })

        viewModel.alisveriListeleriHataMesaji.observe(viewLifecycleOwner, androidx.lifecycle.Observer
        {
                // True shows the error text and hides both progress bar and list; false hides only
                // the error text.
                if(it) {
                    requireView().findViewById<TextView>(R.id.tvListelerHata).visibility= View.VISIBLE
                    requireView().findViewById<ProgressBar>(R.id.progressBarListelerYukleniyor).visibility= View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).visibility =View.GONE
                }
                else{
                    requireView().findViewById<TextView>(R.id.tvListelerHata).visibility= View.GONE
                }

        })

        viewModel.yapistirBaslik.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it!=null){
                // The paste card and the paste save read this field rather than the LiveData, so a
                // null emission keeps the previous title.
                yapistirBaslik=it
            }
        })

        viewModel.listeBosmu.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            if (it!= null){
                // True swaps the list for the create-a-list hint layout; false shows the list and
                // hides the hint.
                if (it){
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).visibility=View.GONE
                    requireView().findViewById<ConstraintLayout>(R.id.listeOlusturBilgiLayout).visibility= View.VISIBLE
                }
                else{
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewListeler).visibility=View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.listeOlusturBilgiLayout).visibility= View.GONE
                }
            }
        })

    }

    /**
     * Called by the adapter; a list with no items gives a toast instead of opening the share
     * sheet.
     */
    override fun listeGonder(liste: AlisverisListesi, detayListe: ArrayList<ListeDetay>) {
        if(detayListe.size  >0){
            sendMessage(liste,detayListe)
        }
        else{
            val text = getString(R.string.listede_urun_yok_lutfen_urun_ekleyiniz)
            Toast.makeText(requireContext(),text, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * Builds the message as a header with the list name, the items still to buy, a separator line,
     * the bought items and a footer, then hands it to the system chooser.
     */
    private fun sendMessage(liste: AlisverisListesi, detayListe: ArrayList<ListeDetay>) {

        var shareContent =  "" //mesaj içeriği
        val stringLine = "*****  "+liste.listeAdi+"  ***** \n"
        shareContent+=stringLine
        shareContent+= "\n "
        // "0.###" keeps at most three decimals and drops trailing zeros: 2.0 prints "2", 0.5
        // prints "0.5", 1.25 prints "1.25".
        val df = DecimalFormat("0.###")

        try {

            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"

            //alınma durumu, aciliyet ve sıraya göre sıralama
            val sortedList = detayListe.sortedWith(compareBy<ListeDetay>{ it.urunAlindiMi }.thenByDescending { it.aciliyetDurumu }.thenBy { it.listDetayId})

            var mesajAlinacaklar: String=""
            var mesajTamamlananlar: String=""
            for (urun in sortedList){
                if(urun.urunAlindiMi==true){
                    // The description is added in parentheses only when it isn't empty; the same
                    // rule applies in every branch below.
                    if(urun.aciklama!=""){
                        mesajTamamlananlar+="✓ "+urun.listeUrunAdi+" ➡ "+df.format(urun.listeUrunMiktari)+" "+urun.birim+" ("+urun.aciklama+") \n "
                    }
                    else{
                        mesajTamamlananlar+="✓ "+urun.listeUrunAdi+" ➡ "+df.format(urun.listeUrunMiktari)+" "+urun.birim+" \n "
                    }
                }
                else{
                    // Every line to buy starts with the first symbol; urgent ones also end with
                    // the second.
                    val emojiBuy = String(Character.toChars(128722)) // Alışveriş arabası emojisi
                    val emojiAcil = String(Character.toChars(128680)) // Siren emojisi
                    if(urun.aciliyetDurumu==true){
                        if(urun.aciklama!=""){
                            mesajAlinacaklar+=emojiBuy+" "+urun.listeUrunAdi+" ➡ "+df.format(urun.listeUrunMiktari)+" "+urun.birim+" ("+urun.aciklama+") "+emojiAcil+" \n "
                        }
                        else{
                            mesajAlinacaklar+=emojiBuy+" "+urun.listeUrunAdi+" ➡ "+df.format(urun.listeUrunMiktari)+" "+urun.birim+" "+emojiAcil+" \n "
                        }
                    }
                    else{
                        if(urun.aciklama!=""){
                            mesajAlinacaklar+=emojiBuy+" "+urun.listeUrunAdi+" ➡ "+df.format(urun.listeUrunMiktari)+" "+urun.birim+" ("+urun.aciklama+") \n "
                        }
                        else{
                            mesajAlinacaklar+=emojiBuy+" "+urun.listeUrunAdi+" ➡ "+df.format(urun.listeUrunMiktari)+" "+urun.birim+" \n "
                        }
                    }
                }
            }
            // Unbought lines always come above the separator and bought ones below, even when a
            // group is empty.
            shareContent+= mesajAlinacaklar
            shareContent+="__________________ \n"
            shareContent+=mesajTamamlananlar

            val kopyalamaMetni = getString(R.string.mesaj_app_kopyalama_metni)
            val uygulamaAdiMetni = getString(R.string.shoppingshare_uygulamasi_icin)
            // Two resource strings and the app address form the footer after the bought items.
            shareContent+="\n " +kopyalamaMetni+" \n"+uygulamaAdiMetni+" https://link.example/app"

            shareIntent.putExtra(Intent.EXTRA_SUBJECT, liste.listeAdi+" - ShoppingShare App") //listeye ait isim atandı
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareContent) //mesaj içeriği atıyoruz
            val baslik = getString(R.string.lutfen_mesaj_icin_uygulama_seciniz)
            // The safe call skips starting the chooser when the fragment has no context.
            this.context?.startActivity(Intent.createChooser(shareIntent, baslik))

        } catch (e: PackageManager.NameNotFoundException) {
            val uyari = getString(R.string.uygulama_cihazinizda_yuklu_degil)
            Toast.makeText(requireContext(),uyari, Toast.LENGTH_LONG).show()
            Log.e("Uygulama", "Uygulama is not installed in this device")
        }
    }

    /**
     * Loads the built-in product names from the string array once per code: the stored int
     * defaults to 0, so the first run loads the array and saves versionCode, and later runs skip
     * until versionCode changes. It needs viewModel already assigned.
     */
    fun ilkUrunleriKontrolEtYukle(){
        val sharedPref=requireActivity().getSharedPreferences(
            "com.abpoy.shoppingshare", Context.MODE_PRIVATE);
        val versionCodeKontrol=sharedPref.getInt("version", 0 );
        val versionCode = 3

        if(versionCodeKontrol != versionCode) {
            val otomatikUrunler = resources.getStringArray (
                R.array.urunler);
            val otomatikUrunlerList = arrayListOf<String>()
            otomatikUrunlerList.addAll(otomatikUrunler);

            viewModel.uygulamaUrunleriniYukle(otomatikUrunlerList)

            // apply writes the code in the background, so a crash right after could leave it
            // unsaved and the products would load again next time.
            sharedPref.edit().putInt("version", versionCode).apply();
        }
    }

    /**
     * Uses requireView, so it must run after the view exists, which is why it is called from
     * onViewCreated.
     */
    private fun reklamOlustur() {
        // A plain request with no extra targeting options.
        val adRequest = AdRequest.Builder().build()
        requireView().findViewById<AdView>(R.id.adViewListeler).loadAd(adRequest)

        requireView().findViewById<AdView>(R.id.adViewListeler).adListener = object: AdListener() {
            // The ad view is shown only after a successful load, if this screen's view still
            // exists. A failed load leaves its visibility unchanged.
            override fun onAdLoaded() {
                view?.findViewById<AdView>(R.id.adViewListeler)?.visibility=View.VISIBLE
                System.out.println("REKLAM YUKLENDİ")
                super.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                System.out.println("HATAAAAAAAAA ADVIEW")
                super.onAdFailedToLoad(loadAdError)
            }


        }
    }
}
