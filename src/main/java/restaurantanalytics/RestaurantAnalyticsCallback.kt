package restaurantanalytics

/** The restaurant list's analytics (app.restaurants.analytics). */
typealias RestaurantAnalyticsCallback = app.restaurants.analytics.RestaurantAnalyticsCallback
