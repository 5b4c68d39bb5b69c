package Sc

/**
 * A state of the parking ticket sheet's ticket info (the shrinker moved the class here);
 * app.parking.DefaultInstance is the state before any ticket info is posted.
 */
abstract class o3_2
