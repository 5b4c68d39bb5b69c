/*
 * Wraps one Filter as a FilterState, compared by value.
 */
package app.screenstate

import br.com.pelsavio.features.entity.Filter

data class FilterScreen(val filter: Filter) : FilterState
