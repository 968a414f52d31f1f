/*
 * Groups unrelated helpers in one object. They cover a composable that draws a text-field
 * selection handle sized to its line, geometry that maps screen points and rects onto laid-out
 * text, code-point classifiers, URLBuilder path and string rendering, hex writing, and a
 * synchronized lookup of a background thread's class loader. Several helpers chain:
 * getOffsetForPosition uses hitTestLine, getMergedTextRange uses getTextOffsetFor,
 * isInlineWhitespace uses isWhitespaceOrNbsp, and appendUrl uses getEncodedPath and
 * buildAuthority. Shared state is held in TextConstraintsCache.instance, which
 * updateTextMeasureCache reads and replaces, and in classLoader and backgroundThread, which
 * getDynamiteClassLoader fills under the object's lock.
 */
package app.invite

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.findParagraphByLineIndex
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize
import kotlin.math.min
import android.graphics.PointF
import android.view.KeyEvent
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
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
import app.text.DigitTable
import app.text.TextConstraintsCache
import app.util.AppUtils
import io.ktor.http.URLBuilder
import kotlin.math.max
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import gq.f0_2
import android.os.Looper
import fw.GmsDynamiteThread
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Library code R8 merged into ComposeHelpers (second copies; the libraries hold the real ones):
 * Compose foundation's text-field selection handle and handwriting/selection geometry helpers
 * (TextFieldSelectionHandle, isSelectionHandleInVisibleBound, getRangeForScreenRect,
 * getOffsetForHandwritingGesture, isPunctuation/isWhitespace, the text-measure cache,
 * Rect.roundToIntRect, IntRect(offset, size)), ktor-http's URLBuilder rendering (encodedPath,
 * appendPathSegments, authority, appendTo, encodedPath setter), kotlin.uuid hex formatting and
 * hyphen check, and Play services' DynamiteLoaderV2 class loader thread. No own code calls them.
 */
internal object ComposeHelpersLibrary {
    /**
     * Draws one handle, start or end, for the manager's current selection, with a height that
     * follows the line holding the handle's offset.
     */
    @Composable
    fun TextFieldSelectionHandle(
        isStartHandle: Boolean,
        direction: ResolvedTextDirection,
        manager: TextFieldSelectionManager,
    ) {
        // The observer is remembered per isStartHandle and manager. pointerInput is keyed on it,
        // so the drag detector restarts only when one of those changes.
        val observer = remember(isStartHandle, manager) { manager.handleDragObserver(isStartHandle) }
        // The position is computed each time SelectionHandle asks, not once per composition.
        val offsetProvider = OffsetProvider { manager.getHandlePosition(isStartHandle) }
        val handlesCrossed = manager.value.selection.reversed
        // With a reversed selection start is greater than end, so the start handle may sit after
        // the end handle.
        val offset = if (isStartHandle) manager.value.selection.start else manager.value.selection.end

        // Height of the line that holds the handle's offset, 0 when it is not laid out
        var lineHeight = 0f
        val layoutResult = manager.state?.layoutResult?.value
        // With no layout or a negative offset the height stays 0.
        if (layoutResult != null && offset >= 0) {
            val multiParagraph = layoutResult.multiParagraph
            if (layoutResult.layoutInput.text.text.length != 0) {
                val line = min(
                    multiParagraph.getLineForOffset(offset),
                    min(multiParagraph.maxLines - 1, multiParagraph.lineCount - 1)
                )
                // An offset beyond the end of the clamped line, such as text cut off by maxLines,
                // keeps height 0.
                if (offset <= multiParagraph.getLineEnd(line, false)) {
                    multiParagraph.requireLineIndexInRange(line)
                    val paragraphInfoList = multiParagraph.paragraphInfoList
                    // Maps the global line to the paragraph that holds it, then to that
                    // paragraph's local line index.
                    val paragraphInfo = paragraphInfoList[findParagraphByLineIndex(paragraphInfoList, line)]
                    val localLine = line - paragraphInfo.startLineIndex
                    val layout = paragraphInfo.paragraph.layout
                    lineHeight = layout.getLineBottom(localLine) - layout.getLineTop(localLine)
                }
            }
        }

        SelectionHandle(
            offsetProvider,
            isStartHandle,
            direction,
            handlesCrossed,
            DpSize.Zero,
            lineHeight,
            Modifier.pointerInput(observer) { detectDownAndDragGesturesWithObserver(observer) },
        )
    }

    /**
     * Returns false when the field has no layout coordinates. Otherwise a point on any edge of the
     * rect counts as inside.
     */
    fun isPointInsideBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
        val coordinates = manager.state?.layoutCoordinates ?: return false
        val contentRect = AppUtils.convertToPixelRect(coordinates)
        val position = manager.getHandlePosition(isStartHandle)
        return contentRect.left <= position.x && position.x <= contentRect.right &&
                contentRect.top <= position.y && position.y <= contentRect.bottom
    }

    /**
     * No segments gives "", and one empty segment gives "/". Otherwise segments are joined with
     * "/", so ["", "a", "b"] gives "/a/b" and ["a", ""] gives "a/".
     */
    fun getEncodedPath(url: URLBuilder): String {
        val segments = url.encodedPathSegments
        return when {
            segments.isEmpty() -> ""
            segments.size == 1 -> {
                if (segments.first().isEmpty()) "/" else segments.first()
            }
            else -> segments.joinToString("/")
        }
    }

    /**
     * For example, path ["", "a", ""] ("/a/") plus "", "b" sets both flags and gives ["", "a",
     * "b"], which is "/a/b". An empty vararg leaves the path unchanged.
     */
    fun appendPathSegments(url: URLBuilder, vararg segments: String) {
        val newSegments: List<String> = segments.toList()

        // Where an empty trailing segment meets an empty leading one, drop one so no slash doubles.
        val endsWithSlash = url.encodedPathSegments.size > 1 &&
                url.encodedPathSegments.last().isEmpty() &&
                newSegments.isNotEmpty()
        val startsWithSlash = newSegments.size > 1 &&
                newSegments.first().isEmpty() &&
                url.encodedPathSegments.isNotEmpty()

        url.encodedPathSegments = when {
            endsWithSlash && startsWithSlash -> url.encodedPathSegments.dropLast(1) + newSegments.drop(1)
            endsWithSlash -> url.encodedPathSegments.dropLast(1) + newSegments
            startsWithSlash -> url.encodedPathSegments + newSegments.drop(1)
            else -> url.encodedPathSegments + newSegments
        }
    }

    /**
     * Builds [user[:password]@]host[:port]. The port is left out when it is 0 or the scheme's
     * default, so https with 443 gives "host" and with 8080 gives "host:8080".
     */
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
        if (port != 0 && port != scheme.defaultPort) {
            append(":")
            append(url.port.toString())
        }
    }.toString()

    /**
     * Writes the whole URL into builder, picking the layout by protocol name. Only the last branch
     * writes query and fragment.
     */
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
                    if (!queryParameters.isEmpty() || hasTrailingQuestionMark) {
                        append("?")
                    }

                    // Each value of a key becomes its own pair, and a key with no values is
                    // written bare. For example, a→[1,2] and b→[] give "a=1&a=2&b", with no
                    // further encoding.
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
                    if (url.encodedFragment.isNotEmpty()) {
                        append('#')
                        append(url.encodedFragment)
                    }
                }
            }
        }
    }

    /**
     * Returns the line at position.y, or -1 when the point is above or below that line, or left of
     * 0 or right of the width, by more than the margin. A null configuration gives a margin of 0.
     * With margin 16 and width 300, x = -10 still hits and x = -20 gives -1.
     */
    fun hitTestLine(layout: MultiParagraph, position: Offset, threshold: ViewConfiguration?): Int {
        val fudge = threshold?.handwritingGestureLineMargin ?: 0.0f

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

    /**
     * Covers the seven Unicode punctuation categories, so '_' and '-' count but math symbols such
     * as '+' do not.
     */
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
     * Packs the raw float bits of x into the high 32 bits and y into the low 32. The mask stops
     * y's sign extension from overwriting x.
     */
    fun dragEventToLong(event: DragAndDropEvent) = event.toAndroidDragEvent().run {
        (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFF_FF_FF_FFL)
    }

    /**
     * First reuses the given cache if layout direction, resolved style, density value and resolver
     * (compared by identity) all match. Failing that it tries the shared instance with the same
     * test. Otherwise it builds a new cache and makes it the shared instance.
     */
    fun updateTextMeasureCache(
        cache: TextConstraintsCache?,
        layoutDirection: LayoutDirection,
        style: TextStyle,
        density: Density,
        fontFamilyResolver: FontFamily.Resolver,
    ): TextConstraintsCache {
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
            // A new Density is built from the two values, so the cache does not keep the caller's
            // Density object.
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

    /**
     * Returns null for a null callback, otherwise the canonical name, falling back to the simple
     * name for classes that have none.
     */
    fun getClassNameOf(callback: KeyEvent.Callback?): String? {
        if (callback == null) {
            return null
        } else {
            val canonicalName = callback.javaClass.canonicalName
            return canonicalName ?: callback.javaClass.simpleName
        }
    }

    /**
     * Moves the screen rect into the field's local space by the local position of the screen
     * origin. It then takes the characters whose centres lie inside, or TextRange.Zero without
     * layout or coordinates.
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

    /**
     * Returns the union of both rects' ranges, or Zero if either is empty. For example, 3..5 and
     * 10..12 give 3..12.
     */
    fun getMergedTextRange(
        state: LegacyTextFieldState,
        start: Rect,
        end: Rect,
        granularity: TextGranularity
    ): TextRange {
        val startOffset = getTextOffsetFor(state, start, granularity)
        if (startOffset.collapsed) {
            return TextRange.Zero
        }

        val endOffset = getTextOffsetFor(state, end, granularity)
        if (endOffset.collapsed) {
            return TextRange.Zero
        }

        return TextRange(min(startOffset.start, endOffset.start), max(startOffset.end, endOffset.end))
    }

    /**
     * Returns -1 without layout, without coordinates, or when no line is hit. A hit resolves at
     * the same x on the line's vertical middle, so with top 20 and bottom 40 it uses y = 30.
     */
    fun getOffsetForPosition(state: LegacyTextFieldState, position: Offset, viewConfiguration: ViewConfiguration?): Int {
        val text = state.layoutResult ?: return -1
        val multiParagraph = text.value.multiParagraph
        val coordinates = state.layoutCoordinates?.screenToLocal(position) ?: return -1
        val line = hitTestLine(multiParagraph, coordinates, viewConfiguration)
        if (line == -1) return -1
        val lineTop = multiParagraph.getLineTop(line)
        // Hit the vertical middle of the matched line.
        return multiParagraph.getOffsetForPosition(
            coordinates.copy(y = (multiParagraph.getLineBottom(line) + lineTop) / 2.0f)
        )
    }

    fun pointToLong(point: PointF) = point.run {
        java.lang.Float.floatToRawIntBits(point.x).toLong() shl 32 or (java.lang.Float.floatToRawIntBits(point.y).toLong() and 0xffff_ffff)
    }

    /**
     * 160 is U+00A0, the no-break space, which Character.isWhitespace does not count.
     */
    fun isWhitespaceOrNbsp(codePoint: Int) = Character.isWhitespace(codePoint) || codePoint == 160

    /**
     * At a line's start or visible end, compares the paragraph direction with the run direction at
     * offset. Elsewhere it compares the run directions at offset and offset - 1, so the first
     * character of a right-to-left run inside left-to-right text is a boundary.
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
     * Writes the low count bytes of value as two hex digits each, filling bytes from offset to
     * offset + 2 * count from the right. For 0x1A2B with count 2, the digits for 0x1A come first
     * and those for 0x2B last. Each table entry holds the first digit in its upper 8 bits.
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

    /**
     * Throws IllegalArgumentException naming the index and the character found; an index outside
     * input throws before that.
     */
    fun expectHyphen(index1: Int, input: String) {
        if (input[index1] != '-') {
            throw IllegalArgumentException(
                "Expected '-' (hyphen) at index $index1, but was ${input[index1]}"
            )
        }
    }

    /**
     * Whitespace or no-break space, except paragraph and line separators and '\n'. Space, tab and
     * '\r' therefore count as inline.
     */
    fun isInlineWhitespace(codePoint: Int): Boolean {
        if (isWhitespaceOrNbsp(codePoint)) {
            val type = Character.getType(codePoint)
            if (type != Character.PARAGRAPH_SEPARATOR.toInt() &&
                type != Character.LINE_SEPARATOR.toInt() &&
                codePoint != '\n'.code
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Rounds each edge on its own with Math.round, so 0.5 becomes 1 and -0.5 becomes 0.
     */
    fun Rect.toPixelRect(): IntRect =
        IntRect(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom))

    /**
     * The offset is the top-left corner: right is x + width and bottom is y + height.
     */
    fun IntOffset.toIntRect(size: IntSize): IntRect =
        IntRect(x, y, size.width + x, size.height + y)

    /**
     * Stores into h: blank gives an empty list, "/" gives gq.g0_2.a, and anything else is split on
     * '/'. For example, "/a/b" gives ["", "a", "b"], which getEncodedPath joins back to "/a/b".
     */
    fun f0_2.setPathSegments(value: String) {
        h =
            when {
                value.isBlank() -> emptyList()
                value == "/" -> gq.g0_2.a
                else -> value.split('/').toMutableList()
            }
    }

    // Cached context class loader of the GmsDynamite thread.
    @JvmField
    var classLoader: ClassLoader? = null

    /**
     * Set by the first search even when it found nothing. A later call with classLoader still null
     * and this null searches again.
     */
    @JvmField
    var backgroundThread: Thread? = null

    /**
     * Returns the context class loader of the "GmsDynamite" thread, finding or
     * starting that thread in the "dynamiteLoader" thread group on first use.
     */
    @Synchronized
    @JvmStatic
    fun getDynamiteClassLoader(): ClassLoader? {
        // Once a non-null loader is cached, later calls return it without touching threads. A null
        // result stays uncached, so the search repeats.
        if (classLoader == null) {
            var thread = backgroundThread
            var loader: ClassLoader? = null
            if (thread == null) {
                // The main looper thread's group is the root of the search; if it is null, nothing
                // is searched and thread stays null.
                val mainGroup = Looper.getMainLooper().thread.threadGroup
                if (mainGroup != null) {
                    synchronized(Void::class.java) {
                        try {
                            // The array is sized to the estimated active count, and enumerate also
                            // fills in nested groups, up to that many.
                            val activeGroupCount = mainGroup.activeGroupCount()
                            val groups = arrayOfNulls<ThreadGroup>(activeGroupCount)
                            mainGroup.enumerate(groups)
                            var loaderGroup: ThreadGroup? = null
                            var groupIndex = 0
                            while (groupIndex < activeGroupCount) {
                                val candidate = groups[groupIndex]!!
                                if ("dynamiteLoader" == candidate.name) {
                                    loaderGroup = candidate
                                    break
                                }
                                groupIndex++
                            }
                            // Without an existing "dynamiteLoader" group, a new one is created
                            // under the main thread's group.
                            if (loaderGroup == null) {
                                loaderGroup = ThreadGroup(mainGroup, "dynamiteLoader")
                            }
                            val activeCount = loaderGroup.activeCount()
                            val threads = arrayOfNulls<Thread>(activeCount)
                            loaderGroup.enumerate(threads)
                            var threadIndex = 0
                            while (threadIndex < activeCount) {
                                val candidate = threads[threadIndex]!!
                                if ("GmsDynamite" == candidate.name) {
                                    thread = candidate
                                    break
                                }
                                threadIndex++
                            }
                            if (thread == null) {
                                // The new thread's context class loader is set to null before
                                // start.
                                val created = GmsDynamiteThread(loaderGroup, "GmsDynamite")
                                thread = created
                                created.contextClassLoader = null
                                created.start()
                            }
                        } catch (e: SecurityException) {
                            // A SecurityException is only logged; thread keeps whatever it held,
                            // possibly null.
                            SentryLogcatAdapter.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.message)
                        }
                    }
                }
                backgroundThread = thread
            }
            val lockThread = thread
            if (lockThread != null) {
                // Reads the loader while holding the thread's monitor. backgroundThread is the
                // same thread here, because it was either just set from thread or thread was read
                // from it.
                synchronized(lockThread) {
                    try {
                        loader = backgroundThread!!.contextClassLoader
                    } catch (e: SecurityException) {
                        SentryLogcatAdapter.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.message)
                    }
                }
            }
            // Caches the result even when null, which leaves the next call to search again.
            classLoader = loader
        }
        return classLoader
    }

    @JvmField
    var thread: Thread? = null

}
