/*
 * Renders an animated-visibility slot holding one text button whose label comes from textState,
 * with variant choosing how the click is wired. The class is itself the (AnimatedVisibilityScope)
 * -> Unit content, so an instance can be passed where such a lambda is expected, and its
 * composable invoke runs inside the visibility scope.
 */
package app.habits.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import app.animation.DelayedInvokeCoroutine
import app.theme.ThemeColors
import app.analytics5.DefaultProvider
import app.ui.components.TextButton

class AnimatedTextContent(
    private val offsetHeight: Float,
    private val onClick: () -> Unit,
    private val textState: MutableState<String>,
    private val variant: Int,
) : (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(
        it: AnimatedVisibilityScope
    ) {
            // Reading textState.value here subscribes this composition to the state, so a new
            // label recomposes the button.
            val text = textState.value

            when (variant) {
                // Variant 0 wires the button straight to onClick, and any other value takes the
                // else branch. In both branches the width is offsetHeight minus 80, e.g. 400 gives
                // 320.dp.
                0 -> {
                    TextButton(
                        text = text,
                        width = (offsetHeight - 80).dp,
                        height = 44.dp,
                        borderColor = ThemeColors.buttonBorder,
                        backgroundColor = ThemeColors.buttonBackground,
                        pressedBackgroundColor = ThemeColors.buttonBackground,
                        shadowColor = ThemeColors.buttonShadow,
                        textColor = Color.White,
                        fontWeight = 700,
                        fontSize = 16f,
                        onClick = { onClick() },
                        animatePress = true
                    )

                }

                else -> {
                    // In this branch the button's click goes to a remembered DefaultProvider(11)
                    // instead of onClick.
                    val onContinue2 = remember { DefaultProvider(11) }
                    TextButton(
                        text = text,
                        width = (offsetHeight - 80).dp,
                        height = 44.dp,
                        borderColor = ThemeColors.buttonBorder,
                        backgroundColor = ThemeColors.buttonBackground,
                        pressedBackgroundColor = ThemeColors.buttonBackground,
                        shadowColor = ThemeColors.buttonShadow,
                        textColor = Color.White,
                        fontWeight = 700,
                        fontSize = 16f,
                        onClick = onContinue2,
                        animatePress = true
                    )
                    // onClick is instead handed to DelayedInvokeCoroutine, which is rebuilt when
                    // onClick changes. The effect is keyed on Unit, so it launches once when this
                    // branch enters composition and a new lambda does not restart it.
                    val lambda = remember(onClick) { DelayedInvokeCoroutine(onClick, null, 5) }
                    LaunchedEffect(Unit, lambda)
                }
            }


    }
}
