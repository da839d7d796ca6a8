/*
 * Wraps one DAO for shopping lists, their detail items and products, and publishes query results
 * through LiveData fields that the UI observes. Every method does its work inside a coroutine from
 * launch, and the ones that change lists end by calling listeGuncelle, which reloads the lists and
 * detail rows. Pasting follows a fixed path: listeYapistir reads the clipboard text, listeAyıkla
 * parses the title and item lines into yapistirBaslik and yapistirGelenDetayList, and
 * yapistirilanListeyiKaydet stores a title with those items under one new list. A separate pair of
 * methods counts distinct days of use in SharedPreferences and starts the Play in-app review flow
 * on certain counts.
 */
package com.calvedex.shoppingshare.ViewModel

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.Model.Urunler
import com.calvedex.shoppingshare.Service.AlisverisListesiDao
import com.calvedex.shoppingshare.Service.ShoppingShareDatabase
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.Calendar
import kotlinx.coroutines.launch

class AlisverisListesiViewModel(application: Application) : BaseViewModel(application) {


    /**
     * A single DAO built from ShoppingShareDatabase; every read and write below goes through it.
     */
    val dao = ShoppingShareDatabase(getApplication()).alisverisListesiDAO()

    var alisverisListeleri = MutableLiveData<List<AlisverisListesi>>()
    /**
     * Error and loading flags, both set to false by listeGuncelle.
     */
    var alisveriListeleriHataMesaji = MutableLiveData<Boolean>()
    var alisveriListeleriYukleniyor = MutableLiveData<Boolean>()
    /**
     * True when the last reload found no shopping lists, false when it found at least one.
     */
    var listeBosmu = MutableLiveData<Boolean>()

    /**
     * Detail rows as returned by tumDetayListeyiGetir, reloaded together with the lists.
     */
    var detayListesi = MutableLiveData<List<ListeDetay>>()
    /**
     * Title parsed from pasted text, or an empty string when the first line is not a framed
     * header.
     */
    var yapistirBaslik = MutableLiveData<String>()
    /**
     * Items parsed from pasted text; an empty list is published when the paste is rejected.
     */
    var yapistirGelenDetayList =MutableLiveData<ArrayList<ListeDetay>>()


    /**
     * Runs both queries in one coroutine and derives listeBosmu from the list count, so zero rows
     * gives true. The two flags after the block are assigned outside the launched coroutine,
     * regardless of what the queries return.
     */
    fun listeGuncelle() {
        launch {
           val alisverisListele= dao.TumAlisverisListeleriniGetir()
            if (alisverisListele.size ==0){
                listeBosmu.value =true
            }
            else if (alisverisListele.size> 0){
                listeBosmu.value =false
            }

            alisverisListeleri.value=alisverisListele

            val detayListe=dao.tumDetayListeyiGetir()
            detayListesi.value=detayListe
        }

        alisveriListeleriHataMesaji.value = false
        alisveriListeleriYukleniyor.value = false
    }

    /**
     * Inserts or updates the list, then reloads so observers see the change; the reload starts its
     * own coroutine.
     */
    fun alisverisListesiniSQLKaydetGuncelle(liste: AlisverisListesi) {
        launch {
            dao.upsertListe(liste)
              //refresh the lists after saving
                listeGuncelle()

        }
    }

    /**
     * Deletes the list, then each given detail row one at a time. Every passed ListeDetay needs a
     * listDetayId: the !! throws on null, and the remaining deletes and the reload are skipped.
     */
    fun alisverisListesiveDetayListesiniSil(listId: Long, detayListeUrunleri: ArrayList<ListeDetay>){

        //Delete the shopping list first

        launch {
            dao.alisverisListesiSil(listId)

           //then remove all detail items that belonged to it

            for (listedetay in detayListeUrunleri){
                dao.detayListedenUrunSil(listedetay.listDetayId!!)
            }

            listeGuncelle()

        }


    }


    /**
     * Builds one Urunler per name, with the other constructor arguments fixed to null, 0 and
     * false, and upserts them in order; no LiveData is refreshed afterwards.
     */
    fun uygulamaUrunleriniYukle(ilkUrunler: ArrayList<String>){
        launch {

            for (urun in ilkUrunler){
                val yeniUrun = Urunler(null, urun, 0, false)
                dao.upsertUrun(yeniUrun)
            }

        }
    }


    /**
     * Clears products through the DAO without reloading anything.
     */
    fun tumUrunleriSil(){
        launch {
            dao.tumUrunleriSil()

        }
    }


    /**
     * Reads the first item of the primary clip as text and hands it to listeAyıkla, which parses
     * it in a further coroutine.
     */
    fun listeYapistir(activity: Activity){

        launch {
            try{
        var yapistirilanData:String? =null

        val clipboard: ClipboardManager? = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

        val panoDoluMu: Boolean? = clipboard?.hasPrimaryClip()

        // If the clipboard service is missing, panoDoluMu is null and this !! throws. If there is
        // no clip, yapistirilanData stays null and the !! below throws. Both cases end in the
        // catch, which shows the exception text as a Toast.
        if (panoDoluMu!!){
            val clip = clipboard!!.primaryClip!!

           val item = clip.getItemAt(0)

            // coerceToText also converts URI or intent clips to text, so clips that are not plain
            // text still reach the parser.
            yapistirilanData=item.coerceToText(activity).toString()

        }

                // An empty clip is only logged. Parsing still runs, finds no header and no items,
                // and publishes an empty, rejected result.
                if (yapistirilanData!!.isEmpty()){
                    println("problemmm")
                }



         listeAyıkla(yapistirilanData!!,activity)



        }
                catch (e:Exception){

                    Toast.makeText(activity, e.toString(), Toast.LENGTH_SHORT).show()

                }

       }
    }

    // Parses a pasted shopping list text into its title and detail items
    fun listeAyıkla(text:String, activity: Activity){

        // Expected input is a first line "***** title *****", then one line per item. Each item
        // line has emojiBuy (not yet bought) or ✓ (checked) as a separate word, then the product
        // name and an arrow. After the arrow come the quantity, the unit, an optional description
        // in parentheses and an optional alarmBell word. Any exception, such as a non-numeric
        // quantity, aborts the whole parse with a Toast and leaves yapistirGelenDetayList
        // unchanged.
        launch {


            try {
            val yapistirGelenDetayListesi = arrayListOf<ListeDetay>()

            var bayrak = true

            var ayrilmisListesi =  arrayListOf<String>()
            val yapistirilanMetin = text.trim()

            // Parsed items stay unlinked here; yapistirilanListeyiKaydet fills in the list id when
            // saving.
            val BagliListeId: Long ? = null

            val satirlar = yapistirilanMetin.split('\n')


            // The header test splits on single spaces, so the first and last tokens must be
            // exactly five asterisks each.
            var veryfy = satirlar[0].trim().split(" ")

            //LOOK FOR TITLE OF LIST


                var baslikLabel: String = ""
                            //Check whether the first line really is a header framed by *****
                            if (veryfy.first()=="*****"&&veryfy.last()=="*****"){

                                // Skips the first asterisk plus four more. For "***** Market
                                // *****", baslikbasi is 5, baslikMetni is " Market *****",
                                // baslikSonu is 8, and the title becomes "Market".
                                val baslikbasi = satirlar[0].indexOf("*")+5
                                val baslikMetni =satirlar[0].substring(baslikbasi)

                                val baslikSonu: Int = baslikMetni.indexOf("*")

                                //This is the Header Title of The shopping List

                                baslikLabel = baslikMetni.substring(0, baslikSonu).trim()

                                println("BAŞLIKK :"+baslikLabel)


                                yapistirBaslik.value=baslikLabel

                                }
                else{

                                yapistirBaslik.value=""
                }


            //TITLE OF SHOPPING LIST ENDED




                for (satirHam in satirlar) {

                    var satir = satirHam.trim()

                    val emojiBuy = StringBuilder().appendCodePoint(0x1F6D2).toString()

                    val alarmBell = StringBuilder().appendCodePoint(0x1F6A8).toString()
                  // aciklama, birim and ikazli start empty or false for every line.
                  var aciklama= ""
                    var birim= ""
                  var ikazli= false


                    // Markers are matched as whole space-separated words, so a marker glued to
                    // other text is not recognised.
                    var kelimeliste=satir.split(" ")

                    ayrilmisListesi.clear()

                    ayrilmisListesi.addAll(kelimeliste)

                    //the part after the arrow holds quantity, unit and description
                    var urunSatirı = satir.substring(satir.indexOf("➡")+1)

                    // If the line has no arrow, indexOf gives -1 and urunSatirı is the whole line.
                    // For "Süt ➡ 2 litre (yağsız)" it is "2 litre (yağsız)", and its first word
                    // "2" becomes the quantity.
                    urunSatirı = urunSatirı.trim()
                    var urunSatiriKelimeleri=urunSatirı.trim().split(" ")

                    //Items not yet bought

                    if (ayrilmisListesi.contains(emojiBuy)){
                  // emojiBuy is one code point above U+FFFF, stored as two UTF-16 chars, so +2
                  // starts right after it. The name then ends at the arrow, and a line without an
                  // arrow throws through substring(0, -1).
                  var urunAdi=satir.substring(satir.indexOf(emojiBuy)+2)
                  urunAdi=urunAdi.substring(0,urunAdi.indexOf("➡"))


                   urunAdi=urunAdi.trim()

                    println("URunADI: "+urunAdi)




                    var miktar = urunSatiriKelimeleri[0]

               println("MİKTAR : "+miktar)
               aciklama=""

                        // Description
                        for (kelime in urunSatiriKelimeleri) {

                            // This runs once for every word, so the description and unit are
                            // recomputed repeatedly; the values left after the last word are the
                            // ones stored.
                            if (kelime.contains("(")){

                                // urunSatirı no longer holds the arrow, so indexOf gives -1 and
                                // the search starts at 0. Only the text inside the last
                                // parenthesis pair is kept: "2 litre (yağsız)" gives "yağsız".
                                var acikamaBelliolmasi = urunSatirı.indexOf("➡")+1
                                var aciklamasi= urunSatirı.substring(acikamaBelliolmasi)


                                var acikamaBasi =aciklamasi.lastIndexOf("(")+1 // the description is inside the last parenthesis
                                var aciklama2 = aciklamasi.substring(acikamaBasi)

                                var acikamaSonu = aciklama2.lastIndexOf(")")


                                aciklama= aciklama2.substring(0,acikamaSonu)

                                println("AÇIKLAMA : "+aciklama)

                            }


                                // The unit is the text between the quantity and either the last
                                // "(" or the alarmBell word, so "2 litre (yağsız)" gives "litre".
                                // With a single word, birim stays empty.
                                if (urunSatiriKelimeleri.size >1){

                                if (aciklama.isNotEmpty()){

                                      var birimBas= urunSatirı.indexOf(miktar)+miktar.length

                                    birim=urunSatirı.substring(birimBas)

                                    var birimBasi =birim.lastIndexOf("(")

                                    birim=birim.substring(0,birimBasi)


                               }

                                else if (aciklama.isEmpty()&& urunSatiriKelimeleri.contains(alarmBell)){


                                var birimBas= urunSatirı.indexOf(miktar)+miktar.length

                                birim=urunSatirı.substring(birimBas)

                                var birimBasi =birim.lastIndexOf(alarmBell)
                                birim=birim.substring(0,birimBasi)


                            }


                            else if (aciklama.isEmpty()&&urunSatiriKelimeleri.contains(alarmBell)==false){

                                var birimBas= urunSatirı.indexOf(miktar)+miktar.length
                                birim=urunSatirı.substring(birimBas)

                            }

                                    birim=birim.trim()


                            }

                        }

                            // Qantity part
                            println("BİRİM :$birim")
                            println("DİZİ BOYUTU : "+urunSatiriKelimeleri.size)

                            // The item is flagged when alarmBell appears as its own word anywhere
                            // in the line.
                            if (ayrilmisListesi.contains(alarmBell)){
                              ikazli=true

                           }


                            // A comma decimal separator is accepted, so "1,5" becomes 1.5. A
                            // non-numeric quantity throws and ends the parse in the catch.
                            val listeDetay = ListeDetay(null,urunAdi, miktar.replace(",", ".").toDouble(), BagliListeId,false,ikazli)

                            listeDetay.aciklama=aciklama
                            listeDetay.birim=birim


                            yapistirGelenDetayListesi.add(listeDetay)


                    }


                    //Checked items

                    if (ayrilmisListesi.contains(("✓"))) {

                        // ✓ is a single UTF-16 char, so +1 skips only the marker. The same arrow,
                        // quantity, description and unit rules follow, and the item is built as
                        // checked.
                        val urunAdiBasi=satir.indexOf("✓")+1
                        var urunAdi=satir.substring(urunAdiBasi)

                        urunAdi=urunAdi.substring(0,urunAdi.indexOf("➡"))

                        urunAdi=urunAdi.trim()

                        println("URunADI: "+urunAdi)


                        //the size
                        var miktar = urunSatiriKelimeleri[0]

                        println("MİKTAR : "+miktar)

                        for (kelime in urunSatiriKelimeleri){

                            if (kelime.contains("(")){

                                var acikamaBelliolmasi = urunSatirı.indexOf("➡")+1
                                var aciklamasi= urunSatirı.substring(acikamaBelliolmasi)


                                var acikamaBasi =aciklamasi.lastIndexOf("(")+1 // the description is inside the last parenthesis
                                var aciklama2 = aciklamasi.substring(acikamaBasi)

                                var acikamaSonu = aciklama2.lastIndexOf(")")


                                aciklama= aciklama2.substring(0,acikamaSonu)

                                println("AÇIKLAMA : "+aciklama)

                            }



                            if (urunSatiriKelimeleri.size >1){

                                if (aciklama.isNotEmpty()){

                                    birim=urunSatirı.substring(urunSatirı.indexOf((miktar))+miktar.length)


                                    var birimBasi =birim.lastIndexOf("(")
                                    birim=birim.substring(0,birimBasi)

                                }

                                else {

                                    // As for unbought items, the unit ends before an alarm marker.
                                    birim=urunSatirı.substring(urunSatirı.indexOf((miktar))+miktar.length).substringBeforeLast(alarmBell)

                                }

                                // Without a description, substringBeforeLast returns the whole
                                // text when alarmBell is absent, so one expression covers both
                                // cases that the unbought branch splits.
                                birim=birim.trim()


                            }
                        }

                        // Qantity part
                        println("BİRİM :$birim")
                        println("DİZİ BOYUTU : "+urunSatiriKelimeleri.size)

                        if (ayrilmisListesi.contains(alarmBell)){
                            ikazli=true

                        }


                        // Built like an unbought item, except the fifth argument is true.
                        val listeDetay = ListeDetay(null,urunAdi, miktar.replace(",", ".").toDouble(), BagliListeId,true,ikazli)

                        listeDetay.aciklama=aciklama
                        listeDetay.birim=birim


                        yapistirGelenDetayListesi.add(listeDetay)



                    }

                    //checked finish

                    else{

                        // This else belongs only to the ✓ test, so skipping here does not undo an
                        // unbought item already added above.
                        continue

                    }

                }


            //The list is accepted only when it has a title and at least one item

            if (baslikLabel.isEmpty()){
               bayrak=false
            }

            if (yapistirGelenDetayListesi.size <=0){
                yapistirGelenDetayListesi.clear()
                bayrak=false
            }



            if (bayrak==true){
                yapistirGelenDetayList.value=yapistirGelenDetayListesi

            }
            else if (bayrak==false){
                // A rejected paste still publishes a value: an empty list that replaces any
                // earlier parse result.
                yapistirGelenDetayListesi.clear()
                yapistirGelenDetayList.value=yapistirGelenDetayListesi
            }

        }

            catch (e:Exception){
                Toast.makeText(activity, "Listeyi Yüklerken Hata oluştu. Lütfen Listeyi Tekrar Kopyalayıp Buraya Yapıştırın", Toast.LENGTH_SHORT).show()
            }
        }

    }

    /**
     * Saves nothing unless there is a title and at least one item. The new list is built with id
     * 0. The value upsertListe returns is written into every item's bagliOlduguListId before that
     * item is upserted, and then everything is reloaded.
     */
    fun yapistirilanListeyiKaydet(listeAdi:String, detayListeDizisi: ArrayList<ListeDetay>){

        launch {
            if (listeAdi.isEmpty()==false && detayListeDizisi.size>0){
                val yeniListe = AlisverisListesi(0,listeAdi,false)
                val BagliListeId =  dao.upsertListe(yeniListe)
                for (listeDetay in detayListeDizisi) {
                    listeDetay.bagliOlduguListId =BagliListeId
                    dao.upsertDetayListe(listeDetay)
                }
                listeGuncelle()
            }
        }


    }







    /**
     * Counts the distinct calendar days on which this runs, keeping the last date string and a
     * counter in SharedPreferences, and starts the review on the third, eighth and thirteenth such
     * day.
     */
    fun reviewZamanlama(requireContext:Context, requireActivity: FragmentActivity ){

        launch {
            try{
                val sharedPreferences: SharedPreferences =
                    requireContext.getSharedPreferences("com.calvedex.shoppingshare",  Context.MODE_PRIVATE)
                val sharedPreferLayout: SharedPreferences.Editor =sharedPreferences.edit()

                val guncelTarih =  Calendar.getInstance()

                val gun=String.format("%02d",guncelTarih.get(Calendar.DAY_OF_MONTH))
                val ay=String.format("%02d",guncelTarih.get(Calendar.MONTH)+1)
                val yil=guncelTarih.get(Calendar.YEAR).toString()

                // Joins day, month and year with no separators. Calendar.MONTH is zero-based, so
                // day 7 with MONTH 2 gives "0703" followed by the four-digit year.
                val tamTarih=gun+ay+yil

                println("TARİH : $tamTarih")

                // The default "0" never equals a built date, so the first run counts as a new day.
                var gonderiTarihi = sharedPreferences.getString("tarih","0")

                var tekrarSayisi=sharedPreferences.getInt("girisSayisi",0)

                //count each new day the app is opened on once

                if (gonderiTarihi!=tamTarih){

                    // Only a change from the stored string counts, so repeated runs on the same
                    // day leave the counter as it is.
                    sharedPreferLayout.putString("tarih",tamTarih).apply()

                    tekrarSayisi+=1
                    sharedPreferLayout.putInt("girisSayisi",tekrarSayisi).apply()

                }


                println("Alınan Tarih :$gonderiTarihi")
                println("FARKLI GÜNLERDE YAPILAN GİRİŞ SAYISI : $tekrarSayisi")


                // Ask for a review on these day counts

                if (tekrarSayisi==3||tekrarSayisi==8||tekrarSayisi==13){

                    reviewDuzenle(requireContext,requireActivity)

                }



            }

            catch (e:Exception){
                // Failures are only logged; a date or counter already applied stays stored.
                println(e.localizedMessage.toString())

            }
        }



    }

    /**
     * Asks the Play review library for a ReviewInfo and, if that task succeeds, launches the
     * review flow on the given activity; the library decides whether a dialog actually appears.
     */
    fun reviewDuzenle(requireContext:Context, requireActivity: FragmentActivity){

        launch {

            try{
                        val sharedPreferences: SharedPreferences =
                            requireContext.getSharedPreferences("com.calvedex.shoppingshare",  Context.MODE_PRIVATE)
                        val sharedPreferLayout: SharedPreferences.Editor =sharedPreferences.edit()


                        val manager = ReviewManagerFactory.create(requireContext)
                        // requestReviewFlow returns a Task that completes later, so the flow is
                        // started from its completion listener rather than inline.
                        val request = manager.requestReviewFlow()
                        request.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                // We got the ReviewInfo object
                                val reviewInfo = task.result
                                val flow = manager.launchReviewFlow(requireActivity, reviewInfo)
                                flow.addOnCompleteListener {
                                    it.isComplete
                                }
                            }

                        }
                        request.addOnFailureListener {
                        }

            }
            catch (e:Exception){

                println(e.localizedMessage.toString())

            }

        }



    }
}
