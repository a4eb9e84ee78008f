/* How a preloading or playing ad slot shows its ad; the code names no modes. */
package model

enum class AdMode
