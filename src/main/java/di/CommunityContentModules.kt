package di

import app.config.CommunityViewModelDefinition
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * The Koin definitions the content screens load while they exist: the view model both comments
 * tabs share, and the content detail's view model (CommunityViewModelDefinition kinds 1 and 2).
 */

@Suppress("UNCHECKED_CAST")
val commentsModule: Module = module {
    single(definition = CommunityViewModelDefinition(1) as Definition<CommunityContentCommentsViewModel>)
}

@Suppress("UNCHECKED_CAST")
val communityContentDetailModule: Module = module {
    single(definition = CommunityViewModelDefinition(2) as Definition<CommunityContentDetailViewModel>)
}
