/*
 * Holds one CardTokenApi instance and exposes it unchanged through api.
 */
package app.api.holders

import api2.CardTokenApi

class CardTokenApiHolder(val api: CardTokenApi)
