/*
 * End-to-end checks of three things that happen around start-up. The first is the count of usage
 * days kept in shared preferences, with the in-app review request on the third day. The second is
 * a push message travelling from the platform broadcast to the app's messaging service and on to a
 * notification. The third is opening a database file written in an older table layout. Each test
 * builds its input directly (preferences, a broadcast intent or a SQLite file) and then waits with
 * bekle for the outcome.
 */
package com.calvedex.shoppingshare

import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.calvedex.shoppingshare.Service.MyFirebaseMessagingService
import com.google.firebase.messaging.FcmBroadcastProcessor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat
import java.util.Calendar

class ReviewPushGuncellemeTest : UygulamaTesti() {
    /**
     * A getter, so each access returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun ucuncuKullanimGunundeDegerlendirmeIstenirAyniGunSayilmaz() {
        // Dates are kept as day-only strings, so two launches on the same calendar day give equal
        // values.
        val gun = SimpleDateFormat("ddMMyyyy")
        val dun = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1) }.time
        val tercih = app.getSharedPreferences("com.calvedex.shoppingshare", Context.MODE_PRIVATE)
        // commit writes synchronously, so the values are in place before baslat. Yesterday with a
        // count of 2 means today's launch starts a new day and makes the count 3.
        tercih.edit().putString("tarih", gun.format(dun)).putInt("girisSayisi", 2).commit()

        baslat()
        bekle { tercih.getInt("girisSayisi", 0) == 3 }
        // The stored day moves on to today.
        assertEquals(gun.format(Calendar.getInstance().time), tercih.getString("tarih", null))
        bekle { gorunum<ConstraintLayout>(R.id.listeOlusturBilgiLayout).visibility == View.VISIBLE }
        // Play's library logs each review request; without the store the request then fails.
        bekle { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") } }

        // The first activity is torn down before a second launch on the same day, which must leave
        // the count at 3.
        kontrol.pause().stop().destroy()
        baslat()
        assertEquals(3, tercih.getInt("girisSayisi", 0))
    }

    @Test
    fun pushMesajiUygulamaninServisineUlasirVeIslenir() {
        // Shaped like the broadcast the platform delivers for a push message, and addressed to
        // this app's package.
        val mesaj = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
            .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", "m1").putExtra("message_type", "gcm").putExtra("from", "1234567890")
            .putExtra("gcm.n.e", "1").putExtra("gcm.notification.title", "Market").putExtra("gcm.notification.body", "Süt")
        // The keyguard reports restricted input mode, so the device reads as locked while the
        // message is handled.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setinRestrictedInputMode(true)
        // Processing the broadcast starts the app's messaging service, and the shadow records that
        // start instead of running it.
        FcmBroadcastProcessor(app).process(mesaj)
        // peek waits without consuming the start, and the next line then takes the same intent.
        bekle { shadowOf(app).peekNextStartedService() != null }
        val baslatma = shadowOf(app).nextStartedService
        assertEquals(MyFirebaseMessagingService::class.java.name, baslatma.component?.className)

        // The service is built with that intent, and its start command is run by hand with start
        // id 1.
        val servis = Robolectric.buildService(MyFirebaseMessagingService::class.java, baslatma).create().get()
        servis.onStartCommand(baslatma, 0, 1)
        // Default handling: with the app not in the foreground the library shows the notification itself.
        val bildirimler = shadowOf(app.getSystemService(NotificationManager::class.java))
        bekle { bildirimler.allNotifications.isNotEmpty() }
        // single() also checks that exactly one notification was posted.
        assertEquals("Market", bildirimler.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun surum1VeritabaniSatirlariylaAcilir() {
        // The parent directory may not exist yet.
        val dosya = app.getDatabasePath("shoppingShareDatabase").also { it.parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(dosya, null).use { db ->
            db.execSQL("CREATE TABLE `AlisverisListeleri` (`firestoreDocumentId` TEXT NOT NULL, `listeId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `listeAdi` TEXT, `paylasim` INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE `urunler` (`urunmiktari` REAL NOT NULL, `urunFiyati` INTEGER NOT NULL, `urunBirim` TEXT NOT NULL, `urunId` INTEGER PRIMARY KEY AUTOINCREMENT, `urunAdi` TEXT, `urunAlinmaSayisi` INTEGER, `aciliyetDurumu` INTEGER)")
            // The listeDetay table here has no aciklama column.
            db.execSQL("CREATE TABLE `listeDetay` (`firebaseBagliOlduguDocumentId` TEXT NOT NULL, `birim` TEXT NOT NULL, `listDetayId` INTEGER PRIMARY KEY AUTOINCREMENT, `listeUrunAdi` TEXT, `listeUrunMiktari` REAL, `bagliOlduguListId` INTEGER, `urunAlindiMi` INTEGER, `aciliyetDurumu` INTEGER)")
            db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            db.execSQL("INSERT INTO room_master_table VALUES (42, 'surum1')")
            db.execSQL("INSERT INTO AlisverisListeleri VALUES ('', 7, 'Market', 0)")
            // Elma has amount 2.5 in kg and belongs to list 7, with bought and urgent stored as 1.
            db.execSQL("INSERT INTO listeDetay VALUES ('', 'kg', 1, 'Elma', 2.5, 7, 1, 1)")
            // Sets the file's user version to 1 before the app opens it.
            db.version = 1
        }

        baslat()
        val liste = gorunum<RecyclerView>(R.id.recyclerViewListeler)
        bekle { liste.adapter?.itemCount == 1 }
        assertEquals(listOf("Market"), listeler().map { it.listeAdi })
        val elma = urunleri(7).single()
        // The stored 1s read back as true, and aciklama, which the file lacks, comes back as an
        // empty string.
        assertEquals(listOf("Elma", 2.5, "kg", "", true, true),
            listOf(elma.listeUrunAdi, elma.listeUrunMiktari, elma.birim, elma.aciklama, elma.urunAlindiMi, elma.aciliyetDurumu))
    }
}
