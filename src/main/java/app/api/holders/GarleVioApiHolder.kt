package app.api.holders

import api2.GarleVioApi

/**
 * Holds one GarleVioApi and exposes it unchanged through api.
 */
class GarleVioApiHolder(val api: GarleVioApi)
