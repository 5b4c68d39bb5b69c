package app.di3

data class SuccessState(
    val restaurants: List<Restaurant>,
) : Repository {

    /**
     * Prints as "Success(...)" instead of the data class default "SuccessState(...)".
     */
    override fun toString(): String = "Success(restaurants=$restaurants)"

    /** The restaurants under the name the list's renderer reads. */
    val data: List<Restaurant> get() = restaurants
}
