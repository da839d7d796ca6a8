/*
 * Saves a list item's edits on click by copying the row's four edit fields into the item and
 * saving it through the adapter's view model, both as the list detail and as a product under the
 * typed name. It then switches the row back to its display layout, clears the adapter's scroll
 * selections and reports that editing ended.
 */
package com.calvedex.shoppingshare.Adapter

import android.view.View
import com.calvedex.shoppingshare.Model.ListeDetay

internal class TopluSecimClickListener(private val holder: ListeDetayAdapter.ViewHolder, private val detay: ListeDetay) : View.OnClickListener {
    override fun onClick(view: View) {
        detay.listeUrunAdi = holder.etUrunAdi.text.toString()
        // An empty amount field is filled with 0.0, so the row shows a number and the amount
        // parses as 0.0.
        if(holder.etMiktar.text.isNullOrEmpty())
            holder.etMiktar.setText(0.0.toString())
        // A decimal comma reads as a point; text that is no number, such as a lone ".", counts as 0.
        detay.listeUrunMiktari = holder.etMiktar.text.toString().replace(",", ".").toDoubleOrNull() ?: 0.0
        detay.birim = holder.etBirim.text.toString()
        detay.aciklama = holder.aciklama.text.toString()
        holder.adapter.viewModel?.detayListesiniSQLKaydetGuncelleEk(detay, detay.bagliOlduguListId!!)
        // The product is saved under the name read from the field, the same text just stored in
        // the item.
        holder.adapter.viewModel?.detayListesindenUrunKaydet(detay, holder.etUrunAdi.text.toString())
        holder.duzenleLayout.visibility = View.GONE
        holder.bilgileriGosterLayout.visibility = View.VISIBLE
        holder.adapter.secilenOgelerScrolling.clear()
        holder.adapter.editListener.isEdit(false)
    }

}
