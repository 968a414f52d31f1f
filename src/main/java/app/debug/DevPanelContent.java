/*
 * Composable content blocks for the developer panel, exposed as five shared instances that differ
 * only in $r8$classId. invoke takes the Composer and a changed-flags int. Ids 0 and 1 draw small
 * 11sp field labels, and ids 2 and 3 draw rows of ActionChip buttons whose click handlers are
 * DevPanelCallbacks remembered in the composition. Any other id draws a 12sp search placeholder in
 * ThemeColors.placeholder. The ComposableLambdaImpl holders in the lambda cache classes wrap these
 * instances.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;
import app.theme.packed.ThemeColors;
import app.transcript.DevPanelCallbacks;
import app.ui8.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import libbridge.TextKtBridge;

public final class DevPanelContent implements Function2 {
    /**
     * Each instance's id fixes its branch: 0 custom value label, 1 integer value label, 2 reset
     * chips, 3 demo chips, and 4 falls to the default search placeholder. Changing a number moves
     * an instance to a different branch.
     */
    public static final DevPanelContent customValueContent = new DevPanelContent(0);
    public static final DevPanelContent resetContent = new DevPanelContent(2);
    public static final DevPanelContent demoContent = new DevPanelContent(3);
    public static final DevPanelContent integerValueContent = new DevPanelContent(1);
    public static final DevPanelContent searchContent = new DevPanelContent(4);
    public final int $r8$classId;

    public DevPanelContent(int i) {
        this.$r8$classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 must be a Number; only the low two bits of its value are tested below.
        int intValue = ((Number) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer reports it may skip, the body is
                // skipped with skipToGroupEnd; any other case draws. For example, flags 6 give 6 &
                // 3 = 2, so they skip if getSkipping is true, while 7 gives 3 and always draws.
                if ((intValue & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Only the text and the 11sp size are set; every other parameter is passed as
                    // null, zero or false.
                    TextKtBridge.Text("Custom value", null, 0L, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131062);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((intValue & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    TextKtBridge.Text("Integer value", null, 0L, TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3078, 0, 131062);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((intValue & 3) != 2 || !((Composer) composer3).getSkipping()) {
                    Composer composerImpl = (Composer) composer3;
                    // Each chip's handler is read from the composer's remembered slot inside its
                    // own replaceable group. The first composition finds the Empty marker, so it
                    // builds a DevPanelCallbacks and stores it. Later compositions get back that
                    // same object, so the chip keeps a stable handler. The group keys and the
                    // order of the four groups must stay the same between compositions, or a chip
                    // reads another chip's remembered slot.
                    composerImpl.startReplaceableGroup(-1594572718);
                    Object rememberedValue = composerImpl.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (rememberedValue == emptyMarker) {
                        // Each chip gets a DevPanelCallbacks built with a different integer: 12
                        // through 15 in this row, and 16 and 17 in the demo row.
                        rememberedValue = new DevPanelCallbacks(12);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composerImpl.endReplaceableGroup();
                    ComposeHelpers.ActionChip("Reset Pro Tip", false, function0, composerImpl, 390, 2);
                    composerImpl.startReplaceableGroup(-1594565224);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (rememberedValue2 == emptyMarker) {
                        rememberedValue2 = new DevPanelCallbacks(13);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    Function0 function02 = (Function0) rememberedValue2;
                    composerImpl.endReplaceableGroup();
                    ComposeHelpers.ActionChip("Reset 3-2-2 Breathing", false, function02, composerImpl, 390, 2);
                    composerImpl.startReplaceableGroup(-1594557280);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (rememberedValue3 == emptyMarker) {
                        rememberedValue3 = new DevPanelCallbacks(14);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function03 = (Function0) rememberedValue3;
                    composerImpl.endReplaceableGroup();
                    ComposeHelpers.ActionChip("Reset Day Schedule to 6/2/21", false, function03, composerImpl, 390, 2);
                    composerImpl.startReplaceableGroup(-1594548184);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (rememberedValue4 == emptyMarker) {
                        rememberedValue4 = new DevPanelCallbacks(15);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    Function0 function04 = (Function0) rememberedValue4;
                    composerImpl.endReplaceableGroup();
                    ComposeHelpers.ActionChip("Clear Session Overrides", false, function04, composerImpl, 390, 2);
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((intValue & 3) != 2 || !((Composer) composer4).getSkipping()) {
                    Composer composerImpl2 = (Composer) composer4;
                    // Same remember-then-chip pattern as the reset row, with its own group keys,
                    // for the two demo chips.
                    composerImpl2.startReplaceableGroup(-86973815);
                    Object rememberedValue5 = composerImpl2.rememberedValue();
                    Object emptyMarker2 = Composer.Companion.getEmpty();
                    if (rememberedValue5 == emptyMarker2) {
                        rememberedValue5 = new DevPanelCallbacks(16);
                        composerImpl2.updateRememberedValue(rememberedValue5);
                    }
                    Function0 function05 = (Function0) rememberedValue5;
                    composerImpl2.endReplaceableGroup();
                    ComposeHelpers.ActionChip("Demo: wakeup=0 / 12h / 21", false, function05, composerImpl2, 390, 2);
                    composerImpl2.startReplaceableGroup(-86960114);
                    Object rememberedValue6 = composerImpl2.rememberedValue();
                    if (rememberedValue6 == emptyMarker2) {
                        rememberedValue6 = new DevPanelCallbacks(17);
                        composerImpl2.updateRememberedValue(rememberedValue6);
                    }
                    Function0 function06 = (Function0) rememberedValue6;
                    composerImpl2.endReplaceableGroup();
                    ComposeHelpers.ActionChip("Demo: wakeup = now \u2212 2h", false, function06, composerImpl2, 390, 2);
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                if ((intValue & 3) != 2 || !((Composer) composer5).getSkipping()) {
                    // Unlike the labels, this text passes ThemeColors.placeholder as its colour
                    // and uses 12sp.
                    TextKtBridge.Text("Search by ID, title, template...", null, ThemeColors.placeholder, TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 3462, 0, 131058);
                } else {
                    ((Composer) composer5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
