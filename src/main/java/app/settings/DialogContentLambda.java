/*
 * One Function2 class serves three settings composables that share a DarkModeViewModel and a click
 * callback. $kind picks SettingToggle for 0, SettingOption for 1 and SettingRow for anything else.
 * The constructors differ only in parameter order, which is how overload resolution chooses the
 * kind.
 */
package app.settings;

import app.featureflags.DarkModeViewModel;

import app.login.LoginScreenKt;

import app.ui.habit.DayComposables;

import app.util.AppUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogContentLambda implements Function2 {
   public final int $kind;
   public final int $flags;
   public final Function0 $onClick;
   public final DarkModeViewModel $state;

   /**
    * Kind 2 drops the changed parameter; its flags are passed to SettingRow as a plain argument.
    */
   public DialogContentLambda(int flags, int changed, DarkModeViewModel state, Function0 onClick) {
      this.$kind = 2;
      this.$flags = flags;
      this.$onClick = onClick;
      this.$state = state;
   }

   public DialogContentLambda(DarkModeViewModel state, Function0 onClick, int flags) {
      this.$kind = 0;
      this.$state = state;
      this.$onClick = onClick;
      this.$flags = flags;
   }

   public DialogContentLambda(Function0 onClick, DarkModeViewModel state, int flags) {
      this.$kind = 1;
      this.$onClick = onClick;
      this.$state = state;
      this.$flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.$kind;
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0:
            // For kinds 0 and 1, flags OR 1 becomes the changed value passed in first position, so
            // a flags value of 0 yields updateChangedFlags(1).
            AppUtils.SettingToggle(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$state, this.$onClick, composer);
            break;
         case 1:
            LoginScreenKt.SettingOption(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$state, this.$onClick, composer);
            break;
         default: {
            // Unlike the other kinds, the changed value comes from the constant 1 alone.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            DayComposables.SettingRow(this.$flags, changed, this.$state, this.$onClick, composer);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
