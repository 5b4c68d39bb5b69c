package core.di

import app.modules.DefaultModules

/** The app's core: data, network and the culture events definitions (app.modules.DefaultModules). */
val coreModule = DefaultModules.modules
