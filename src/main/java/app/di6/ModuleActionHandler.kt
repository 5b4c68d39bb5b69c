package app.di6

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import app.di4.KoinDefinitionLambda
import app.dialog2.ModalDialog
import app.links.AppLinkRouter
import app.parking.source.ParkingConfig
import br.com.pelsavio.domain.model.communityhome.CommunityMemberModel
import guides.GuidesAndHostsModel

/**
 * The caseIndex fixes which action runs. The value passed in must match the type that branch casts
 * to.
 */
class ModuleActionHandler(val caseIndex: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        // Any index above 7 returns a Boolean instead of Unit: true only for non-blank text, with
        // null treated as blank.
        return when (caseIndex) {
            0 -> {
                // Also bind the definition to ParkingConfig
                val definition = value as BeanDefinition<*>
                // This appends to the list, so secondary types already bound are kept.
                definition.secondaryTypes = definition.secondaryTypes + ParkingConfig::class
                Unit
            }
            1 -> {
                (value as ModalDialog).dismiss()
                Unit
            }
            2 -> {
                (value as ModalDialog).dismiss()
                Unit
            }
            3 -> {
                (value as ModalDialog).dismiss()
                Unit
            }
            4 -> {
                (value as ModalDialog).dismiss()
                Unit
            }
            5 -> {
                // Registers AppLinkRouter as a singleton of the module
                val module = value as Module
                // The singleton is indexed under its primary type and is created at start-up only
                // when the module is flagged createdAtStart; otherwise on first request.
                module.single<AppLinkRouter> { params -> KoinDefinitionLambda(8).invoke(this, params) as AppLinkRouter }
                Unit
            }
            6 -> {
                // The cast only checks the type and throws if it doesn't match; the result is
                // Unit.
                value as CommunityMemberModel
                Unit
            }
            7 -> {
                value as GuidesAndHostsModel
                Unit
            }
            else -> !(value as CharSequence?).isNullOrBlank()
        }
    }
}
