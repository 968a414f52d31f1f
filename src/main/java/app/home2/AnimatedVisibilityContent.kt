/*
 * Maps each of four enum entries to a composable lambda that runs inside an AnimatedVisibility
 * scope. Three entries draw the same picture: a 40 dp white icon centred on a full-screen
 * SplashBackground box. The fourth shows the shared loading indicator instead. A caller picks a
 * look by entry and invokes its content with the scope as receiver.
 */
package app.home2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.LoadingIndicator
import app.theme.SplashBackground
import build.designand.cyvaro.R

/**
 * None of the lambdas uses the AnimatedVisibilityScope receiver, so any enter or exit motion comes
 * from the surrounding AnimatedVisibility and not from this content.
 */
enum class AnimatedVisibilityContent(val content: @Composable AnimatedVisibilityScope.() -> Unit) {
    CONTENT_ICON_FADE({
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(SplashBackground),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it.
            Image(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.icon_white),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
        }
    }),

    /**
     * Renders exactly what CONTENT_ICON_FADE renders; only the entry name differs.
     */
    CONTENT_ICON_SLIDE({
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(SplashBackground),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.icon_white),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
        }
    }),

    /**
     * Passes isLoading as a constant true, so this entry always shows the indicator in its loading
     * state.
     */
    CONTENT_PROGRESS({
        LoadingIndicator(isLoading = true)
    }),

    CONTENT_ICON_ALT({
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(SplashBackground),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.icon_white),
                contentDescription = null,
                modifier = Modifier.size(40.dp)
            )
        }
    })
}
