/*
 * Holds the list id passed to the products screen and converts it to and from a Bundle under
 * listeUuid.
 */
package com.calvedex.shoppingshare.View

import android.os.Bundle
import androidx.navigation.NavArgs

data class UrunlerFragmentArgs(
  val listeUuid: Long = 0L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("listeUuid", this.listeUuid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UrunlerFragmentArgs {
      bundle.setClassLoader(UrunlerFragmentArgs::class.java.classLoader)
      val __listeUuid : Long
      // When the key is absent, listeUuid becomes 0L instead of failing.
      if (bundle.containsKey("listeUuid")) {
        __listeUuid = bundle.getLong("listeUuid")
      } else {
        __listeUuid = 0L
      }
      return UrunlerFragmentArgs(__listeUuid)
    }
  }
}
