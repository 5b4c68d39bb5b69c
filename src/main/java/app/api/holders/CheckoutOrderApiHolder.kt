/*
 * Holds one CheckoutOrderApi instance and exposes it unchanged through api.
 */
package app.api.holders

import api2.CheckoutOrderApi

class CheckoutOrderApiHolder(val api: CheckoutOrderApi)
