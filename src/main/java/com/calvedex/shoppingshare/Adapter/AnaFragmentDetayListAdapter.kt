/*
 * Shows the items of one shopping list as RecyclerView rows. RecyclerView calls onCreateViewHolder
 * to inflate a row and onBindViewHolder to fill it, which hands the item to ViewHolder.setData.
 * Each row shows the product name, the quantity with its unit and an optional note. Bought items
 * are struck through, and other items are coloured by urgency. Tapping any row opens the detail
 * screen of the single list given to the constructor.
 */
package com.calvedex.shoppingshare.Adapter

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R
import com.calvedex.shoppingshare.View.AlisverisListeleriFragmentDirections

import java.text.DecimalFormat

/**
 * Both lists are public vars; nothing here calls notifyDataSetChanged, so reassigning
 * gosterileccekDetayList does not by itself redraw rows.
 */
class AnaFragmentDetayListAdapter(
    var gosterileccekDetayList: List<ListeDetay>,
    var oanOlusturulanListe: AlisverisListesi
) :
    RecyclerView.Adapter<AnaFragmentDetayListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing parent with attachToRoot false lets the row's layout params apply, while
        // RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.tek_satir_ana_fragment_detay_liste,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun getItemCount() = gosterileccekDetayList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(gosterileccekDetayList[position], position)
    }

    /**
     * Inner, so the click listener can read the adapter's oanOlusturulanListe.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tekSatirListe = itemView
        /**
         * The views are looked up once per holder and reused on every later bind.
         */
        var urunAdi = itemView.findViewById<TextView>(R.id.tvAnaDetayUrunAdi)
        var urunMiktari =
            tekSatirListe.findViewById<TextView>(R.id.tvAnaDetayUrunMiktariBirimi)
        var aciklama =
            tekSatirListe.findViewById<TextView>(R.id.tvAnaDetayAciklama)

        fun setData(oanOlusturulanDetay: ListeDetay, position: Int) {
            // "0.###" drops trailing zeros and keeps up to three decimals, e.g. 2.0 gives "2" and
            // 0.33333 gives "0.333".
            val formatter = DecimalFormat("0.###")

            urunAdi.text = oanOlusturulanDetay.listeUrunAdi
            // aciklama cannot be null, so only an empty note hides the field; otherwise it shows
            // in brackets, e.g. "(ripe)", on a recycled row too.
            if (!oanOlusturulanDetay.aciklama.isNullOrEmpty()) {
                aciklama.text = "(" + oanOlusturulanDetay.aciklama.toString() + ")"
                aciklama.visibility = View.VISIBLE

            } else {
                aciklama.text = ""
                aciklama.visibility = View.GONE
            }

            // For example, quantity 1.5 and unit "kg" give "1.5 kg"; an empty unit leaves "1.5 "
            // with a trailing space.
            urunMiktari.text =
                formatter.format(oanOlusturulanDetay.listeUrunMiktari) + " " + oanOlusturulanDetay.birim.toString()

            /*
        urunAlindiMi true olduğunda ürün adının tamamen üzeri çizilecek eğer urunAlindiMi false ise hangi renkle gösterleceğini kontrol edicez.
         eğer aciliyet durumunu true ise ürünün ismi kırmızı gözükecek.Eğer aciliyetDurumu false ise yeşil gözükecektir.
    */
            if (oanOlusturulanDetay.urunAlindiMi == false) {
                // A recycled row may still be struck through from a bought item.
                urunAdi.paintFlags = urunAdi.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                urunMiktari.paintFlags = urunMiktari.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                aciklama.paintFlags = aciklama.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                // The Boolean? is compared with true and false separately, so a null urgency sets
                // no colour and the row keeps its previous one.
                if (oanOlusturulanDetay.aciliyetDurumu == true) {
                    urunAdi.setTextColor(Color.parseColor("#e76f51"))
                    urunMiktari.setTextColor(Color.parseColor("#e76f51"))

                }
                if (oanOlusturulanDetay.aciliyetDurumu == false) {
                    urunAdi.setTextColor(Color.parseColor("#2a9d8f"))
                    urunMiktari.setTextColor(Color.parseColor("#2a9d8f"))

                }
            } else {
                // A null urunAlindiMi also reaches this branch and is drawn as bought; the text
                // colour is left as it was.
                urunAdi.setPaintFlags(urunAdi.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                urunMiktari.setPaintFlags(urunAdi.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);
                aciklama.setPaintFlags(aciklama.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG);

            }

            // The listener is replaced on each bind, and position is not used, so every row
            // navigates with the same list id and name.
            itemView.setOnClickListener {
                val listeId = oanOlusturulanListe.listeId
                // The !! throws at tap time if the list has no name.
                val listeAdi = oanOlusturulanListe.listeAdi!!
                val action =
                    AlisverisListeleriFragmentDirections.actionAlisverisListeleriFragmentToAlisverisListesiDetayFragment(
                        listeId,
                        listeAdi
                    )
                // The NavController is found by walking up from the tapped view.
                Navigation.findNavController(it).navigate(action)

            }

        }
    }


}
