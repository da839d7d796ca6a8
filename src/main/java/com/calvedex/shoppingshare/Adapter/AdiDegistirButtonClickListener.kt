/*
 * Handles the save button of the rename dialog. An empty name field only shows a toast and leaves
 * the dialog open. Otherwise the dialog closes, the new name is written into the list object
 * reached through the menu listener chain, and the view model is asked to save or update that
 * list.
 */
package com.calvedex.shoppingshare.Adapter

import android.app.AlertDialog
import android.view.View
import android.widget.Toast
import com.calvedex.shoppingshare.R
import com.google.android.material.textfield.TextInputEditText

class AdiDegistirButtonClickListener(
    private val popupClick: PopupMenuClickListener,
    private val mDialogView: View,
    private val mAlertDialog: AlertDialog,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mDialogView.findViewById<TextInputEditText>(R.id.etListeAdi).text.isNullOrEmpty()) {
            Toast.makeText(popupClick.menuClick.holder.adapter.context, popupClick.menuClick.holder.adapter.context?.getString(R.string.lutfen_liste_adini_giriniz), Toast.LENGTH_LONG).show()
        } else {
            mAlertDialog.dismiss()
            val listeAdi =
                mDialogView.findViewById<TextInputEditText>(R.id.etListeAdi).text.toString()
            popupClick.menuClick.oAnOlusturulanListe.listeAdi = listeAdi
            popupClick.menuClick.holder.adapter.viewModel?.alisverisListesiniSQLKaydetGuncelle(
                popupClick.menuClick.oAnOlusturulanListe
            )
        }
    }
}
