/*
 * The game's way to its ads. delayCall runs a callback on the main thread after a delay;
 * showSplashAd shows the cold-start or hot splash ad through the platform's ad loader. The idle
 * ("no operator") timer runs while a game screen is in front: every touch broadcast of the screen
 * ("touchEvent") starts it again, and when it runs out the interstitial ad shows.
 */
package com.velmeria.ads

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.velmeria.ads.core.AdLoaderFactory

class CAds private constructor() {

    companion object {
        const val TAG = "CAds"

        /**
         * A minute without a touch shows the interstitial ad.
         */
        const val NO_OPERATOR_TIME = 60 * 1000L

        val S_INSTANCE: CAds = CAds()
    }

    interface DelayCallFun {
        fun run()
    }

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var noOperatorActivity: Activity? = null

    private var touchReceiver: BroadcastReceiver? = null

    private val noOperatorTimeout = Runnable {
        noOperatorActivity?.let { showInterstitialAd(it) }
    }

    fun delayCall(time: Long, callFun: DelayCallFun) {
        mainHandler.postDelayed({ callFun.run() }, time)
    }

    fun showSplashAd(activity: Activity, isHot: Boolean) {
        Log.d(TAG, "showSplashAd isHot=$isHot on ${activity.javaClass.simpleName}")
        AdLoaderFactory.makeLoader(activity).showSplashAd(activity, isHot)
    }

    fun showInterstitialAd(activity: Activity) {
        Log.d(TAG, "showInterstitialAd on ${activity.javaClass.simpleName}")
        AdLoaderFactory.makeLoader(activity).showInterstitialAd(activity)
    }

    fun startNoOperatorTimer(activity: Activity) {
        stopNoOperatorTimer()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                mainHandler.removeCallbacks(noOperatorTimeout)
                mainHandler.postDelayed(noOperatorTimeout, NO_OPERATOR_TIME)
            }
        }
        val filter = IntentFilter("touchEvent")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter)
        }
        noOperatorActivity = activity
        touchReceiver = receiver
        mainHandler.postDelayed(noOperatorTimeout, NO_OPERATOR_TIME)
    }

    fun stopNoOperatorTimer() {
        mainHandler.removeCallbacks(noOperatorTimeout)
        val activity = noOperatorActivity
        val receiver = touchReceiver
        if (activity != null && receiver != null) {
            try {
                activity.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // The screen is gone, and its receivers with it.
            }
        }
        noOperatorActivity = null
        touchReceiver = null
    }
}
