@file:JvmName("CompletionScreenKt")
@file:JvmMultifileClass

package app.ui8

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.onboarding.classic.PageBottomButton
import app.onboarding.classic.PageTitle
import app.strings.LocalizedStrings
import app.theme.BgFree
import app.theme.SubtitleText

/**
 * The onboarding's rating request (OnboardingPage.RATING_REQUEST_PAGE; restart lambda
 * app/onboarding3/SectionLambda kind 1). Its body is nowhere in the tree: it asks for a five-star
 * rating with the string table's texts, and its button asks Google Play for the review card
 * (requestReview) and moves the flow on with [onNext].
 */
@Composable
fun RatingScreen(modifier: Modifier = Modifier, onNext: () -> Unit) {
    val context = LocalContext.current
    Box(modifier = modifier.fillMaxSize().background(BgFree)) {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(horizontal = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PageTitle(LocalizedStrings.format("Give us a rating!"))
            Spacer(modifier = Modifier.height(20.dp))
            RatingBar(5.0, true, Modifier)
            Spacer(modifier = Modifier.height(20.dp))
            BoldMarkdownText(
                LocalizedStrings.format("Giving us a 5 star rating help us to further build our vision, and help more people in this world."),
                16.sp,
                useBodyFont = true,
                color = SubtitleText,
                fontWeight = 400,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
            )
        }
        PageBottomButton(LocalizedStrings.format("Give a rating")) {
            requestReview(context)
            onNext()
        }
    }
}
