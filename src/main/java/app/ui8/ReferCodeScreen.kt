package app.ui8

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.GradientButton
import app.fonts.FontFamilies
import app.strings.LocalizedStrings
import build.designand.cyvaro.R
import io.sentry.config.dpToSp

// MARK: - Refer Code Screen
//
// Moved out of HabitScreensKt.kt (an R8 merge of own and library code, listed), where it is
// written as compiled Compose over minified library names. Its pieces, rebuilt here from that body:
// the text field (o3_2.a, material3 TextField with value, onValueChange, modifier, textStyle,
// placeholder, singleLine, shape and colours; the others at their defaults), its colours
// (h3_2.c, TextFieldDefaults.colors), the field's setter (uc.j0_2: sets the remembered code),
// Next (pd.c_2: hands the code to onProceed), the orange button (n_2.i, GradientButton, its label
// and icon centred: yf.c_2.CENTER) and the restart lambda (v0_2: the same call again). The
// placeholder (ud.b_2.a) is the page's hint text, "Enter your referral code (if any)". The start
// effect it launches (nd.w_2 kind 20, over the composition's scope and the context) has its body
// nowhere in the tree and is left out.

/**
 * The onboarding's referral-code page: a field for a code, which may stay empty, and Next, which
 * hands the code typed so far to [onProceed]. The Next button rises with half the keyboard's height.
 */
fun referCodeScreen(onProceed: (String) -> Unit, composer: Composer?, changed: Int) {
    val comp = composer as Composer
    comp.startRestartGroup(1248100091)
    val dirty = changed or (if (comp.changedInstance(onProceed)) 4 else 2)
    // Only onProceed is tracked. Low bits reading 2 means it matches and bit 0 is clear.
    if ((dirty and 3) == 2 && comp.skipping) {
        comp.skipToGroupEnd()
    } else {
        runComposable(comp, 0) { ReferCodeContent(onProceed) }
    }
    comp.endRestartGroup()?.updateScope { c, _ -> referCodeScreen(onProceed, c, changed or 1) }
}

@Composable
private fun ReferCodeContent(onProceed: (String) -> Unit) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val density = LocalDensity.current
    // The code starts as an empty string and is kept across passes. Nothing here stops Next
    // when it is still empty.
    val referCode = remember { mutableStateOf("") }
    val imeHeight = WindowInsets.ime.getBottom(density)
    // Half of the keyboard (ime) inset, converted by density. It is 0 while the keyboard is hidden.
    val bottomPadding = if (imeHeight > 0) with(density) { (imeHeight / 2).toDp() } else 0.dp
    val white = Color.White
    val fieldHeight = 50f
    Box(Modifier.fillMaxSize()) {
        Image(painterResource(R.drawable.onboarding_gradient), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        Column(
            Modifier.fillMaxSize().padding(horizontal = 20.dp).padding(bottom = fieldHeight.dp),
            verticalArrangement = Arrangement.spacedBy(30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(Modifier.height(60.dp))
            Image(painterResource(R.drawable.icon_white), "Icon White", Modifier.size(35.dp))
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(30.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    LocalizedStrings.format("Do you have a refer code?"), Modifier.fillMaxWidth(), color = white,
                    fontSize = dpToSp(20f), fontFamily = FontFamilies.loadSohne(600), textAlign = TextAlign.Center,
                )
                Text(
                    LocalizedStrings.format("You can skip this step."), Modifier.fillMaxWidth(), color = white,
                    fontSize = dpToSp(13f), fontFamily = FontFamilies.loadSohne(500), textAlign = TextAlign.Center,
                )
                val accent = qh.AccentColor
                TextField(
                    value = referCode.value,
                    onValueChange = { referCode.value = it },
                    modifier = Modifier.fillMaxWidth().height(fieldHeight.dp)
                        .background(white.copy(alpha = 0.2f), RoundedCornerShape(8.dp)),
                    textStyle = TextStyle(color = white, fontSize = 14.sp, fontFamily = FontFamilies.loadInstrumentSans(500)),
                    placeholder = { Text(LocalizedStrings.format("Enter your referral code (if any)"), color = white.copy(alpha = 0.7f)) },
                    singleLine = true,
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = white,
                        unfocusedTextColor = white,
                        focusedContainerColor = Color.Black.copy(alpha = 0.15f),
                        unfocusedContainerColor = Color.Black.copy(alpha = 0.15f),
                        cursorColor = white,
                        focusedIndicatorColor = accent,
                        unfocusedIndicatorColor = accent,
                        disabledIndicatorColor = accent,
                    ),
                )
            }
            Spacer(Modifier.weight(1f))
            Column(
                Modifier.fillMaxWidth().padding(WindowInsets.navigationBars.asPaddingValues()).padding(bottom = bottomPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Leaves 60 across the screen width, so a 360-wide screen gives a 300-wide button.
                GradientButton(
                    false, { onProceed(referCode.value) }, "#ffffff", "#FF6B00", "#FF9B53", "#733000",
                    R.drawable.triangle_right_white, 10.0f, false, 44.0f, screenWidth - 60.0f, 0.0f,
                    LocalizedStrings.format("Next"), 16.0f, 700, Alignment.CenterHorizontally,
                    0.0f, 0.0f, 0.0f, 0.0f, 0.0f, false, false, null,
                )
            }
        }
    }
}
