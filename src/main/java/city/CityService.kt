/*
 * Makes navigation.CityService available under the city package, keeping the same name.
 */
package city

typealias CityService = navigation.CityService
