/*
 * Resolves profile cosmetic ids for icons, frames and banners to Android drawable resource ids in
 * two steps. First, a public map turns an id string into an asset name. Then a private
 * when-expression turns that asset name into an R.drawable constant. Each public lookup method
 * pairs one map with one private resolver, and if either step finds nothing the whole result is
 * null rather than an exception. Nothing changes after initialization, so the methods can be
 * called in any order, and many ids share one asset name and therefore one drawable.
 */
package build.designand.cyvaro.data.userProfile

import build.designand.cyvaro.R

/**
 * As a Kotlin object, the three maps are built once, when the object is first accessed, and every
 * caller shares them; nothing in it can be reassigned after that.
 */
object UserProfileAssets {
    /**
     * Icon ids use hyphens and asset names use underscores, and every asset name here has a
     * matching branch in iconAssetNameToDrawable. The twelve entries run from 1 to 12, so
     * "icon-default-13" or any other unlisted key misses and the lookup yields null. A new icon
     * needs both an entry here and a branch in the resolver, because a name listed here without a
     * branch also yields null.
     */
    val iconIdToAsset: Map<String, String> = mapOf(
        "icon-default-1" to "icon_default_1",
        "icon-default-2" to "icon_default_2",
        "icon-default-3" to "icon_default_3",
        "icon-default-4" to "icon_default_4",
        "icon-default-5" to "icon_default_5",
        "icon-default-6" to "icon_default_6",
        "icon-default-7" to "icon_default_7",
        "icon-default-8" to "icon_default_8",
        "icon-default-9" to "icon_default_9",
        "icon-default-10" to "icon_default_10",
        "icon-default-11" to "icon_default_11",
        "icon-default-12" to "icon_default_12",
    )

    /**
     * Seasons 0 through 20 with 8 tiers each give 21 × 8 = 168 ids, but they collapse to only 8
     * asset names, so the season number never changes the drawable. For example,
     * "frame-season-3-gold" and "frame-season-20-gold" both map to "frame_gold". An id for season
     * 21 or later is absent and resolves to null until rows are added. If a key were ever written
     * twice, mapOf would keep the later value without any warning.
     */
    val frameIdToAsset: Map<String, String> = mapOf(
        "frame-season-0-bronze" to "frame_bronze",
        "frame-season-0-silver" to "frame_silver",
        "frame-season-0-gold" to "frame_gold",
        "frame-season-0-platinum" to "frame_platinum",
        "frame-season-0-diamond" to "frame_diamond",
        "frame-season-0-emerald" to "frame_emerald",
        "frame-season-0-master" to "frame_master",
        "frame-season-0-legend" to "frame_legend",
        "frame-season-1-bronze" to "frame_bronze",
        "frame-season-1-silver" to "frame_silver",
        "frame-season-1-gold" to "frame_gold",
        "frame-season-1-platinum" to "frame_platinum",
        "frame-season-1-diamond" to "frame_diamond",
        "frame-season-1-emerald" to "frame_emerald",
        "frame-season-1-master" to "frame_master",
        "frame-season-1-legend" to "frame_legend",
        "frame-season-2-bronze" to "frame_bronze",
        "frame-season-2-silver" to "frame_silver",
        "frame-season-2-gold" to "frame_gold",
        "frame-season-2-platinum" to "frame_platinum",
        "frame-season-2-diamond" to "frame_diamond",
        "frame-season-2-emerald" to "frame_emerald",
        "frame-season-2-master" to "frame_master",
        "frame-season-2-legend" to "frame_legend",
        "frame-season-3-bronze" to "frame_bronze",
        "frame-season-3-silver" to "frame_silver",
        "frame-season-3-gold" to "frame_gold",
        "frame-season-3-platinum" to "frame_platinum",
        "frame-season-3-diamond" to "frame_diamond",
        "frame-season-3-emerald" to "frame_emerald",
        "frame-season-3-master" to "frame_master",
        "frame-season-3-legend" to "frame_legend",
        "frame-season-4-bronze" to "frame_bronze",
        "frame-season-4-silver" to "frame_silver",
        "frame-season-4-gold" to "frame_gold",
        "frame-season-4-platinum" to "frame_platinum",
        "frame-season-4-diamond" to "frame_diamond",
        "frame-season-4-emerald" to "frame_emerald",
        "frame-season-4-master" to "frame_master",
        "frame-season-4-legend" to "frame_legend",
        "frame-season-5-bronze" to "frame_bronze",
        "frame-season-5-silver" to "frame_silver",
        "frame-season-5-gold" to "frame_gold",
        "frame-season-5-platinum" to "frame_platinum",
        "frame-season-5-diamond" to "frame_diamond",
        "frame-season-5-emerald" to "frame_emerald",
        "frame-season-5-master" to "frame_master",
        "frame-season-5-legend" to "frame_legend",
        "frame-season-6-bronze" to "frame_bronze",
        "frame-season-6-silver" to "frame_silver",
        "frame-season-6-gold" to "frame_gold",
        "frame-season-6-platinum" to "frame_platinum",
        "frame-season-6-diamond" to "frame_diamond",
        "frame-season-6-emerald" to "frame_emerald",
        "frame-season-6-master" to "frame_master",
        "frame-season-6-legend" to "frame_legend",
        "frame-season-7-bronze" to "frame_bronze",
        "frame-season-7-silver" to "frame_silver",
        "frame-season-7-gold" to "frame_gold",
        "frame-season-7-platinum" to "frame_platinum",
        "frame-season-7-diamond" to "frame_diamond",
        "frame-season-7-emerald" to "frame_emerald",
        "frame-season-7-master" to "frame_master",
        "frame-season-7-legend" to "frame_legend",
        "frame-season-8-bronze" to "frame_bronze",
        "frame-season-8-silver" to "frame_silver",
        "frame-season-8-gold" to "frame_gold",
        "frame-season-8-platinum" to "frame_platinum",
        "frame-season-8-diamond" to "frame_diamond",
        "frame-season-8-emerald" to "frame_emerald",
        "frame-season-8-master" to "frame_master",
        "frame-season-8-legend" to "frame_legend",
        "frame-season-9-bronze" to "frame_bronze",
        "frame-season-9-silver" to "frame_silver",
        "frame-season-9-gold" to "frame_gold",
        "frame-season-9-platinum" to "frame_platinum",
        "frame-season-9-diamond" to "frame_diamond",
        "frame-season-9-emerald" to "frame_emerald",
        "frame-season-9-master" to "frame_master",
        "frame-season-9-legend" to "frame_legend",
        "frame-season-10-bronze" to "frame_bronze",
        "frame-season-10-silver" to "frame_silver",
        "frame-season-10-gold" to "frame_gold",
        "frame-season-10-platinum" to "frame_platinum",
        "frame-season-10-diamond" to "frame_diamond",
        "frame-season-10-emerald" to "frame_emerald",
        "frame-season-10-master" to "frame_master",
        "frame-season-10-legend" to "frame_legend",
        "frame-season-11-bronze" to "frame_bronze",
        "frame-season-11-silver" to "frame_silver",
        "frame-season-11-gold" to "frame_gold",
        "frame-season-11-platinum" to "frame_platinum",
        "frame-season-11-diamond" to "frame_diamond",
        "frame-season-11-emerald" to "frame_emerald",
        "frame-season-11-master" to "frame_master",
        "frame-season-11-legend" to "frame_legend",
        "frame-season-12-bronze" to "frame_bronze",
        "frame-season-12-silver" to "frame_silver",
        "frame-season-12-gold" to "frame_gold",
        "frame-season-12-platinum" to "frame_platinum",
        "frame-season-12-diamond" to "frame_diamond",
        "frame-season-12-emerald" to "frame_emerald",
        "frame-season-12-master" to "frame_master",
        "frame-season-12-legend" to "frame_legend",
        "frame-season-13-bronze" to "frame_bronze",
        "frame-season-13-silver" to "frame_silver",
        "frame-season-13-gold" to "frame_gold",
        "frame-season-13-platinum" to "frame_platinum",
        "frame-season-13-diamond" to "frame_diamond",
        "frame-season-13-emerald" to "frame_emerald",
        "frame-season-13-master" to "frame_master",
        "frame-season-13-legend" to "frame_legend",
        "frame-season-14-bronze" to "frame_bronze",
        "frame-season-14-silver" to "frame_silver",
        "frame-season-14-gold" to "frame_gold",
        "frame-season-14-platinum" to "frame_platinum",
        "frame-season-14-diamond" to "frame_diamond",
        "frame-season-14-emerald" to "frame_emerald",
        "frame-season-14-master" to "frame_master",
        "frame-season-14-legend" to "frame_legend",
        "frame-season-15-bronze" to "frame_bronze",
        "frame-season-15-silver" to "frame_silver",
        "frame-season-15-gold" to "frame_gold",
        "frame-season-15-platinum" to "frame_platinum",
        "frame-season-15-diamond" to "frame_diamond",
        "frame-season-15-emerald" to "frame_emerald",
        "frame-season-15-master" to "frame_master",
        "frame-season-15-legend" to "frame_legend",
        "frame-season-16-bronze" to "frame_bronze",
        "frame-season-16-silver" to "frame_silver",
        "frame-season-16-gold" to "frame_gold",
        "frame-season-16-platinum" to "frame_platinum",
        "frame-season-16-diamond" to "frame_diamond",
        "frame-season-16-emerald" to "frame_emerald",
        "frame-season-16-master" to "frame_master",
        "frame-season-16-legend" to "frame_legend",
        "frame-season-17-bronze" to "frame_bronze",
        "frame-season-17-silver" to "frame_silver",
        "frame-season-17-gold" to "frame_gold",
        "frame-season-17-platinum" to "frame_platinum",
        "frame-season-17-diamond" to "frame_diamond",
        "frame-season-17-emerald" to "frame_emerald",
        "frame-season-17-master" to "frame_master",
        "frame-season-17-legend" to "frame_legend",
        "frame-season-18-bronze" to "frame_bronze",
        "frame-season-18-silver" to "frame_silver",
        "frame-season-18-gold" to "frame_gold",
        "frame-season-18-platinum" to "frame_platinum",
        "frame-season-18-diamond" to "frame_diamond",
        "frame-season-18-emerald" to "frame_emerald",
        "frame-season-18-master" to "frame_master",
        "frame-season-18-legend" to "frame_legend",
        "frame-season-19-bronze" to "frame_bronze",
        "frame-season-19-silver" to "frame_silver",
        "frame-season-19-gold" to "frame_gold",
        "frame-season-19-platinum" to "frame_platinum",
        "frame-season-19-diamond" to "frame_diamond",
        "frame-season-19-emerald" to "frame_emerald",
        "frame-season-19-master" to "frame_master",
        "frame-season-19-legend" to "frame_legend",
        "frame-season-20-bronze" to "frame_bronze",
        "frame-season-20-silver" to "frame_silver",
        "frame-season-20-gold" to "frame_gold",
        "frame-season-20-platinum" to "frame_platinum",
        "frame-season-20-diamond" to "frame_diamond",
        "frame-season-20-emerald" to "frame_emerald",
        "frame-season-20-master" to "frame_master",
        "frame-season-20-legend" to "frame_legend",
    )

    /**
     * Only seasons 0 and 1 have banner entries, and both point at the same default banner, so
     * "banner-season-2-default" misses and gives null.
     */
    val bannerIdToAsset: Map<String, String> = mapOf(
        "banner-season-0-default" to "season_page_profile_banner_default",
        "banner-season-1-default" to "season_page_profile_banner_default",
    )

    /**
     * Worked path: "icon-default-4" finds "icon_default_4" in the map, and the resolver then
     * returns R.drawable.icon_default_4. The elvis return stops at a map miss, so the resolver is
     * never called with an absent name. Callers must handle null for unknown or misspelled ids.
     */
    fun iconIdToDrawableId(iconId: String): Int? {
        val asset: String = iconIdToAsset[iconId] ?: return null
        return iconAssetNameToDrawable(asset)
    }

    /**
     * Example: "frame-season-7-gold" gives "frame_gold", which then gives R.drawable.frame_gold.
     * Key matching is exact and case-sensitive, so "Frame-season-7-gold" or an id with a trailing
     * space misses and returns null.
     */
    fun frameIdToDrawableId(frameId: String): Int? {
        val asset: String = frameIdToAsset[frameId] ?: return null
        return frameAssetNameToDrawable(asset)
    }

    /**
     * Uses the same two-step lookup for banners. Because there is only one banner asset, every
     * banner id that resolves at all returns R.drawable.season_page_profile_banner_default; the
     * others return null.
     */
    fun bannerIdToDrawableId(bannerId: String): Int? {
        val asset: String = bannerIdToAsset[bannerId] ?: return null
        return bannerAssetNameToDrawable(asset)
    }

    /**
     * The string branches must match the asset names in iconIdToAsset exactly. A typo on either
     * side still compiles but yields null, whereas renaming or removing a drawable resource breaks
     * the build, because R.drawable is referenced directly. The else branch turns any unlisted
     * name into null.
     */
    private fun iconAssetNameToDrawable(assetName: String): Int? {
        return when (assetName) {
            "icon_default_1" -> R.drawable.icon_default_1
            "icon_default_2" -> R.drawable.icon_default_2
            "icon_default_3" -> R.drawable.icon_default_3
            "icon_default_4" -> R.drawable.icon_default_4
            "icon_default_5" -> R.drawable.icon_default_5
            "icon_default_6" -> R.drawable.icon_default_6
            "icon_default_7" -> R.drawable.icon_default_7
            "icon_default_8" -> R.drawable.icon_default_8
            "icon_default_9" -> R.drawable.icon_default_9
            "icon_default_10" -> R.drawable.icon_default_10
            "icon_default_11" -> R.drawable.icon_default_11
            "icon_default_12" -> R.drawable.icon_default_12
            else -> null
        }
    }

    /**
     * The eight branches, one per tier, match the eight distinct asset names in frameIdToAsset. By
     * the time this runs, the map has already dropped which season the id belonged to, so one
     * branch serves all twenty-one seasons of a tier.
     */
    private fun frameAssetNameToDrawable(assetName: String): Int? {
        return when (assetName) {
            "frame_bronze" -> R.drawable.frame_bronze
            "frame_silver" -> R.drawable.frame_silver
            "frame_gold" -> R.drawable.frame_gold
            "frame_platinum" -> R.drawable.frame_platinum
            "frame_diamond" -> R.drawable.frame_diamond
            "frame_emerald" -> R.drawable.frame_emerald
            "frame_master" -> R.drawable.frame_master
            "frame_legend" -> R.drawable.frame_legend
            else -> null
        }
    }

    /**
     * Only the default banner name maps to a resource here; any other name, including one added to
     * bannerIdToAsset without a branch, returns null.
     */
    private fun bannerAssetNameToDrawable(assetName: String): Int? {
        return when (assetName) {
            "season_page_profile_banner_default" -> R.drawable.season_page_profile_banner_default
            else -> null
        }
    }
}
