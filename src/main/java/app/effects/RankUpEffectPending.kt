package app.effects

import android.content.Context
import app.dialog.SwitchDisposable
import app.ui.lambdas.DefaultLambda
import promotion.PreferencesDisposable

/**
 * RankUpEffect kinds 1 and 2, which wait on app.ui.lambdas.DefaultLambda.bind (nowhere in the
 * tree) and kind 1 also on promotion.PreferencesDisposable (listed). No built code creates these
 * kinds; each goes back into RankUpEffect.invoke as it compiles.
 */
internal fun invokePending(context: Context, kind: Int): Any =
		when (kind)
		{
			1 ->
				{
				DefaultLambda.bind(context)
				PreferencesDisposable()
			}

			else ->
				{
				DefaultLambda.bind(context)
				SwitchDisposable(3)
			}
		}
