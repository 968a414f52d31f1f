/*
 * Listens for SoundPool sample loads on behalf of a QuestSoundPlayer.
 */
package app.progress;

import android.media.SoundPool;

public final class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final QuestSoundPlayer owner;

    public LoadCompleteListener(QuestSoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        // A status of 0 means the sample loaded; any other status is ignored.
        if (status == 0) {
            this.owner.getClass();
        }
    }
}
