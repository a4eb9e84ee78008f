/* What every ad slot state tells: whether the ad plays muted and how long it may take. */
package ad.slot

interface AdBase {
    val isMuted: Boolean
    val timeout: Long
}
