package com.calvedex.shoppingshare

import android.app.Application

import com.google.android.gms.ads.MobileAds

class ShoppingShare : Application() {

    override fun onCreate() {
        /*
        Application sınıfından referans aldığımız ShoppingShare sınıfını açıp Mobile Ads örneği
        oluşturuyoruz ve uygulama açıldığında google mobile ads'ler initialize edilmiş oluyor.
         */
        MobileAds.initialize(
            applicationContext
        )
        // Ads initialization runs before the base onCreate, so it starts as early as the process
        // launches.
        super.onCreate()
    }

}
