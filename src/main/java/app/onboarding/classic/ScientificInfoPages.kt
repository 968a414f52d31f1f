package app.onboarding.classic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.GradientButton
import app.onboarding.OnboardingPage
import app.strings.LocalizedStrings
import app.theme.BgFree
import app.theme.SubtitleText
import app.theme.TitleGradientEnd
import app.theme.TitleGradientStart
import app.ui8.BoldMarkdownText
import components.GradientText

/*
 * The two science pages of the onboarding flows (OnboardingPage.SCIENTIFIC_INFO_PAGE_1 and _2).
 * Their screens are nowhere in the tree; what stands of them is their texts in the string table:
 * the research on how long a habit takes to form, then the program built on that research. Each
 * page shows its texts and a Next button that moves the flow on, as the pages around them do.
 */

/**
 * Each science page's title, lead and body: SCIENTIFIC_INFO_PAGE_1, scientific research shows a
 * new habit takes 66 days to form; SCIENTIFIC_INFO_PAGE_2, the program is designed from that
 * research.
 */
private val scienceTexts = mapOf(
    OnboardingPage.SCIENTIFIC_INFO_PAGE_1 to listOf(
        "Scientific Research",
        "Top scientific research shows that it takes",
        "“On average, **it takes more than two months** before a new behavior becomes automatic—66 days to be exact.”",
    ),
    OnboardingPage.SCIENTIFIC_INFO_PAGE_2 to listOf(
        "Life Reset's Science-Backed Plan",
        "We rely on the latest scientific articles as the foundation for your physical and mental evolution.",
        "The life reset program is **designed scientifically from research studies** to maximize your chance of success.",
    ),
)

/** The science page [page] (one of the two above) with its texts; Next calls [onNext]. */
@Composable
fun ScientificInfoPage(page: OnboardingPage, onNext: () -> Unit, modifier: Modifier = Modifier) {
    val (title, lead, body) = scienceTexts.getValue(page).map { LocalizedStrings.format(it) }
    ScienceInfoPage(title, lead, body, onNext, modifier)
}

/** A plain onboarding page: title, lead and body, and a button ([button], Next by default) calling [onNext]. */
@Composable
internal fun ScienceInfoPage(title: String, lead: String, body: String, onNext: () -> Unit, modifier: Modifier, button: String = LocalizedStrings.format("Next")) {
    // The button comes after the scrolling column, so it stays fixed on top of the content.
    Box(modifier = modifier.fillMaxSize().background(BgFree)) {
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = 80.dp, bottom = 100.dp, start = 30.dp, end = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            PageTitle(title)
            Spacer(modifier = Modifier.height(24.dp))
            BoldMarkdownText(lead, 15.sp, color = SubtitleText, boldColor = SubtitleText, textAlign = TextAlign.Center, lineHeight = 21.sp)
            Spacer(modifier = Modifier.height(20.dp))
            BoldMarkdownText(body, 17.sp, useBodyFont = true, color = SubtitleText, boldColor = SubtitleText, fontWeight = 400, boldFontWeight = 700, textAlign = TextAlign.Center, lineHeight = 24.sp)
        }
        PageBottomButton(button, onNext)
    }
}

/**
 * An onboarding page's orange button at the bottom of its box, above the system navigation area,
 * as wide as the screen less the side margins.
 */
@Composable
internal fun BoxScope.PageBottomButton(text: String, onClick: () -> Unit) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    Box(modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = bottomInset + 30.dp)) {
        GradientButton(
            false,
            onClick,
            "#ffffff",
            "#FF6B00",
            "#FF9B53",
            "#733000",
            null,
            20f,
            false,
            44f,
            screenWidth - 44,
            0f,
            text,
            16f,
            700,
            null, 0f, 0f, 0f, 0f, 0f, false, false, null,
        )
    }
}

/** An onboarding page's title, in the orange gradient of the pages around it. */
@Composable
internal fun PageTitle(text: String) {
    GradientText(
        text,
        listOf(TitleGradientStart, TitleGradientStart, TitleGradientEnd),
        24f,
        800,
        textAlign = TextAlign.Center,
        lineHeight = 32.sp,
    )
}
