package com.calvedex.shoppingshare.View

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.calvedex.shoppingshare.R

/**
 * The launcher activity: its layout hosts the navigation graph, which starts on the lists screen.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
