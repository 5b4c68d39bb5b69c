package garlevio.di

import garlevio.config.GuideConfig
import org.koin.core.module.Module

/** Declaration of an audio-guide module; [kind] picks which. No kind has definitions of its own yet. */
class GuideModuleDeclaration(val kind: Int, val config: GuideConfig) : (Module) -> Unit {
    override fun invoke(module: Module) {
        when (kind) {
            else -> Unit
        }
    }
}
