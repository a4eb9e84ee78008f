/* The three sources the web rect provider knows, first to third. */
package ad

enum class AdSource {
    FIRST,
    SECOND,
    THIRD
}
