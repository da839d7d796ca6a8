/*
 * Sends one shopping list when its send button is tapped. After a click animation it collects the
 * details whose bagliOlduguListId equals the list id and hands the list and those details to the
 * adapter's listener. If the adapter holds no details at all, it shows a toast instead.
 */
package com.calvedex.shoppingshare.Adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R
import java.util.ArrayList

class ListeGonderClickListener(
    private val holder: ListelerAdapter.ViewHolder,
    private val oAnOlusturulanListe: AlisverisListesi,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val buttonClick : Animation = AnimationUtils.loadAnimation(
            holder.adapter.context, R.anim.image_click)
        v!!.startAnimation(buttonClick)

        // The size test covers the adapter's whole detayListesi, before any filtering by list id.
        if (holder.adapter.detayListesi.size != 0) {

            val alinacaklarListesiDetay: ArrayList<ListeDetay> = arrayListOf()
            for (detay in holder.adapter.detayListesi) {
                if (oAnOlusturulanListe.listeId == detay.bagliOlduguListId) {
                    alinacaklarListesiDetay.add(detay)
                }
            }

            holder.adapter.listener.listeGonder(oAnOlusturulanListe, alinacaklarListesiDetay)

        } else {
            Toast.makeText(holder.adapter.context, "Listeye Ürün eklemeden Gönderim Yapılamaz", Toast.LENGTH_LONG).show()
        }
    }
}
