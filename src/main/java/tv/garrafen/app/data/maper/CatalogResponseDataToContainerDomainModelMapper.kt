/*
 * Turns one catalog container record into a container domain model and one resource model per
 * content entry in its cd list, resolving every localized text against the current viewing
 * language. map fills the container-level fields first and works out the card type, then passes
 * that type to fillResource. fillResource copies the shared container fields onto each card and
 * calls fillResourceData for the per-content fields. The entitlement, cast and localization
 * helpers are stateless, so only the configuration and language sources are shared.
 */
package tv.garrafen.app.data.maper

import java.util.ArrayList
import java.util.HashMap

import tv.garrafen.app.data.local.config.IConfigData
import tv.garrafen.app.data.local.config.ILanguageData
import tv.garrafen.app.domain.model.CastDetailVm
import tv.garrafen.app.domain.model.ContainerDomainModel
import tv.garrafen.app.domain.model.IResourceDomainModel
import tv.garrafen.app.domain.model.ResourceDomainModel
import tv.garrafen.app.network.model.Cd
import tv.garrafen.app.network.model.ConfigResponse
import tv.garrafen.app.network.model.Data
import tv.garrafen.app.network.model.Locs

class CatalogResponseDataToContainerDomainModelMapper(
    val configData: IConfigData,
    val iLanguage: ILanguageData,
) : Mapper<Data, ContainerDomainModel> {
    override fun map(input: Data): ContainerDomainModel {
        val containerDomainModel = ContainerDomainModel()
        containerDomainModel.id = input.id.toString()
        containerDomainModel.scrollStyle = input.scrollStyle
        containerDomainModel.logoOverlay = input.logoOverlay
        // Builds the ratio string by putting "0-" in front of the banner aspect-ratio value read
        // from the configuration map.
        containerDomainModel.imageAspectRatio =
            "0-" + (configData.data["sf.aspectratio_banner_tv"] as? ConfigResponse.Datum.Attr)?.value
        // An angular scroll style only changes the type when the layout is "banner": for example
        // angular with "banner" gives "carousel", while angular with "grid" gives "grid".
        containerDomainModel.type =
            (
                if (input.scrollStyle
                        ?.type == "angular" && input.lo == "banner"
                ) {
                    "carousel"
                } else {
                    input.lo
                }
            )
        // The content count comes from the first entry in i only, and the check keeps an empty
        // list from throwing.
        if ((input.i).isNotEmpty()) {
            containerDomainModel.contentCount = input.i[0].count
        }
        containerDomainModel.size = input.s
        containerDomainModel.style = input.textStyle
        containerDomainModel.tagOverlay = input.tagOverlay
        // Looks up the name entry whose lang matches the viewing language, so the name is null
        // when there is no such entry; if two entries share a lang, the last one wins.
        containerDomainModel.name = input.lon.associateBy { it.lang }[iLanguage.viewingLanguage]?.n
        containerDomainModel.containerType = input.src_ty
        containerDomainModel.resources = fillResource(input, iLanguage, containerDomainModel.type)
        return containerDomainModel
    }

    /**
     * Builds one ResourceDomainModel for each cd entry, in list order, and copies the
     * container-level settings onto every card so that each card is self-contained.
     */
    private fun fillResource(
        catalogRes: Data,
        iLanguageData: ILanguageData,
        type: String?,
    ): ArrayList<IResourceDomainModel> {
        val sourceData = ArrayList<IResourceDomainModel>()
        val viewLanguage = iLanguageData.viewingLanguage
        catalogRes.cd.forEach { cd ->
            val resourceDomainModel = ResourceDomainModel()

            // The upcoming tag matches the container feature tag "comingsoon" in any letter case.
            resourceDomainModel.enableUpcomingTag =
                catalogRes.conTg.equals("comingsoon", ignoreCase = true)
            resourceDomainModel.containerScrollStyle = catalogRes.scrollStyle
            resourceDomainModel.containerTagOverlay = catalogRes.tagOverlay
            resourceDomainModel.containerLogoOverlay = catalogRes.logoOverlay
            resourceDomainModel.style = catalogRes.stl
            resourceDomainModel.size = catalogRes.s
            // Splits the iar value on '-', so for example "a-b" gives imageType "a" and
            // aspectRatio "b".
            resourceDomainModel.imageType = catalogRes.iar?.split('-')?.get(0)
            resourceDomainModel.aspectRatio = catalogRes.iar?.split('-')?.get(1)
            resourceDomainModel.imageAspectRatio = catalogRes.iar
            resourceDomainModel.containerName =
                catalogRes.lon.associateBy { it.lang }[iLanguage.viewingLanguage]?.n
            resourceDomainModel.layout = catalogRes.lo
            resourceDomainModel.containerId = catalogRes.id
            resourceDomainModel.containerFeature = catalogRes.conTg
            // The footer shows when the container layout is exactly "banner" (letter case counts)
            // or when the content type is "Collection" in any letter case.
            resourceDomainModel.showFooter =
                catalogRes.lo.equals("banner") || cd.ty.equals("Collection", true)
            resourceDomainModel.showFooterTitles = true
            // Without a viewing language or a card type, the content-specific fields stay unset
            // and the card holds only the container-level values.
            if (viewLanguage != null && type != null) {
                resourceDomainModel.fillResourceData(
                    cd = cd,
                    lang = viewLanguage,
                    type = type,
                )
            }
            resourceDomainModel.i = catalogRes.i

            // The title is the container's localized name, not the content's own name.
            resourceDomainModel.title = catalogRes.lon.associateBy { it.lang }[viewLanguage]?.n

            sourceData.add(resourceDomainModel)
        }
        return sourceData
    }

    /**
     * Copies the content fields from cd onto the receiver, and each localized lookup uses the
     * given language and is null when that language has no entry.
     */
    private fun ResourceDomainModel.fillResourceData(
        cd: Cd,
        lang: String,
        type: String,
    ) {
        id = cd.id
        localizedName = cd.lon.associateBy { it.lang }[lang]?.n
        this.type = cd.cty
        cardType = type
        // Falls back to an empty list so that the genre is never null.
        contentGenre = cd.log.associateBy { it.lang }[lang]?.n ?: arrayListOf()
        key = cd.key
        collectionLayout = cd.c_lo
        containerType = cd.ty
        containers = cd.c
        ex_id = cd.exId
        releaseYear = cd.r
        runningTime = cd.rt
        localizedDescription = cd.lod.associateBy { it.lang }[lang]?.n

        if (cd.ent.size > 0) {
            cd.ent[0].sp

            // The packages are checked in a fixed priority order and only the first match sets a
            // flag, so content listing both the free and a premium package is marked free only.
            if (prepareEntitlements(cd).contains("urn:package:cignalfree")) {
                freeContent = true
            } else if (prepareEntitlements(cd).contains("urn:package:dtc:premium200")) {
                premiumPlusContent = true
            } else if (prepareEntitlements(cd).contains("urn:package:dtc:premium75")) {
                premiumContent = true
            }
        }

        if (cd.rat.size > 0) {
            // Keeps only the first ratings entry.
            allRatings = cd.rat.first() as HashMap<*, *>?
        }

        skipMetadata = cd.mar
        licenseWindowStarTime = cd.lws
        ia = cd.ia
        providerName = cd.pn
        // pHouse is assigned only when a localized value exists, so otherwise it keeps whatever it
        // held before.
        cd.ph.associateBy { it.lang }[lang]?.n?.let {
            pHouse = it
        }
        network = cd.net
        // Set to true only when ao is exactly "true" (letter case counts).
        originals = !cd.ao.isNullOrEmpty() && cd.ao.equals("true")
        localizedSeriesTitle = cd.lostl.associateBy { it.lang }[lang]?.n
        // Cast, crew and directors all go through the same conversion, each from its own source
        // list.
        castList = prepareCastList(cd.locs, lang)
        crewList = prepareCastList(cd.locr, lang)
        directors = prepareCastList(cd.lodr, lang)
        trailerIds = cd.tids
        seasonNumber = cd.snum
        episodeInt = cd.epnum
        resourceAudioQuality = cd.aq
        resourceVideoQuality = cd.vq
        resourceQualityInfo = cd.dfs
        seriesId = cd.stlId
        seasonId = cd.setlId
        publicationStatus = cd.st
        adv = cd.adv
        contentLanguage = cd.acl
        name = cd.nu
        seasonInt = cd.snum
        episodeInt = cd.epnum
        entitlementPackages = prepareEntitlements(cd)
        upComingEventStartTime = cd.ev_st_dt
        upComingEventEndTime = cd.ev_ed_dt
        purchaseType = cd.pt
        tVodConfig = cd.tVodConfig
        serviceID = cd.id
    }

    /**
     * Collects the sp package lists of every entitlement whose prd is "garrafen", joined in order
     * and with duplicates kept; an empty ent list gives an empty result.
     */
    private fun prepareEntitlements(input: Data): ArrayList<String> {
        val entitlements = ArrayList<String>()
        input.ent.filter { it.prd == "garrafen" }.forEach { ent ->
            entitlements.addAll(ent.sp)
        }
        return entitlements
    }

    private fun prepareEntitlements(input: Cd): ArrayList<String> {
        val entitlements = ArrayList<String>()
        input.ent.filter { it.prd == "garrafen" }.forEach { ent ->
            entitlements.addAll(ent.sp)
        }
        return entitlements
    }

    /**
     * Turns each person entry into a CastDetailVm with the "Poster" image type, localized in the
     * given language.
     */
    private fun prepareCastList(
        locs: ArrayList<Locs>,
        lang: String,
    ): ArrayList<IResourceDomainModel> {
        val castList = ArrayList<IResourceDomainModel>()
        locs.forEach { loc ->
            val cast = CastDetailVm()
            cast.imageType = "Poster"
            // The aspect ratio is the first ia entry, or an empty string when ia is empty.
            if (loc.ia.size > 0) {
                cast.aspectRatio = loc.ia[0] as String
            } else {
                cast.aspectRatio = ""
            }
            cast.id = loc.id
            cast.name = loc.lon.associateBy { it.lang }[lang]?.n
            castList.add(cast)
        }

        return castList
    }
}
