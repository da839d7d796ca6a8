/*
 * A RecyclerView adapter that shows a product list with quantity, unit, note and urgency controls
 * on each row, and reports every user edit to an EkleClickListener. Each row binds one Urunler;
 * taps on increment, decrement, urgency or the dialog's OK button change that object in place. The
 * changed object is then stored by product name in miktariDegisenUrunDizisi, and the listener
 * receives that list together with aciklamalarHashMap. When rows are bound again, for example
 * after listeleriGuncelle swaps in fresh objects, setData copies values from matching entries in
 * that list back into the bound item, so edits survive recycling and reloads.
 */
package com.calvedex.shoppingshare.Adapter

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.shoppingshare.Model.Urunler
import com.calvedex.shoppingshare.R
import com.calvedex.shoppingshare.Service.EkleClickListener
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText

import java.text.DecimalFormat

/**
 * context is force-unwrapped in setData and in the click handlers, so it must be non-null before
 * any row is bound. urunListeleri is the list that getItemCount and onBindViewHolder read.
 */
class UrunlerAdapter(
    var context: Context?,
    var urunListeleri: ArrayList<Urunler>,
    var arananUrun: String,
    private var listener: EkleClickListener) :
    RecyclerView.Adapter<UrunlerAdapter.ViewHolder>(){


    var dialogMiktar =""
    var dialogBirim =""

    /**
     * The pattern keeps at most three decimals and drops trailing zeros: 2.0 is shown as "2" and
     * 1.25 as "1.25". The decimal separator follows the device locale, so the text may contain a
     * comma.
     */
    var df = DecimalFormat("0.###")
    /**
     * Maps a product name to its note text. Rows read it to show the note, the dialog writes and
     * removes entries, and it is passed to the listener with every change.
     */
    var aciklamalarHashMap = HashMap<String, String>()

    /**
     * A scratch value shared by all rows, holding the result of the latest increment or decrement.
     */
    var urunMiktar = 1.0
    /**
     * Holds one entry per product name that the user has changed. Entries are the bound Urunler
     * objects themselves, replaced in place when the same name is edited again.
     */
    var miktariDegisenUrunDizisi:ArrayList<Urunler> = ArrayList()
    /**
     * The note icon, reloaded on every bind and shared by all rows. It is drawn only when a row
     * has a non-empty note.
     */
    var drawable:Drawable? = null

    var eslesenUrun:Boolean?= null

    override fun getItemCount(): Int {
    return urunListeleri.size  }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.tek_satir_urun,parent,false)
    return ViewHolder(view)}


    /**
     * Only delegates to the holder, which does all styling and listener wiring for that position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val oAnOlusturulanUrun = urunListeleri[position]
        holder.setData(oAnOlusturulanUrun,position)

    }

    // Açıklamalar yalnızca henüz boşsa yeni listeden alınır
    fun listeleriGuncelle(yeniUrunListeleri: List<Urunler>, yeniAciklamalarHashMap: HashMap<String, String>) {
        // Rows are rebuilt from the new items, but notes already in the map are kept. Edits are
        // restored through miktariDegisenUrunDizisi when setData runs.
        urunListeleri.clear()
        urunListeleri.addAll(yeniUrunListeleri)
        if (aciklamalarHashMap.isEmpty()) {
            aciklamalarHashMap.putAll(yeniAciklamalarHashMap)
        }
        // Rebinds every visible row, so setData runs again for each of them.
        notifyDataSetChanged()
    }



    /**
     * An inner class, so its handlers can reach the adapter's context, formatter, note map and
     * changed-items list directly.
     */
    inner  class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        var tekSatirUrun = itemView

        var urunAdi:TextView = itemView.findViewById(R.id.tvUrunAdi)
        var miktar: TextView = tekSatirUrun.findViewById(R.id.tvMiktar)
        var birim: TextView =  tekSatirUrun.findViewById(R.id.tvBirim)
        var miktarBirimLayout: LinearLayout = tekSatirUrun.findViewById(R.id.miktarBirimLinearLayout)

        var btnArttir:FloatingActionButton = tekSatirUrun.findViewById(R.id.fltBtnArttir)
        var btnEksilt:FloatingActionButton = tekSatirUrun.findViewById(R.id.fltBtnEksilt)
        var arttirEksiltLayout:LinearLayout = tekSatirUrun.findViewById(R.id.arttirEksiltlinearLayout)

        var btnAcil:Button = tekSatirUrun.findViewById(R.id.btnAcil)
        var acilLayout:LinearLayout = tekSatirUrun.findViewById(R.id.acilLinearLayout)

        var cardview:CardView = tekSatirUrun.findViewById(R.id.cardViewUrunler)

        var tvAciklama: TextView = tekSatirUrun.findViewById(R.id.tvAciklama)
        var view5: View = tekSatirUrun.findViewById(R.id.view5)



    @SuppressLint("SetTextI18n")
    fun setData(oAnOlusturulanUrun: Urunler, position: Int) {

        // Throws if context is null.
        drawable = AppCompatResources.getDrawable(context!!, R.drawable.ic_notee)

        println(aciklamalarHashMap)


        // A zero quantity gives the increment button the card background tint and a green icon.
        // Any other value gives it the active tint and a white icon.
        if(oAnOlusturulanUrun.urunmiktari == 0.0 ){
            btnArttir.supportBackgroundTintList = ContextCompat.getColorStateList(context!!,R.color.cardviewBackGround)

            btnArttir.setColorFilter(Color.parseColor("#4CAF50"))
        }else{

            btnArttir.supportBackgroundTintList = ContextCompat.getColorStateList(context!!,R.color.arttirButon)

            btnArttir.setColorFilter(Color.WHITE)

        }




        miktar.setText(df.format(oAnOlusturulanUrun.urunmiktari))
        birim.setText(oAnOlusturulanUrun.urunBirim)


        // Shows the stored note with the icon, or a placeholder in parentheses without the icon
        // when the product has no note or an empty one.
        if (aciklamalarHashMap.containsKey(oAnOlusturulanUrun.urunAdi)) {
            if(aciklamalarHashMap[oAnOlusturulanUrun.urunAdi].isNullOrEmpty()){
                tvAciklama.setText("( " + context?.getString(R.string.not_girmek_icin_tiklayin) + " )")
                tvAciklama.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            }else {
                tvAciklama.setText(aciklamalarHashMap[oAnOlusturulanUrun.urunAdi])
                tvAciklama.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            }
        }else {

            tvAciklama.setText("( " + context?.getString(R.string.not_girmek_icin_tiklayin) + " )")

            tvAciklama.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)


        }



        // An empty unit is replaced by the localized "unit" text in parentheses, shown grey and
        // italic; a real unit is shown black and bold.
        if(birim.text.isNullOrEmpty()) {
            birim.setText("( " +context?.getString(R.string.birim)+ " )")
            birim.setTextColor(Color.GRAY)
            birim.setTypeface(null, Typeface.ITALIC)
        }else{
            birim.setTextColor(Color.BLACK)
            birim.setTypeface(null, Typeface.BOLD)
        }
        urunAdi.setText(oAnOlusturulanUrun.urunAdi)

        // A product with an empty name hides the whole card.
        if(urunAdi.text.isNullOrEmpty()) {
            cardview.visibility = View.GONE
        }else{
            cardview.visibility = View.VISIBLE
        }


        // At zero or below, only the name and the increment button stay visible. Every other
        // control appears once the quantity is positive.
        if (oAnOlusturulanUrun.urunmiktari <= 0.0) {
            arttirEksiltLayout.visibility = View.GONE
            acilLayout.visibility = View.GONE
            miktarBirimLayout.visibility = View.GONE
            tvAciklama.visibility = View.GONE
            view5.visibility = View.GONE


        } else {
            acilLayout.visibility = View.VISIBLE
            miktarBirimLayout.visibility = View.VISIBLE
            arttirEksiltLayout.visibility = View.VISIBLE
            tvAciklama.visibility = View.VISIBLE
            view5.visibility = View.VISIBLE
        }




        // Scans every changed entry, so stored edits override whatever the freshly bound object
        // holds. Matching is by product name only.
        for (dizi in miktariDegisenUrunDizisi){
            if(oAnOlusturulanUrun.urunAdi == dizi.urunAdi){
                if(dizi.urunmiktari > 0){
                    btnArttir.supportBackgroundTintList = ContextCompat.getColorStateList(context!!,R.color.arttirButon)
                    btnArttir.setColorFilter(Color.WHITE)

                    // Copies the stored edit into the bound object, so later taps on this row
                    // start from the edited quantity, unit, urgency and purchase count.
                    oAnOlusturulanUrun.urunmiktari = dizi.urunmiktari
                    oAnOlusturulanUrun.urunBirim = dizi.urunBirim
                    oAnOlusturulanUrun.aciliyetDurumu = dizi.aciliyetDurumu
                    oAnOlusturulanUrun.urunAlinmaSayisi = dizi.urunAlinmaSayisi
                    arttirEksiltLayout.visibility = View.VISIBLE
                    acilLayout.visibility = View.VISIBLE
                    miktarBirimLayout.visibility = View.VISIBLE
                    tvAciklama.visibility = View.VISIBLE
                    view5.visibility = View.VISIBLE

                    miktar.setText(df.format(dizi.urunmiktari))
                    birim.setText(dizi.urunBirim)

                    if(birim.text.isNullOrEmpty()) {
                        birim.setText("( " + context?.getString(R.string.birim) + " )")
                        birim.setTextColor(Color.GRAY)
                        birim.setTypeface(null, Typeface.ITALIC)
                    }else{
                        birim.setTextColor(Color.BLACK)
                        birim.setTypeface(null, Typeface.BOLD)
                    }


                    if (dizi.aciliyetDurumu == true) {
                        btnAcil.setBackgroundResource(R.drawable.oncelikli_buton_tiklama)
                        btnAcil.setTextColor(Color.WHITE)
                    } else {
                        btnAcil.setBackgroundResource(R.drawable.oncelikli_buton)
                        btnAcil.setTextColor(Color.parseColor("#F44336"))
                    }

                }else{
                    // A stored entry at zero or below hides the controls. The bound object's own
                    // values are left unchanged in this case.
                    arttirEksiltLayout.visibility = View.GONE
                    acilLayout.visibility = View.GONE
                    tvAciklama.visibility = View.GONE
                    view5.visibility = View.GONE
                    miktarBirimLayout.visibility = View.GONE
                }

            }
        }



        //AÇIKLAMA
        tvAciklama.setOnClickListener {

            // This tag makes dialogCalistir hide the quantity and unit section and show the note
            // title.
            var neredenTıklandigi = "aciklama"

              dialogCalistir(oAnOlusturulanUrun, neredenTıklandigi)
        }


        //MİKTAR BİRİM
        miktarBirimLayout.setOnClickListener {

            // Any tag other than "aciklama" opens the dialog with the quantity, unit and note
            // fields all visible.
            var neredenTıklandigi = "birimmiktarLayout"
          dialogCalistir(oAnOlusturulanUrun, neredenTıklandigi)
        }


        // Miktar metni 0.0 olunca ilgili alanlar gizlenir, aksi halde gösterilir
        miktar.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Compares the new text as strings, not numbers. Text equal to "0.0" hides the
            // controls, and text that sorts at or after "0.0", such as "2", shows them.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (s.toString() == 0.0.toString()) {
                    arttirEksiltLayout.visibility = View.GONE
                    acilLayout.visibility = View.GONE
                    miktarBirimLayout.visibility = View.GONE
                    tvAciklama.visibility = View.GONE
                    view5.visibility = View.GONE
                    // Miktar 0 ise ilgili alanları gizle



                }else if(s.toString().compareTo(0.0.toString()) >=  0) {
                    arttirEksiltLayout.visibility = View.VISIBLE
                    acilLayout.visibility = View.VISIBLE
                    miktarBirimLayout.visibility = View.VISIBLE
                    tvAciklama.visibility = View.VISIBLE
                    view5.visibility = View.VISIBLE
                }


            }

            override fun afterTextChanged(s: Editable?) {}
        })

        //ÖNCELİKLİ Eklendi butonuna tıklandığında
        if (oAnOlusturulanUrun.aciliyetDurumu == true) {
            btnAcil.setBackgroundResource(R.drawable.oncelikli_buton_tiklama)
            btnAcil.setTextColor(Color.WHITE)
        } else {
            btnAcil.setBackgroundResource(R.drawable.oncelikli_buton)
            btnAcil.setTextColor(Color.parseColor("#F44336"))
        }

        // Toggles the urgency flag and its styling, then stores the item and notifies the listener
        // like the quantity buttons do.
        btnAcil.setOnClickListener {

            if (oAnOlusturulanUrun.aciliyetDurumu == true) {
                btnAcil.setBackgroundResource(R.drawable.oncelikli_buton)
                btnAcil.setTextColor(Color.parseColor("#F44336"))
                oAnOlusturulanUrun.aciliyetDurumu = false

            } else {
                btnAcil.setBackgroundResource(R.drawable.oncelikli_buton_tiklama)
                btnAcil.setTextColor(Color.WHITE)
                oAnOlusturulanUrun.aciliyetDurumu = true
            }

            // This upsert looks for an entry with the same product name. indexSayisi counts the
            // entries before the match; for example, with [A, B] and item B, entry 1 is
            // overwritten, while item C is appended as a third entry.
            if (miktariDegisenUrunDizisi.size != 0) {

                var indexSayisi = 0
                var isExists = false

                for (eleman in miktariDegisenUrunDizisi) {
                    if (eleman.urunAdi == oAnOlusturulanUrun.urunAdi) {
                        isExists = true
                        break

                    }
                    indexSayisi++
                }
                if (isExists) {
                    // Değiştirilecek elemanın üzerine yaz
                    miktariDegisenUrunDizisi[indexSayisi] = oAnOlusturulanUrun
                } else {
                    // Değiştirilecek eleman yok, listeye ekle
                    miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
                }
            } else {
                miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
            }
            // The listener always receives the whole changed list and the whole note map, not just
            // this item.
            listener.arttirEksiltButonTiklandiginda(miktariDegisenUrunDizisi,aciklamalarHashMap)

        }


        //BUTONARTTIR
        btnArttir.setOnClickListener {

            aciklamalarHashMap.remove("dfdsdfdsdfds")

            println("DENEMEEEEEEEE " +aciklamalarHashMap["fgfdjfkjvnfdskjfngjdfkgfdfgfdfbcxfgfdfgfdfgfd56545654fdgfd"])

            // Arttır butonuna her tıklandığında miktarı bir arttırıyoruz
            urunMiktar = oAnOlusturulanUrun.urunmiktari + 1

            // Example: a stored 2.5 becomes 3.5 and is shown as "3.5". The value is written back
            // so the next tap builds on it.
            miktar.text = df.format(urunMiktar)

            oAnOlusturulanUrun.urunmiktari =urunMiktar

            // Any increment leaves the quantity above zero, so the button switches to its active
            // tint.
            btnArttir.supportBackgroundTintList = ContextCompat.getColorStateList(context!!,R.color.arttirButon)

            btnArttir.setColorFilter(Color.WHITE)

            if( oAnOlusturulanUrun.urunmiktari == 1.0 ){
            }else{
            }

            if (miktariDegisenUrunDizisi.size != 0) {

                var indexSayisi = 0
                var isExists = false

                for (eleman in miktariDegisenUrunDizisi) {
                    if (eleman.urunAdi == oAnOlusturulanUrun.urunAdi) {
                        isExists = true
                        break

                    }
                    indexSayisi++
                }
                if (isExists) {
                    // Değiştirilecek elemanın üzerine yaz
                    miktariDegisenUrunDizisi[indexSayisi] = oAnOlusturulanUrun
                } else {
                    // Değiştirilecek eleman yok, listeye ekle
                    miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
                }
            } else {
                miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
            }

                listener.arttirEksiltButonTiklandiginda(miktariDegisenUrunDizisi,aciklamalarHashMap)

        }



        //AZALT BUTONU

        btnEksilt.setOnClickListener {

            // Eksilt butonuna her tıklandığında miktarı bir azaltıyoruz
            urunMiktar = oAnOlusturulanUrun.urunmiktari - 1

            // Example: 3 becomes 2. From 1 the result is 0, which reaches the branch below.
            miktar.text = df.format(urunMiktar)

            oAnOlusturulanUrun.urunmiktari =urunMiktar

            // Eksilt butonuna tıklandıktan sonra miktar 0 veya altındaysa ilgili alanları gizle

            if (urunMiktar <= 0.0) {
                // Negative results are stored as 0.0, so the model never keeps a negative quantity
                // from this button.
                oAnOlusturulanUrun.urunmiktari = 0.0


                    arttirEksiltLayout.visibility = View.GONE
                    acilLayout.visibility = View.GONE
                    miktarBirimLayout.visibility = View.GONE
                    tvAciklama.visibility = View.GONE
                    view5.visibility = View.GONE




                // Restores the inactive increment style used for zero quantities in setData.
                btnArttir.supportBackgroundTintList = ContextCompat.getColorStateList(context!!,R.color.cardviewBackGround)
                btnArttir.setColorFilter(Color.parseColor("#4CAF50"))
            }

            // The item is stored even at zero, so the listener sees the zero, and later binds take
            // the hiding branch of the restore loop.
            if (miktariDegisenUrunDizisi.size != 0) {

                var indexSayisi = 0
                var isExists = false

                for (eleman in miktariDegisenUrunDizisi) {
                    if (eleman.urunAdi == oAnOlusturulanUrun.urunAdi) {
                        isExists = true
                        break

                    }
                    indexSayisi++
                }
                if (isExists) {
                    // Değiştirilecek elemanın üzerine yaz
                    miktariDegisenUrunDizisi[indexSayisi] = oAnOlusturulanUrun
                } else {
                    // Değiştirilecek eleman yok, listeye ekle
                    miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
                }
            } else {
                miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
            }
                // Runs after every decrement, including ones that reach zero.
                listener.arttirEksiltButonTiklandiginda(miktariDegisenUrunDizisi,aciklamalarHashMap)


        }

        cardview.setOnClickListener { view ->
            if (miktar.visibility  == View.GONE  ) {

            }else if (urunAdi.visibility == View.GONE ) {

            }
        }



    }

        /**
         * Opens a dialog pre-filled from the item and the note map. Its OK button writes the
         * values back, stores the item, notifies the listener and restyles this row.
         */
        @SuppressLint("MissingInflatedId")
        fun dialogCalistir(oAnOlusturulanUrun: Urunler, neredenTıklandigi:String) {

            dialogMiktar = oAnOlusturulanUrun.urunmiktari.toString()
            dialogBirim = oAnOlusturulanUrun.urunBirim

            // Dialog içinde kullanılacak layout'u inflate ediyoruz
            val inflater = LayoutInflater.from(context)
            // Inflated without a parent, because the dialog supplies its own window.
            val dialogView = inflater.inflate(R.layout.miktar_birim_dialog, null)


            // Dialog oluşturuyoruz
            val alertDialog = AlertDialog.Builder(context)
                .setView(dialogView)
                .show()


            // Dialog'un arka planını şeffaf yapıyoruz
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


            // Dialog içindeki EditText'leri ayarlıyoruz.
            var miktar = df.format(oAnOlusturulanUrun.urunmiktari)

            val etMiktarDialog = dialogView.findViewById<TextInputEditText>(R.id.etMiktar)
            // A comma decimal separator from the locale-aware formatter is turned into a point, so
            // the text can be parsed as a Double on OK.
            miktar = miktar.replace(",", ".")
            etMiktarDialog.setText(miktar)

            val etBirimDialog = dialogView.findViewById<EditText>(R.id.etBirim)
            etBirimDialog.setText(oAnOlusturulanUrun.urunBirim)

            val etAciklamaDialog = dialogView.findViewById<TextInputEditText>(R.id.etAciklama)
            // Shows the stored note, or nothing when the product has none.
            etAciklamaDialog.setText(aciklamalarHashMap[oAnOlusturulanUrun.urunAdi])


            // For note edits, the quantity and unit section is hidden and the title is replaced.
            if(neredenTıklandigi == "aciklama"){
                dialogView.findViewById<LinearLayout>(R.id.linearLayout).visibility = View.GONE
                dialogView.findViewById<TextView>(R.id.tvDialogBaslik).setText(context?.getString(R.string.aciklama_dialog_baslik))
            }

            var blockCharacterSet = "()" // Engellemek istediğiniz karakterler
            // Checks whether the whole inserted text is part of "()". A typed "(" or ")" alone is
            // replaced by empty text, while an insertion such as "a(" is not part of "()" and
            // passes unchanged.
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                if (source != null && blockCharacterSet.contains("" + source)) {
                    ""
                } else {
                    null
                }
            }


            // The filter applies to the note and unit fields only; the quantity field is not
            // filtered.
            dialogView.findViewById<TextInputEditText>(R.id.etAciklama).filters = arrayOf(filter)
            dialogView.findViewById<EditText>(R.id.etBirim).filters = arrayOf(filter)


            // Dialog'da bir butona tıklandığında ayarları uygulayabilir

            val btnTamam = dialogView.findViewById<Button>(R.id.btnTamam)
            // The dialog is closed first, and the row views are then updated from the entered
            // values.
            btnTamam.setOnClickListener {

                // Dialog'u kapatıyoruz
                alertDialog.dismiss()

                var miktar = dialogView.findViewById<TextInputEditText>(R.id.etMiktar).text.toString()
                var birim = dialogView.findViewById<EditText>(R.id.etBirim).text.toString()
                var aciklama = dialogView.findViewById<TextInputEditText>(R.id.etAciklama).text.toString()

                // A decimal comma (2,5) reads as a point; text that is no number, such as a lone
                // ".", counts as empty.
                miktar = miktar.replace(",", ".")
                if (miktar.toDoubleOrNull() == null) miktar = 0.0.toString()

                // Only a non-empty note is saved. Throws if the product name is null.
                if (aciklama.isNotEmpty()) {
                        aciklamalarHashMap.put(oAnOlusturulanUrun.urunAdi!!, aciklama)


                }



                // Safe to parse here, because the text was replaced with "0.0" if it was not a
                // number.
                oAnOlusturulanUrun.urunmiktari = miktar.toDouble()
                oAnOlusturulanUrun.urunBirim = birim


                // Same upsert by product name as the row buttons, followed by the same listener
                // call.
                if (miktariDegisenUrunDizisi.size != 0) {

                    var indexSayisi = 0
                    var isExists = false

                    for (eleman in miktariDegisenUrunDizisi) {
                        if (eleman.urunAdi == oAnOlusturulanUrun.urunAdi) {
                            isExists = true
                            break

                        }
                        indexSayisi++
                    }
                    if (isExists) {
                        // Değiştirilecek elemanın üzerine yaz
                        miktariDegisenUrunDizisi[indexSayisi] = oAnOlusturulanUrun
                    } else {
                        // Değiştirilecek eleman yok, listeye ekle
                        miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
                    }
                } else {
                    miktariDegisenUrunDizisi.add(oAnOlusturulanUrun)
                }
                listener.arttirEksiltButonTiklandiginda(miktariDegisenUrunDizisi,aciklamalarHashMap)



                // A zero quantity hides the controls and restores the inactive increment style.
                // The text views keep their old values.
                if (miktar.toDouble() == 0.0) {
                    arttirEksiltLayout.visibility = View.GONE
                    acilLayout.visibility = View.GONE
                    tvAciklama.visibility = View.GONE
                    view5.visibility = View.GONE
                    miktarBirimLayout.visibility = View.GONE
                    btnArttir.supportBackgroundTintList = ContextCompat.getColorStateList(context!!,R.color.cardviewBackGround)
                    btnArttir.setColorFilter(Color.parseColor("#4CAF50"))
                } else {


                    // Reformats the parsed value, so "2.50" is shown as "2.5".
                    miktar = df.format(miktar.toDouble())

                    // The qualified names are needed because the local miktar and birim strings
                    // shadow the holder's views.
                    this@ViewHolder.miktar.text = miktar
                    this@ViewHolder.birim.text = birim

                    if(this@ViewHolder.birim.text.isNullOrEmpty()) {
                        this@ViewHolder.birim.setText("( " + context?.getString(R.string.birim) + " )")
                        this@ViewHolder.birim.setTextColor(Color.GRAY)
                        this@ViewHolder.birim.setTypeface(null, Typeface.ITALIC)
                    }else{
                        this@ViewHolder.birim.setTextColor(Color.BLACK)
                        this@ViewHolder.birim.setTypeface(null, Typeface.BOLD)
                    }



                    // Clearing the note removes the product's entry from the map and shows the
                    // placeholder without the icon.
                    if(aciklama.isEmpty()){
                        tvAciklama.setText("( " + context?.getString(R.string.not_girmek_icin_tiklayin)+ " )")
                        tvAciklama.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        if (aciklamalarHashMap.containsKey(oAnOlusturulanUrun.urunAdi)) {
                            aciklamalarHashMap.remove(oAnOlusturulanUrun.urunAdi)
                        }

                    }else {
                        tvAciklama.setText(aciklama)
                        tvAciklama.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    }

                }


            }


         }


        }

}
