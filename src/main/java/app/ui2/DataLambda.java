/*
 * Restart callback for SeasonScreensKt.showIconLabelButton. It captures a String, two
 * ImageVectors, a boolean, a Function0, three long values and a Modifier, together with change and
 * default bitmasks. When invoked with a Composer, it replays them unchanged into that call.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DataLambda implements Function2 {
    public final String $playlistId;
    public final ImageVector $videoId;
    public final ImageVector $unlocked;
    public final boolean $mIsPlaying;
    public final Function0 $playQueue;
    /**
     * These three values are passed to showIconLabelButton in declaration order. Since all share
     * the long type, swapping two of them silently changes the call with no compile error.
     */
    public final long $mCurrentPosition;
    public final long $videoPath;
    public final long $mStatus;
    public final Modifier $videoTitle;
    public final int $videos;
    public final int $default;

    public DataLambda(String str, ImageVector icon, ImageVector icon2, boolean z, Function0 function0, long j, long j2, long j3, Modifier modifier, int i, int i2) {
        this.$playlistId = str;
        this.$videoId = icon;
        this.$unlocked = icon2;
        this.$mIsPlaying = z;
        this.$playQueue = function0;
        this.$mCurrentPosition = j;
        this.$videoPath = j2;
        this.$mStatus = j3;
        this.$videoTitle = modifier;
        this.$videos = i;
        this.$default = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $videos carries the caller's change bitmask. Its lowest bit is set before
        // updateChangedFlags, while $default passes through untouched.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$videos | 1);
        SeasonScreensKt.showIconLabelButton(this.$playlistId, this.$videoId, this.$unlocked, this.$mIsPlaying, this.$playQueue, this.$mCurrentPosition, this.$videoPath, this.$mStatus, this.$videoTitle, composer, flags, this.$default);
        return Unit.INSTANCE;
    }
}
