package app.alarm;

import build.designand.cyvaro.data.model.alarm.AlarmConfig;

import app.theme.ThemeColors;

import app.coroutines.tasks.c4_2;

import w2.x0_2;

/**
 * Composable body for one alarm switch. Variant 0 shows the vibration setting; any other value
 * shows the gradual volume increase setting.
 */
public final class AlarmSwitchLambda implements nr.n_2 {
    public final int variant;
    public final AlarmViewModel sessionState;
    public final x0_2 alarmConfigState;

    public AlarmSwitchLambda(AlarmViewModel alarmViewModel, x0_2 mutableState, int i) {
        this.variant = i;
        this.sessionState = alarmViewModel;
        this.alarmConfigState = mutableState;
    }

    @Override // nr.n_2
    public final Object invoke(Object obj, Object obj2) {
        yq.c0_2 unit = yq.c0_2.a;
        switch (this.variant) {
            case 0:
                w2.n_2 composer = (w2.n_2) obj;
                // Only the low two bits decide whether W() can replace the switch. 6 & 3 == 2 lets
                // F() be consulted, while 5 & 3 == 1 always composes.
                int intValue = ((Number) obj2).intValue();
                // Compose the switch unless the composer may skip this group
                if ((intValue & 3) != 2 || !((w2.r_2) composer).F()) {
                    boolean z = ((AlarmConfig) this.alarmConfigState.getValue()).getVibrationEnabled();
                    w2.r_2 composerImpl = (w2.r_2) composer;
                    composerImpl.d0(-1757974991);
                    AlarmViewModel alarmViewModel = this.sessionState;
                    boolean changed = composerImpl.i(alarmViewModel);
                    Object rememberedValue = composerImpl.Q();
                    // A new handler is built only when the view model is reported changed or Q()
                    // returns the w2.m_2.a marker. Otherwise the earlier handler is reused, so an
                    // unchanged pass does not allocate.
                    if (changed || rememberedValue == w2.m_2.a) {
                        rememberedValue = new AlarmActionHandler(alarmViewModel, 4);
                        composerImpl.o0(rememberedValue);
                    }
                    nr.k_2 function1 = (nr.k_2) rememberedValue;
                    composerImpl.q(false);
                    androidx.compose.material3.d_2.a(z, function1, null, false, c4_2.l(p3.t_2.b, AlarmScreenKt.highlightColor, ThemeColors.primary, ThemeColors.onPrimary, composerImpl, 65484), composer, 0, 92);
                    break;
                } else {
                    ((w2.r_2) composer).W();
                    break;
                }
            default:
                w2.n_2 composer2 = (w2.n_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !((w2.r_2) composer2).F()) {
                    // Same steps as variant 0, but bound to getGradualVolumeIncrease and built
                    // with AlarmActionHandler argument 5 instead of 4.
                    boolean z2 = ((AlarmConfig) this.alarmConfigState.getValue()).getGradualVolumeIncrease();
                    w2.r_2 composerImpl2 = (w2.r_2) composer2;
                    composerImpl2.d0(-1757952338);
                    AlarmViewModel alarmViewModel2 = this.sessionState;
                    boolean changed2 = composerImpl2.i(alarmViewModel2);
                    Object rememberedValue2 = composerImpl2.Q();
                    if (changed2 || rememberedValue2 == w2.m_2.a) {
                        rememberedValue2 = new AlarmActionHandler(alarmViewModel2, 5);
                        composerImpl2.o0(rememberedValue2);
                    }
                    nr.k_2 function12 = (nr.k_2) rememberedValue2;
                    composerImpl2.q(false);
                    androidx.compose.material3.d_2.a(z2, function12, null, false, c4_2.l(p3.t_2.b, AlarmScreenKt.highlightColor, ThemeColors.primary, ThemeColors.onPrimary, composerImpl2, 65484), composer2, 0, 92);
                    break;
                } else {
                    ((w2.r_2) composer2).W();
                    break;
                }
        }
        return unit;
    }
}
