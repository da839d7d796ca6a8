package com.calvedex.shoppingshare.Service

/**
 * Both arguments are indexes: where the item was and where it moved to.
 */
interface PositionsListener {

    //pozisyonları yenilemek için yazılan fonsiyon
    fun pozisyonlariYenile(eskiPozisyon:Int,yeniPozisyon:Int)

}
