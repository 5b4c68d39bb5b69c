package modules

import app.config.CommunityContentsModules
import org.koin.core.module.Module

/** The contents list's Koin definitions (its view model); the list loads them while it exists. */
val communityContentsModule: Module get() = CommunityContentsModules.module
