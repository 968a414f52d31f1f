/*
 * A Compose callback that calls one of two composables again with its captured arguments. classId
 * 0 calls RawVideoPlayer and any other value calls RestoreAndCloseBar. Both return Unit.
 */
package app.media;

import app.invite.ComposeHelpers;
import app.ui8.CompletionScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenLambda implements Function2 {
    public final int classId;
    public final Function0 $onClose;
    public final Function0 $onSave;
    public final Modifier $sheetState;
    public final int $tag;

    /**
     * Variant 0: the first int becomes the tag and is passed as RawVideoPlayer's first argument,
     * not as a flags value.
     */
    public ScreenLambda(int i, Modifier modifier2, Function0 function0, Function0 function02, int i2) {
        this.classId = 0;
        this.$tag = i;
        this.$sheetState = modifier2;
        this.$onClose = function0;
        this.$onSave = function02;
    }

    public ScreenLambda(Function0 function0, Function0 function02, Modifier modifier2, int i) {
        this.classId = 1;
        this.$onClose = function0;
        this.$onSave = function02;
        this.$sheetState = modifier2;
        this.$tag = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This variant uses a fixed flags constant instead of a captured value.
                ComposeHelpers.RawVideoPlayer(this.$tag, this.$sheetState, this.$onClose, this.$onSave, composer, RecomposeScopeImplKt.updateChangedFlags(200071));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here the tag is the changed-flags mask with its lowest bit set, so a tag of 4
                // passes 5.
                CompletionScreenKt.RestoreAndCloseBar(this.$onClose, this.$onSave, this.$sheetState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$tag | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
