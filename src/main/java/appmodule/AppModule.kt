package appmodule

import org.koin.core.module.Module

/** The module the app shell's definitions belong to. */
object AppModule {
    val module: Module get() = app.di.appModule
}
