package com.calvedex.shoppingshare.Adapter

import android.view.animation.Animation

/**
 * The collapse hides the row's items before the slide starts, so the slide has nothing left to do.
 */
class SlidUpAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
    }

    override fun onAnimationEnd(animation: Animation) {
    }

    override fun onAnimationRepeat(animation: Animation) {
    }
}
