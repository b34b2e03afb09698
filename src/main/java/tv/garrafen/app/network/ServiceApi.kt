/*
 * Wraps an EndPoint so that callers reach each remote call through one class of suspend functions.
 * Every method forwards its arguments to a single endPoint method and returns that method's result
 * unchanged. No state is kept besides the endPoint reference, so nothing here requires calls to
 * come in a particular order. The only work beyond forwarding is reshaping arguments: building a
 * geolocation path, joining content ids into one string, supplying paging defaults and passing the
 * client value twice to the bookmark and favorite calls.
 */
package tv.garrafen.app.network

import tv.garrafen.app.network.model.AddProfileRequest
import tv.garrafen.app.network.model.AddProfileResponse
import tv.garrafen.app.network.model.AuthGWRequest
import tv.garrafen.app.network.model.AuthGWResponse
import tv.garrafen.app.network.model.AuthTokenResponse
import tv.garrafen.app.network.model.BookmarkListResponse
import tv.garrafen.app.network.model.BookmarkResponse
import tv.garrafen.app.network.model.CatalogResponse
import tv.garrafen.app.network.model.ConfigResponse
import tv.garrafen.app.network.model.ContentDataListResponse
import tv.garrafen.app.network.model.ContentDataResponse
import tv.garrafen.app.network.model.CreatedSearchQueryResponse
import tv.garrafen.app.network.model.DeviceActivationCodeRequest
import tv.garrafen.app.network.model.DeviceActivationCodeResponse
import tv.garrafen.app.network.model.EPGResponse
import tv.garrafen.app.network.model.EpisodeResponse
import tv.garrafen.app.network.model.EvergenAccountProfileRequest
import tv.garrafen.app.network.model.EvergenAccountProfileResponse
import tv.garrafen.app.network.model.EvergenGetContactRequest
import tv.garrafen.app.network.model.EvergenGetContactResponse
import tv.garrafen.app.network.model.EvergenGetEntitlementsRequest
import tv.garrafen.app.network.model.EvergenGetEntitlementsResponse
import tv.garrafen.app.network.model.EvergenProductRequest
import tv.garrafen.app.network.model.EvergenProductsResponse
import tv.garrafen.app.network.model.EvergenRefreshGarrafenLinkedAccounts
import tv.garrafen.app.network.model.EvergenTokenRefreshRequest
import tv.garrafen.app.network.model.EvergenTokenRefreshResponse
import tv.garrafen.app.network.model.EvergentAddSubscriptionRequest
import tv.garrafen.app.network.model.EvergentAddSubscriptionResponse
import tv.garrafen.app.network.model.EvergentRefreshGarrafenLinkedAccountResponse
import tv.garrafen.app.network.model.FavoriteAddDeleteResponse
import tv.garrafen.app.network.model.FavoriteAddRequest
import tv.garrafen.app.network.model.FavoriteListResponse
import tv.garrafen.app.network.model.FavoriteResponse
import tv.garrafen.app.network.model.FiltersResponse
import tv.garrafen.app.network.model.GeoLocationResponse
import tv.garrafen.app.network.model.LogOutUserResponse
import tv.garrafen.app.network.model.LogoutRequest
import tv.garrafen.app.network.model.MyLogNew
import tv.garrafen.app.network.model.MyLogObject
import tv.garrafen.app.network.model.RecentSearchResponse
import tv.garrafen.app.network.model.RecommendTilesResponse
import tv.garrafen.app.network.model.SearchQueryRequest
import tv.garrafen.app.network.model.SearchResponse
import tv.garrafen.app.network.model.SeasonsResponse
import tv.garrafen.app.network.model.StoreFrontData
import tv.garrafen.app.network.model.UpNextResponse
import tv.garrafen.app.network.model.UpdateProfileRequest
import tv.garrafen.app.network.model.UpdateProfileResponse
import tv.garrafen.app.network.model.ValidateParentalControlPINRequest
import tv.garrafen.app.network.model.ValidateParentalControlPINResponse
import tv.garrafen.app.network.model.upi.PayTMQRPaymentLinkRequest
import tv.garrafen.app.network.model.upi.PayTMQRPaymentLinkResponse
import tv.garrafen.app.network.model.upi.TransactionStatusRequest
import tv.garrafen.app.network.model.upi.TransactionStatusResponse
import tv.garrafen.app.network.model.upi.UPICodeRequest
import tv.garrafen.app.network.model.upi.UPICodeResponse
import tv.garrafen.app.network.model.upi.VodCatalogRequest
import tv.garrafen.app.network.model.upi.VodCatalogResponse
import tv.garrafen.app.network.model.upi.VodEntitlementResponse
import tv.garrafen.app.network.model.upi.VodEntitlementsRequest

/**
 * Holds only the endPoint reference it is given, which is never reassigned, so the class needs no
 * setup or teardown between calls.
 */
class ServiceApi constructor(
    private val endPoint: EndPoint,
) {
    /**
     * Like every expression-bodied method here, the result type is inferred from the endPoint
     * call, so changing a signature in EndPoint changes this class's types without any edit in
     * this file.
     */
    suspend fun getConfiguration(device: String?, client: String?) = endPoint.configuration(device, client)

    /**
     * No null check happens here, so a null url reaches endPoint.storeFront as it is.
     */
    suspend fun getStoreFront(url: String?) = endPoint.storeFront(url)

    /**
     * Parameters arrive as pageSize then page but are forwarded as page then pageSize, e.g.
     * getContainers(u, 20, 3, ...) calls containers(u, 3, 20, ...). When editing either signature,
     * keep this swap in mind.
     */
    suspend fun getContainers(
        url: String?,
        pageSize: Int,
        page: Int,
        policy_evaluate: Boolean,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?
    ) = endPoint.containers(url, page, pageSize, policy_evaluate, reg, acl, dt, client)

    /**
     * The grant type, client id, client secret and audience are forwarded one to one, with nothing
     * encoded or validated here.
     */
    suspend fun oauth(
        url: String?,
        grantType: String?,
        clientId: String?,
        clientSecret: String?,
        audience: String?
    ) = endPoint.oauth(url, grantType, clientId, clientSecret, audience)

    /**
     * The path is built by string template: url "base", device "tv", location "in" and lookup "ip"
     * give "base/tv/in/ip". A null part appears as the text null, because Kotlin templates render
     * null that way. The client and authToken are passed as separate arguments.
     */
    suspend fun geoLocation(url: String?, client: String?, device: String?, location: String?, lookup: String?, authToken: String?) = endPoint.geoLocation("$url/$device/$location/$lookup", client, authToken)

    suspend fun getRecommendTiles(url: String?, query: String?) = endPoint.getRecommendTiles(url, query)

    /**
     * The wrapper name differs from the endpoint it calls, updateLangMessage, so search for both
     * names when tracing this request.
     */
    suspend fun updateLocalizedMessage(url: String?) = endPoint.updateLangMessage(url)

    suspend fun requestDeviceActivationCode(
        url: String?,
        deviceActivationCodeRequest: DeviceActivationCodeRequest?
    ) = endPoint.requestDeviceActivationCode(url, deviceActivationCodeRequest)

    /**
     * Unlike the account, contact and entitlement calls below, the token refresh sends no
     * authToken, only the url and the request body.
     */
    suspend fun evergenTokenRefresh(
        url: String?,
        evergenTokenRefreshRequest: EvergenTokenRefreshRequest?
    ) = endPoint.evergenTokenRefresh(url, evergenTokenRefreshRequest)

    suspend fun evergenAccountProfile(
        url: String?,
        authToken: String?,
        evergenAccountProfileRequest: EvergenAccountProfileRequest?
    ) = endPoint.evergenAccountProfile(
        url,
        authToken,
        evergenAccountProfileRequest
    )

    suspend fun evergenGetContact(
        url: String?,
        authToken: String?,
        evergenGetContactRequest: EvergenGetContactRequest?
    ) = endPoint.evergenGetContact(
        url,
        authToken,
        evergenGetContactRequest
    )

    suspend fun evergenGetEntitlements(
        url: String?,
        authToken: String?,
        evergenGetEntitlementsRequest: EvergenGetEntitlementsRequest?
    ) = endPoint.evergenGetEntitlements(
        url,
        authToken,
        evergenGetEntitlementsRequest
    )

    suspend fun refreshGarrafenLinkedAccts(
        url: String?,
        authToken: String?,
        refreshGarrafenLinkedAccounts: EvergenRefreshGarrafenLinkedAccounts?
    ) = endPoint.refreshGarrafenLinkedAccts(
        url,
        authToken,
        refreshGarrafenLinkedAccounts
    )

    /**
     * There is no separate type or id argument. Only the url and the reg, acl, dt and client
     * values are forwarded to endPoint.getContentById.
     */
    suspend fun getContentByTypeAndId(
        url: String?,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getContentById(
        url,
        reg,
        acl,
        dt,
        client,
    )

    /**
     * Joins the ids with commas before sending, so listOf("a1", "b2") becomes "a1,b2". pageSize
     * defaults to 100, and dt is passed under endPoint's parameter name deviceType. Named
     * arguments keep each value on the right parameter whatever order endPoint declares.
     */
    suspend fun getContentListByIds(
        url: String?,
        ids: List<String>,
        pageSize: Int = 100,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getContentListByIds(
        url = url,
        pageSize = pageSize,
        ids = ids.joinToString(","),
        reg = reg,
        acl = acl,
        deviceType = dt,
        client = client,
    )

    /**
     * Takes only the url and client, with no paging, region or device values.
     */
    suspend fun getDummyContentListByIds(url: String?, client: String?) = endPoint.getDummyContentListByIds(url, client)

    /**
     * The defaults 1 and 50 sit before required parameters, so a caller who omits them must name
     * the later arguments, e.g. getSeasons(url, reg = r, acl = a, dt = d, client = c).
     */
    suspend fun getSeasons(
        url: String?,
        pageNumber: Int = 1,
        pageSize: Int = 50,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getSeasons(url, pageNumber, pageSize, reg, acl, dt, client)

    /**
     * Uses the same paging defaults as getSeasons, with seasonId passed right after the url.
     */
    suspend fun getEpisodes(
        url: String?,
        seasonId: String?,
        pageNumber: Int = 1,
        pageSize: Int = 50,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getEpisodes(url, seasonId, pageNumber, pageSize, reg, acl, dt, client)

    /**
     * All twelve values are forwarded positionally in their declared order. snum and epnum are
     * plain Ints with no default, so every call must supply them.
     */
    suspend fun getUpNext(
        url: String?,
        genre: String?,
        contentType: String?,
        id: String?,
        pageSize: Int,
        pn: String?,
        snum: Int,
        epnum: Int,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getUpNext(url, genre, contentType, id, pageSize, pn, snum, epnum, reg, acl, dt, client)

    /**
     * The single client value fills two adjacent endPoint parameters, as in every bookmark and
     * favorite method in this class. Both authToken and authTokenX travel with each such request.
     */
    suspend fun getBookmarkListItem(
        url: String?,
        authToken: String?,
        authTokenX: String?,
        client: String?,
    ) = endPoint.getBookmarkListItem(url, authToken, authTokenX, client, client)

    suspend fun getBookmarkItem(
        url: String?,
        authToken: String?,
        authTokenX: String?,
        client: String?
    ) = endPoint.getBookmarkItem(url, authToken, authTokenX, client, client)

    /**
     * The paging defaults 1 and 50 come before client, which has no default, so callers name
     * client when they skip paging.
     */
    suspend fun getFavoriteListItem(
        url: String?,
        authToken: String?,
        authTokenX: String?,
        pageNumber: Int = 1,
        pageSize: Int = 50,
        client: String?,
    ) = endPoint.getFavoriteListItem(
        url,
        authToken,
        authTokenX,
        pageNumber,
        pageSize,
        client,
        client,
    )

    suspend fun getFavoriteItem(
        url: String?,
        authToken: String?,
        authTokenX: String?,
        client: String?
    ) = endPoint.getFavoriteItem(url, authToken, authTokenX, client, client)

    suspend fun addFavoriteItem(
        url: String?,
        authToken: String?,
        authTokenX: String?,
        favoriteAddRequest: FavoriteAddRequest?,
        client: String?,
    ) = endPoint.addFavoriteItem(
        url,
        authToken,
        authTokenX,
        favoriteAddRequest,
        client,
        client,
    )

    /**
     * Sends no request body, only the url, both tokens and the client value twice.
     */
    suspend fun deleteFavoriteItem(
        url: String?,
        authToken: String?,
        authTokenX: String?,
        client: String?
    ) = endPoint.deleteFavoriteItem(
        url,
        authToken,
        authTokenX,
        client,
        client,
    )

    /**
     * Like the token refresh, sends the product request without any authToken.
     */
    suspend fun evergenGetProducts(
        url: String?,
        evergenProductRequest: EvergenProductRequest?
    ) = endPoint.evergenGetProducts(
        url,
        evergenProductRequest,
    )

    /**
     * Block body returning Unit, so whatever endPoint.loger returns is dropped. Callers see no
     * response, only an exception if the call throws one.
     */
    suspend fun loger(json: List<MyLogObject>?) {
        endPoint.loger(json)
    }

    /**
     * Works like loger but for a single MyLogNew, which must be non-null here, unlike the nullable
     * list that loger accepts.
     */
    suspend fun logerNew(json: MyLogNew) {
        endPoint.logerNew(json)
    }

    /**
     * Ten values are forwarded positionally. pageNumber and pageSize have no defaults here, unlike
     * in getRecentSearchList below.
     */
    suspend fun getSearchItem(
        url: String?,
        term: String?,
        mode: String?,
        st: String?,
        pageNumber: Int,
        pageSize: Int,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getSearchItem(
        url,
        term,
        mode,
        st,
        pageNumber,
        pageSize,
        reg,
        acl,
        dt,
        client,
    )

    /**
     * Sends authToken and authTokenX but no client value, unlike the bookmark and favorite calls.
     */
    suspend fun getRecentSearchList(
        url: String?,
        pageNumber: Int = 1,
        pageSize: Int = 50,
        authToken: String?,
        authTokenX: String?,
    ) = endPoint.getRecentSearchList(
        url,
        pageNumber,
        pageSize,
        authToken,
        authTokenX,
    )

    /**
     * The nullable SearchQueryRequest is forwarded as given, together with both tokens.
     */
    suspend fun createSearchQuery(
        url: String?,
        authToken: String?,
        authTokenX: String?,
        searchQueryRequest: SearchQueryRequest?,
    ) = endPoint.createSearchQuery(
        url,
        authToken,
        authTokenX,
        searchQueryRequest,
    )

    suspend fun getSearchRecommendedItems(
        url: String?,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getSearchRecommendedItems(
        url,
        reg,
        acl,
        dt,
        client,
    )

    /**
     * page and pageSize keep the same order as endPoint.getActionContentList, unlike in
     * getContainers.
     */
    suspend fun getActionContentList(
        url: String?,
        page: Int,
        pageSize: Int,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getActionContentList(
        url,
        page,
        pageSize,
        reg,
        acl,
        dt,
        client,
    )

    suspend fun getContentList(
        url: String?,
        reg: String?,
        acl: String?,
        dt: String?,
        client: String?,
    ) = endPoint.getContentList(
        url,
        reg,
        acl,
        dt,
        client,
    )

    /**
     * The UPI code, PayTM link and transaction status calls each take a url, one authToken and a
     * nullable request body, all forwarded unchanged.
     */
    suspend fun evergenUPICodeRequest(
        url: String?,
        authToken: String?,
        uPICodeRequest: UPICodeRequest?
    ) = endPoint.evergenUPICodeRequest(
        url,
        authToken,
        uPICodeRequest
    )

    suspend fun evergenPayTMQRPaymentLink(
        url: String?,
        authToken: String?,
        payTMQRPaymentLinkRequest: PayTMQRPaymentLinkRequest?
    ) = endPoint.evergenPayTMQRPaymentLink(
        url,
        authToken,
        payTMQRPaymentLinkRequest
    )

    suspend fun evergenTransactionStatus(
        url: String?,
        authToken: String?,
        transactionStatusRequest: TransactionStatusRequest?
    ) = endPoint.evergenTransactionStatus(
        url,
        authToken,
        transactionStatusRequest
    )

    /**
     * Sends the subscription request with a single authToken, with no authTokenX or client value.
     */
    suspend fun evergenAddSubscription(
        url: String?,
        authToken: String?,
        evergentAddSubscriptionRequest: EvergentAddSubscriptionRequest?
    ) = endPoint.evergenAddSubscription(
        url,
        authToken,
        evergentAddSubscriptionRequest
    )

    suspend fun authGW(
        url: String?,
        authToken: String?,
        authGWRequest: AuthGWRequest?
    ) = endPoint.authGW(
        url,
        authToken,
        authGWRequest
    )

    suspend fun evergenLogout(
        url: String?,
        authToken: String?,
        logoutRequest: LogoutRequest?
    ) = endPoint.evergenLogout(
        url,
        authToken,
        logoutRequest
    )

    suspend fun updateProfile(
        url: String?,
        authToken: String?,
        updateProfileRequest: UpdateProfileRequest?
    ) = endPoint.updateProfile(
        url,
        authToken,
        updateProfileRequest
    )

    suspend fun addProfile(
        url: String?,
        authToken: String?,
        addProfileRequest: AddProfileRequest?
    ) = endPoint.addProfile(
        url,
        authToken,
        addProfileRequest
    )

    /**
     * No PIN comparison happens in this class; the request goes to endPoint.validatePin as it is.
     */
    suspend fun validatePin(
        url: String?,
        authToken: String?,
        validateParentalControlPINRequest: ValidateParentalControlPINRequest?
    ) = endPoint.validatePin(
        url,
        authToken,
        validateParentalControlPINRequest,
    )

    /**
     * The wrapper name is singular, while the endpoint it calls is getVODEntitlements; the request
     * is forwarded unchanged.
     */
    suspend fun getVodEntitlement(
        url: String?,
        authToken: String?,
        vodEntitlementsRequest: VodEntitlementsRequest?
    ) = endPoint.getVODEntitlements(
        url,
        authToken,
        vodEntitlementsRequest,
    )

    /**
     * Uses the same url, authToken and request shape as getVodEntitlement, forwarded to
     * endPoint.getVODCatalog.
     */
    suspend fun getVodCatalog(url: String?, authToken: String?, vodCatalogRequest: VodCatalogRequest?) =
        endPoint.getVODCatalog(url, authToken, vodCatalogRequest)

    /**
     * No acl is sent for guide data. Only reg, dt, start, end, genre, sp and client follow the
     * url, in that order.
     */
    suspend fun getEPGData(
        url: String?,
        reg: String?,
        dt: String?,
        start: String?,
        end: String?,
        genre: String?,
        sp: String?,
        client: String?,
    ) = endPoint.getEPGData(
        url,
        reg,
        dt,
        start,
        end,
        genre,
        sp,
        client,
    )

    /**
     * Like getConfiguration, takes no url; only name and client reach endPoint.getFilters.
     */
    suspend fun getFilters(
        name: String?,
        client: String?,
    ) = endPoint.getFilters(
        name,
        client,
    )
}
