/* Where an ad slot's ad comes from, in order of preference. */
package model

enum class AdSource {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
