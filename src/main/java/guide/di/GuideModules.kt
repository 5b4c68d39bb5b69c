/*
 * Gathers the four di2 services' service values into one ordered list.
 */
package guide.di

import app.di2.ServiceFour
import app.di2.ServiceOne
import app.di2.ServiceThree
import app.di2.ServiceTwo

val guideModules = listOf(ServiceOne.service, ServiceTwo.service, ServiceThree.service, ServiceFour.service)
