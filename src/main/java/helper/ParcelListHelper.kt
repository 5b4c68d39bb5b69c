package helper

/**
 * Reads and writes lists in parcels. MapFragment keeps one and does not use it yet.
 */
class ParcelListHelper
