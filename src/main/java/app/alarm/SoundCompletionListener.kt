/*
 * Frees each finished MediaPlayer and clears the view model's preview reference when it points to
 * that player.
 */
package app.alarm

import android.media.MediaPlayer

class SoundCompletionListener(
    private val alarmViewModel: AlarmViewModel
) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer) {
        mp.release()
        if (alarmViewModel.previewPlayer == mp) alarmViewModel.previewPlayer = null
    }
}
