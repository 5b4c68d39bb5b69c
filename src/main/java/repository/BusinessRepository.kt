package repository

/** An explore page's use case, under the name the explore view models use. */
typealias BusinessRepository = usecase.ResourceUseCase
