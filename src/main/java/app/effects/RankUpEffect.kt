package app.effects

import android.content.Context
import android.media.MediaPlayer
import app.onboarding3.openExactAlarmSettings
import androidx.compose.runtime.DisposableEffectScope
import build.designand.cyvaro.R

class RankUpEffect(private val context: Context, private val kind: Int) : (Any) -> Any
{
	override fun invoke(value: Any): Any
	{
		return when (kind)
		{
			0 ->
				{
				// MediaPlayer.create returns null when the player cannot be built, so start and
				// release are null-safe.
				val player = MediaPlayer.create(context, R.raw.mastery_rank_up)
				player?.start()
				// The player is released only when this effect is disposed.
				(value as DisposableEffectScope).onDispose { player?.release() }
			}

			else ->
			{
				// Any kind other than 0, 1 or 2 (1 and 2 wait in the listed RankUpEffectPending.kt) opens exact alarm settings.
				openExactAlarmSettings(context)
			}
		}
	}
}
