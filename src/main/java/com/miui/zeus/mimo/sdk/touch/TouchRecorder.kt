/*
 * Records finger touch events into separate down, up and move collections and reports the most
 * frequent flags or source value for each event type. record copies the position, times, meta
 * state, flags and source of each matching event into a TouchPoint. The query methods pick a
 * collection by MotionEvent action constant and count the values in it. recording can be switched
 * off to stop collecting while keeping what is already stored.
 */
package com.miui.zeus.mimo.sdk.touch

import android.view.MotionEvent
import com.miui.zeus.mimo.sdk.util.LimitedList
import com.miui.zeus.mimo.sdk.response.TouchPoint
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean

class TouchRecorder {
  val downEvents: MutableCollection<TouchPoint> =
      Collections.synchronizedCollection(LimitedList<TouchPoint>())
  val upEvents: MutableCollection<TouchPoint> =
      Collections.synchronizedCollection(LimitedList<TouchPoint>())
  val moveEvents: MutableCollection<TouchPoint> =
      Collections.synchronizedCollection(LimitedList<TouchPoint>())

  /**
   * record checks this on every call; setting it to false drops later events without clearing the
   * stored ones.
   */
  val recording = AtomicBoolean(true)
  fun record(event: MotionEvent) {
    if (!recording.get()) return
    // Only the first pointer's tool type is checked, and events from any tool other than a finger
    // are skipped.
    if (event.pointerCount >= 1) {
      if (event.getToolType(0) != MotionEvent.TOOL_TYPE_FINGER) return
    }
    // Compares the raw action, so cancel events and pointer down or up events that carry a pointer
    // index fall through and are not stored.
    when (event.action) {
      MotionEvent.ACTION_MOVE -> {
        // x and y are the first pointer's coordinates.
        moveEvents.add(
            TouchPoint(
                event.x,
                event.y,
                event.eventTime,
                event.downTime,
                event.metaState,
                event.flags,
                event.source))
      }
      MotionEvent.ACTION_DOWN -> {
        downEvents.add(
            TouchPoint(
                event.x,
                event.y,
                event.eventTime,
                event.downTime,
                event.metaState,
                event.flags,
                event.source))
      }
      MotionEvent.ACTION_UP -> {
        upEvents.add(
            TouchPoint(
                event.x,
                event.y,
                event.eventTime,
                event.downTime,
                event.metaState,
                event.flags,
                event.source))
      }
    }
  }

  /**
   * Returns null for an action other than down, up or move, or when that collection is empty. Ties
   * go to the value seen first, because groupBy keeps first-appearance order and maxByOrNull keeps
   * the first maximum: flags [0,2,2,0] count to {0:2, 2:2} and give 0.
   */
  fun dominantFlags(type: Int): Int? = when (type) {
    MotionEvent.ACTION_DOWN -> {
      downEvents
    }
    MotionEvent.ACTION_UP -> {
      upEvents
    }
    MotionEvent.ACTION_MOVE -> {
      moveEvents
    }
    else -> null
  }?.let {
    if (it.isEmpty()) null else {
      it.map { it.flags }.groupBy { it }.mapValues { it.value.size }
          .maxByOrNull { it.value }?.key
    }
  }

  /**
   * Same counting as dominantFlags, applied to the source field, with the same null and tie rules.
   */
  fun dominantSource(type: Int): Int ?  = when (type) {
    MotionEvent.ACTION_DOWN -> {
      downEvents
    }
    MotionEvent.ACTION_UP -> {
      upEvents
    }
    MotionEvent.ACTION_MOVE -> {
      moveEvents
    }
    else -> null
  }?.let {
    if (it.isEmpty()) null else {
      it.map { it.source }.groupBy { it }.mapValues { it.value.size }
          .maxByOrNull { it.value }?.key
    }
  }

  /**
   * Computes the same result as dominantFlags for the same type.
   */
  fun mostCommonFlags(type: Int): Int ?  =  when (type) {
    MotionEvent.ACTION_DOWN -> {
      downEvents
    }
    MotionEvent.ACTION_UP -> {
      upEvents
    }
    MotionEvent.ACTION_MOVE -> {
      moveEvents
    }
    else -> null
  }?.let {
    if (it.isEmpty()) null else {
      it.map { it.flags }.groupBy { it }.mapValues { it.value.size }
          .maxByOrNull { it.value }?.key
    }
  }
}
