package br.com.pelsavio.maps.converter

class RouteInfoConverter {

    /**
     * Referenced as RouteInfoConverter.Maneuver; the outer class holds nothing else.
     */
    enum class Maneuver {
        IC_TURN_LEFT,
        IC_TURN_RIGHT,
        IC_STRAIGHT,
        IC_FIND
    }
}
