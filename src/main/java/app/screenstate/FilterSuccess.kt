package app.screenstate

import br.com.pelsavio.culture.entity.FiltersFeature

data class FilterSuccess(val data: FiltersFeature) : FilterLoadState {
    /** The loaded filter options (the name the filter dialog reads). */
    val feature: FiltersFeature get() = data

    /**
     * Prints as Success(...), so every success state logs under the same label.
     */
    override fun toString(): String = "Success(data=$data)"
}
