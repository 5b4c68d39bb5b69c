package authenticator.di

import app.analytics2.KoinModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/** Sign-in: the MSAL client, the account repository, biometrics and the authentication screen. */
val authenticatorModule: Module = module(moduleDeclaration = KoinModuleLambda(13) as Module.() -> Unit)
