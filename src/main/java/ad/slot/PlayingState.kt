/*
 * Holds an immutable snapshot of a playing ad slot, adding the playback mode and current position
 * to the source, times, interval, mute flag and timeout; isMuted and timeout satisfy AdBase. Value
 * equality covers all nine fields, so two snapshots taken at different positions are unequal even
 * when everything else matches.
 */
package ad.slot

import model.AdInterval
import model.AdMode
import model.AdSource
import strings.StringDecoder

internal class PlayingState(
    val isEnabled: Boolean,
    val source: AdSource,
    val startTime: Long,
    val mode: AdMode,
    val endTime: Long,
    override val isMuted: Boolean,
    val interval: AdInterval,
    val position: Long,
    override val timeout: Long
) : AdBase {

    /**
     * Checks fields in declaration order and returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ad.slot.PlayingState) return false
        if (isEnabled != other.isEnabled) return false
        if (source != other.source) return false
        if (startTime != other.startTime) return false
        if (mode != other.mode) return false
        if (endTime != other.endTime) return false
        if (isMuted != other.isMuted) return false
        if (interval != other.interval) return false
        if (position != other.position) return false
        if (timeout != other.timeout) return false
        return true
    }

    /**
     * Mirrors equals field by field; the isMuted flag adds 1 or 0 before the interval hash is
     * folded in.
     */
    override fun hashCode(): Int {
        var result = if (isEnabled) 1 else 0
        result = 31 * result + source.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (if (isMuted) 1 else 0)
        result = 31 * result + interval.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + timeout.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isEnabled" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$source" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$startTime" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$mode" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$endTime" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isMuted" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$interval" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$position" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$timeout" + ")"
    }

    /**
     * An empty companion still gives PlayingState.Companion as a receiver for companion extension
     * functions; it declares nothing here.
     */
    companion object
}
