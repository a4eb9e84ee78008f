/*
 * Hosts the game screen on top of BaseActivity. onCreate sets the layout, shows a logo page
 * inflated from a ViewStub, then waits four seconds before fading the logo out and calling
 * notifyRun on mWaitRunHost. Subclasses place their game view with attachGameToWindows and may
 * override the permission, timer and logo hooks. Every touch is re-sent as broadcast intents
 * before normal dispatch. The companion fetches an id once through a callback, caches it, and
 * times out after ten seconds.
 */
package com.velmeria.core.component

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.velmeria.core.AndroidApplication
import com.velmeria.core.R
import com.velmeria.core.dialog.DialogTool
import com.velmeria.core.tool.CPreferences
import com.velmeria.core.tool.OtherOperationHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import q.a_2
import q.b_2

/**
 * Delegating CoroutineScope to MainScope means each bare launch here runs on the main thread; the
 * scope is cancelled in onDestroy.
 */
open class GameCoreActivity : BaseActivity(), CoroutineScope by MainScope() {

    /**
     * Assigned in onCreate, and lateinit, so any access before onCreate throws
     * UninitializedPropertyAccessException.
     */
    final lateinit var mWaitRunHost : OtherOperationHost
    /**
     * Stays null until the first showLogoPage inflates the stub; keeping it lets later calls reuse
     * the view, since a ViewStub can be inflated only once.
     */
    private var mLogoPage : View? = null
    /** True between onResume and onPause. */
    private var mInFront = false

    companion object {

        const val LAST_REQUEST_PERMISSION_TIME = "last_request_permission_time"

        /**
         * Only the success callback sets this, so the "-1" fallbacks are never cached and a later
         * requestOaid call tries again.
         */
        internal var mUniqueId: String? = null

        // Returns the cached id, or asks for it and falls back to "-1" on error; null on timeout.
        suspend fun requestOaid(): Any? {
            if (mUniqueId != null) {
                return mUniqueId
            }

            // If neither callback fires within 10,000 ms, the suspension is cancelled and the
            // result is null.
            return withTimeoutOrNull(10 * 1000L) {
                suspendCancellableCoroutine {
                    try {
                        a_2.a(AndroidApplication.getApplication(), object : b_2 {
                            override fun onOAIDGetComplete(oaid: String) {
                                mUniqueId = oaid
                                it.resumeWith(Result.success(oaid))
                            }

                            override fun onOAIDGetError(ex: Exception) {
                                it.resumeWith(Result.success("-1"))
                            }
                        })
                    } catch (ex: Exception) {
                        // A synchronous throw from the call ends the suspension with "-1" instead
                        // of propagating.
                        it.resumeWith(Result.success("-1"))
                    }
                }
            }
        }

        /**
         * Does not suspend, so it reads "-1" until a requestOaid call has succeeded.
         */
        val oaid: Any get() = mUniqueId ?: "-1"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mWaitRunHost = OtherOperationHost()

        // Must come before showLogoPage, which looks up the ViewStub by id in this layout.
        setContentView(R.layout.activity_game_content)

        showLogoPage()

        requestNeedPermission()
    }

    // Missing permissions are requested again at most once a day.
    private fun obtainIfNeedPermissions(vararg permission : String) : List<String> {

        val neededRequestPermissionList : MutableList<String> = mutableListOf()

        // A default of 0L means no request time was ever stored.
        val lastRequestPermissionTime = CPreferences.getInstance().find(LAST_REQUEST_PERMISSION_TIME, 0L)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (singlePermission in permission) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        singlePermission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // With the time stored at T and now at T plus 25 hours, the difference is
                    // 90,000,000 ms, which exceeds 86,400,000, so the permission is added again.
                    if (lastRequestPermissionTime == 0L ||
                        (System.currentTimeMillis() - lastRequestPermissionTime) > 24 * 60 * 60 * 1000L
                    ) {
                        neededRequestPermissionList.add(singlePermission)
                    }
                }
            }
        }

        // The time is written only when something will be requested, so the 24-hour window always
        // starts from the latest request.
        if (neededRequestPermissionList.isNotEmpty()) {
            CPreferences.getInstance().putAndCommit(
                LAST_REQUEST_PERMISSION_TIME,
                System.currentTimeMillis()
            )
        }

        return neededRequestPermissionList
    }

    private fun requestNeedPermission() {
        requestPermissionsResult(false)
    }

    protected open fun requestPermissionsResult(granted : Boolean) {

        launch {

            // Keeps the logo on screen for 4,000 ms.
            delay(4 * 1000)

            hideLogoPage(true)

            // hideLogoPage only launches its own coroutine, so notifyRun runs before the fade has
            // finished.
            mWaitRunHost.notifyRun()
        }
    }

    protected fun attachGameToWindows(gameView: View) {
        findViewById<FrameLayout>(R.id.game_content).let {
            // Clears whatever game view was attached before.
            it.removeAllViews()

            val parentView = gameView.parent
            // A View can have only one parent, and addView throws IllegalStateException otherwise,
            // so the view is first detached from any earlier container.
            if (parentView is ViewGroup) {
                parentView.removeView(gameView)
            }

            it.addView(
                gameView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            // Down and up events get their own broadcasts on top of the generic one below, which
            // carries the MotionEvent itself as a Parcelable extra. All go to this app's package only.
            MotionEvent.ACTION_DOWN -> sendBroadcast(Intent("touchEventDown").setPackage(packageName))
            MotionEvent.ACTION_UP -> sendBroadcast(Intent("touchEventUp").setPackage(packageName))
        }
        val touchIntent = Intent("touchEvent").setPackage(packageName)
        touchIntent.putExtra("touchEventData", ev)
        sendBroadcast(touchIntent)
        // The broadcasts are sent before normal dispatch, and the result comes from super
        // unchanged.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        mInFront = true
        // The idle timer runs only once the game is released, and only while the screen is in
        // front: a release that comes while the screen is paused leaves it to the next onResume.
        mWaitRunHost.waitRun { if (mInFront) startNoOperatorTimer() }
    }

    override fun onPause() {
        super.onPause()
        mInFront = false
        stopNoOperatorTimer()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    protected open fun startNoOperatorTimer() {

    }

    protected open fun stopNoOperatorTimer() {

    }

    protected fun showLogoPage() {
        launch(Dispatchers.Main) {
            mLogoPage.let { localLogoPage ->
                if (localLogoPage != null) {
                    localLogoPage.alpha = 1f
                    localLogoPage.visibility = View.VISIBLE
                    return@launch
                }

                // Inflating replaces the stub in the hierarchy, so this path works only once;
                // later calls take the cached branch above.
                findViewById<ViewStub>(R.id.cad_game_logo_content)
                    .inflate()
                    .let {
                        mLogoPage = it
                    }
            }
        }
    }

    protected open fun hideLogoPage(needAnim : Boolean) {
        launch(Dispatchers.Main) {
            mLogoPage.let { localLogoPage ->

                if (localLogoPage != null) {

                    if (needAnim) {
                        localLogoPage.clearAnimation()
                        // Fades alpha to 0 over 1000 ms with an accelerating curve and sets GONE
                        // only once the animation ends.
                        localLogoPage.animate()
                            .alpha(0f)
                            .setInterpolator(AccelerateInterpolator())
                            .setDuration(1000)
                            .withEndAction {
                                localLogoPage.visibility = View.GONE
                            }
                    } else {
                        // If the logo was never inflated, both branches are skipped and nothing
                        // changes.
                        localLogoPage.visibility = View.GONE
                    }
                }
            }
        }
    }
    
    protected fun showPrivacyPolicyPage() {
        launch(Dispatchers.Main) {
            // Launched on the main scope, so the page can be requested from any thread; the two
            // pages differ only in the number passed to DialogTool.
            DialogTool.showTermsAndConditionsDialog(this@GameCoreActivity, 1)
        }
    }

    protected fun showUserAgreementPage() {
        launch(Dispatchers.Main) {
            DialogTool.showTermsAndConditionsDialog(this@GameCoreActivity, 2)
        }
    }
}
