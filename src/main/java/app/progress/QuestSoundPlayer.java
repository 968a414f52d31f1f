/*
 * Builds a SoundPool with at most four streams and loads every quest sound into it once, at
 * construction. It loads twenty-five XP tick clips in order, a level-up chime, and completion and
 * reward-claim sounds. The tick sample IDs go into tickSoundIds, so index n holds the clip
 * quest_xp_tick_n, and the chime's ID goes into levelUpSoundId. A load-complete listener is
 * attached after all loads are queued.
 */
package app.progress;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import android.util.Log;
import build.designand.cyvaro.R;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QuestSoundPlayer {
    public final int levelUpSoundId;
    public final SoundPool soundPool;
    /**
     * Filled by the constructor in resource order. Each entry is the sample ID that SoundPool.load
     * returned, not a raw resource ID.
     */
    public final ArrayList tickSoundIds = new ArrayList();

    public QuestSoundPlayer(Context context) {
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(14).setContentType(4).build();
        SoundPool pool = new SoundPool.Builder().setMaxStreams(4).setAudioAttributes(attributes).build();
        List<Integer> tickResIds = CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.raw.quest_xp_tick_00), Integer.valueOf(R.raw.quest_xp_tick_01), Integer.valueOf(R.raw.quest_xp_tick_02), Integer.valueOf(R.raw.quest_xp_tick_03), Integer.valueOf(R.raw.quest_xp_tick_04), Integer.valueOf(R.raw.quest_xp_tick_05), Integer.valueOf(R.raw.quest_xp_tick_06), Integer.valueOf(R.raw.quest_xp_tick_07), Integer.valueOf(R.raw.quest_xp_tick_08), Integer.valueOf(R.raw.quest_xp_tick_09), Integer.valueOf(R.raw.quest_xp_tick_10), Integer.valueOf(R.raw.quest_xp_tick_11), Integer.valueOf(R.raw.quest_xp_tick_12), Integer.valueOf(R.raw.quest_xp_tick_13), Integer.valueOf(R.raw.quest_xp_tick_14), Integer.valueOf(R.raw.quest_xp_tick_15), Integer.valueOf(R.raw.quest_xp_tick_16), Integer.valueOf(R.raw.quest_xp_tick_17), Integer.valueOf(R.raw.quest_xp_tick_18), Integer.valueOf(R.raw.quest_xp_tick_19), Integer.valueOf(R.raw.quest_xp_tick_20), Integer.valueOf(R.raw.quest_xp_tick_21), Integer.valueOf(R.raw.quest_xp_tick_22), Integer.valueOf(R.raw.quest_xp_tick_23), Integer.valueOf(R.raw.quest_xp_tick_24)});
        Iterator<Integer> iterator = tickResIds.iterator();
        while (iterator.hasNext()) {
            // Each tick is loaded with priority 1. load returns a sample ID at once while the
            // decoding happens asynchronously.
            this.tickSoundIds.add(Integer.valueOf(pool.load(context, ((Number) iterator.next()).intValue(), 1)));
        }
        this.levelUpSoundId = pool.load(context, R.raw.quest_level_up_chime, 1);
        pool.load(context, R.raw.quest_complete, 1);
        pool.load(context, R.raw.quest_reward_claim, 1);
        pool.setOnLoadCompleteListener(new LoadCompleteListener(this));
        Log.d("QuestSound", "SoundPool initialized with " + tickResIds.size() + " ticks + 3 fixed sounds");
        // The pool is published to the field only after every load call and the listener are in
        // place.
        this.soundPool = pool;
    }
}
