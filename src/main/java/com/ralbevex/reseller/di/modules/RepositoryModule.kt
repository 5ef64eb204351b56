/*
 * Binds the repository, place suggestion and resource interfaces to their implementations as Koin
 * factories.
 */
package com.ralbevex.reseller.di.modules

import com.ralbevex.reseller.network.PlaceAutoSuggestionSource
import com.ralbevex.reseller.network.ResellerRepository
import com.ralbevex.reseller.network.ResourceDataSource
import com.ralbevex.reseller.network.ResourceManager
import com.ralbevex.reseller.network.repository.PlacesAutoSuggestion
import com.ralbevex.reseller.network.repository.ResellerRepositoryImpl
import org.koin.dsl.module

val repoModule = module {
    // Each injection builds a new instance, and every get() looks up one constructor argument by
    // type, throwing if no definition for that type is registered.
    factory<ResellerRepository> {
        ResellerRepositoryImpl(
            get(),
            get(),
            get(),
        )
    }

    factory<PlaceAutoSuggestionSource> {
        PlacesAutoSuggestion(
            get(),
        )
    }

    factory<ResourceDataSource> {
        ResourceManager(
            get(),
        )
    }
}
