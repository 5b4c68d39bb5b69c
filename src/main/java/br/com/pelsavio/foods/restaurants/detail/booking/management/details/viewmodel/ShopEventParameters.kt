package br.com.pelsavio.foods.restaurants.detail.booking.management.details.viewmodel

import app.analytics.events.ShopEvent

// The booking details events' parameters as the view model sets them (ShopEvent's setters).

internal var ShopEvent.name: String
    get() = bundle.getString("name").orEmpty()
    set(value) = setName(value)

internal var ShopEvent.classification: String
    get() = bundle.getString("classification").orEmpty()
    set(value) = setClassification(value)

internal var ShopEvent.detailing: String
    get() = bundle.getString("detailing").orEmpty()
    set(value) = setDetailing(value)
