/*
 * Callback that hands an ArrayList of ListeDetay rows to its implementer.
 */
package com.calvedex.shoppingshare.Service

import com.calvedex.shoppingshare.Model.ListeDetay

interface GeriTiklandiginda {

    fun fragmenteTasi(aktarilacakListe:ArrayList<ListeDetay>)

}
