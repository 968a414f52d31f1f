package app.ui5;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.viewmodel2.AppViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenSocialLinkAction implements Function0 {
  // 0 = open the Discord invite, otherwise the Reddit community;
  //     the app link is tried first, the web URL is the fallback.
  public final int kind;
  public final Context context;
  public final AppViewModel appViewModel;

  public OpenSocialLinkAction(
      Context context,
      AppViewModel appViewModel,
      int kind) {
    this.kind = kind;
    this.context = context;
    this.appViewModel = appViewModel;
  }

  @Override
  public Object invoke() {
    switch (kind) {
      case 0: { // Discord
        Uri deepLink = Uri.parse("discord://invite/ExampleInvite");
        Uri webUrl = Uri.parse("https://discord.gg/ExampleInvite");
        Intent intent = new Intent(Intent.ACTION_VIEW, deepLink);
        // resolveActivity returns null when no installed app handles the app link scheme. In that
        // case the web URL is opened instead.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(intent);
        } else {
          context.startActivity(new Intent(Intent.ACTION_VIEW, webUrl));
        }
        // The popup is hidden after either link opens, so it closes whether the app or the browser
        // handled it (pop hides the popup manager's top popup).
        appViewModel.getPopupManager().pop(false);
        break;
      }
      // Any kind other than 0 opens the Reddit community, following the same app-first,
      // web-fallback order.
      default: { // Reddit
        Uri appLink = Uri.parse("reddit:///r/ExampleCommunity");
        Uri webUrl = Uri.parse("https://www.reddit.com/r/ExampleCommunity/");
        Intent intent = new Intent(Intent.ACTION_VIEW, appLink);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(intent);
        } else {
          context.startActivity(new Intent(Intent.ACTION_VIEW, webUrl));
        }
        appViewModel.getPopupManager().pop(false);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
