/*
 * Turns app, navigation, search, error and playback happenings into flat attribute maps and hands
 * each map, with an event name, to the injected iNewRelic through sendAPPEvent. Startup timings,
 * login state and profile data skip the map step and go straight to matching iNewRelic calls. The
 * profile given to setUser is kept in _user so that later events can attach its accountId; events
 * built before setUser, or after it is called with null, go out without that key. The two player
 * timestamps are only stored here and read back when playbackStartedEvent computes
 * playbackStartedTimeSec, so both setters should run before that event. Most playback events share
 * one shape: the content fields of a ResourceDomainModel, each added only when non-null, plus
 * fixed player keys, channel keys and a fixed pageID.
 */
package tv.garrafen.app.presentation.utils.new_relic

import com.quickplay.vstb7.error.Error
import kotlinx.coroutines.flow.MutableStateFlow
import tv.garrafen.app.domain.model.ResourceDomainModel
import tv.garrafen.app.network.model.EvergenAccountProfileResponse
import tv.garrafen.app.network.model.EvergenGetContactResponse
import tv.garrafen.app.network.model.EvergenGetEntitlementsResponse

/**
 * iNewRelic is a public var, so a caller can swap the sink at runtime, and every method reads the
 * current value at call time. Each event method builds a fresh HashMap per call, so no map is
 * shared between events. The only state kept across calls is _user and the two player timestamps.
 */
class NewRelicUtil(var iNewRelic: INewRelic) : INewRelicUtil {


    /**
     * Player-started stamp as given to setPlayeStartTime, 0 until set. Only
     * getTimeToPlaybackStarted reads it here. Because it is an interface property, code holding an
     * INewRelicUtil can also read or assign it directly and bypass the setter.
     */
    override var timeToPlayerStartedSec = 0L
    /**
     * Start of the span that getTimeToPlaybackStarted measures, set by setPlayerActivityStartTime
     * and 0 until then.
     */
    override var timeToStartPlayerActivity = 0L

    /**
     * Latest profile passed to setUser, null at first. Every event that adds accountId reads
     * _user.value at the moment its map is built, so the id reflects the most recent setUser call.
     * A null profile or a null accountId simply leaves the key out; no event fails for lack of a
     * user.
     */
    private val _user =
        MutableStateFlow<EvergenAccountProfileResponse.GetAccountProfileResponseMessage?>(null)

    /**
     * Splash timing is not stored locally; it goes straight to iNewRelic, and any later use of the
     * value is up to that object.
     */
    override fun setTimetoSplash(splashTime: Long) {
        iNewRelic.setTimeToSplash(splashTime)
    }

    /**
     * Pairs with setAppConfigLoadTime: this one passes the start stamp and that one the load
     * stamp. Any span between them is worked out by iNewRelic, not here.
     */
    override fun setAppConfigStartTime(appConfigStartTime: Long) {
        iNewRelic.setTimeToStartAppConfig(appConfigStartTime)
    }

    /**
     * Forwarded unchanged; no check is made that a start stamp was sent first or that this value
     * is later than it.
     */
    override fun setAppConfigLoadTime(appConfigLoadTime: Long) {
        iNewRelic.setTimeToAppConfig(appConfigLoadTime)
    }

    /**
     * Same pairing as the app-config setters, for the storefront: start stamp here, load stamp in
     * setStoreFontLoadTime, both forwarded unchanged.
     */
    override fun setStoreFrontStartTime(storeFrontStartTime: Long) {
        iNewRelic.setTimeToStartStorefront(storeFrontStartTime)
    }

    /**
     * Forwarded unchanged to setTimeToLoadStorefront. The method name is declared by
     * INewRelicUtil, so renaming it means changing that interface and every caller too.
     */
    override fun setStoreFontLoadTime(storeFrontLoadTime: Long) {
        iNewRelic.setTimeToLoadStorefront(storeFrontLoadTime)
    }

    /**
     * Unlike the earlier timing setters, this only records the value in timeToStartPlayerActivity;
     * nothing is sent until playbackStartedEvent reads it through getTimeToPlaybackStarted.
     */
    override fun setPlayerActivityStartTime(playerActivityStartTime: Long) {
        timeToStartPlayerActivity = playerActivityStartTime
    }

    /**
     * Stores the other endpoint of the span. A later call overwrites the earlier value, so only
     * the latest pair of stamps counts when PLAYBACK_STARTED is built.
     */
    override fun setPlayeStartTime(playerStartTime: Long) {
        timeToPlayerStartedSec = playerStartTime
    }


    /**
     * Subtracts the activity start from the player-started stamp and divides by 1000 as a Double.
     * Example: activity 12,000 and player 14,500 give 2,500 / 1000 = 2.5; when both inputs are
     * milliseconds the result is seconds. If neither setter has run, both are 0 and the result is
     * 0.0. If only the activity stamp is set, the difference is negative.
     */
    private fun getTimeToPlaybackStarted(): Double {
        return ((timeToPlayerStartedSec - timeToStartPlayerActivity).toDouble() / 1000)
    }

    /**
     * The local copy is updated first, so the very next event already carries the new accountId;
     * the same object is then forwarded to iNewRelic. Passing null clears it for both.
     */
    override fun setUser(accountProfileResponseMessage: EvergenAccountProfileResponse.GetAccountProfileResponseMessage?) {
        _user.value = accountProfileResponseMessage
        iNewRelic.setUser(accountProfileResponseMessage)
    }

    /**
     * Forwarded as is, null included. Entitlements are not kept here and never appear in any event
     * map.
     */
    override fun setEntitlements(entitlements: List<EvergenGetEntitlementsResponse.GetEntitlementsResponseMessage.AccountServiceMessage>?) {
        iNewRelic.setEntitlements(entitlements)
    }

    /**
     * Like setEntitlements, pure forwarding. The contact profile is not stored and does not feed
     * accountId, which comes only from the object given to setUser.
     */
    override fun setProfile(profile: EvergenGetContactResponse.GetContactResponseMessage.ContactMessage?) {
        iNewRelic.setProfile(profile)
    }

    /**
     * The lifecycle and session calls from here to logout carry no data and are passed straight to
     * iNewRelic in whatever order the app makes them; this class does not filter repeated calls.
     */
    override fun appStart() {
        iNewRelic.appStart()
    }

    /**
     * The startup stamp is forwarded unchanged; it is separate from the splash, app-config and
     * storefront stamps and is not compared with them here.
     */
    override fun setAppStartupTime(timeStamp: Long) {
        iNewRelic.setAppStartupTime(timeStamp)
    }

    override fun appForeground() {
        iNewRelic.appForeground()
    }

    override fun appBackground() {
        iNewRelic.appBackground()
    }

    /**
     * login and logout only notify iNewRelic. They do not touch _user, so accountId keeps
     * appearing on events until setUser is called with null or with another profile.
     */
    override fun login() {
        iNewRelic.login()
    }

    override fun logout() {
        iNewRelic.logout()
    }

    /**
     * Sends STOREFRONT_TAB_CHANGE. previousScreen may be null, in which case the map holds only
     * current_screen and, when known, accountId. Example: ("home", "sports") gives
     * previous_screen=home and current_screen=sports.
     */
    override fun storeFrontRelicEvent(
        previousScreen: String?,
        currentScreen: String
    ) {
        // A new map per call; it is handed to sendAPPEvent and not reused, so nothing from one
        // event can leak into the next.
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()
        previousScreen?.let {
            analyticEventMap["previous_screen"] = it
        }
        analyticEventMap["current_screen"] = currentScreen
        // Both links of the chain must be non-null: no profile, or a profile without accountId,
        // leaves the key out.
        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "STOREFRONT_TAB_CHANGE")
    }

    /**
     * Same shape as storeFrontRelicEvent plus a required tabName, sent as MENU_TAB_CHANGE. Screen
     * keys are snake_case while tabName and accountId are camelCase; keys reach sendAPPEvent
     * exactly as spelled, so changing case changes the attribute name.
     */
    override fun storeFrontStaticTabRelicEvent(
        previousScreen: String?,
        currentScreen: String, tabName: String
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()
        previousScreen?.let {
            analyticEventMap["previous_screen"] = it
        }
        analyticEventMap["current_screen"] = currentScreen
        analyticEventMap["tabName"] = tabName

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "MENU_TAB_CHANGE")
    }


    /**
     * Builds VIEW_COLLECTION_DETAILS from the resource. Each optional field is added only when
     * non-null, so the key set varies from call to call. contentGenre is the one content field
     * always written.
     */
    override fun collectionDetailsRelicEvent(resourceDomainModel: ResourceDomainModel) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        // storefrontID, contentKey, contentID, tabID and containerID are copied as they are; a
        // missing field drops its key rather than sending a placeholder.
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            // contentType is the LIVE/VOD bucket from getcontenttype, while videoType keeps the
            // raw type, so "liveevent" yields contentType LIVE and videoType liveevent.
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        // Example: genres ["Drama", "Crime"] become "Drama,Crime". The list is joined without a
        // null check, so the key is written even when the list is empty.
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        // Fall back to the content id when no collection id is set
        if(resourceDomainModel.collectionID.isNullOrEmpty()){
            // This runs after the plain copy above and overwrites it: collectionID "" with id
            // "c42" ends as c42, while collectionID "" with a null id keeps the empty value in the
            // map.
            resourceDomainModel.id?.let {
                analyticEventMap["collectionID"] = it
            }
        }

        // Here localizedName is sent as collectionName, whereas the favorite, details and playback
        // events send the model's collectionName field under that key and use localizedName for
        // contentName.
        resourceDomainModel.localizedName?.let {
            analyticEventMap["collectionName"] = it
        }
        // seriesName comes from localizedSeriesTitle for any type here; detailsRelicEvent instead
        // derives it from localizedName for series types only.
        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }

        // tabName is written again with the same value and also copied into pageID, so a
        // collection event's pageID is the tab name; with a null tabName neither key is present.
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
            analyticEventMap["pageID"] = it
        }
        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }

        // The map may hold any mix of the keys above; no key is required before sending.
        iNewRelic.sendAPPEvent(analyticEventMap, "VIEW_COLLECTION_DETAILS")
    }

    /**
     * Exact, case-sensitive match: only "channel" and "liveevent" map to LIVE; anything else, such
     * as "movie", "tvepisode" or "Channel", maps to VOD. Every caller invokes it inside type?.let,
     * so it only ever sees a non-null type.
     */
    private fun getcontenttype(cty: String): String {
        return when (cty) {
            "channel", "liveevent" -> {
                "LIVE"
            }
            else -> {
                "VOD"
            }
        }
    }

    /**
     * Returns a new map that callers merge with putAll. contentTitle comes from localizedName for
     * any type, but channelID and channelName are added only when type is exactly "channel"; a
     * "liveevent" gets LIVE from getcontenttype yet no channel keys. None of these three keys is
     * written elsewhere in the event maps, so the merge does not overwrite anything.
     */
    private fun getChannelInfo(resourceDomainModel: ResourceDomainModel): MutableMap<String, Any?> {
        val analyticEventMap: MutableMap<String, Any?> = hashMapOf()

        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentTitle"] = it
        }
        // Example: type "channel", id "ch1", name "News" gives channelID ch1 and channelName News;
        // the same model with type "movie" gives neither, even though id and name are set.
        if (resourceDomainModel.type == "channel") {
            resourceDomainModel.id?.let {
                analyticEventMap["channelID"] = it
            }
            resourceDomainModel.name?.let {
                analyticEventMap["channelName"] = it
            }
        }
        return analyticEventMap
    }


    /**
     * Sends FAVORITE_CONTENT only when id is non-null; otherwise it returns without sending
     * anything. The map has no key for whether content was added or removed, so both directions
     * produce the same event shape.
     */
    override fun addorremoveFavoriteContent(resourceDomainModel: ResourceDomainModel) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()
        resourceDomainModel.id?.let {
            // Inside the outer let, each inner let rebinds it to its own field; it still means the
            // id only on the contentID line, which sits outside any inner lambda.
            resourceDomainModel.providerName?.let {
                analyticEventMap["providerID"] = it
            }

            resourceDomainModel.storeFrontId?.let {
                analyticEventMap["storefrontID"] = it
            }
            resourceDomainModel.key?.let {
                analyticEventMap["contentKey"] = it
            }
            // it is the outer id here, so contentID is present in every FAVORITE_CONTENT event
            // that is sent.
            analyticEventMap["contentID"] = it
            resourceDomainModel.tabId?.let {
                analyticEventMap["tabID"] = it
            }
            resourceDomainModel.containerId?.let {
                analyticEventMap["containerID"] = it
            }
            resourceDomainModel.type?.let {
                analyticEventMap["contentType"] = getcontenttype(it)
                analyticEventMap["videoType"] = it
            }
            analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
            // localizedName goes to contentName, and the model's collectionName goes to
            // collectionName, the same split as in the details and playback events.
            resourceDomainModel.localizedName?.let {
                analyticEventMap["contentName"] = it
            }
            resourceDomainModel.containerName?.let {
                analyticEventMap["containerName"] = it
            }
            resourceDomainModel.tabName?.let {
                analyticEventMap["tabName"] = it
            }
            resourceDomainModel.collectionID?.let {
                analyticEventMap["collectionID"] = it
            }
            resourceDomainModel.collectionName?.let {
                analyticEventMap["collectionName"] = it
            }

            resourceDomainModel.localizedSeriesTitle?.let {
                analyticEventMap["seriesName"] = it
            }

            _user.value?.accountId?.let {
                analyticEventMap["accountId"] = it
            }
            // The send sits inside the id block, which is why a null id means no event at all.
            iNewRelic.sendAPPEvent(analyticEventMap, "FAVORITE_CONTENT")
        }
    }

    /**
     * Same content block as the favorite event and likewise skipped entirely when id is null, sent
     * as VIEW_CONTENT_DETAILS with pageID fixed to DetailsPage.
     */
    override fun detailsRelicEvent(resourceDomainModel: ResourceDomainModel) {
        resourceDomainModel.id?.let {
            val analyticEventMap: HashMap<String, Any?> = hashMapOf()

            resourceDomainModel.providerName?.let {
                analyticEventMap["providerID"] = it
            }
            resourceDomainModel.storeFrontId?.let {
                analyticEventMap["storefrontID"] = it
            }
            resourceDomainModel.key?.let {
                analyticEventMap["contentKey"] = it
            }
            // The outer id again, since this line is outside every inner let; contentID is
            // therefore present in every details event sent.
            analyticEventMap["contentID"] = it
            resourceDomainModel.tabId?.let {
                analyticEventMap["tabID"] = it
            }
            resourceDomainModel.containerId?.let {
                analyticEventMap["containerID"] = it
            }
            resourceDomainModel.type?.let {
                analyticEventMap["contentType"] = getcontenttype(it)
                analyticEventMap["videoType"] = it
            }
            analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
            resourceDomainModel.localizedName?.let {
                analyticEventMap["contentName"] = it
            }
            resourceDomainModel.containerName?.let {
                analyticEventMap["containerName"] = it
            }
            resourceDomainModel.tabName?.let {
                analyticEventMap["tabName"] = it
            }
            resourceDomainModel.collectionID?.let {
                analyticEventMap["collectionID"] = it
            }
            resourceDomainModel.collectionName?.let {
                analyticEventMap["collectionName"] = it
            }
            // Example: type "tvepisode" with localizedName "Pilot" gives seriesName Pilot; for
            // "movie" the key is absent. This method never reads localizedSeriesTitle.
            if (resourceDomainModel.type == "tvseries" || resourceDomainModel.type == "tvepisode") {
                resourceDomainModel.localizedName?.let {
                    analyticEventMap["seriesName"] = it
                }
            }
            // A fixed literal, unlike collectionDetailsRelicEvent where pageID is the tab name.
            analyticEventMap["pageID"] = "DetailsPage"

            _user.value?.accountId?.let {
                analyticEventMap["accountId"] = it
            }
            // Repeats the tabName write made earlier with the same value, so the map does not
            // change.
            resourceDomainModel.tabName?.let {
                analyticEventMap["tabName"] = it
            }

            iNewRelic.sendAPPEvent(analyticEventMap, "VIEW_CONTENT_DETAILS")
        }
    }

    /**
     * Sends SEARCH with the query, the chosen item's position and the result count, each left out
     * when null. duration is a non-null Long, so sessionDuration is always present. Example:
     * ("news", 20, 3, 4500) gives searchString news, totalItems 20, searchItemPosition 3 and
     * sessionDuration 4500.
     */
    override fun search(
        searchString: String?,
        totalItems: Int?, searchItemPosition: Int?, duration: Long
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()
        searchString?.let {
            analyticEventMap["searchString"] = it
        }
        searchItemPosition?.let {
            analyticEventMap["searchItemPosition"] = it
        }
        totalItems?.let {
            analyticEventMap["totalItems"] = it
        }
        analyticEventMap["sessionDuration"] = duration
        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "SEARCH")
    }

    /**
     * Builds the fullest ERROR event: the content block, fixed player keys, channel keys and the
     * error's own fields. Keys with no value in this context are filled with the literal "NA"
     * rather than left out, so currentplayPosition, searchString, upNext and upNextCount are
     * always present. No accountId is added to this map.
     */
    override fun error(error: Error, resourceDomainModel: ResourceDomainModel) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        // ccEnabled is a fixed false here and in most playback events; it is not read from the
        // model.
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        // playerName and drmVersion are fixed literals in every event that carries them, whereas
        // drmName comes from the model's drmType and is left out when null.
        analyticEventMap["playerName"] = "Exoplayer"

        // playbackURL is copied only when non-null; nothing here shortens or alters it.
        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        // runningTime is put without a null check, so contentDurationSec is always a key, whatever
        // its value.
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        // Merged after the content keys; with type "channel", id "ch1" and name "News" it adds
        // channelID ch1 and channelName News alongside contentID ch1.
        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        // localizedSeriesTitle is the seriesName source for every playback-shaped event, unlike
        // detailsRelicEvent.
        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }

        // "NA" fills a key that playback events give a number, so the value type under the same
        // key differs by event.
        analyticEventMap["currentplayPosition"] = "NA"

        // errorCode and errorMessage are copied without null checks. contextDescription is added
        // only when present, and internalError only when both the nested error and its
        // errorMessage are non-null.
        analyticEventMap["errorCode"] = error.errorCode
        analyticEventMap["errorMessage"] = error.errorMessage
        error.contextDescription?.let {
            analyticEventMap["errorDescription"] = it
        }
        error.internalError?.errorMessage?.let {
            analyticEventMap["internalError"] = it
        }
        // searchString, upNext and upNextCount get fixed placeholders here even though only search
        // and the start and prepared events give them real values.
        analyticEventMap["searchString"] = "NA"
        analyticEventMap["upNext"] = "NA"
        analyticEventMap["upNextCount"] = "NA"

        iNewRelic.sendAPPEvent(analyticEventMap, "ERROR")
    }

    /**
     * Minimal ERROR event holding only errorMessage. It shares the event name with the detailed
     * overload, so the two differ only by the missing content, player and error-code keys. Neither
     * accountId nor any content field is added.
     */
    override fun error(errorMsg: String) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()
        analyticEventMap["errorMessage"] = errorMsg
        iNewRelic.sendAPPEvent(analyticEventMap, "ERROR")
    }

    /**
     * Sends PLAYBACK_START. Unlike the other playback events it takes pageID from the caller and
     * omits it when null, and it carries no ccEnabled key.
     */
    override fun playBackRelicEvent(resourceDomainModel: ResourceDomainModel, pageID: String?) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            // The shared content block starts here; from providerID through collectionName it
            // matches the block in detailsRelicEvent, except that it is not skipped when id is
            // null.
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }

        // streamId is written without a null check, so the key is present whatever the model
        // holds.
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        pageID?.let {
            analyticEventMap["pageID"] = it
        }

        // upNext and upNextCount come from the model as they are, where error() sends "NA" under
        // the same keys.
        analyticEventMap["upNext"] = resourceDomainModel.isUpNext
        analyticEventMap["upNextCount"] = resourceDomainModel.upNextCount

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        val filtermap = analyticEventMap.mapNotNull {
            if (it.value != null) {
                it.key to it.value!!
            } else {
                null
            }
        }.toMap()
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_START")
    }

    /**
     * Sends PLAYBACK_PREPARED with the same key set as playBackRelicEvent except that pageID is
     * fixed to Playback. No ccEnabled, language keys or playback timing are added; the language
     * keys first appear in playbackStartedEvent.
     */
    override fun playbackPreparedEvent(resourceDomainModel: ResourceDomainModel) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }

        analyticEventMap["streamId"] = resourceDomainModel.streamId

        // Fixed here, while playBackRelicEvent takes the same key from its caller.
        analyticEventMap["pageID"] = "Playback"

        analyticEventMap["upNext"] = resourceDomainModel.isUpNext
        analyticEventMap["upNextCount"] = resourceDomainModel.upNextCount

        val filtermap = analyticEventMap.mapNotNull {
            if (it.value != null) {
                it.key to it.value!!
            } else {
                null
            }
        }.toMap()
        // accountId is written at the end, just before sendAPPEvent, so the sent map includes it
        // whenever a profile with an accountId is set.
        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }

        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_PREPARED")
    }

    /**
     * Sends PLAYBACK_STARTED. It is the only event that adds playbackStartedTimeSec, and the first
     * playback event to add audioLanguage and subtitleLanguage, taken from originalLanguage and
     * subtitle and each added only when non-null.
     */
    override fun playbackStartedEvent(resourceDomainModel: ResourceDomainModel) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        // Unlike the prepared event, this one includes ccEnabled, again as a fixed false.
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        // Reads both stored timestamps at this moment; see getTimeToPlaybackStarted for the
        // arithmetic. If setPlayeStartTime has not been called for this playback, whatever value
        // it last held, or 0, is used.
        analyticEventMap["playbackStartedTimeSec"] = getTimeToPlaybackStarted()

        analyticEventMap["streamId"] = resourceDomainModel.streamId
        // audioLanguage is the model's originalLanguage as given; no mapping from a track
        // selection happens here.
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }

        analyticEventMap["pageID"] = "Playback"

        // upNextCount and upNext are written in the opposite order from the prepared event; a
        // HashMap keeps no order, so this changes nothing in what is sent.
        analyticEventMap["upNextCount"] = resourceDomainModel.upNextCount
        analyticEventMap["upNext"] = resourceDomainModel.isUpNext

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_STARTED")
    }

    /**
     * Sends PLAYBACK_INPROGRESS and adds the two caller-supplied numbers: currentWindowDuration as
     * playbackDurationSec and currenTimeInPosition as currentplayPosition, both Ints taken as
     * given. Unlike the start and prepared events, it has no upNext keys.
     */
    override fun playbackInprogressEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int, currenTimeInPosition: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // The key name says seconds, but the value is the Int passed in, with no conversion here.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }

        // Example: a call with (model, 300, 125) sends playbackDurationSec 300 and
        // currentplayPosition 125.
        analyticEventMap["currentplayPosition"] = currenTimeInPosition
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }

        // From this event on, every playback event fixes pageID to Playback.
        analyticEventMap["pageID"] = "Playback"
        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }

        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_INPROGRESS")
    }

    /**
     * Sends PLAYBACK_BUFFERING_START with playbackDurationSec but no currentplayPosition, since
     * only currentWindowDuration is passed in; otherwise the key set matches the in-progress
     * event.
     */
    override fun playbackBufferingStartEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false
        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // The only caller-supplied number in this event; any buffering position would have to come
        // from elsewhere.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        // streamId is written without a null check, as in every playback event here.
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        // Written after the language keys; the insertion order has no effect on the HashMap that
        // is sent.
        analyticEventMap["pageID"] = "Playback"

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_BUFFERING_START")
    }

    /**
     * Mirror of playbackBufferingStartEvent sent as PLAYBACK_BUFFERING_END. The two maps for one
     * buffering span differ only in event name and in the values read at each moment.
     */
    override fun playbackBufferingEndEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false
        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // playbackDurationSec is whatever the caller passes at buffering end; any buffering length
        // would have to be derived from the start and end events outside this class.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        // pageID and streamId come after the language keys here, the reverse of the start event; a
        // HashMap keeps no order, so the maps are equivalent.
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_BUFFERING_END")
    }

    /**
     * Sends PLAYBACK_SEEK_START with both playbackDurationSec and currentplayPosition, the same
     * key set as the in-progress event.
     */
    override fun playbackSeekStartEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int,
        currenTimeInPosition: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false
        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // currentWindowDuration goes out unchanged, as in the buffering events.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        // Paired with playbackSeekCompleteEvent, which writes the same key: if the caller passes
        // the position at each moment, 120 at start and 600 at completion mark a 480-unit jump
        // forward.
        analyticEventMap["currentplayPosition"] = currenTimeInPosition

        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_SEEK_START")
    }

    /**
     * Sends PLAYBACK_SEEK_COMPLETE with the same key set as the seek-start event; only the event
     * name and the values passed in differ.
     */
    override fun playbackSeekCompleteEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int,
        currenTimeInPosition: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        // contentDurationSec is the model's runningTime, while playbackDurationSec is the caller's
        // window value; the two are never compared here.
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }
        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        analyticEventMap["currentplayPosition"] = currenTimeInPosition

        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_SEEK_COMPLETE")
    }

    /**
     * Sends PLAYBACK_PAUSED with the same keys as the seek events. currentplayPosition and
     * playbackDurationSec are written after the channel merge here, which has no effect because
     * the keys do not collide.
     */
    override fun playbackPausedEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int,
        currenTimeInPosition: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        // Both numbers are taken as passed, so a pause position of 0 is sent as 0, not left out.
        analyticEventMap["currentplayPosition"] = currenTimeInPosition
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        val filtermap = analyticEventMap.mapNotNull {
            if (it.value != null) {
                it.key to it.value!!
            } else {
                null
            }
        }.toMap()
        // accountId is added after the rest of the map, just before sending, so it is present
        // whenever a profile with an accountId is set.
        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }

        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_PAUSED")
    }

    /**
     * Sends PLAYBACK_RESUMED. It takes only currentWindowDuration, so unlike the paused event it
     * has no currentplayPosition.
     */
    override fun playbackResumedEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // The one caller-supplied value in this event.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        val filtermap = analyticEventMap.mapNotNull {
            if (it.value != null) {
                it.key to it.value!!
            } else {
                null
            }
        }.toMap()
        // Added just before sendAPPEvent, so the resume event carries accountId whenever a profile
        // with an accountId is set.
        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }

        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_RESUMED")
    }

    /**
     * Sends PLAYBACK_STOPPED with the same key set as the paused and seek events, including
     * currentplayPosition.
     */
    override fun playbackStoppedEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int,
        currenTimeInPosition: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // Together with currentplayPosition below, these are the two caller-supplied numbers in a
        // stop event.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        analyticEventMap["currentplayPosition"] = currenTimeInPosition
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }

        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_STOPPED")
    }

    /**
     * Sends PLAYBACK_COMPLETE with the same keys as the stopped event; the event name is the only
     * thing that separates the two, so the caller's choice of method decides which one is
     * reported.
     */
    override fun playbackCompleteEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int, currenTimeInPosition: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // The same two caller-supplied numbers as in the stopped event, taken without conversion.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        analyticEventMap["currentplayPosition"] = currenTimeInPosition
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_COMPLETE")
    }

    /**
     * Sends PLAYBACK_VARIANT_CHANGE with the same keys as the buffering events:
     * playbackDurationSec but no position.
     */
    override fun playbackVariantChangeEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime
        // The model's fields are read at call time, so values that the caller updates on the model
        // before calling are the ones sent.
        analyticEventMap["playbackDurationSec"] = currentWindowDuration

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_VARIANT_CHANGE")
    }

    /**
     * Sends PLAYBACK_AUDIO_LANGUAGE_CHANGE and takes only the model. audioLanguage comes from
     * originalLanguage on that model, so the caller must update the field before calling for the
     * new language to appear. No accountId is added in this event.
     */
    override fun playbackAudioLanguageChangeEvent(resourceDomainModel: ResourceDomainModel) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        // Neither playbackDurationSec nor currentplayPosition is sent here, since the method takes
        // no numbers.
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_AUDIO_LANGUAGE_CHANGE")
    }

    /**
     * Sends PLAYBACK_SUBTITLE_LANGUAGE_CHANGE. subtitleLanguage comes from the model's subtitle
     * field and is left out when null. Unlike the audio-language event, this one adds accountId.
     */
    override fun playbackSubtitleLanguageChangeEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }
        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        // contentDurationSec is the only duration key in this event.
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        analyticEventMap["streamId"] = resourceDomainModel.streamId


        _user.value?.accountId?.let {
            analyticEventMap["accountId"] = it
        }
        iNewRelic.sendAPPEvent(analyticEventMap, "PLAYBACK_SUBTITLE_LANGUAGE_CHANGE")
    }

    /**
     * Sends NETWORK_CHANGE with the content and player keys only: no network details, no position
     * and no accountId. It describes what was playing when the caller reported the change.
     */
    override fun networkChangeEvent(
        resourceDomainModel: ResourceDomainModel,
        currentWindowDuration: Int
    ) {
        val analyticEventMap: HashMap<String, Any?> = hashMapOf()

        resourceDomainModel.providerName?.let {
            analyticEventMap["providerID"] = it
        }
        resourceDomainModel.storeFrontId?.let {
            analyticEventMap["storefrontID"] = it
        }
        resourceDomainModel.key?.let {
            analyticEventMap["contentKey"] = it
        }
        resourceDomainModel.id?.let {
            analyticEventMap["contentID"] = it
        }
        resourceDomainModel.tabId?.let {
            analyticEventMap["tabID"] = it
        }
        resourceDomainModel.containerId?.let {
            analyticEventMap["containerID"] = it
        }
        resourceDomainModel.type?.let {
            analyticEventMap["contentType"] = getcontenttype(it)
            analyticEventMap["videoType"] = it
        }
        analyticEventMap["contentGenre"] = resourceDomainModel.contentGenre.joinToString(",")
        resourceDomainModel.localizedName?.let {
            analyticEventMap["contentName"] = it
        }
        analyticEventMap["ccEnabled"] = false

        resourceDomainModel.containerName?.let {
            analyticEventMap["containerName"] = it
        }
        resourceDomainModel.tabName?.let {
            analyticEventMap["tabName"] = it
        }
        resourceDomainModel.collectionID?.let {
            analyticEventMap["collectionID"] = it
        }
        resourceDomainModel.collectionName?.let {
            analyticEventMap["collectionName"] = it
        }

        analyticEventMap["playerName"] = "Exoplayer"

        resourceDomainModel.playbackURL?.let {
            analyticEventMap["playbackURL"] = it
        }
        resourceDomainModel.drmType?.let {
            analyticEventMap["drmName"] = it
        }
        analyticEventMap["drmVersion"] = 2
        analyticEventMap["contentDurationSec"] = resourceDomainModel.runningTime

        getChannelInfo(resourceDomainModel)?.let {
            analyticEventMap.putAll(it)
        }

        resourceDomainModel.localizedSeriesTitle?.let {
            analyticEventMap["seriesName"] = it
        }
        resourceDomainModel.originalLanguage?.let {
            analyticEventMap["audioLanguage"] = it
        }
        resourceDomainModel.subtitle?.let {
            analyticEventMap["subtitleLanguage"] = it
        }
        analyticEventMap["pageID"] = "Playback"
        // streamId is written without a null check, so the key is present here as in the other
        // playback events.
        analyticEventMap["streamId"] = resourceDomainModel.streamId

        iNewRelic.sendAPPEvent(analyticEventMap, "NETWORK_CHANGE")
    }

    /**
     * Profile creation and update are forwarded without data; profile details reach iNewRelic only
     * through setProfile.
     */
    override fun createProfile() {
        iNewRelic.createProfile()
    }

    /**
     * Like createProfile, a bare notification; no event map is built and _user is not touched.
     */
    override fun updateProfile() {
        iNewRelic.updateProfile()
    }
}
