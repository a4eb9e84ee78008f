/*
 * Holds an immutable snapshot of a finished ad slot in six fields, of which isMuted and timeout
 * satisfy AdBase; equality, hashing and text all cover the same six fields in declaration order.
 */
package ad.slot

import model.AdSource
import strings.StringDecoder

internal class CompletedState(
    val isEnabled: kotlin.Boolean,
    val source: AdSource,
    val startTime: kotlin.Long,
    override val isMuted: kotlin.Boolean,
    override val timeout: kotlin.Long,
    val isSkipped: kotlin.Boolean
) : AdBase {

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is ad.slot.CompletedState) return false
        if (isEnabled != other.isEnabled) return false
        if (source != other.source) return false
        if (startTime != other.startTime) return false
        if (isMuted != other.isMuted) return false
        if (timeout != other.timeout) return false
        if (isSkipped != other.isSkipped) return false
        return true
    }

    /**
     * Booleans count as 1 or 0, so with isEnabled true the seed is 1 before the source hash is
     * folded in with the multiplier 31; this must stay in step with equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = if (isEnabled) 1 else 0
        result = 31 * result + source.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + (if (isMuted) 1 else 0)
        result = 31 * result + timeout.hashCode()
        result = 31 * result + (if (isSkipped) 1 else 0)
        return result
    }

    /**
     * Decoded labels alternate with field values, closed by a literal ')'.
     */
    override fun toString(): kotlin.String {
        return StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isEnabled" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$source" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$startTime" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isMuted" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$timeout" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$isSkipped" + ")"
    }
}
