/*
 * Gives subclasses a coroutine scope on the main dispatcher tied to one Job, so everything
 * launched through it shares that job's lifetime.
 */
package com.calvedex.shoppingshare.ViewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class BaseViewModel(application: Application): AndroidViewModel(application), CoroutineScope {
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onCleared() {
        super.onCleared()
        // Cancels the coroutines launched through this scope once the view model is cleared.
        job.cancel()
    }
}
