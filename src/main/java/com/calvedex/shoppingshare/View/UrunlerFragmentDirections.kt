/*
 * Builds the navigation action identified by R.id.action_urunler_to_alisverisListesiDetayFragment,
 * carrying a list id and list name as arguments. Callers get it from the companion factory, and
 * navigation reads the action id and gets both fields back as a Bundle.
 */
package com.calvedex.shoppingshare.View

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvedex.shoppingshare.R

class UrunlerFragmentDirections private constructor() {
    private data class ActionUrunlerToAlisverisListesiDetayFragment(
        val listeUuid: Long = 0,
        val listAdi: String = "\"\""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_urunler_to_alisverisListesiDetayFragment

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("listeUuid", this@ActionUrunlerToAlisverisListesiDetayFragment.listeUuid)
            putString("listAdi", this@ActionUrunlerToAlisverisListesiDetayFragment.listAdi)
        }
    }

    companion object {
        fun actionUrunlerToAlisverisListesiDetayFragment(
            listeUuid: Long = 0,
            listAdi: String = "\"\""
        ): NavDirections =
                ActionUrunlerToAlisverisListesiDetayFragment(listeUuid, listAdi)
    }
}
