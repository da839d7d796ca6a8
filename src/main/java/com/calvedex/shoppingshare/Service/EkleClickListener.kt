package com.calvedex.shoppingshare.Service

import com.calvedex.shoppingshare.Model.Urunler

/**
 * Each increment or decrement passes the whole list and the description map together.
 */
interface EkleClickListener {

    // Btn ekle tıklama olayını haber veren bir callback.
    fun onEkleClick(data:Urunler)
    // yukarı aşağı ok tıklamalarını haber veren bir listener
    fun arttirEksiltButonTiklandiginda(tumListe:ArrayList<Urunler> , aciklamaHashMap:HashMap<String,String>)
}
