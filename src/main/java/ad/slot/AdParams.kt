/*
 * Describes one ad request slot as a placement id, an ad type, a layout and an extras string,
 * compared by value so instances with equal fields match in sets and maps. The Factory companion
 * builds an instance from a BaseAdInfo bid: it records nine flags about the bid in a BitFlags,
 * looks up the bid's DSP weight and packs both into extras, with the ad type fixed at 1.
 */
package ad.slot

import com.miui.zeus.mimo.sdk.util.BitFlags
import com.miui.zeus.mimo.sdk.server.api.BaseAdInfo
import com.xiaomi.ad.mediation.internal.DspWeight
import com.xiaomi.ad.mediation.sdk.x
import strings.StringDecoder

class AdParams(
    val placementId: String,
    val adType: Int, val layout: Int,
    val extras: String = ""
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdParams) return false
        if (placementId != other.placementId) return false
        if (adType != other.adType) return false
        if (layout != other.layout) return false
        if (extras != other.extras) return false
        return true
    }

    /**
     * Combines the same four fields that equals compares, so equal instances hash alike; with
     * placementId hash h, adType 2, layout 3 and extras hash e the result is 29791h + 2015 + e,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = placementId.hashCode()
        result = 31 * result + adType
        result = 31 * result + layout
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String = StringDecoder.decode(byteArrayOf(),byteArrayOf()) + placementId + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + adType + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + layout + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + extras + ")"

    companion object Factory {
        fun create(placementId: String, layout: Int, bid: BaseAdInfo): AdParams {
            // Flags are set in a fixed order: the first and last are always true, and the rest
            // record passback data, an app download and view, click, play, stop or finish monitor
            // URLs, each counted absent when null or empty.
            val flag = BitFlags(listOf(*arrayOf<String>()))
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), true)
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), !bid.getAdPassBack().isNullOrEmpty())
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), bid.isAppDownloadAd)
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), !bid.getViewMonitorUrls().isNullOrEmpty())
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), !bid.getClickMonitorUrls().isNullOrEmpty())
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), !bid.playMonitorUrls.isNullOrEmpty())
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), !bid.stopMonitorUrls.isNullOrEmpty())
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), !bid.finishMonitorUrls.isNullOrEmpty())
            flag.setFlag(StringDecoder.decode(byteArrayOf(),byteArrayOf()), true)
            // weight configured for this ad's placement, 0 when there is none
            val dspWeight = bid.dspWeight?.let { array ->
                val list = ArrayList<DspWeight>()
                x.a(list, array)
                // Only the first entry whose placementId equals the bid's upId counts, so later
                // duplicates are ignored; a matching entry with a null weight also yields 0.
                list.firstOrNull {
                    it.placementId == bid.upId
                }?.weight
            } ?: 0

            val extras =
                StringDecoder.decode(byteArrayOf(),byteArrayOf()) + flag.toBitString() + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "${flag.flags}" + StringDecoder.decode(byteArrayOf(),byteArrayOf()) + "$dspWeight"
            // The ad type is always 1 here, whatever the bid holds.
            return AdParams(placementId, 1, layout, extras)
        }
    }
}
