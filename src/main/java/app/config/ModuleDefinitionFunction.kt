/*
 * The kind picks the branch. Kinds 0 to 7 take a Koin Module and register that kind's definitions
 * on it, while any other kind takes a constitution response and maps it. Passing the wrong
 * argument type for a kind fails the cast with a ClassCastException. A single gives one shared
 * instance for the whole Koin container, and a factory builds a new one on each request.
 */
package app.config

import app.analytics2.AnalyticsHolder
import app.comments.ContentCommentsStore
import app.communities.analytics.CommunityAnalytics
import app.community.GuidesAndHostsRepositoryImpl
import app.community.ServiceHolder
import app.community.ServiceRepository
import app.community.data.CommunityDetailRepository
import app.community3.CommunityApi as CommunityUseCase
import app.communityapi.CommunityApi
import app.communityapi.CommunityMembersApi
import app.communityapi.ConstitutionApi
import app.communityapi.GuidesApi
import app.constitution.ConstitutionModel
import app.coroutines.ConstitutionRepository
import app.coroutines.DetailDataSource
import app.data.guides.GuideDataSource
import app.detailtracking.CommunityDetailAnalytics
import br.com.pelsavio.data.response.constitution.ConstitutionResponse
import br.com.pelsavio.ui.community.communityContents.CommunityContentsViewModel
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsViewModel
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsViewModel
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersViewModel
import br.com.pelsavio.ui.constitution.ConstitutionViewModel
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostsViewModel
import br.com.pelsavio.ui.home.HomeCommunityViewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import repository.GuidesAndHostsRepository
import repository.IRepositoryHolder

/**
 * The communities' module declarations (kinds 0 to 7, held by LazyProviderD to LazyProviderK) and
 * the constitution mapper (kind 20). Each declaration registers the CommunityViewModelDefinition
 * kinds of one screen; kind 7 holds what every community screen shares (APIs, repositories, use
 * case, analytics) and is loaded with the app. The community detail's view model is a single, so its
 * tabs and sheets share it while the detail keeps its module loaded; the view models that fragments
 * take through Koin's viewModel() are factories, as their ViewModelStore holds them.
 */
class ModuleDefinitionFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * A definition is cast to Definition of a type without a runtime check of that type, so each
     * number must build an instance of the type it is registered under. Otherwise the mismatch
     * surfaces only when the instance is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The numbers passed to CommunityViewModelDefinition run 3 to 27 across kinds 0 to 7, and
        // 19 is the ContentCommentsStore entry.
        when (kind) {
            0 -> {
                val module = p1 as Module
                // This is a single, so every request for the contents view model gets the same
                // instance for as long as the module stays loaded.
                module.single(definition = CommunityViewModelDefinition(3) as Definition<CommunityContentsViewModel>)
            }
            1 -> {
                val module = p1 as Module
                module.single(definition = CommunityViewModelDefinition(4) as Definition<CommunityDetailViewModel>)
                // The detail's analytics is a single beside its view model, so every request gets
                // the same analytics instance.
                module.single(definition = CommunityViewModelDefinition(5) as Definition<CommunityDetailAnalytics>)
            }
            2 -> {
                val module = p1 as Module
                // This is a factory, so every request gets a new event details view model.
                module.factory(definition = CommunityViewModelDefinition(6) as Definition<CommunityEventDetailsViewModel>)
            }
            3 -> {
                val module = p1 as Module
                module.factory(definition = CommunityViewModelDefinition(7) as Definition<CommunityEventsViewModel>)
            }
            4 -> {
                val module = p1 as Module
                module.factory(definition = CommunityViewModelDefinition(8) as Definition<CommunityMembersViewModel>)
                // The members screen's holders and its API are singles, so they are built once and
                // reused by every members view model the factory creates.
                module.single(definition = CommunityViewModelDefinition(9) as Definition<IRepositoryHolder>)
                module.single(definition = CommunityViewModelDefinition(10) as Definition<ServiceHolder>)
                module.single(definition = CommunityViewModelDefinition(11) as Definition<CommunityMembersApi>)
            }
            5 -> {
                val module = p1 as Module
                module.factory(definition = CommunityViewModelDefinition(12) as Definition<ConstitutionViewModel>)
                // The constitution's repository, service and API are singles, shared by each
                // constitution view model.
                module.single(definition = CommunityViewModelDefinition(13) as Definition<ConstitutionRepository>)
                module.single(definition = CommunityViewModelDefinition(14) as Definition<ServiceRepository>)
                module.single(definition = CommunityViewModelDefinition(15) as Definition<ConstitutionApi>)
            }
            6 -> {
                val module = p1 as Module
                module.factory(definition = CommunityViewModelDefinition(16) as Definition<GuidesAndHostsViewModel>)
            }
            7 -> {
                val module = p1 as Module
                // The home view model is a factory, and the ten singles after it are built once
                // and shared by every screen that resolves them.
                module.factory(definition = CommunityViewModelDefinition(17) as Definition<HomeCommunityViewModel>)
                module.single(definition = CommunityViewModelDefinition(18) as Definition<CommunityDetailRepository>)
                module.single(definition = CommunityViewModelDefinition(19) as Definition<ContentCommentsStore>)
                module.single(definition = CommunityViewModelDefinition(20) as Definition<GuidesAndHostsRepository>)
                module.single(definition = CommunityViewModelDefinition(21) as Definition<GuideDataSource>)
                // The use case is registered under the CommunityUseCase alias, which is
                // app.community3's CommunityApi, as distinct from the app.communityapi
                // CommunityApi registered by number 26.
                module.single(definition = CommunityViewModelDefinition(22) as Definition<CommunityUseCase>)
                module.single(definition = CommunityViewModelDefinition(23) as Definition<AnalyticsHolder>)
                module.single(definition = CommunityViewModelDefinition(24) as Definition<app.community.CommunityRepository>)
                module.single(definition = CommunityViewModelDefinition(25) as Definition<CommunityAnalytics>)
                module.single(definition = CommunityViewModelDefinition(26) as Definition<CommunityApi>)
                module.single(definition = CommunityViewModelDefinition(27) as Definition<GuidesApi>)
            }
            else -> {
                // The constitution as its screen shows it: the html of its text.
                val response = p1 as ConstitutionResponse
                // A constitution with no content gives ConstitutionModel(""). Any kind outside 0
                // to 7, such as 20 or -1, takes this branch.
                return ConstitutionModel(response.content.orEmpty())
            }
        }
        // Only the constitution branch returns a value; every registration kind yields Unit.
        return Unit
    }
}
