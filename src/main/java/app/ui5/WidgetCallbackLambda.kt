/*
 * Handles the result of a selection in one of three ways chosen by kind: 0 applies a chosen
 * BadgeType, 1 starts album-grid work for picked URIs, and any other value starts preview loading
 * for a single URI. The context, scope and state are shared by all three branches, and the
 * secondary constructor fixes kind to 0.
 */
package app.ui5

import app.async.AlbumGridCoroutine
import app.common.CompareUtil
import app.widget.BadgeType
import app.widget.updatePhotoWidgets
import app.editmedia.ImagePreviewLoader
import app.strings.LocalizedStrings

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import libbridge.BuildersKtBridge

class WidgetCallbackLambda(
    val kind: Int,
    val context: Context,
    val scope: CoroutineScope,
    val state: MutableState<BadgeType?>,
): (Any?) -> Unit {
    constructor(
        context: Context,
        scope: CoroutineScope,
        state: MutableState<BadgeType?>,
    ) : this(0, context, scope, state)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val type = p1 as BadgeType
                // Reselecting the current type does nothing. Otherwise the preference write, the
                // IO update, the state change and the CompareUtil call happen in that order, and
                // the IO job runs in a new scope rather than in scope.
                if (type !== state.value) {
                    context.getSharedPreferences("RisePreferences", 0)
                        .edit().putInt("widget_photo_variant", type.id).apply()
                    CoroutineScope(Dispatchers.IO).launch { updatePhotoWidgets(context, type) }
                    state.value = type
                    CompareUtil.updateWidgets(context, scope)
                }
            }
            1 -> {
                val uris = p1 as List<Uri>
                Log.d("PinnedAlbumGrid", "Picker returned ${uris.size} URIs")
                // An empty pick is only logged, and no work is launched.
                if (uris.isNotEmpty()) {
                    BuildersKtBridge.launch(
                        scope,
                        null,
                        AlbumGridCoroutine(
                            context,
                            uris,
                            state,
                            null,
                            27
                        ),
                        3
                    )
                }
            }
            else -> {
                // A null result is ignored, and no loader is launched.
                val uri = p1 as Uri?
                if (uri != null) {
                    BuildersKtBridge.launch(
                        scope,
                        null,
                        ImagePreviewLoader(
                            context,
                            uri,
                            state,
                            null,
                        ),
                        3
                    )
                }
            }
        }
    }
}
