/*
 * Opens the row's options popup menu after a click animation, inflating
 * alisveris_listeleri_rv_menu and handing item clicks to a PopupMenuClickListener.
 */
package com.calvedex.shoppingshare.Adapter

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupMenu
import com.calvedex.shoppingshare.Model.AlisverisListesi
import com.calvedex.shoppingshare.R

class ListeMenuClickListener (val holder: ListelerAdapter.ViewHolder, val oAnOlusturulanListe: AlisverisListesi) : View.OnClickListener {
    override fun onClick(v: View?) {
        val buttonClick : Animation = AnimationUtils.loadAnimation(
            holder.adapter.context, R.anim.image_click)
        v!!.startAnimation(buttonClick)

        val popupMenu = PopupMenu(v.context, v)
        popupMenu.inflate(R.menu.alisveris_listeleri_rv_menu)

        // Passing this lets the menu handler reach the row holder and the list through the public
        // holder and oAnOlusturulanListe properties.
        popupMenu.setOnMenuItemClickListener (
            PopupMenuClickListener(this)
        )
        popupMenu.show()

    }
}
