/*
 * Holds one AddressApi instance and exposes it unchanged through api.
 */
package app.api.holders

import api2.AddressApi

class AddressApiHolder(val api: AddressApi)
