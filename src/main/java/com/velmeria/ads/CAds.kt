/*
 * The game's way to its ads. delayCall runs a callback on the main thread after a delay;
 * showSplashAd shows the cold-start or hot splash ad through the platform's ad loader, and each
 * other kind of ad (interstitial, reward video, banner, native express and its V25 form,
 * self-render) has its own entry there, which hands the game's listener on to the loader. The idle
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
import android.view.View
import com.velmeria.ads.core.AdLoader
import com.velmeria.ads.core.AdLoaderFactory
import com.velmeria.ads.listen.BannerAdListener
import com.velmeria.ads.listen.InterstitialAdListener
import com.velmeria.ads.listen.NativeAdListener
import com.velmeria.ads.listen.RewardVideoAdListener
import com.velmeria.ads.listen.SelfRenderListener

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

    private val mMainHandler by lazy { Handler(Looper.getMainLooper()) }

    private var mNoOperatorActivity: Activity? = null

    private var mTouchReceiver: BroadcastReceiver? = null

    private val mNoOperatorTimeout = Runnable {
        mNoOperatorActivity?.let { showInterstitialAd(it, null) }
    }

    fun delayCall(time: Long, callFun: DelayCallFun) {
        mMainHandler.postDelayed({ callFun.run() }, time)
    }

    /** The platform's ad loader, once the request is logged. */
    private fun loader(activity: Activity, request: String): AdLoader {
        Log.d(TAG, "$request on ${activity.javaClass.simpleName}")
        return AdLoaderFactory.makeLoader(activity)
    }

    fun showSplashAd(activity: Activity, isHot: Boolean) {
        loader(activity, "showSplashAd isHot=$isHot").showSplashAd(activity, isHot)
    }

    fun showInterstitialAd(activity: Activity, listener: InterstitialAdListener?) {
        loader(activity, "showInterstitialAd").showInterstitialAd(activity, listener)
    }

    fun showRewardVideoAd(activity: Activity, listener: RewardVideoAdListener) {
        loader(activity, "showRewardVideoAd").showRewardVideoAd(activity, listener)
    }

    fun showBannerAd(activity: Activity, listener: BannerAdListener) {
        loader(activity, "showBannerAd").showBannerAd(activity, listener)
    }

    fun showNativeExpressAd(activity: Activity, listener: NativeAdListener) {
        loader(activity, "showNativeExpressAd").showNativeExpressAd(activity, listener)
    }

    fun showNativeExpressAdV25(activity: Activity, listener: NativeAdListener) {
        loader(activity, "showNativeExpressAdV25").showNativeExpressAdV25(activity, listener)
    }

    /**
     * A self-render ad drawn in the game's container: its icon, images and video go into the
     * media views, the close control closes it. The clicks and the shown report are bound through
     * the image view, so the click views take its clicks only when there is an image view. The
     * icon, image and video views and the close control may be null. Answers the ad, so the game
     * can hear its video and destroy it, or null when the platform has none.
     */
    fun showSelfRenderAd(
        activity: Activity, container: SelfRenderAdContainer, iconView: MediaView?, imageView: MediaView?,
        videoView: MediaView?, closeView: View?, clickViews: List<View>?, listener: SelfRenderListener
    ): SelfRenderBase? {
        return loader(activity, "showSelfRenderAd").showSelfRenderAd(
            activity, container, iconView, imageView, videoView, closeView, clickViews, listener
        )
    }

    fun startNoOperatorTimer(activity: Activity) {
        stopNoOperatorTimer()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                mMainHandler.removeCallbacks(mNoOperatorTimeout)
                mMainHandler.postDelayed(mNoOperatorTimeout, NO_OPERATOR_TIME)
            }
        }
        val filter = IntentFilter("touchEvent")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            activity.registerReceiver(receiver, filter)
        }
        mNoOperatorActivity = activity
        mTouchReceiver = receiver
        mMainHandler.postDelayed(mNoOperatorTimeout, NO_OPERATOR_TIME)
    }

    fun stopNoOperatorTimer() {
        mMainHandler.removeCallbacks(mNoOperatorTimeout)
        val activity = mNoOperatorActivity
        val receiver = mTouchReceiver
        if (activity != null && receiver != null) {
            activity.unregisterReceiver(receiver)
        }
        mNoOperatorActivity = null
        mTouchReceiver = null
    }
}
