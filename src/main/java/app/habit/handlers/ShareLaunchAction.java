/*
 * Sends progress through ScreensKt2.shareProgress, passing the captured context, item list, user,
 * two shared states and a channel. Every branch makes the same call, so the channel is the only
 * thing caseIndex changes. Values 0, 1 and 2 each map to a fixed channel, and any other value,
 * negative included, falls to DOWNLOAD.
 */
package app.habit.handlers;

import android.content.Context;

import build.designand.cyvaro.data.model.user.User;
import build.designand.cyvaro.data.model.userState.UserState;

import java.util.List;

import app.ui8.ScreensKt2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.breathing.ui.ShareChannel;
import kotlin.Unit;

// Shares progress on a channel chosen by caseIndex (INSTAGRAM/TWITTER/WHATSAPP/DOWNLOAD).
public final class ShareLaunchAction implements Function0 {

    public final int caseIndex;
    public final Context context;
    public final List items;
    public final User user;
    public final MutableState stateA;
    public final MutableState stateB;

    public ShareLaunchAction(Context context, List items, UserState userState, User user, MutableState stateA, MutableState stateB, int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.items = items;
        this.user = user;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        ShareChannel channel;
        int caseIndex = this.caseIndex;
        // stateB is read into a local once and used by every branch, so all channels get the same
        // pair of states.
        MutableState stateB = this.stateB;
        switch (caseIndex) {
            case 0:
                channel = ShareChannel.INSTAGRAM;
                // shareProgress receives the MutableState objects themselves rather than their
                // current values, so it works with the live state and not a snapshot taken here.
                ScreensKt2.shareProgress(this.context, this.items, this.user, this.stateA, stateB, channel);
                break;
            case 1:
                channel = ShareChannel.TWITTER;
                ScreensKt2.shareProgress(this.context, this.items, this.user, this.stateA, stateB, channel);
                break;
            case 2:
                channel = ShareChannel.WHATSAPP;
                ScreensKt2.shareProgress(this.context, this.items, this.user, this.stateA, stateB, channel);
                break;
            default:
                channel = ShareChannel.DOWNLOAD;
                ScreensKt2.shareProgress(this.context, this.items, this.user, this.stateA, stateB, channel);
                break;
        }
        return Unit.INSTANCE;
    }
}
