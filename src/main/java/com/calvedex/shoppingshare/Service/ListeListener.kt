package com.calvedex.shoppingshare.Service

import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.Model.ListeDetay

/**
 * The implementer receives a list and its detail rows in one call.
 */
interface ListeListener {
    // seçilen listeyi ve detaylarını bildiren callback
    fun listeGonder( liste:AlisverisListesi, detayListe:ArrayList<ListeDetay>)
}
