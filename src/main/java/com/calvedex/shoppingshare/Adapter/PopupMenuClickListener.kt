/*
 * Handles the items of a list row's popup menu. Delete gathers the details that belong to the list
 * and asks the view model to remove the list id and those details together. Rename reuses the
 * create-list dialog, prefilled with the current name, and leaves saving to
 * AdiDegistirButtonClickListener, which receives this handler, the dialog view and the dialog.
 * Unknown items return false, so the click is not consumed.
 */
package com.calvedex.shoppingshare.Adapter

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvedex.shoppingshare.Model.ListeDetay
import com.calvedex.shoppingshare.R
import com.google.android.material.textfield.TextInputEditText
import java.util.ArrayList

class PopupMenuClickListener(val menuClick: ListeMenuClickListener) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        return when (item!!.itemId) {

            R.id.sil -> {
                // Only details whose bagliOlduguListId equals this list's id are collected for
                // deletion.
                val alinacaklarListesiDetay: ArrayList<ListeDetay> = arrayListOf()
                for (detay in menuClick.holder.adapter.detayListesi) {
                    if (menuClick.oAnOlusturulanListe.listeId == detay.bagliOlduguListId) {
                        alinacaklarListesiDetay.add(detay)
                    }
                }
                menuClick.holder.adapter.viewModel?.alisverisListesiveDetayListesiniSil(menuClick.oAnOlusturulanListe.listeId, alinacaklarListesiDetay)
                true
            }
            R.id.yeniden_adlandir -> {
                val mDialogView =
                    LayoutInflater.from(menuClick.holder.adapter.context)
                        .inflate(R.layout.liste_ekle_dialog, null)
                val mBuilder = AlertDialog.Builder(menuClick.holder.adapter.context)
                    .setView(mDialogView)
                // show() builds and displays the dialog and returns it; the save button listener
                // needs that dialog in order to dismiss it.
                val mAlertDialog = mBuilder.show()
                val window = mAlertDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                mDialogView.findViewById<TextInputEditText>(R.id.etListeAdi)
                    .setText(menuClick.oAnOlusturulanListe.listeAdi)
                // The create dialog's paste area is hidden and its button relabelled, which turns
                // it into a rename form.
                mDialogView.findViewById<ConstraintLayout>(R.id.yapistirLayout).visibility =
                    View.GONE
                mDialogView.findViewById<Button>(R.id.btnOlustur).text =
                    menuClick.holder.adapter.context?.getString(R.string.kaydet)
                mDialogView.findViewById<Button>(R.id.btnOlustur).setOnClickListener(
                    AdiDegistirButtonClickListener(this, mDialogView, mAlertDialog)
                )
                true
                    }

            else -> false
        }
    }
}
