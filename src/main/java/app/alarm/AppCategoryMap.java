/*
 * Classifies apps by package name. A static initializer fills the map appCategories with 58
 * package-name keys, each bound to one of seven AppCategory values: social, communication, video,
 * games, news, shopping and entertainment. Callers look a package up by its exact, case-sensitive
 * name. A package that is not listed gets null from Map.get, so a caller has to handle a missing
 * category. Nothing in this class writes to the map after class loading.
 */
package app.alarm;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AppCategoryMap {
    /**
     * Keys are full package names and must match exactly. Each of the 58 keys appears once, so no
     * entry overwrites another. Iteration follows the order of the array below, which groups the
     * entries by category.
     */
    public static final java.util.Map<String, AppCategory> appCategories;

    static {
        // These are short local aliases for the enum constants used on the right of every pair.
        // Note that media holds VIDEO, not ENTERTAINMENT.
        AppCategory social = AppCategory.SOCIAL;
        AppCategory comm = AppCategory.COMMUNICATION;
        AppCategory media = AppCategory.VIDEO;
        AppCategory gameCat = AppCategory.GAMES;
        AppCategory newsCat = AppCategory.NEWS;
        AppCategory shop = AppCategory.SHOPPING;
        AppCategory entertainment = AppCategory.ENTERTAINMENT;

        // The raw Pair array is passed whole as the vararg of MapsKt.mapOf. Adding an app means
        // adding one Pair here. Reusing an existing key would make the later pair replace the
        // earlier one.
        Pair[] entries = new Pair[]{
                new Pair("com.instagram.android", social),
                new Pair("com.facebook.katana", social),
                new Pair("com.facebook.lite", social),
                new Pair("com.facebook.orca", comm),
                new Pair("com.twitter.android", social),
                new Pair("com.snapchat.android", social),
                new Pair("com.zhiliaoapp.musically", social),
                new Pair("com.ss.android.ugc.trill", social),
                new Pair("com.pinterest", social),
                new Pair("com.tumblr", social),
                new Pair("com.reddit.frontpage", social),
                new Pair("com.linkedin.android", social),
                new Pair("com.bereal.ft", social),
                new Pair("com.lemon8.android", social),
                new Pair("com.threads.android", social),
                new Pair("com.google.android.youtube", media),
                new Pair("com.netflix.mediaclient", media),
                new Pair("com.amazon.avod.thirdpartyclient", media),
                new Pair("com.disney.disneyplus", media),
                new Pair("com.hulu.livingroomplus", media),
                new Pair("com.hbo.hbonow", media),
                new Pair("com.peacocktv.peacockandroid", media),
                new Pair("com.crunchyroll.crunchyroid", media),
                new Pair("tv.twitch.android.app", media),
                new Pair("com.plexapp.android", media),
                new Pair("com.whatsapp", comm),
                new Pair("org.telegram.messenger", comm),
                new Pair("com.Slack", comm),
                new Pair("com.discord", comm),
                new Pair("us.zoom.videomeetings", comm),
                new Pair("com.google.android.apps.messaging", comm),
                new Pair("com.viber.voip", comm),
                new Pair("jp.naver.line.android", comm),
                new Pair("com.kakao.talk", comm),
                new Pair("com.skype.raider", comm),
                new Pair("com.supercell.clashofclans", gameCat),
                new Pair("com.supercell.clashroyale", gameCat),
                new Pair("com.king.candycrushsaga", gameCat),
                new Pair("com.activision.callofduty.shooter", gameCat),
                new Pair("com.miHoYo.GenshinImpact", gameCat),
                new Pair("com.riotgames.league.wildrift", gameCat),
                new Pair("com.pubg.imobile", gameCat),
                new Pair("com.cnn.mobile.android.phone", newsCat),
                new Pair("com.foxnews.android", newsCat),
                new Pair("com.nytimes.android", newsCat),
                new Pair("com.google.android.apps.magazines", newsCat),
                new Pair("com.apple.news", newsCat),
                new Pair("flipboard.app", newsCat),
                new Pair("com.amazon.mShop.android.shopping", shop),
                new Pair("com.shopify.arrive", shop),
                new Pair("com.ebay.mobile", shop),
                new Pair("com.alibaba.aliexpresshd", shop),
                new Pair("com.contextlogic.wish", shop),
                new Pair("com.shein.global", shop),
                new Pair("com.spotify.music", entertainment),
                new Pair("com.apple.android.music", entertainment),
                new Pair("com.soundcloud.android", entertainment),
                new Pair("com.pandora.android", entertainment)
        };

        // Built once when the class loads from the array above.
        appCategories = MapsKt.mapOf(entries);
    }
}
