package app.invite

import android.graphics.PointF
import android.view.KeyEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.cache.CacheHolder
import app.pledge.PreviewContents
import app.cyvaro.ui.AppTheme
import app.cyvaro.ui.ThemeStyle
import app.text.DigitTable
import app.text.TextConstraintsCache
import app.util.AppUtils
import build.designand.cyvaro.analytics.AdditionalParam
import io.ktor.http.URLBuilder
import kotlin.math.max
import kotlin.math.min

object ComposeHelpers {

    /**
     * Edges count as inside. With no layout coordinates the handle is treated as outside.
     */
    fun isPointInsideBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
        val coordinates = manager.state?.layoutCoordinates ?: return false
        val contentRect = AppUtils.convertToPixelRect(coordinates)
        val position = manager.getHandlePosition(isStartHandle)
        return contentRect.left <= position.x && position.x <= contentRect.right &&
                contentRect.top <= position.y && position.y <= contentRect.bottom
    }

    @Composable
    fun AnimatedDismissDialog(kind: Int, onDismiss: () -> Unit, visible: Boolean) {
        var isAnimating by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            isAnimating = false
            onDismiss()
        }
        Box(
            modifier = Modifier.fillMaxSize().padding(top = 60.dp),
            contentAlignment = Alignment.BottomCenter
        ) {
            AnimatedVisibility(
                visible = isAnimating,
                enter = slideInVertically(spring(dampingRatio = 0.5f, stiffness = 1500f)) { fullHeight -> fullHeight } +
                        fadeIn(),
                exit = slideOutVertically(spring(dampingRatio = 0.5f, stiffness = 1500f)) { fullHeight -> fullHeight } +
                        fadeOut()
            ) {
                Unit
            }
        }
    }

    fun getEncodedPath(url: URLBuilder): String {
        val segments = url.encodedPathSegments
        return when {
            // A single empty segment stands for the root. Otherwise a leading empty segment yields
            // the leading slash, so ["", "a"] gives "/a".
            segments.isEmpty() -> ""
            segments.size == 1 -> {
                if (segments.first().isEmpty()) "/" else segments.first()
            }
            else -> segments.joinToString("/")
        }
    }

    fun appendPathSegments(url: URLBuilder, vararg segments: String) {
        val newSegments: List<String> = segments.toList()

        // Where an empty trailing segment meets an empty leading one, drop one so no slash doubles.
        val endsWithSlash = url.encodedPathSegments.size > 1 &&
                url.encodedPathSegments.last().isEmpty() &&
                newSegments.isNotEmpty()
        // Needs at least two new segments, so a lone "" is still appended as a trailing slash.
        val startsWithSlash = newSegments.size > 1 &&
                newSegments.first().isEmpty() &&
                url.encodedPathSegments.isNotEmpty()

        // For example, ["", "a", ""] plus ["", "b"] becomes ["", "a", "b"], which renders as
        // "/a/b" rather than "/a//b".
        url.encodedPathSegments = when {
            endsWithSlash && startsWithSlash -> url.encodedPathSegments.dropLast(1) + newSegments.drop(1)
            endsWithSlash -> url.encodedPathSegments.dropLast(1) + newSegments
            startsWithSlash -> url.encodedPathSegments + newSegments.drop(1)
            else -> url.encodedPathSegments + newSegments
        }
    }

    fun buildAuthority(url: URLBuilder) = StringBuilder().apply {
        val scheme = url.protocol

        val authority = buildString {
            val userName = url.encodedUser
            val password = url.encodedPassword

            if (userName != null) {
                append(userName)

                // Silently ignore 'password' if username is 'null'
                if (password != null) {
                    append(':')
                    append(password)
                }

                append("@")
            }
        }
        append(authority)

        append(url.host)

        val port = url.port
        // Port 0 counts as unset, and the scheme's default is left out. For example, http on 80
        // gives "host", while 8080 gives "host:8080".
        if (port != 0 && port != scheme.defaultPort) {
            append(":")
            append(url.port.toString())
        }
    }.toString()


    fun appendUrl(url: URLBuilder, builder: StringBuilder) {
        builder.run {
            append(url.protocol.name)

            when (url.protocol.name) {
                // file:///path/to
                "file" -> {
                    val host = url.host
                    val path = getEncodedPath(url)
                    append("://")
                    append(host)
                    if (!path.startsWith('/')) {
                        append('/')
                    }
                    append(path)
                }
                "mailto" -> {
                    val userInfo = buildString {
                        val userName = url.encodedUser
                        val password = url.encodedPassword

                        if (userName != null) {
                            append(userName)

                            // Silently ignore 'password' if username is 'null'
                            if (password != null) {
                                append(':')
                                append(password)
                            }

                            append("@")
                        }
                    }
                    val host = url.host

                    append(":")
                    append(userInfo)
                    append(host)
                }
                else -> {
                    append("://")
                    append(buildAuthority(url))

                    val path = getEncodedPath(url)
                    val queryParameters = url.encodedParameters
                    val hasTrailingQuestionMark = url.trailingQuery

                    if (path.isNotBlank() && !path.startsWith("/")) {
                        append('/')
                    }

                    append(path)
                    // A "?" is still written with no parameters when trailingQuery is set.
                    if (!queryParameters.isEmpty() || hasTrailingQuestionMark) {
                        append("?")
                    }

                    // A key with no values is emitted bare. For example, a=[1,2] and b=[] give
                    // "a=1&a=2&b".
                    queryParameters.entries().flatMap { (k, v) ->
                        v.ifEmpty { listOf(null) }.map {
                            Pair(k, it)
                        }
                    }.joinTo(builder, "&") { (k, v) ->
                        if (v == null) {
                            k
                        } else {
                            "$k=$v"
                        }
                    }
                    // An empty fragment adds no "#".
                    if (url.encodedFragment.isNotEmpty()) {
                        append('#')
                        append(url.encodedFragment)
                    }
                }
            }
        }
    }

    fun buildModalParams(timeInModalMs: Int, variant: String): List<AdditionalParam> = listOf(
        AdditionalParam("variant", variant),
        AdditionalParam("time_in_modal_ms", timeInModalMs.toString()),
        AdditionalParam("platform", "android")
    )

    @Composable
    fun previewBrutalist() {
        AppTheme.ThemeWrapper(
            false,
            style = ThemeStyle.Brutalist,
            screens = PreviewContents.brutalist
        )
    }

    @Composable
    fun previewSemiA() {
        AppTheme.ThemeWrapper(true, style = ThemeStyle.Semi, screens = PreviewContents.semiA)
    }

    @Composable
    fun previewSemiB() {
        AppTheme.ThemeWrapper(true, style = ThemeStyle.Semi, screens = PreviewContents.semiB)
    }

    @Composable
    fun previewSemiC() {
        AppTheme.ThemeWrapper(true, style = ThemeStyle.Semi, screens = PreviewContents.semiC)
    }

    fun hitTestLine(layout: MultiParagraph, position: Offset, threshold: ViewConfiguration?): Int {
        val fudge = threshold?.handwritingGestureLineMargin ?: 0.0f

        // The line lookup alone does not prove the point lies inside that line. Both axes are
        // checked again, widened by the margin, and -1 means a miss. A null configuration means a
        // zero margin.
        val lineIndex = layout.getLineForVerticalPosition(position.y)
        if (!(position.y < layout.getLineTop(lineIndex) - fudge) &&
            !(position.y > layout.getLineBottom(lineIndex) + fudge)
        ) {
            if (!(position.x < -fudge) && !(position.x > layout.width + fudge)) {
                return lineIndex
            }
        }
        return -1
    }

    fun isPunctuation(codePoint: Int): Boolean {
        return Character.getType(codePoint).let {
            it == Character.CONNECTOR_PUNCTUATION.toInt()
                    || it == Character.DASH_PUNCTUATION.toInt()
                    || it == Character.END_PUNCTUATION.toInt()
                    || it == Character.FINAL_QUOTE_PUNCTUATION.toInt()
                    || it == Character.INITIAL_QUOTE_PUNCTUATION.toInt()
                    || it == Character.OTHER_PUNCTUATION.toInt()
                    || it == Character.START_PUNCTUATION.toInt()
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32. The mask stops a negative y's sign
     * extension from overwriting x. Raw bits keep NaN payloads unchanged.
     */
    fun dragEventToLong(event: DragAndDropEvent) = event.toAndroidDragEvent().run {
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFF_FF_FF_FFL)
    }

    fun updateTextMeasureCache(
        cache: TextConstraintsCache?,
        layoutDirection: LayoutDirection,
        style: TextStyle,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
    ): TextConstraintsCache {
        // Tries the passed cache first, then the shared instance, and only then builds a new one,
        // which becomes the shared instance. Style is compared after resolving defaults and the
        // resolver by identity. Only density, not fontScale, is compared.
        val t = cache?.takeIf {
            layoutDirection == it.layoutDirection
                    && resolveDefaults(style, layoutDirection) == it.style
                    && density.density == it.density.density
                    && fontFamilyResolver === it.fontFamilyResolver
        } ?: TextConstraintsCache.instance?.takeIf {
            layoutDirection == it.layoutDirection
                    && resolveDefaults(style, layoutDirection) == it.style
                    && density.density == it.density.density
                    && fontFamilyResolver === it.fontFamilyResolver
        } ?: kotlin.run {
            TextConstraintsCache(
                layoutDirection,
                resolveDefaults(style, layoutDirection),
                Density(
                    density.density,
                    density.fontScale
                ),
                fontFamilyResolver
            ).also { TextConstraintsCache.instance = it }
        }

        return t
    }

    fun getClassNameOf(callback: KeyEvent.Callback?): String? {
        if (callback == null) {
            return null
        } else {
            // The canonical name is null for anonymous and local classes, so the simple name is
            // used, which can be empty.
            val canonicalName = callback.javaClass.canonicalName
            return canonicalName ?: callback.javaClass.simpleName
        }
    }

    /**
     * The rectangle is in screen space. Translating it by the local position of the screen origin
     * moves it into the layout's space. With no layout or coordinates the result is
     * TextRange.Zero.
     */
    fun getTextOffsetFor(state: LegacyTextFieldState, position: Rect, granularity: TextGranularity): TextRange {
        val multiParagraph = state.layoutResult?.value?.multiParagraph
        val coordinates = state.layoutCoordinates
        if (multiParagraph != null && coordinates != null) {
            return multiParagraph.getRangeForRect(
                position.translate(coordinates.screenToLocal(Offset.Zero)),
                granularity,
                TextInclusionStrategy.ContainsCenter
            )
        }
        return TextRange.Zero
    }

    fun getMergedTextRange(
        state: LegacyTextFieldState,
        start: Rect,
        end: Rect,
        granularity: TextGranularity
    ): TextRange {
        // If either end resolves to a collapsed range, the whole result is TextRange.Zero.
        val startOffset = getTextOffsetFor(state, start, granularity)
        if (startOffset.collapsed) {
            return TextRange.Zero
        }

        val endOffset = getTextOffsetFor(state, end, granularity)
        if (endOffset.collapsed) {
            return TextRange.Zero
        }

        return TextRange(min(startOffset.start, startOffset.start), max(endOffset.end, endOffset.end))
    }

    fun getOffsetForPosition(state: LegacyTextFieldState, position: Offset, viewConfiguration: ViewConfiguration?): Int {
        val text = state.layoutResult ?: return -1
        val multiParagraph = text.value.multiParagraph
        val coordinates = state.layoutCoordinates?.screenToLocal(position) ?: return -1
        val line = hitTestLine(multiParagraph, coordinates, viewConfiguration)
        // The snap to the middle of the line keeps a point accepted inside the margin from
        // resolving to a neighbouring line.
        if (line == -1) return -1
        val lineTop = multiParagraph.getLineTop(line)
        // Hit the vertical middle of the matched line.
        return multiParagraph.getOffsetForPosition(
            coordinates.copy(y = (multiParagraph.getLineBottom(line) + lineTop) / 2.0f)
        )
    }

    fun pointToLong(point: PointF) = point.run {
        // Same layout as dragEventToLong: x in the high half, masked y in the low half.
        java.lang.Float.floatToRawIntBits(point.x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(point.y).toLong() and 0xffff_ffff)
    }

    /**
     * Character.isWhitespace excludes U+00A0 (160), so the no-break space is checked separately.
     */
    fun isWhitespaceOrNbsp(codePoint: Int) = Character.isWhitespace(codePoint) || codePoint == 160

    /**
     * At a line start, and at the line's end, the run is compared with the paragraph direction.
     * Elsewhere it is compared with the run of the previous offset.
     */
    fun isBidiBoundary(layout: TextLayoutResult, offset: Int): Boolean {
        val lineNumber = layout.multiParagraph.getLineForOffset(offset)
        return if (offset != layout.getLineStart(lineNumber)) {
            if (offset == layout.multiParagraph.getLineEnd(lineNumber, false)) {
                layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
            } else {
                layout.getBidiRunDirection(offset) != layout.getBidiRunDirection(offset - 1)
            }
        } else {
            layout.getParagraphDirection(offset) != layout.getBidiRunDirection(offset)
        }
    }

    /**
     * Each table entry holds two bytes, and the high one is written first. Filling runs backward
     * from offset + 2 * count, so the least significant byte lands last. For example, count 2 at
     * offset 0 writes positions 3 and 2, then 1 and 0.
     */
    fun writeLongBytes(value: Long, bytes: ByteArray, offset: Int, count: Int) {
        var value = value
        var offset = offset
        offset += 2 * count
        for (i in 0 until count) {
            val byte = DigitTable.byteToHexDigits[(value and 0xFF).toInt()]
            bytes[offset - 1] = byte.toByte()
            bytes[offset - 2] = (byte shr 8).toByte()
            value = value shr 8
            offset -= 2
        }
    }

    fun expectHyphen(index1: Int, input: String) {
        // An index outside the string throws StringIndexOutOfBoundsException before this check.
        if (input[index1] != '-') {
            throw IllegalArgumentException(
                "Expected '-' (hyphen) at index $index1, but was ${input[index1]}"
            )
        }
    }

    @JvmField
    var backgroundThread: Thread? = null

    @JvmField
    var cachedHolder: CacheHolder? = null

    const val DEFAULT_MODE: Int = 0
    const val DEFAULT_FLAGS: Int = 0
}
