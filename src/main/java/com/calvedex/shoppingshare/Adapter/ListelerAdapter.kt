/*
 * Shows one row per shopping list from two lists it reads on every bind: the lists themselves and
 * every item of every list. listeleriGuncelle refills both in place and redraws all rows. setData
 * then picks each row's items by matching bagliOlduguListId to the list's listeId, and derives
 * three counts from them. Whether a row's items are open is kept per position in
 * tiklananPozisyonHashMap and read on each bind. The arrow, share and menu icons get listener
 * objects built from the holder, the position and the list, and a tap on the row itself opens that
 * list's detail screen.
 */
package com.calvedex.shoppingshare.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView

import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R
import com.calvedex.shoppingshare.Service.ListeListener
import com.calvedex.shoppingshare.View.AlisverisListeleriFragmentDirections
import com.calvedex.shoppingshare.ViewModel.AlisverisListesiViewModel

/**
 * One row per shopping list, with the counts of its items. The rows' arrow, share and menu icons
 * hand on to the click listeners beside this class.
 */
class ListelerAdapter(
    var context: Context?,
    var alisverisListeleri: ArrayList<AlisverisListesi>,
    var detayListesi: ArrayList<ListeDetay>,
    var viewModel: AlisverisListesiViewModel?,
    var listener: ListeListener
) : RecyclerView.Adapter<ListelerAdapter.ViewHolder>() {

    // Which rows (by position) are expanded to show their items.
    var tiklananPozisyonHashMap = HashMap<Int, Boolean>()
    var gosterileccekDetayList = ArrayList<ListeDetay>()

    override fun getItemCount() = alisverisListeleri.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent so the row gets its layout params, but not attached, since
        // RecyclerView attaches rows itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tek_satir_listeler, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position goes along because the expanded state is keyed by position, not by list.
        holder.setData(alisverisListeleri[position], position)
    }

    /**
     * Refills the same ArrayList objects instead of swapping them, so the references handed to the
     * constructor stay the ones read here. tiklananPozisyonHashMap is left as it is, so after an
     * update each position keeps its expanded state, whichever list now sits there.
     */
    fun listeleriGuncelle(yeniListeler: List<AlisverisListesi>, yeniDetayListesi: List<ListeDetay>) {
        alisverisListeleri.clear()
        alisverisListeleri.addAll(yeniListeler)
        detayListesi.clear()
        detayListesi.addAll(yeniDetayListesi)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Lets code that holds only this ViewHolder reach the adapter's lists and state.
         */
        val adapter = this@ListelerAdapter
        var listeAdi = itemView.findViewById<TextView>(R.id.tvListeAdi)
        var urunAdet = itemView.findViewById<TextView>(R.id.tvUrunAdet)
        var alinmayanMiktar = itemView.findViewById<TextView>(R.id.tvAlinmayanMiktar)
        var oncelikliSayisi = itemView.findViewById<TextView>(R.id.tvOncelikliSayisi)
        var imgPaylas = itemView.findViewById<ImageView>(R.id.imgPaylas)
        var imgMore = itemView.findViewById<ImageView>(R.id.imgMore)
        var rightDownImg = itemView.findViewById<ImageView>(R.id.imgRightDown)
        var recyclerViewDetayList = itemView.findViewById<RecyclerView>(R.id.recyclerviewAnaDetayList)
        var detayListLayout = itemView.findViewById<ConstraintLayout>(R.id.constraintLayoutAnaFragDetayList)
        var cizgi = itemView.findViewById<View>(R.id.view7)

        fun setData(oAnOlusturulanListe: AlisverisListesi, position: Int) {
            // Scans every item of every list on each bind. For example, with three items whose
            // bagliOlduguListId is 7 and one whose id is 8, the row of list 7 shows 3 as its item
            // count.
            val listeninUrunleri = detayListesi.filter { it.bagliOlduguListId == oAnOlusturulanListe.listeId }
            listeAdi.text = oAnOlusturulanListe.listeAdi
            urunAdet.text = listeninUrunleri.size.toString()
            // Counts with != true, so an item whose urunAlindiMi is null counts as not bought: the
            // values true, false and null give 2.
            alinmayanMiktar.text = listeninUrunleri.count { it.urunAlindiMi != true }.toString()
            // Only aciliyetDurumu == true counts, so null counts as not urgent.
            oncelikliSayisi.text = listeninUrunleri.count { it.aciliyetDurumu == true }.toString()

            // Rows are recycled, so a row is drawn collapsed unless its position was expanded.
            if (tiklananPozisyonHashMap[position] == true) {
                detayListLayout.visibility = View.VISIBLE
                cizgi.visibility = View.VISIBLE
                recyclerViewDetayList.visibility = View.VISIBLE
                rightDownImg.setImageResource(R.drawable.ic_down)
            } else {
                detayListLayout.visibility = View.GONE
                cizgi.visibility = View.GONE
                recyclerViewDetayList.visibility = View.GONE
                rightDownImg.setImageResource(R.drawable.ic_right)
            }

            // Listeners are set again on every bind, because a recycled holder may now show
            // another list, and the captured position and list must be this row's.
            rightDownImg.setOnClickListener(DetayToggleClickListener(this, position, oAnOlusturulanListe))
            imgPaylas.setOnClickListener(ListeGonderClickListener(this, oAnOlusturulanListe))
            imgMore.setOnClickListener(ListeMenuClickListener(this, oAnOlusturulanListe))
            itemView.setOnClickListener {
                val action = AlisverisListeleriFragmentDirections.actionAlisverisListeleriFragmentToAlisverisListesiDetayFragment(
                    oAnOlusturulanListe.listeId,
                    oAnOlusturulanListe.listeAdi!!
                )
                // The controller is found from the tapped view's hierarchy, and the list's id and
                // name become the destination's arguments.
                Navigation.findNavController(it).navigate(action)
            }
        }
    }
}
