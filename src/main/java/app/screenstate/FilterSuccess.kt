package app.screenstate

import br.com.pelsavio.culture.entity.FiltersFeature

data class FilterSuccess(val data: FiltersFeature) : FilterLoadState {
    /**
     * Prints as Success(...), so every success state logs under the same label.
     */
    override fun toString(): String = "Success(data=$data)"
}
