/* The interval a paused or playing ad slot keeps between ads; the code names no intervals. */
package model

enum class AdInterval
