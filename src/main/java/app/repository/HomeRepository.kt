package app.repository

/** The foods repository (repository.HomeRepository). */
typealias HomeRepository = repository.HomeRepository
