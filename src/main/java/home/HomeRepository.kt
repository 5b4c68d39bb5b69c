package home

/** The foods repository (repository.HomeRepository). */
typealias HomeRepository = repository.HomeRepository
