package restaurants

/** The venue's restaurants (usecase.FetchRestaurantsUseCase). */
typealias FetchRestaurantsUseCase = usecase.FetchRestaurantsUseCase
