package app.effects

import android.content.Context
import android.media.MediaPlayer
import app.dialog.SwitchDisposable
import app.onboarding3.openExactAlarmSettings
import androidx.compose.runtime.DisposableEffectResult
import app.ui.lambdas.DefaultLambda
import build.designand.cyvaro.R
import promotion.PreferencesDisposable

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
				DisposableEffectResult { player?.release() }
			}

			1 ->
				{
				DefaultLambda.bind(context)
				PreferencesDisposable()
			}

			2 ->
				{
				DefaultLambda.bind(context)
				SwitchDisposable(3)
			}

			else ->
			{
				// Any kind other than 0, 1 or 2 opens exact alarm settings.
				openExactAlarmSettings(context)
			}
		}
	}
}
