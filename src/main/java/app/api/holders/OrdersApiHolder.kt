/*
 * Holds one OrdersApi instance and exposes it unchanged through ordersApi.
 */
package app.api.holders

import api2.OrdersApi

class OrdersApiHolder(val ordersApi: OrdersApi)
