/*
 * Four shared instances each render one fixed English string, passed through
 * LocalizedStrings.format and drawn with TextKtBridge.Text. $kind picks the string: 0 is "Log
 * out", 1 is the log-out question, 2 is "Delete account", and 3 is the deletion warning. Every
 * case first checks whether the group can be skipped. All text parameters other than the string
 * are left at null, zero or false.
 */
package app.settings;

import app.strings.LocalizedStrings;

import kotlin.jvm.functions.Function2;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import libbridge.TextKtBridge;

public final class LogoutDialogLambda implements Function2 {
   public static final LogoutDialogLambda deleteAccountInstance;
   public static final LogoutDialogLambda deleteWarningInstance;
   public static final LogoutDialogLambda logOutConfirmInstance;
   public static final LogoutDialogLambda logOutInstance;
   public final int $kind;

   static {
      logOutInstance = new LogoutDialogLambda(0);
      logOutConfirmInstance = new LogoutDialogLambda(1);
      deleteAccountInstance = new LogoutDialogLambda(2);
      deleteWarningInstance = new LogoutDialogLambda(3);
   }

   /**
    * The constructor is public, and a kind outside 0–2 renders the deletion warning.
    */
   public LogoutDialogLambda(int kind) {
      this.$kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.$kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            // Skips when the low two bits equal 2 and the composer is skipping; for example, 2 or
            // 6 skip, while 0 or 1 redraw.
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Every case passes the same trailing values, 0, 0 and 131070, so only the string
               // changes between kinds.
               TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Log out"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Are you sure you want to log out?"), null, 0L, 0L, null, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               TextKtBridge.Text(LocalizedStrings.INSTANCE.format("Delete account"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                     0, 0, null, composer, 0, 0, 131070);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Reached by kind 3 and by any other unmatched kind.
               TextKtBridge.Text(LocalizedStrings.INSTANCE.format("This will permanently delete your account and data. This action cannot be undone."),
                     null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                     131070);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
