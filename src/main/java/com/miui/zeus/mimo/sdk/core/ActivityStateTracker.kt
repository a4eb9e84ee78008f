/*
 * Tracks the activity lifecycle as numbered states (0 created, 1 started, 2 resumed, 3 paused, 4
 * stopped, 5 destroyed, 6 pre-created, 7 post-created) and works out whether the app is in the
 * foreground. Each callback passes its state number to dispatchState. dispatchState first updates
 * foregroundState from the resume and pause counts. It then records the state for the activity
 * instance and for its class, and runs any listeners waiting for that state. addClassListener
 * queues listeners for a class's resumed state, and foregroundState changes reach
 * VisibilityListener through an observer set up at initialization.
 */
package com.miui.zeus.mimo.sdk.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import strings.StringDecoder
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

object ActivityStateTracker : Application.ActivityLifecycleCallbacks {
  /**
   * Keyed by activity hashCode, so each live instance has its own state record.
   */
  private val activityStates =
      Collections.synchronizedMap(mutableMapOf<Int, ActivityState>())
  /**
   * Keyed by class, so listeners stored here run for any instance of that class.
   */
  private val activityClassStates =
      Collections.synchronizedMap(mutableMapOf<Class<out Activity>, ActivityState>())

  /**
   * state stays -1 until a lifecycle callback for the key arrives; listenersByState maps a state
   * number to the listeners run when that state is reached.
   */
  private data class ActivityState(
      var state: Int = -1,
      val listenersByState:
          MutableMap<Int, MutableList<Function1<Any?, Any?>>> =
          mutableMapOf())

  val foregroundState = MutableLiveData<Boolean>(false)
  private var visibilityListener : Function1<Any?, Any?> = VisibilityListener
  /**
   * Counts resumes minus pauses, so the foreground ends only when the last resumed activity
   * pauses.
   */
  private val resumedCount = AtomicInteger(0)

  object VisibilityListener : (Any?) -> Unit {
      override fun invoke(foreground: Any?) {
          // The value must be a Boolean; the cast throws otherwise.
          foreground as Boolean
          if (foreground) {
              StringDecoder.decode(byteArrayOf(), byteArrayOf())
          } else {
              StringDecoder.decode(byteArrayOf(), byteArrayOf())
          }
      }
  }

  init {
      // The lambda reads visibilityListener at each change, so it calls whichever listener the
      // field holds at that moment; an observer added with observeForever stays registered.
      foregroundState.observeForever { visibilityListener.invoke(it) }
  }

  override fun onActivityCreated(
      activity: Activity,
      savedInstanceState: Bundle?,
  ) {
    dispatchState(activity, 0)
  }

  override fun onActivityDestroyed(activity: Activity) {
    dispatchState(activity, 5)
  }

  override fun onActivityPaused(activity: Activity) {
    dispatchState(activity, 3)
  }

  override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
    dispatchState(activity, 7)
  }

  override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
    dispatchState(activity, 6)
  }

  override fun onActivityResumed(activity: Activity) {
    dispatchState(activity, 2)
  }

  /**
   * Saving instance state has no state number, so nothing is dispatched.
   */
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityStarted(activity: Activity) {
    dispatchState(activity, 1)
  }

  override fun onActivityStopped(activity: Activity) {
    dispatchState(activity, 4)
  }

  // Listeners registered for a state run when that state is reached; those returning true are removed.
  private fun dispatchState(activity: Activity, state: Int) {
      StringBuilder()
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .append(state)
          .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          .append(activity)
      // Example: A resumes (count 1, foreground true), B resumes (2), A pauses (1, still
      // foreground), B pauses (0, foreground false).
      when (state){
          2 -> {
              // LiveData notifies on every set, so writing only when the value differs keeps
              // observers from seeing repeats.
              if (foregroundState.value != true) foregroundState.value = true
              resumedCount.addAndGet(1)
          }
          3 -> {
              if (resumedCount.decrementAndGet() == 0) {
                  if (foregroundState.value == true) foregroundState.value = false
              }
          }
          else -> {

          }
      }
    synchronized(activityStates) {
      // A key seen for the first time gets a record that already holds the incoming state.
      var activityState =
          activityStates.getOrPut(activity.hashCode()) { ActivityState(state) }
      activityState.state = state
      activityState.listenersByState[state]?.takeIf { it.isNotEmpty() }?.run {
        // Finished listeners are removed only after iteration, because removing from the list
        // inside forEach would break the loop.
        val finished = mutableListOf<Function1<Any?, Any?>>()
        forEach {
          // Each listener receives the activity and must return a Boolean: true removes it, false
          // keeps it for the next time this state is reached.
          if (it.invoke(activity)
            as Boolean) {
            finished.add(it)
          }
        }
        if (finished.isNotEmpty()) removeAll(finished)
      }
    }
    // Same dispatch for the class-level record, so class listeners run after the instance
    // listeners.
    synchronized(activityClassStates) {
      var activityState =
          activityClassStates.getOrPut(activity.javaClass) { ActivityState(state) }
      activityState.state = state
      activityState.listenersByState[state]?.takeIf { it.isNotEmpty() }?.run {
        val finished = mutableListOf<Function1<Any?, Any?>>()
        forEach {
          if (it.invoke(activity)
            as Boolean) {
            finished.add(it)
          }
        }
        if (finished.isNotEmpty()) removeAll(finished)
      }
    }
  }


  /**
   * Registers listener to run on every resume (state 2) of any activity of activityClass until it
   * returns true. A missing class record is created with state -1. It locks the same
   * activityClassStates map as dispatchState, so a registration and a dispatch never interleave.
   */
  fun addClassListener(
      activityClass: Class<out Activity>,
      listener: Function1<Any?, Any?>,
  ) {
      val resumedState = 2
      synchronized(activityClassStates) {
      var activityState = activityClassStates.getOrPut(activityClass) { ActivityState() }
      var list = activityState.listenersByState.getOrPut(resumedState) {
        Collections.synchronizedList(mutableListOf<Function1<Any?, Any?>>())
      }
      list.add(listener)
    }
  }
}
