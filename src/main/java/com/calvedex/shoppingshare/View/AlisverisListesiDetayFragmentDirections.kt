/*
 * Provides the two navigation actions leaving the detail screen: one back to the lists screen with
 * no arguments, and one to the products screen carrying the list id under listeUuid.
 */
package com.calvedex.shoppingshare.View

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calvedex.shoppingshare.R
import android.os.Bundle

class AlisverisListesiDetayFragmentDirections private constructor() {
  private data class ActionAlisverisListesiDetayFragmentToUrunler(
    val listeUuid: Long = 0L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_alisverisListesiDetayFragment_to_urunler

    /**
     * This key must match the one UrunlerFragmentArgs.fromBundle reads, or the products screen
     * gets 0L.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("listeUuid", this.listeUuid)
      return result
    }
  }

  companion object {
    fun actionAlisverisListesiDetayFragmentToAlisverisListeleriFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_alisverisListesiDetayFragment_to_alisverisListeleriFragment)

    fun actionAlisverisListesiDetayFragmentToUrunler(listeUuid: Long = 0L): NavDirections =
        ActionAlisverisListesiDetayFragmentToUrunler(listeUuid)
  }
}
