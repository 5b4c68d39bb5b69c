/*
 * Holds one ShoppingBagApi instance and exposes it unchanged through api.
 */
package app.api.holders

import api2.ShoppingBagApi

class ShoppingBagApiHolder(val api: ShoppingBagApi)
