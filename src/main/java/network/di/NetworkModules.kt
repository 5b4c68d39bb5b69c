package network.di

import app.di4.appModule
import app.di4.domainModule
import app.di4.networkModule
import app.di4.repositoryModule as layerRepositoryModule
import app.di4.viewModelModule as layerViewModelModule

// The five layered modules of app.di4, under the names the start-up loads them by.

val remoteModule = networkModule
val localModule = appModule
val repositoryModule = layerRepositoryModule
val useCaseModule = domainModule
val viewModelModule = layerViewModelModule
