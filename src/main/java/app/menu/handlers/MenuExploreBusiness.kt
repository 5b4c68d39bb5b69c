package app.menu.handlers

/** An explore page's use case, under the name the explore definitions use. */
typealias MenuExploreBusiness = usecase.ResourceUseCase

/** The explore page mapper, under the name the explore definitions use. */
typealias MenuConverter = converter.ResponseConverter

/** The explore page mapper, under the name of its Koin definition. */
typealias MenuExploreMapper = converter.ResponseConverter
