/*
 * Acts as one dependency-injection factory: each instance is fixed to one kind number and, when
 * called, builds one object. It resolves that object's constructor arguments from the given Koin
 * scope by class and casts them. The kinds fall into three groups: view models, which get
 * Dispatchers.Main and a use case or data source; repositories and data sources, which wrap a
 * lower layer and sometimes get Dispatchers.IO; and network interfaces, which a Retrofit instance
 * from the scope creates. Every argument is fetched at call time, so requesting a view model can
 * pull the whole chain beneath it out of the scope, and each of those lower types needs a
 * definition there first.
 */
package app.config

import analytics.Analytics
import app.api.holders.ShoppingBagApiHolder as ShoppingBagRepository
import app.community.data.CommunityDetailRepository as ContentCommentsHelper
import app.comments.ContentCommentsStore
import app.communities.analytics.CommunityAnalytics
import app.community.CommunityRepository
import app.community.ServiceRepository as ConstitutionRemoteRepository
import app.community.GuidesAndHostsRepositoryImpl as GuidesAndHostsRepository
import app.community.ServiceHolder
import app.communityapi.CommunityApi
import app.communityapi.CommunityMembersApi
import app.communityapi.ConstitutionApi
import app.communityapi.GuidesApi
import app.di5.CoreModule
import app.coroutines.ConstitutionRepository
import app.coroutines.DetailDataSource
import app.data.guides.GuideDataSource
import app.detailtracking.CommunityDetailAnalytics
import app.features.FeatureToggle
import repository.GuidesAndHostsRepository as GuidesAndHostsDataProvider
import org.koin.core.scope.Scope as DependencyScope
import kotlinx.coroutines.Dispatchers
import repository.RepositoryHolder as ServiceRepository
import repository.IRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as ComponentRegistry
import api2.EventApi
import api2.ShoppingBagApi
import app.analytics2.AnalyticsHolder
import app.community3.CommunityApi as CommunityUseCase
import br.com.pelsavio.ui.community.communities.CommunitiesViewModel
import br.com.pelsavio.ui.community.communityContentDetails.CommunityContentDetailViewModel
import br.com.pelsavio.ui.community.communityContentDetails.comments.tabs.CommunityContentCommentsViewModel
import br.com.pelsavio.ui.community.communityContents.CommunityContentsViewModel
import br.com.pelsavio.ui.community.communityDetails.CommunityDetailViewModel
import br.com.pelsavio.ui.community.communityEventDetails.CommunityEventDetailsViewModel
import br.com.pelsavio.ui.community.communityEvents.CommunityEventsViewModel
import br.com.pelsavio.ui.community.communityMembers.CommunityMembersViewModel
import br.com.pelsavio.ui.constitution.ConstitutionViewModel
import br.com.pelsavio.ui.guidesAndHosts.GuidesAndHostsViewModel
import br.com.pelsavio.ui.home.HomeCommunityViewModel
import kotlin.jvm.internal.Reflection

/**
 * Builds the community, constitution and guide dependencies; [kind] selects which definition is created.
 * Most branches first read their owning module holder, so that holder is initialised.
 */
class CommunityViewModelDefinition(val kind: Int) : Function2<DependencyScope, ParametersHolder, Any> {
    /**
     * Branches on kind once per call and hands back a newly constructed object or a
     * Retrofit-created interface. scope.get raises Koin's missing-definition error when a class
     * has no definition, and each explicit as cast throws ClassCastException if the lookup returns
     * some other type.
     */
    override fun invoke(scope: DependencyScope, params: ParametersHolder): Any {
        // Some branches end with return and others let the when yield its value; both hand back
        // the same object, so either style works when adding a kind. When two branches share a
        // number, the first one always wins and the second is never reached.
        return when (kind) {
            0 -> {
                val defaultDispatcher = Dispatchers.Default
                // Kinds 0 to 4, 6, 7 and 17 all take a CommunityUseCase, the type that kind 22
                // constructs. The lookup is by class, so each of these view models gets whatever
                // definition the scope binds to that class.
                CommunitiesViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase)
            }
            1 -> {
                val module = CommunityContentCommentsModules.module
                val defaultDispatcher = Dispatchers.Default
                CommunityContentCommentsViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase)
            }
            2 -> {
                val module = CommunityContentDetailModules.module
                val defaultDispatcher = Dispatchers.Default
                CommunityContentDetailViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase)
            }
            3 -> {
                val module = CommunityContentsModules.module
                val defaultDispatcher = Dispatchers.Default
                CommunityContentsViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase)
            }
            4 -> {
                val module = CommunityDetailModules.module
                val defaultDispatcher = Dispatchers.Default
                // Community detail is the only view model here with two dependencies: the use
                // case, then the GuideDataSource that kind 21 constructs, in that order.
                CommunityDetailViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase, scope.get<GuideDataSource>(Reflection.getOrCreateKotlinClass(GuideDataSource::class.java)) as GuideDataSource)
            }
            5 -> {
                val module = CommunityDetailModules.module
                // Sits with the detail module but is not a view model; it only wraps the shared
                // Analytics, as kinds 23 and 25 do for their own types.
                return CommunityDetailAnalytics(scope.get<Analytics>(Reflection.getOrCreateKotlinClass(Analytics::class.java)) as Analytics)
            }
            6 -> {
                val module = CommunityEventDetailsModules.module
                val defaultDispatcher = Dispatchers.Default
                CommunityEventDetailsViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase)
            }
            7 -> {
                val module = CommunityEventsModules.module
                val defaultDispatcher = Dispatchers.Default
                CommunityEventsViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase)
            }
            8 -> {
                val module = CommunityMembersModules.module
                val defaultDispatcher = Dispatchers.Default
                // Kinds 8 to 11 form one chain: the view model needs the ServiceRepository from 9
                // (registered as IRepositoryHolder), which wraps the ServiceHolder from 10, which
                // wraps the CommunityMembersApi from 11.
                CommunityMembersViewModel(Dispatchers.Main, scope.get<IRepositoryHolder>(Reflection.getOrCreateKotlinClass(IRepositoryHolder::class.java)) as IRepositoryHolder)
            }
            9 -> {
                val module = CommunityMembersModules.module
                return ServiceRepository(scope.get<ServiceHolder>(Reflection.getOrCreateKotlinClass(ServiceHolder::class.java)) as ServiceHolder)
            }
            10 -> {
                val module = CommunityMembersModules.module
                return ServiceHolder(scope.get<CommunityMembersApi>(Reflection.getOrCreateKotlinClass(CommunityMembersApi::class.java)) as CommunityMembersApi)
            }
            11 -> {
                val module = CommunityMembersModules.module
                // Retrofit.create returns a runtime proxy that implements the interface, so each
                // call of this kind produces a new proxy. Kinds 15, 26, 27 and 28 do the same for
                // their own APIs, each from the Retrofit resolved by class from the scope.
                return (scope.get<ComponentRegistry>(Reflection.getOrCreateKotlinClass(ComponentRegistry::class.java)) as ComponentRegistry).create(CommunityMembersApi::class.java)
            }
            12 -> {
                val module = ConstitutionModules.module
                // Unlike every other view model here, the constitution one takes its data layer
                // first and the Main dispatcher second, so the argument order must not be copied
                // from the other branches.
                val repository = scope.get<ConstitutionRepository>(Reflection.getOrCreateKotlinClass(ConstitutionRepository::class.java)) as ConstitutionRepository
                val defaultDispatcher = Dispatchers.Default
                ConstitutionViewModel(repository, Dispatchers.Main)
            }
            13 -> {
                val module = ConstitutionModules.module
                // The constitution chain runs 15, then 14, then 13. The ConstitutionApi proxy goes
                // into ConstitutionRemoteRepository, which goes into the DetailDataSource built
                // here.
                DetailDataSource(scope.get<ConstitutionRemoteRepository>(Reflection.getOrCreateKotlinClass(ConstitutionRemoteRepository::class.java)) as ConstitutionRemoteRepository)
            }
            14 -> {
                val module = ConstitutionModules.module
                return ConstitutionRemoteRepository(scope.get<ConstitutionApi>(Reflection.getOrCreateKotlinClass(ConstitutionApi::class.java)) as ConstitutionApi)
            }
            15 -> {
                val module = ConstitutionModules.module
                return (scope.get<ComponentRegistry>(Reflection.getOrCreateKotlinClass(ComponentRegistry::class.java)) as ComponentRegistry).create(ConstitutionApi::class.java)
            }
            16 -> {
                val module = GuidesAndHostsModules.module
                val defaultDispatcher = Dispatchers.Default
                // Uses the same GuideDataSource type as community detail (kind 4), so both screens
                // read guides through whatever the scope binds to that class.
                GuidesAndHostsViewModel(Dispatchers.Main, scope.get<GuideDataSource>(Reflection.getOrCreateKotlinClass(GuideDataSource::class.java)) as GuideDataSource)
            }
            17 -> {
                val module = HomeCommunityModules.module
                val defaultDispatcher = Dispatchers.Default
                HomeCommunityViewModel(Dispatchers.Main, scope.get<CommunityUseCase>(Reflection.getOrCreateKotlinClass(CommunityUseCase::class.java)) as CommunityUseCase)
            }
            18 -> {
                val module = HomeCommunityModules.module
                // Built from FeatureToggle alone, with no network API or dispatcher.
                return ContentCommentsHelper(scope.get<FeatureToggle>(Reflection.getOrCreateKotlinClass(FeatureToggle::class.java)) as FeatureToggle)
            }
            19 -> {
                val module = HomeCommunityModules.module
                // Takes no constructor arguments, so nothing is looked up from the scope; each
                // call of this kind constructs a new store.
                return ContentCommentsStore()
            }
            20 -> {
                val module = HomeCommunityModules.module
                // The guide chain starts here: the GuidesApi proxy from kind 27 and Dispatchers.IO
                // go into this repository. Kind 21 asks for GuidesAndHostsDataProvider, so this
                // object reaches GuideDataSource only if the scope binds it to that type.
                return GuidesAndHostsRepository(Dispatchers.IO, scope.get<GuidesApi>(Reflection.getOrCreateKotlinClass(GuidesApi::class.java)) as GuidesApi)
            }
            21 -> {
                val module = HomeCommunityModules.module
                return GuideDataSource(scope.get<GuidesAndHostsDataProvider>(Reflection.getOrCreateKotlinClass(GuidesAndHostsDataProvider::class.java)) as GuidesAndHostsDataProvider)
            }
            22 -> {
                val module = HomeCommunityModules.module
                // The community chain runs from 26 and 23 into 24, then into 22. The use case
                // built here wraps CommunityRepository, which in turn needs the CommunityApi proxy
                // and the AnalyticsHolder.
                return CommunityUseCase(scope.get<CommunityRepository>(Reflection.getOrCreateKotlinClass(CommunityRepository::class.java)) as CommunityRepository)
            }
            23 -> {
                val module = HomeCommunityModules.module
                return AnalyticsHolder(scope.get<Analytics>(Reflection.getOrCreateKotlinClass(Analytics::class.java)) as Analytics)
            }
            24 -> {
                val module = HomeCommunityModules.module
                // Arguments go in the order dispatcher, API, analytics holder. The repository
                // receives Dispatchers.IO, whereas the view models receive Dispatchers.Main.
                return CommunityRepository(Dispatchers.IO, scope.get<CommunityApi>(Reflection.getOrCreateKotlinClass(CommunityApi::class.java)) as CommunityApi, scope.get<AnalyticsHolder>(Reflection.getOrCreateKotlinClass(AnalyticsHolder::class.java)) as AnalyticsHolder)
            }
            25 -> {
                val module = HomeCommunityModules.module
                // Another wrapper over Analytics; no other kind in this class requests it as a
                // dependency.
                return CommunityAnalytics(scope.get<Analytics>(Reflection.getOrCreateKotlinClass(Analytics::class.java)) as Analytics)
            }
            26 -> {
                val module = HomeCommunityModules.module
                return (scope.get<ComponentRegistry>(Reflection.getOrCreateKotlinClass(ComponentRegistry::class.java)) as ComponentRegistry).create(CommunityApi::class.java)
            }
            27 -> {
                val module = HomeCommunityModules.module
                return (scope.get<ComponentRegistry>(Reflection.getOrCreateKotlinClass(ComponentRegistry::class.java)) as ComponentRegistry).create(GuidesApi::class.java)
            }
            28 -> {
                // Kind 28 and the fallback read CoreModule itself rather than a .module property
                // of a module holder.
                val module = CoreModule
                return (scope.get<ComponentRegistry>(Reflection.getOrCreateKotlinClass(ComponentRegistry::class.java)) as ComponentRegistry).create(EventApi::class.java)
            }
            else -> {
                val module = CoreModule
                // Every kind outside 0 to 28 ends up here, so kind 29 or -1, for example, quietly
                // yields a ShoppingBagRepository instead of failing. A wrong kind number therefore
                // shows up as a wrong type later, at the caller's cast.
                ShoppingBagRepository(scope.get<ShoppingBagApi>(Reflection.getOrCreateKotlinClass(ShoppingBagApi::class.java)) as ShoppingBagApi)
            }
        }
    }
}
