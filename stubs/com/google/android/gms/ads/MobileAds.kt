// Stand-in for the mobile ads SDK (not served at a version that has this API): no ad service is
// reached; initialize does nothing.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
