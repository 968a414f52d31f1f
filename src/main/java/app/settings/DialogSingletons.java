package app.settings;

import e3.c_2;

/**
 * Eight shared instances built once at class load. Each group wraps two DialogButtons entries and
 * two LogoutDialogLambda instances.
 */
public abstract class DialogSingletons {
   public static final c_2 logoutTitleLambda;
   public static final c_2 logoutMessageLambda;
   public static final c_2 logoutButtonLambda;
   public static final c_2 logoutCancelLambda;
   public static final c_2 deleteTitleLambda;
   public static final c_2 deleteMessageLambda;
   public static final c_2 deleteButtonLambda;
   public static final c_2 deleteCancelLambda;

   static {
      logoutTitleLambda = new c_2(DialogButtons.logOutButton, false, 190742533);
      logoutMessageLambda = new c_2(DialogButtons.cancelButton, false, 1377719875);
      // Wraps the kind 0 "Log out" text, and the next field wraps the kind 1 confirmation
      // question.
      logoutButtonLambda = new c_2(LogoutDialogLambda.logOutInstance, false, 78483806);
      logoutCancelLambda = new c_2(LogoutDialogLambda.logOutConfirmInstance, false, 671972477);
      deleteTitleLambda = new c_2(DialogButtons.confirmDeleteButton, false, 332927932);
      deleteMessageLambda = new c_2(DialogButtons.confirmCancelButton, false, -1443147142);
      // Wraps the kind 2 "Delete account" text, and the next field wraps the kind 3 warning.
      deleteButtonLambda = new c_2(LogoutDialogLambda.deleteAccountInstance, false, -173526315);
      deleteCancelLambda = new c_2(LogoutDialogLambda.deleteWarningInstance, false, -1061563852);
   }
}
