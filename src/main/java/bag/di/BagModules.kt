/*
 * Puts the service values of ServiceFive, ServiceSix, ServiceSeven and ServiceEight into one list,
 * in that order.
 */
package bag.di

import app.di2.ServiceEight
import app.di2.ServiceFive
import app.di2.ServiceSeven
import app.di2.ServiceSix

val bagModules = listOf(ServiceFive.service, ServiceSix.service, ServiceSeven.service, ServiceEight.service)
