/*
 * Carries the list id and list name handed to the detail screen, converting them to and from a
 * Bundle keyed listeUuid and listAdi; fromBundle reads the same keys that toBundle and the
 * directions class write.
 */
package com.calvedex.shoppingshare.View

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlisverisListesiDetayFragmentArgs(
  val listeUuid: Long = 0L,
  val listAdi: String = "\"\""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("listeUuid", this.listeUuid)
    result.putString("listAdi", this.listAdi)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AlisverisListesiDetayFragmentArgs {
      bundle.setClassLoader(AlisverisListesiDetayFragmentArgs::class.java.classLoader)
      val __listeUuid : Long
      // A missing key yields the default 0L rather than an error.
      if (bundle.containsKey("listeUuid")) {
        __listeUuid = bundle.getLong("listeUuid")
      } else {
        __listeUuid = 0L
      }
      val __listAdi : String?
      if (bundle.containsKey("listAdi")) {
        __listAdi = bundle.getString("listAdi")
        // A listAdi key that is present but null is rejected, while an absent key uses the
        // default.
        if (__listAdi == null) {
          throw IllegalArgumentException("Argument \"listAdi\" is marked as non-null but was passed a null value.")
        }
      } else {
        __listAdi = "\"\""
      }
      return AlisverisListesiDetayFragmentArgs(__listeUuid, __listAdi)
    }
  }
}
