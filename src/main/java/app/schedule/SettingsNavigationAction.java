/*
 * Serves as a no-argument click action that performs one side effect chosen by opCode and then
 * runs the follow-up callback next. Most opcodes first vibrate through SensoryFeedback at LIGHT or
 * MEDIUM strength. The others call ComposeHelpersKt2.requestReview, open system notification
 * settings screens, or open an external invite link through Context.startActivity. context and
 * next are fixed at construction and used by every branch. next runs after the side effect, except
 * in opCode 16 where it runs first. If the side effect throws, next is skipped.
 */
package app.schedule;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.sync3.HapticStrength;
import app.ui8.ComposeHelpersKt2;
import app.ui8.GoalComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.haptics.SensoryFeedback;

public final class SettingsNavigationAction implements Function0 {
    public final int opCode;
    /**
     * Called once per invoke in every branch that completes. No branch checks it for null, so it
     * must not be null.
     */
    public final Function0 next;
    /**
     * Used for vibration, for the package-name extra and for every startActivity call.
     */
    public final Context context;

    public SettingsNavigationAction(Context context, Function0 next, int opCode) {
        this.opCode = opCode;
        this.context = context;
        this.next = next;
    }

    /**
     * A shortcut that fixes opCode to 16, the branch that runs next and then calls requestReview.
     * Its argument order is next then context, the reverse of the three-argument form.
     */
    public SettingsNavigationAction(Function0 next, Context context) {
        this.opCode = 16;
        this.next = next;
        this.context = context;
    }

    /**
     * Cases 0 to 15, 17 and 18 vibrate the device with SensoryFeedback.
     * Opcodes above 20, and negative ones, open the invite link.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        Function0 next = this.next;
        switch (opCode) {
            case 0: {
                // Cases 0 to 5, 8, 9 and 12 to 15 use LIGHT. Cases 6, 7, 10, 11, 17 and 18 use
                // MEDIUM. Changing a strength here affects only that one opCode.
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 1: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 2: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 3: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 4: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 5: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 6: {
                HapticStrength strength = HapticStrength.MEDIUM;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 7: {
                HapticStrength strength = HapticStrength.MEDIUM;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 8: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 9: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 10: {
                HapticStrength strength = HapticStrength.MEDIUM;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 11: {
                HapticStrength strength = HapticStrength.MEDIUM;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 12: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 13: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 14: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 15: {
                HapticStrength strength = HapticStrength.LIGHT;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 16:
                // next runs before requestReview here, the reverse of every other branch. Its
                // effect therefore still happens if requestReview throws.
                next.invoke();
                ComposeHelpersKt2.requestReview(context);
                return unit;
            case 17: {
                HapticStrength strength = HapticStrength.MEDIUM;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 18: {
                HapticStrength strength = HapticStrength.MEDIUM;
                SensoryFeedback.vibrate(context, strength);
                next.invoke();
                return unit;
            }
            case 19: {
                // Opens the settings screen for one notification channel of this app, named by the
                // package name and a fixed channel id. Nothing is caught here, so if no activity
                // handles this action, startActivity throws ActivityNotFoundException and next is
                // skipped.
                Intent intent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                intent.putExtra("android.provider.extra.CHANNEL_ID", "pomodoro_timer_channel");
                context.startActivity(intent);
                next.invoke();
                return unit;
            }
            case 20:
                // Fall back to the general notification settings when the promotion screen is unavailable
                try {
                    // The catch below handles any Exception, not only ActivityNotFoundException.
                    // If the fallback screen also fails, that second exception escapes and next is
                    // not run.
                    Intent promotionIntent = new Intent("android.settings.APP_NOTIFICATION_PROMOTION_SETTINGS");
                    promotionIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(promotionIntent);
                } catch (Exception e) {
                    Intent settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    settingsIntent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(settingsIntent);
                }
                next.invoke();
                return unit;
            default: {
                // Two forms of one invite: a custom-scheme URI for an installed app that handles
                // it, and an https URL that a browser can open.
                Uri appUri = Uri.parse("discord://invite/ExampleInvite");
                Uri webUri = Uri.parse("https://discord.gg/ExampleInvite");
                // Prefer the installed app, otherwise open the invite in a browser
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", appUri));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                next.invoke();
                return unit;
            }
        }
    }

}
