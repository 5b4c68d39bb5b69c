/*
 * Declares a four-value Maneuver enum, nested in the holder's companion object.
 */
package br.com.pelsavio.maps.ui.viewholder

class SyteZoViewHolder {

    companion object {
        enum class Maneuver {
            IC_TURN_LEFT,
            IC_TURN_RIGHT,
            IC_STRAIGHT,
            IC_FIND
        }
    }
}
