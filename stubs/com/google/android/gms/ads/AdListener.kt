// Stand-in for the mobile ads SDK: the callbacks that an AdView reports a load through.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdLoaded() {
    }

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }
}
