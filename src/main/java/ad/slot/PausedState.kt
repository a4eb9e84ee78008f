/*
 * Holds an immutable snapshot of a paused ad slot: its source, start and end times, interval, skip
 * and mute flags and timeout, of which isMuted and timeout satisfy AdBase. equals, hashCode and
 * toString each walk all eight fields in declaration order, so a field added to the constructor
 * must be added to all three to keep equal instances hashing alike.
 */
package ad.slot

import model.AdInterval
import model.AdSource
import strings.StringDecoder

internal class PausedState(
    val isEnabled: kotlin.Boolean,
    val source: AdSource,
    val startTime: kotlin.Long,
    val isSkipped: kotlin.Boolean,
    override val isMuted: kotlin.Boolean,
    val interval: AdInterval,
    val endTime: kotlin.Long,
    override val timeout: kotlin.Long
) : AdBase {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ad.slot.PausedState) return false
        if (isEnabled != other.isEnabled) return false
        if (source != other.source) return false
        if (startTime != other.startTime) return false
        if (isSkipped != other.isSkipped) return false
        if (isMuted != other.isMuted) return false
        if (interval != other.interval) return false
        if (endTime != other.endTime) return false
        if (timeout != other.timeout) return false
        return true
    }

    /**
     * Longs such as endTime hash by folding the high 32 bits into the low ones, so an endTime of
     * 5000 contributes 5000; each step multiplies by 31 and may wrap.
     */
    override fun hashCode(): kotlin.Int {
        var result = if (isEnabled) 1 else 0
        result = 31 * result + source.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (if (isSkipped) 1 else 0)
        result = 31 * result + (if (isMuted) 1 else 0)
        result = 31 * result + interval.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + timeout.hashCode()
        return result
    }

    /**
     * Field order in the text follows the constructor.
     */
    override fun toString(): kotlin.String {
        return StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isEnabled" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$source" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$startTime" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isSkipped" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isMuted" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$interval" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$endTime" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$timeout" + ")"
    }
}
