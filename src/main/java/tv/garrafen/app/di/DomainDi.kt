/*
 * Wires the domain layer into Koin by binding each use-case interface to a concrete
 * implementation, all resting on one shared Repository. The Repository is a single, built through
 * provideRepository from ServiceApi, config-data interfaces and mappers created inline, so every
 * use case below ends up calling into the same repository object. Use cases are factories: each
 * injection builds a new instance and, in turn, new instances of any use cases it composes. Many
 * also take the CoroutineDispatcher qualified as dispatcherIO. Koin resolves all of these when an
 * instance is requested, not when the module loads, so a missing binding surfaces only when that
 * use case is first injected.
 */
package tv.garrafen.app.di

import kotlinx.coroutines.CoroutineDispatcher
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import tv.garrafen.app.data.local.ISystemPreferences
import tv.garrafen.app.data.local.config.IAuthToken
import tv.garrafen.app.data.local.config.IConfigData
import tv.garrafen.app.data.local.config.IEvergenContactResponse
import tv.garrafen.app.data.local.config.IEvergentToken
import tv.garrafen.app.data.local.config.ILanguageData
import tv.garrafen.app.data.local.config.ILocalizedMessages
import tv.garrafen.app.data.local.config.ILocationData
import tv.garrafen.app.data.local.config.IMainMenuData
import tv.garrafen.app.data.local.config.IProfile
import tv.garrafen.app.data.maper.CatalogResponseDataToContainerDomainModelMapper
import tv.garrafen.app.data.maper.ConfigurationToMapConfigurationMapper
import tv.garrafen.app.data.maper.ContentDescriptionToResourceModelMapper
import tv.garrafen.app.data.maper.DeviceActivationCodeResponseMapper
import tv.garrafen.app.data.maper.EPGResponseMapper
import tv.garrafen.app.data.maper.EpisodeResponseDataToSeasonEpisodeModelMapper
import tv.garrafen.app.data.maper.FiltersResponseMapper
import tv.garrafen.app.data.maper.MainMenuDataMapper
import tv.garrafen.app.data.maper.Mapper
import tv.garrafen.app.data.maper.RecommendTilesResponseMapper
import tv.garrafen.app.data.repository.RepositoryImpl
import tv.garrafen.app.domain.model.ResourceDomainModel
import tv.garrafen.app.domain.repo.Repository
import tv.garrafen.app.domain.usecase.AddFavoriteUseCase
import tv.garrafen.app.domain.usecase.AddFavoriteUseCaseImplement
import tv.garrafen.app.domain.usecase.AddSubscriptionUseCase
import tv.garrafen.app.domain.usecase.AddSubscriptionUseCaseImplement
import tv.garrafen.app.domain.usecase.AddUserProfileUseCase
import tv.garrafen.app.domain.usecase.AddUserProfileUseCaseImplement
import tv.garrafen.app.domain.usecase.AuthGWUseCase
import tv.garrafen.app.domain.usecase.AuthGWUseCaseImplement
import tv.garrafen.app.domain.usecase.CreateSearchQueryUseCase
import tv.garrafen.app.domain.usecase.CreateSearchQueryUseCaseImpl
import tv.garrafen.app.domain.usecase.EPGUseCase
import tv.garrafen.app.domain.usecase.EPGUseCaseImplement
import tv.garrafen.app.domain.usecase.EvergenXAccessTokenUseCaseImplement
import tv.garrafen.app.domain.usecase.GeVodEntitlementUseCase
import tv.garrafen.app.domain.usecase.GeVodEntitlementUseCaseImplement
import tv.garrafen.app.domain.usecase.GetActionItemsUseCase
import tv.garrafen.app.domain.usecase.GetActionItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetCityUseCase
import tv.garrafen.app.domain.usecase.GetCityUseCaseImplement
import tv.garrafen.app.domain.usecase.GetConfigurationUseCase
import tv.garrafen.app.domain.usecase.GetConfigurationUseCaseImplement
import tv.garrafen.app.domain.usecase.GetContainersByPageUseCase
import tv.garrafen.app.domain.usecase.GetContainersByPageUseCaseImplement
import tv.garrafen.app.domain.usecase.GetContentByNameUseCase
import tv.garrafen.app.domain.usecase.GetContentByNameUseCaseImpl
import tv.garrafen.app.domain.usecase.GetContentByTypeUseCase
import tv.garrafen.app.domain.usecase.GetContentByTypeUseCaseImplement
import tv.garrafen.app.domain.usecase.GetContentLanguageUseCase
import tv.garrafen.app.domain.usecase.GetContentLanguageUseCaseImplement
import tv.garrafen.app.domain.usecase.GetContinueWatchingItemsItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetContinueWatchingItemsUseCase
import tv.garrafen.app.domain.usecase.GetDeviceActivationCodeUseCase
import tv.garrafen.app.domain.usecase.GetDeviceActivationCodeUseCaseImplement
import tv.garrafen.app.domain.usecase.GetEvergenAccountProfileUseCase
import tv.garrafen.app.domain.usecase.GetEvergenAccountProfileUseCaseImplement
import tv.garrafen.app.domain.usecase.GetEvergenContactUseCase
import tv.garrafen.app.domain.usecase.GetEvergenContactUseCaseImplement
import tv.garrafen.app.domain.usecase.GetEvergenEntitlementsUseCase
import tv.garrafen.app.domain.usecase.GetEvergenEntitlementsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetFavoriteItemsUseCase
import tv.garrafen.app.domain.usecase.GetFavoriteItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetFiltersUseCase
import tv.garrafen.app.domain.usecase.GetFiltersUseCaseImplement
import tv.garrafen.app.domain.usecase.GetLocalizedMessageUseCase
import tv.garrafen.app.domain.usecase.GetLocalizedMessageUseCaseImplement
import tv.garrafen.app.domain.usecase.GetLocationUseCase
import tv.garrafen.app.domain.usecase.GetLocationUseCaseImplement
import tv.garrafen.app.domain.usecase.GetMenuItemsUseCase
import tv.garrafen.app.domain.usecase.GetMenuItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetOffsetUseCase
import tv.garrafen.app.domain.usecase.GetOffsetUseCaseImplement
import tv.garrafen.app.domain.usecase.GetPagerEpisodesUseCase
import tv.garrafen.app.domain.usecase.GetPagerEpisodesUseCaseImplement
import tv.garrafen.app.domain.usecase.GetPagerHomeScreenUseCase
import tv.garrafen.app.domain.usecase.GetPagerHomeScreenUseCaseImplement
import tv.garrafen.app.domain.usecase.GetPagerSearchUseCase
import tv.garrafen.app.domain.usecase.GetPagerSearchUseCaseImplement
import tv.garrafen.app.domain.usecase.GetPaginationEpisodeUseCase
import tv.garrafen.app.domain.usecase.GetPaginationEpisodeUseCaseImpl
import tv.garrafen.app.domain.usecase.GetPaginationSearchUseCase
import tv.garrafen.app.domain.usecase.GetPaginationSearchUseCaseImpl
import tv.garrafen.app.domain.usecase.GetProductsUseCase
import tv.garrafen.app.domain.usecase.GetProductsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetPurchasedItemsUseCase
import tv.garrafen.app.domain.usecase.GetPurchasedItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetRecentSearchListUseCase
import tv.garrafen.app.domain.usecase.GetRecentSearchListUseCaseImpl
import tv.garrafen.app.domain.usecase.GetRecommendItemsUseCase
import tv.garrafen.app.domain.usecase.GetRecommendItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.GetRegionUseCase
import tv.garrafen.app.domain.usecase.GetRegionUseCaseImplement
import tv.garrafen.app.domain.usecase.GetSavedSystemConfigurationParamUseCase
import tv.garrafen.app.domain.usecase.GetSelectedProfileIdUseCase
import tv.garrafen.app.domain.usecase.GetSelectedProfileIdUseCaseImplement
import tv.garrafen.app.domain.usecase.GetSeriesUseCase
import tv.garrafen.app.domain.usecase.GetSeriesUseCaseImpl
import tv.garrafen.app.domain.usecase.GetStoreFrontUseCase
import tv.garrafen.app.domain.usecase.GetStoreFrontUseCaseImplement
import tv.garrafen.app.domain.usecase.GetSystemConfigurationParamUseCaseImplement
import tv.garrafen.app.domain.usecase.GetUPICodeUseCase
import tv.garrafen.app.domain.usecase.GetUPICodeUseCaseImplement
import tv.garrafen.app.domain.usecase.GetUPILinkUseCase
import tv.garrafen.app.domain.usecase.GetUPILinkUseCaseImplement
import tv.garrafen.app.domain.usecase.GetUPIStatusUseCase
import tv.garrafen.app.domain.usecase.GetUPIStatusUseCaseImplement
import tv.garrafen.app.domain.usecase.GetUpNextUseCase
import tv.garrafen.app.domain.usecase.GetUpNextUseCaseImpl
import tv.garrafen.app.domain.usecase.GetUserSubscriptionUseCase
import tv.garrafen.app.domain.usecase.GetUserSubscriptionUseCaseImpl
import tv.garrafen.app.domain.usecase.GetViewingLanguageUseCase
import tv.garrafen.app.domain.usecase.GetViewingLanguageUseCaseImplement
import tv.garrafen.app.domain.usecase.GetVodCatalogUseCase
import tv.garrafen.app.domain.usecase.GetVodCatalogUseCaseImplement
import tv.garrafen.app.domain.usecase.HasEvergenAccessTokenUseCase
import tv.garrafen.app.domain.usecase.HasEvergenAccessTokenUseCaseImplement
import tv.garrafen.app.domain.usecase.IEvergenXAccessTokenUseCase
import tv.garrafen.app.domain.usecase.IsParentLevelGoodUseCase
import tv.garrafen.app.domain.usecase.IsParentLevelGoodUseCaseImplement
import tv.garrafen.app.domain.usecase.IsShowRegionInformationUseCase
import tv.garrafen.app.domain.usecase.IsShowRegionInformationUseCaseImplement
import tv.garrafen.app.domain.usecase.LogOutUseCase
import tv.garrafen.app.domain.usecase.LogOutUseCaseImplement
import tv.garrafen.app.domain.usecase.OauthUseCase
import tv.garrafen.app.domain.usecase.OauthUseCaseImplement
import tv.garrafen.app.domain.usecase.RefreshEvergenTokenUseCase
import tv.garrafen.app.domain.usecase.RefreshEvergenTokenUseCaseImplement
import tv.garrafen.app.domain.usecase.RemoveFavoriteUseCase
import tv.garrafen.app.domain.usecase.RemoveFavoriteUseCaseImplement
import tv.garrafen.app.domain.usecase.ResetEvergenAccountProfile
import tv.garrafen.app.domain.usecase.ResetEvergenAccountProfileImplement
import tv.garrafen.app.domain.usecase.SearchItemsUseCase
import tv.garrafen.app.domain.usecase.SearchItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.SearchRecommendedItemsUseCase
import tv.garrafen.app.domain.usecase.SearchRecommendedItemsUseCaseImplement
import tv.garrafen.app.domain.usecase.SetContentLanguageUseCase
import tv.garrafen.app.domain.usecase.SetContentLanguageUseCaseImplement
import tv.garrafen.app.domain.usecase.SetSelectedProfileIdUseCase
import tv.garrafen.app.domain.usecase.SetSelectedProfileIdUseCaseImplement
import tv.garrafen.app.domain.usecase.SetUserSubscriptionUseCase
import tv.garrafen.app.domain.usecase.SetUserSubscriptionUseCaseImpl
import tv.garrafen.app.domain.usecase.SetViewingLanguageUseCase
import tv.garrafen.app.domain.usecase.SetViewingLanguageUseCaseImplement
import tv.garrafen.app.domain.usecase.UpdateLocalizedMessageUseCase
import tv.garrafen.app.domain.usecase.UpdateLocalizedMessageUseCaseImplement
import tv.garrafen.app.domain.usecase.UpdateTokenUseCase
import tv.garrafen.app.domain.usecase.UpdateTokenUseCaseImplement
import tv.garrafen.app.domain.usecase.UpdateUserProfileUseCase
import tv.garrafen.app.domain.usecase.UpdateUserProfileUseCaseImplement
import tv.garrafen.app.domain.usecase.ValidateParentPinUseCase
import tv.garrafen.app.domain.usecase.ValidateParentPinUseCaseImplement
import tv.garrafen.app.domain.usecase.isFavoriteMovieUseCase
import tv.garrafen.app.domain.usecase.isFavoriteMovieUseCaseImplement
import tv.garrafen.app.domain.usecase.isLanguageConfigurationSetUseCase
import tv.garrafen.app.domain.usecase.isLanguageConfigurationSetUseCaseImplement
import tv.garrafen.app.domain.util.ILanguageUtils
import tv.garrafen.app.domain.util.LanguageUtils
import tv.garrafen.app.network.ServiceApi
import tv.garrafen.app.network.model.Cd

/**
 * Every binding is keyed by the interface type in angle brackets, so callers must request that
 * interface; asking for an Implement class directly finds no definition. Declaration order inside
 * the module does not matter, since dependencies are looked up at creation time.
 */
val domainModule = module {

    // Repository resolves to the single further down, so this use case and all the others share
    // one RepositoryImpl; the dispatcher is found by the qualifier string, which must match the
    // registered name exactly.
    factory<GetConfigurationUseCase> {
        GetConfigurationUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO"))
        )
    }


    // Same shape as the configuration binding: the shared repository plus the IO dispatcher, with
    // no other use case composed in.
    factory<GetMenuItemsUseCase> {
        GetMenuItemsUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO"))
        )
    }

    // Composes three other use cases; each get() here runs their own factories, so a new region,
    // system-configuration and content-language use case is built for every store-front instance,
    // all reading through the same repository.
    factory<GetStoreFrontUseCase> {
        GetStoreFrontUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getRegionUseCase = get(),
            getSystemConfigurationParamUseCase = get(),
            getContentLanguageUseCase = get()
        )
    }

    // androidApplication() returns the Application context handed to Koin at start-up and throws
    // if Koin was started without one, so this use case cannot be created where no Android context
    // was registered.
    factory<OauthUseCase> {
        OauthUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            context = androidApplication()
        )
    }

    // The constructor parameter is spelled dispatcher_IO rather than dispatcherIO, so this named
    // argument must keep that exact spelling to match it.
    factory<GetDeviceActivationCodeUseCase> {
        GetDeviceActivationCodeUseCaseImplement(
            repository = get(),
            dispatcher_IO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }
    // These two receive only the repository, with no dispatcher and no composed use cases.
    factory<GetUserSubscriptionUseCase> { GetUserSubscriptionUseCaseImpl(repository =get()) }
    factory<SetUserSubscriptionUseCase> { SetUserSubscriptionUseCaseImpl(repository =get()) }

    // The binding key is ResetEvergenAccountProfile, without the UseCase suffix, so injection
    // sites must request that exact type name.
    factory<ResetEvergenAccountProfile> {
        ResetEvergenAccountProfileImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO"))
        )
    }
    // Repository, dispatcher and system configuration only, with no region or language dependency.
    factory<GetLocationUseCase> {
        GetLocationUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }

    // GetPagerHomeScreenUseCase further down receives a freshly built instance of this factory
    // each time the pager itself is created.
    factory<GetContainersByPageUseCase> {
        GetContainersByPageUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get()
        )
    }

    // Arguments here are positional, each with its type spelled out, so their order must follow
    // the constructor's parameter order; the explicit types let Koin resolve each one without
    // inferring it from a named parameter.
    factory<GetRecommendItemsUseCase> {
        // repository, IO dispatcher, system configuration, region, content language, selected profile
        GetRecommendItemsUseCaseImplement(
            get<Repository>(),
            get<CoroutineDispatcher>(named("dispatcherIO")),
            get<GetSavedSystemConfigurationParamUseCase>(),
            get<GetRegionUseCase>(),
            get<GetContentLanguageUseCase>(),
            get<GetSelectedProfileIdUseCase>()
        )
    }

    // Positional with explicit types like the binding above. The access-token check comes from its
    // own factory further down, while ISystemPreferences and the Application context are handed in
    // directly rather than through the repository.
    factory<GeVodEntitlementUseCase> {
        // access token check, repository, IO dispatcher, system configuration, preferences, application
        GeVodEntitlementUseCaseImplement(
            get<HasEvergenAccessTokenUseCase>(),
            get<Repository>(),
            get<CoroutineDispatcher>(named("dispatcherIO")),
            get<GetSavedSystemConfigurationParamUseCase>(),
            get<ISystemPreferences>(),
            androidApplication()
        )
    }

    // Takes the access-token check and ISystemPreferences directly alongside the repository, the
    // same pairing the VOD entitlement binding uses.
    factory<GetVodCatalogUseCase> {
        GetVodCatalogUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            hasEvergenAccessTokenUseCase = get(),
            systemPreferences = get()
        )
    }

    // Needs both the content and the viewing language use cases, which are separate bindings that
    // each read through the shared repository.
    factory<GetSeriesUseCase> {
        GetSeriesUseCaseImpl(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get(),
            getViewingLanguageUseCase = get()
        )
    }
    // Receives the viewing language getter but not the content language one, unlike the series
    // binding above.
    factory<EPGUseCase> {
        EPGUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getRegionUseCase = get(),
            getViewingLanguageUseCase = get(),
            getSystemConfigurationParamUseCase = get()
        )
    }

    // Only the repository and dispatcher; the trailing comma after the last argument is valid
    // Kotlin and changes nothing.
    factory<GetFiltersUseCase> {
        GetFiltersUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            )
    }
    // Gets no repository of its own; its data access goes through the GetContainersByPageUseCase
    // it is given, which is a new instance per pager.
    factory<GetPagerHomeScreenUseCase> {
        GetPagerHomeScreenUseCaseImplement(
            dispatcherIO = get(named("dispatcherIO")),
            getContainersByPageUseCase = get())
    }
    // Only the dispatcher is injected; unlike GetPaginationEpisodeUseCase just below, it has no
    // repository, region or configuration dependency here.
    factory<GetPagerEpisodesUseCase> {
        GetPagerEpisodesUseCaseImplement(dispatcherIO =get(named("dispatcherIO"))
        )
    }
    // Same dependency set as the EPG binding: region, viewing language and system configuration,
    // without content language.
    factory<GetPaginationEpisodeUseCase> {
        GetPaginationEpisodeUseCaseImpl(repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getViewingLanguageUseCase = get(),
        )
    }



    // Matches the series binding's dependencies: both language getters plus region and system
    // configuration.
    factory<GetContentByNameUseCase> {
        GetContentByNameUseCaseImpl(repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get(),
            getViewingLanguageUseCase = get()
        )
    }
    // Content language and region, but no viewing language getter.
    factory<GetContentByTypeUseCase> {
        GetContentByTypeUseCaseImplement(repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get(),
            getSystemConfigurationParamUseCase = get()
        )
    }



    // These leaf bindings take only the repository; many factories above pull them in, so each
    // composing use case gets its own new copies of them.
    factory<GetCityUseCase> {
        GetCityUseCaseImplement(repository = get())
    }
    // Interface and implementation names differ here, and the explicit
    // get<GetSavedSystemConfigurationParamUseCase>() calls in the positional bindings above
    // resolve to this definition.
    factory<GetSavedSystemConfigurationParamUseCase> {
        GetSystemConfigurationParamUseCaseImplement(repository = get())
    }
    factory<GetLocalizedMessageUseCase> {
        GetLocalizedMessageUseCaseImplement(repository = get())
    }

    factory<GetRegionUseCase> {
        GetRegionUseCaseImplement(repository = get())
    }

    // Also composes GetEvergenContactUseCase, whose factory sits further down; that contact use
    // case depends on nothing that leads back here, so there is no resolution loop.
    factory<IsShowRegionInformationUseCase> {
        IsShowRegionInformationUseCaseImplement(repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase=get(),
            getEvergenContactUseCase = get())
    }

    // Content and viewing language getters are separate bindings;
    // isLanguageConfigurationSetUseCase and several list use cases receive them as new instances.
    factory<GetContentLanguageUseCase> {
        GetContentLanguageUseCaseImplement(repository = get())
    }
    factory<GetViewingLanguageUseCase> {
        GetViewingLanguageUseCaseImplement(repository = get())
    }

    // localizedMessagesUtility is resolved by the constructor's parameter type, so a definition
    // for that type must exist in the running Koin container or creation fails at injection time.
    factory<SetContentLanguageUseCase> {
        SetContentLanguageUseCaseImplement(repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            localizedMessagesUtility = get()
        )
    }

    // Mirrors the content-language setter with the same three dependencies;
    // UpdateUserProfileUseCase and AddUserProfileUseCase take both setters.
    factory<SetViewingLanguageUseCase> {
        SetViewingLanguageUseCaseImplement(repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            localizedMessagesUtility = get()
        )
    }

    // Built only from the two language getters, with no repository or dispatcher of its own; the
    // lowercase interface and class names are the real type names and must be used as written.
    factory<isLanguageConfigurationSetUseCase> {
        isLanguageConfigurationSetUseCaseImplement(getContentLanguageUseCase = get(),
            getViewingLanguageUseCase = get()
        )
    }

    // Receives the viewing language getter, not the content language one, together with the system
    // configuration.
    factory<UpdateLocalizedMessageUseCase> {
        UpdateLocalizedMessageUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getViewingLanguageUseCase = get()
        )
    }

    // The contact use case is injected into IsShowRegionInformationUseCase and
    // IsParentLevelGoodUseCase, each of which gets a fresh instance.
    factory<GetEvergenContactUseCase> {
        GetEvergenContactUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }

    // Receives both the selected-profile getter and setter, the same pair UpdateTokenUseCase gets,
    // plus the Application context, which again needs Koin to have been started with an Android
    // context.
    factory<GetEvergenEntitlementsUseCase> {
        GetEvergenEntitlementsUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getSelectedProfileIdUseCase = get(),
            setSelectedProfileIdUseCase = get(),
            context = androidApplication()
        )
    }

    // Repository, dispatcher and system configuration only.
    factory<RefreshEvergenTokenUseCase> {
        RefreshEvergenTokenUseCaseImplement(
            repository = get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }

    // The only single in this module: the first get<Repository>() builds it and every later
    // request returns that same instance for the life of the Koin container. The mappers are
    // created inline with their constructors rather than resolved from Koin, so they live only
    // inside this repository. Four of them take ILanguageData, and the container mapper also takes
    // IConfigData.
    single<Repository> {
        provideRepository(
            serviceApi = get(),
            configurationMapper = ConfigurationToMapConfigurationMapper(),
            containerMapper = CatalogResponseDataToContainerDomainModelMapper(
                get<IConfigData>(),
                get<ILanguageData>()
            ),
            episodeMapper = EpisodeResponseDataToSeasonEpisodeModelMapper(get<ILanguageData>()),
            recommendTilesMapper = RecommendTilesResponseMapper(get<ILanguageData>()),
            serviceConfigData = get<IConfigData>(),
            locationData = get<ILocationData>(),
            authToken = get<IAuthToken>(),
            languageData = get<ILanguageData>(),
            system_preferences = get<ISystemPreferences>(),
            localizedMessages = get<ILocalizedMessages>(),
            deviceActivationCodeResponseMapper = DeviceActivationCodeResponseMapper(),
            evergentToken = get<IEvergentToken>(),
            mainMenuData = get<IMainMenuData>(),
            mainMenuDataMapper = MainMenuDataMapper(),
            evergenContactResponse = get<IEvergenContactResponse>(),
            contentDescriptionMapper = ContentDescriptionToResourceModelMapper(get<ILanguageData>()),
            profile= get<IProfile>(),
            epgResponseMapper = EPGResponseMapper(),
            filtersResponseMapper = FiltersResponseMapper()
        )
    }
    // The access-token bindings take just the repository and dispatcher;
    // HasEvergenAccessTokenUseCase is injected into the VOD catalog and entitlement use cases
    // above.
    factory<IEvergenXAccessTokenUseCase> {
        EvergenXAccessTokenUseCaseImplement(repository= get(),
            dispatcherIO = get(named("dispatcherIO")))
    }
    factory<HasEvergenAccessTokenUseCase> {
        HasEvergenAccessTokenUseCaseImplement(repository= get(),
            dispatcherIO = get(named("dispatcherIO")))
    }


    // Getter and setter take only the repository; the getter feeds the recommend, entitlement,
    // token-update and parent-level use cases, and the setter feeds the entitlement and
    // token-update ones.
    factory<GetSelectedProfileIdUseCase> {
        GetSelectedProfileIdUseCaseImplement(
            repository = get<Repository>()
        )
    }
    factory<SetSelectedProfileIdUseCase> {
        SetSelectedProfileIdUseCaseImplement(
            repository = get<Repository>()
        )
    }
    // The qualifier = named(...) form used from here on resolves the same dispatcherIO definition
    // as get(named("dispatcherIO")) above.
    factory<isFavoriteMovieUseCase> {
        isFavoriteMovieUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }
    factory<AddFavoriteUseCase> {
        AddFavoriteUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }
    factory<RemoveFavoriteUseCase> {
        RemoveFavoriteUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }
    // The favorite, continue-watching and purchased lists all take the same five dependencies:
    // repository, dispatcher, system configuration, region and content language.
    factory<GetFavoriteItemsUseCase> {
        GetFavoriteItemsUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase =get()
        )
    }
    factory<GetContinueWatchingItemsUseCase> {
        GetContinueWatchingItemsItemsUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase =get()
        )
    }
    // Offset lookup needs neither region nor language, only the system configuration.
    factory<GetOffsetUseCase> {
        GetOffsetUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }
    factory<GetPurchasedItemsUseCase> {
        GetPurchasedItemsUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase =get()
        )
    }
    // Same dependencies as the list use cases, with region and content language written in the
    // other order; because the arguments are named, that order has no effect.
    factory<GetProductsUseCase> {
        GetProductsUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getContentLanguageUseCase = get(),
            getRegionUseCase = get())
    }


    // SearchItemsUseCase and GetPaginationSearchUseCase below share an identical dependency set.
    factory<SearchItemsUseCase> {
        SearchItemsUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get())
    }

    factory<GetPaginationSearchUseCase> {
        GetPaginationSearchUseCaseImpl(repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get()
        )
    }
    // Like the episode pager, this pager is given only the dispatcher.
    factory<GetPagerSearchUseCase> {
        GetPagerSearchUseCaseImplement(dispatcherIO =get(named("dispatcherIO"))
        )
    }
    // Recent searches and query creation need the system configuration but no region or language.
    factory<GetRecentSearchListUseCase> {
        GetRecentSearchListUseCaseImpl(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get())
    }
    factory<CreateSearchQueryUseCase> {
        CreateSearchQueryUseCaseImpl(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get())
    }

    // Same five dependencies as the search and list use cases; GetUpNextUseCase below uses the
    // identical set.
    factory<SearchRecommendedItemsUseCase> {
        SearchRecommendedItemsUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase =get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get())
    }


    factory<GetUpNextUseCase> {
        GetUpNextUseCaseImpl(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get()
        )
    }
    // No profile or language use case is injected here; the trailing comma in the argument list is
    // valid Kotlin.
    factory<ValidateParentPinUseCase> {
        ValidateParentPinUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
        )
    }
    // Gets both the selected-profile getter and setter, like the entitlements binding.
    factory<UpdateTokenUseCase> {
        UpdateTokenUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getSelectedProfileIdUseCase = get(),
            setSelectedProfileIdUseCase = get()
        )
    }
    // No repository is passed; its inputs come through the contact use case and the
    // selected-profile getter, each built new for every instance.
    factory<IsParentLevelGoodUseCase> {
        IsParentLevelGoodUseCaseImplement(
           dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getEvergenContactUseCase = get(),
           getSelectedProfileIdUseCase = get())
    }
    // Takes region and content language but not the system configuration use case.
    factory<GetActionItemsUseCase> {
        GetActionItemsUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getRegionUseCase = get(),
            getContentLanguageUseCase = get(),

            )
    }
    // The three UPI bindings share repository, dispatcher, system configuration and region, with
    // no language use case.
    factory<GetUPICodeUseCase> {
        GetUPICodeUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            )
    }
    factory<GetUPILinkUseCase> {
        GetUPILinkUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
        )
    }
    factory<GetUPIStatusUseCase> {
        GetUPIStatusUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
        )
    }
    // Subscription add, gateway auth and log-out each take only the repository, dispatcher and
    // system configuration.
    factory<AddSubscriptionUseCase> {
        AddSubscriptionUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
            )
    }
    factory<AuthGWUseCase> {
        AuthGWUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
            )
    }
    factory<LogOutUseCase> {
        LogOutUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
        )
    }
    // Composes both language setters, so each profile-update instance builds a new
    // SetContentLanguageUseCase and SetViewingLanguageUseCase, each with its own
    // localizedMessagesUtility lookup.
    factory<UpdateUserProfileUseCase> {
        UpdateUserProfileUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            setContentLanguageUseCase = get(),
            setViewingLanguageUseCase = get()
        )
    }
    // Same dependencies as the profile-update binding plus the region use case.
    factory<AddUserProfileUseCase> {
        AddUserProfileUseCaseImplement(
            repository = get<Repository>(),
            dispatcherIO =  get<CoroutineDispatcher>(qualifier = named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get(),
            getRegionUseCase = get(),
            setContentLanguageUseCase = get(),
            setViewingLanguageUseCase =get()
        )
    }


    // Repository, dispatcher and system configuration only.
    factory<GetEvergenAccountProfileUseCase> {
        GetEvergenAccountProfileUseCaseImplement(repository= get(),
            dispatcherIO = get(named("dispatcherIO")),
            getSystemConfigurationParamUseCase = get()
            )
    }
    // LanguageUtils has a no-argument constructor; as a factory, each injection of ILanguageUtils
    // gets a new LanguageUtils.
    factory<ILanguageUtils> {
        LanguageUtils()
    }



}

/**
 * Passes every argument through to RepositoryImpl unchanged. Only two names differ on the way:
 * containerMapper becomes containerDomainModelMapper, and recommendTilesMapper becomes
 * recommendTilesResponseMapper. contentDescriptionMapper is typed as the Mapper<Cd,
 * ResourceDomainModel> interface, while the other mappers keep their concrete types. Being
 * private, it is callable only from this file.
 */
private fun provideRepository(  serviceApi: ServiceApi,
                        configurationMapper: ConfigurationToMapConfigurationMapper,
                        containerMapper: CatalogResponseDataToContainerDomainModelMapper,
                        episodeMapper: EpisodeResponseDataToSeasonEpisodeModelMapper,
                        recommendTilesMapper: RecommendTilesResponseMapper,
                        serviceConfigData: IConfigData,
                        locationData: ILocationData,
                        authToken: IAuthToken,
                        languageData: ILanguageData,
                        system_preferences:ISystemPreferences,
                        localizedMessages: ILocalizedMessages,
                        deviceActivationCodeResponseMapper:DeviceActivationCodeResponseMapper,
                        evergentToken: IEvergentToken,
                        mainMenuData: IMainMenuData,
                        mainMenuDataMapper: MainMenuDataMapper,
                        evergenContactResponse: IEvergenContactResponse,
                        contentDescriptionMapper: Mapper<Cd,ResourceDomainModel>,
                        profile: IProfile,
                        epgResponseMapper: EPGResponseMapper,
                        filtersResponseMapper: FiltersResponseMapper
                        ): Repository {
    // Every argument is passed by name, so a reordering of RepositoryImpl's constructor parameters
    // cannot silently swap two values of the same type.
    return RepositoryImpl(
        serviceApi = serviceApi,
        configurationMapper =configurationMapper,
        containerDomainModelMapper =containerMapper,
        episodeMapper = episodeMapper,
        recommendTilesResponseMapper = recommendTilesMapper,
        serviceConfigData =serviceConfigData,
        locationData =locationData,
        authToken =authToken,
        languageData = languageData,
        system_preferences =system_preferences,
        localizedMessages =localizedMessages,
        deviceActivationCodeResponseMapper = deviceActivationCodeResponseMapper,
        evergentToken = evergentToken,
        mainMenuData = mainMenuData,
        mainMenuDataMapper = mainMenuDataMapper,
        evergenContactResponse = evergenContactResponse,
        contentDescriptionMapper = contentDescriptionMapper,
        profile =profile,
        epgResponseMapper = epgResponseMapper,
        filtersResponseMapper = filtersResponseMapper)

}
