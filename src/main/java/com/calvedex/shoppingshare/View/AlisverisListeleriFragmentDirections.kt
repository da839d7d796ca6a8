/*
 * Builds the NavDirections for the action from the lists screen to the list detail screen, packing
 * a list id and a list name into a Bundle under the keys listeUuid and listAdi.
 */
package com.calvedex.shoppingshare.View

import android.os.Bundle
import androidx.navigation.NavDirections
import com.calvedex.shoppingshare.R

class AlisverisListeleriFragmentDirections private constructor() {
  private data class ActionAlisverisListeleriFragmentToAlisverisListesiDetayFragment(
    val listeUuid: Long = 0L,
    val listAdi: String = "\"\""
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_alisverisListeleriFragment_to_alisverisListesiDetayFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("listeUuid", this.listeUuid)
      result.putString("listAdi", this.listAdi)
      return result
    }
  }

  companion object {
    /**
     * Omitted arguments fall back to 0L and to the same default name as the private action class.
     */
    fun actionAlisverisListeleriFragmentToAlisverisListesiDetayFragment(listeUuid: Long = 0L,
        listAdi: String = "\"\""): NavDirections =
        ActionAlisverisListeleriFragmentToAlisverisListesiDetayFragment(listeUuid, listAdi)
  }
}
