package app.alarm;

import androidx.compose.material3.SwitchKt;
import build.designand.cyvaro.data.model.alarm.AlarmConfig;

import app.theme.packed.ThemeColors;

import app.coroutines.tasks.c4_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import libbridge.ColorBridge;

/**
 * Composable body for one alarm switch. Variant 0 shows the vibration setting; any other value
 * shows the gradual volume increase setting.
 */
public final class AlarmSwitchLambda implements Function2 {
    public final int variant;
    public final AlarmViewModel sessionState;
    public final MutableState alarmConfigState;

    public AlarmSwitchLambda(AlarmViewModel alarmViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.sessionState = alarmViewModel;
        this.alarmConfigState = mutableState;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits decide whether W() can replace the switch. 6 & 3 == 2 lets
                // F() be consulted, while 5 & 3 == 1 always composes.
                int intValue = ((Number) obj2).intValue();
                // Compose the switch unless the composer may skip this group
                if ((intValue & 3) != 2 || !((Composer) composer).getSkipping()) {
                    boolean z = ((AlarmConfig) this.alarmConfigState.getValue()).getVibrationEnabled();
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(-1757974991);
                    AlarmViewModel alarmViewModel = this.sessionState;
                    boolean changed = composerImpl.changedInstance(alarmViewModel);
                    Object rememberedValue = composerImpl.rememberedValue();
                    // A new handler is built only when the view model is reported changed or Q()
                    // returns the Composer.Companion.getEmpty marker. Otherwise the earlier handler is reused, so an
                    // unchanged pass does not allocate.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new AlarmActionHandler(alarmViewModel, 4);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function1 function1 = (Function1) rememberedValue;
                    composerImpl.endReplaceGroup();
                    SwitchKt.Switch(z, function1, null, null, false, c4_2.l(ColorBridge.getBlack(), AlarmScreenKt.highlightColor, ThemeColors.primary, ThemeColors.onPrimary, composerImpl, 65484), null, composer, 0, 92);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    // Same steps as variant 0, but bound to getGradualVolumeIncrease and built
                    // with AlarmActionHandler argument 5 instead of 4.
                    boolean z2 = ((AlarmConfig) this.alarmConfigState.getValue()).getGradualVolumeIncrease();
                    Composer composerImpl2 = (Composer) composer2;
                    composerImpl2.startReplaceGroup(-1757952338);
                    AlarmViewModel alarmViewModel2 = this.sessionState;
                    boolean changed2 = composerImpl2.changedInstance(alarmViewModel2);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new AlarmActionHandler(alarmViewModel2, 5);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function12 = (Function1) rememberedValue2;
                    composerImpl2.endReplaceGroup();
                    SwitchKt.Switch(z2, function12, null, null, false, c4_2.l(ColorBridge.getBlack(), AlarmScreenKt.highlightColor, ThemeColors.primary, ThemeColors.onPrimary, composerImpl2, 65484), null, composer2, 0, 92);
                    break;
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
