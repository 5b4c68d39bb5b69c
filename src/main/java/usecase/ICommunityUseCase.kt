package usecase

/** The communities use case, as the community events screen names it. */
typealias ICommunityUseCase = app.community3.CommunityApi
