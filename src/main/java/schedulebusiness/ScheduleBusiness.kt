/*
 * Gives app.business.ScheduleBusiness a name within this package.
 */
package schedulebusiness

typealias ScheduleBusiness = app.business.ScheduleBusiness
