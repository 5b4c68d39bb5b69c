/*
 * Builds parking objects for Koin, with the index given at construction choosing which constructor
 * runs. Each dependency is resolved from the scope passed to invoke. Indices 0 to 6 build sources,
 * repositories and the date format holder, and the other indices build one of three view models.
 * Every scope.get needs a matching definition in that scope, or Koin throws when the definition is
 * resolved.
 */
package app.di6

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import kotlinx.coroutines.CoroutineDispatcher as CoroutineScopeProvider
import app.data.source.ParkingApi
import app.language.LanguageManager
import app.mapping.DateFormatHolder
import app.parking.repo.AnalyticsTracker
import app.parking.repo.PaymentRepository
import app.parking.repo.TicketLoader
import app.parking.repo.TicketScannerRepository
import app.parking.repo.TicketStatusLoader
import app.parking.repo.TicketUploader
import app.parking.source.ParkingApiSource
import app.parking.source.ParkingConfig
import app.parking.source.ScannerSource
import app.parking.source.TicketApiSource
import app.parking.source.TicketLookup
import app.parking.source.TicketRequestKey
import br.com.pelsavio.core.ui.BaseViewModel
import br.com.pelsavio.parking.ui.checkout.ParkingPayTicketViewModel
import br.com.pelsavio.parking.ui.scanner.TicketScannerViewModel
import br.com.pelsavio.parking.ui.ticket.ParkingTicketViewModel
import kotlin.jvm.internal.Lambda

class ViewModelDefinitions(val caseIndex: Int) : Lambda<Any>(2), Function2<Scope2, ParametersHolder, Any> {
    /**
     * Routes by range, so index 3 goes to createService and index 8 to createViewModel. A negative
     * index also falls to createViewModel.
     */
    override fun invoke(p1: Scope2, p2: ParametersHolder): Any {
        return when (caseIndex) {
            in 0..6 -> createService(p1, p2)
            else -> createViewModel(p1, p2)
        }
    }

    /**
     * Only 7 and 8 are matched, so any other index, such as 9 or -1, yields
     * TicketScannerViewModel.
     */
    fun createViewModel(scope: Scope2, params: ParametersHolder): BaseViewModel {
        return when (caseIndex) {
            7 -> {
                val coroutineScopeProvider = scope.get<CoroutineScopeProvider>()
                val analyticsTracker = scope.get<AnalyticsTracker>()
                // The view model takes the CoroutineDispatcher resolved under the alias, plus the
                // analytics tracker.
                ParkingTicketViewModel(coroutineScopeProvider, analyticsTracker)
            }
            8 -> {
                val coroutineScopeProvider = scope.get<CoroutineScopeProvider>()
                val paymentRepository = scope.get<PaymentRepository>()
                ParkingPayTicketViewModel(coroutineScopeProvider, paymentRepository)
            }
            else -> {
                val coroutineScopeProvider = scope.get<CoroutineScopeProvider>()
                val ticketScannerRepository = scope.get<TicketScannerRepository>()
                TicketScannerViewModel(coroutineScopeProvider, ticketScannerRepository)
            }
        }
    }

    /**
     * From invoke this only sees 0 to 6, and its else branch handles 6 and any index not matched
     * above.
     */
    fun createService(scope: Scope2, params: ParametersHolder): Any {
        return when (caseIndex) {
            // Indices 0, 1 and 2 each wrap the same resolved ParkingApi in a different source
            // type.
            0 -> {
                val parkingApi = scope.get<ParkingApi>()
                TicketApiSource(parkingApi)
            }
            1 -> {
                val parkingApi = scope.get<ParkingApi>()
                ParkingApiSource(parkingApi)
            }
            2 -> {
                val parkingApi = scope.get<ParkingApi>()
                TicketLookup(parkingApi)
            }
            3 -> {
                val ticketRequestKey = scope.get<TicketRequestKey>()
                // DateFormatHolder, which index 6 of this class can build, must be resolvable
                // here, and again for index 4.
                val dateFormatHolder = scope.get<DateFormatHolder>()
                TicketUploader(ticketRequestKey, dateFormatHolder)
            }
            4 -> {
                val dateFormatHolder = scope.get<DateFormatHolder>()
                val scannerSource = scope.get<ScannerSource>()
                TicketStatusLoader(dateFormatHolder, scannerSource)
            }
            5 -> {
                // The lookup is by the ParkingConfig type, which also matches a definition that
                // lists ParkingConfig as a secondary type, as ModuleActionHandler case 0 adds.
                val parkingConfig = scope.get<ParkingConfig>()
                TicketLoader(parkingConfig)
            }
            else -> {
                val languageManager = scope.get<LanguageManager>()
                DateFormatHolder(languageManager)
            }
        }
    }
}
