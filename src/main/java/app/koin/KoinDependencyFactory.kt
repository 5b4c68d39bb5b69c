/*
 * Builds an object on each call by asking the Koin container behind the given component for one
 * type, picked by the index fixed at construction.
 */
package app.koin

import app.analytics.AnalyticsInitializer
import app.applinks.AppLinkRouter
import br.com.pelsavio.features.ui.crosssell.restaurant.viewmodel.CrossSellRestaurantViewModel
import org.koin.core.component.KoinComponent

/**
 * Resolves one of three dependencies from the root Koin scope, selected by [classIndex].
 */
public class KoinDependencyFactory(
    private val scope: KoinComponent,
    private val classIndex: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any index other than 0 or 1, negatives included, falls through to the AppLinkRouter
        // lookup.
        return when (classIndex) {
            0 -> scope.getKoin().get<AnalyticsInitializer>()
            1 -> scope.getKoin().get<CrossSellRestaurantViewModel>()
            else -> scope.getKoin().get<AppLinkRouter>()
        }
    }
}
