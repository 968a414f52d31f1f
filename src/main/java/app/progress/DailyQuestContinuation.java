/*
 * Coroutine frame for DataSyncManager.upsertProgramData. It has fields for the user, the user
 * state, the quest, reward and unlockable lists, and a timestamp. On resume it re-enters that
 * method with itself as the continuation.
 */
package app.progress;

import build.designand.cyvaro.data.model.user.User;
import build.designand.cyvaro.data.model.userState.UserState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class DailyQuestContinuation extends ContinuationImpl {
    public DataSyncManager manager;
    public String requestKey;
    public User user;
    public UserState userState;
    public List quests;
    public List completedQuests;
    public List pendingTasks;
    public List rewards;
    public List unlockables;
    public long timestamp;
    public final DataSyncManager owner;
    public Object result;
    public int stateMask;

    public DailyQuestContinuation(DataSyncManager dataSyncManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label and keeps the lower state bits. In Kotlin coroutines this
        // bit marks a frame that is being resumed.
        this.stateMask |= Integer.MIN_VALUE;
        // The long argument is passed as 0L, and the frame itself is the continuation.
        return this.owner.upsertProgramData(0L, this);
    }
}
