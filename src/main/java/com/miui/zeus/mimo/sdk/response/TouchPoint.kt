/* One recorded touch event: where and when it happened, and its meta state, flags and source. */
package com.miui.zeus.mimo.sdk.response

data class TouchPoint(
    val x: Float,
    val y: Float,
    val eventTime: Long,
    val downTime: Long,
    val metaState: Int,
    val flags: Int,
    val source: Int
)
