package com.calvedex.shoppingshare

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start (README): launches it from the manifest, lets the first screen settle and
 * writes a PNG of it to target/. Not part of the test run; `mvn -B test -Dtest=AppStart` runs it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart : UygulamaTesti() {

    @Test
    fun start() {
        baslat()
        bekle()
        val ekran = activity.window.decorView
        val resim = Bitmap.createBitmap(ekran.width, ekran.height, Bitmap.Config.ARGB_8888)
        ekran.draw(Canvas(resim))
        val dosya = File(System.getProperty("screenshot", "target/first-screen.png")).absoluteFile
        dosya.outputStream().use { resim.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the first screen: $dosya")
    }
}
