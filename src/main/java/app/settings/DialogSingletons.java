/*
 * Creates eight shared composable lambdas when the class loads. The first four use log-out content
 * and the last four use delete-account content. Each pairs a fixed key with a block taken from
 * DialogButtons.Companion or from a LogoutDialogLambda singleton, and tracking is off.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DialogSingletons {
   public static final ComposableLambdaImpl logoutTitleLambda;
   public static final ComposableLambdaImpl logoutMessageLambda;
   public static final ComposableLambdaImpl logoutButtonLambda;
   public static final ComposableLambdaImpl logoutCancelLambda;
   public static final ComposableLambdaImpl deleteTitleLambda;
   public static final ComposableLambdaImpl deleteMessageLambda;
   public static final ComposableLambdaImpl deleteButtonLambda;
   public static final ComposableLambdaImpl deleteCancelLambda;

   static {
      // Wraps the block that getLogOutButton returns, despite the field's title name.
      logoutTitleLambda = new ComposableLambdaImpl(190742533, false, DialogButtons.Companion.getLogOutButton());
      logoutMessageLambda = new ComposableLambdaImpl(1377719875, false, DialogButtons.Companion.getCancelButton());
      // Wraps the instance that renders the "Log out" text.
      logoutButtonLambda = new ComposableLambdaImpl(78483806, false, LogoutDialogLambda.logOutInstance);
      // Wraps the instance that renders the log-out confirmation question.
      logoutCancelLambda = new ComposableLambdaImpl(671972477, false, LogoutDialogLambda.logOutConfirmInstance);
      deleteTitleLambda = new ComposableLambdaImpl(332927932, false, DialogButtons.Companion.getConfirmDeleteButton());
      deleteMessageLambda = new ComposableLambdaImpl(-1443147142, false, DialogButtons.Companion.getConfirmCancelButton());
      // Wraps the instance that renders the "Delete account" text.
      deleteButtonLambda = new ComposableLambdaImpl(-173526315, false, LogoutDialogLambda.deleteAccountInstance);
      // Wraps the instance that renders the permanent-deletion warning.
      deleteCancelLambda = new ComposableLambdaImpl(-1061563852, false, LogoutDialogLambda.deleteWarningInstance);
   }
}
