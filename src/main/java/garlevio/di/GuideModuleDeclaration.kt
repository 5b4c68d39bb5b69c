package garlevio.di

import app.api.holders.OrdersApiHolder
import br.com.pelsavio.features.ui.events.bottomsheets.CaldaVoBottomSheetViewModel
import br.com.pelsavio.features.ui.mybag.EventsViewModel
import garlevio.config.GuideConfig
import org.koin.core.module.Module

/**
 * Declaration of an audio-guide module; [kind] picks which. Kind 13 (the one the start-up loads)
 * holds the event tickets' definitions that no app.di* definition class builds: the partner-card
 * free entry's card check and its connectivity check.
 */
class GuideModuleDeclaration(val kind: Int, val config: GuideConfig) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            13 -> {
                module.factory { CaldaVoBottomSheetViewModel(get<OrdersApiHolder>()) }
                module.factory { EventsViewModel(get()) }
            }
            else -> Unit
        }
    }
}
