/*
 * Holds one RestaurantApi instance and exposes it unchanged through api.
 */
package app.api.holders

import api2.RestaurantApi

class RestaurantApiHolder(val api: RestaurantApi)
