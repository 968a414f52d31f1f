/*
 * Lists the device's photos and/or videos from MediaStore and shows them as a grid of tappable
 * thumbnails. queryLibrary reads only the _ID column of the image or video collection, newest
 * added first, and turns each row into a content Uri. MediaLibrary runs that query off the main
 * thread in a LaunchedEffect keyed on mode and stores the result in remembered state. Until the
 * query returns, the list is empty, so the empty-library message shows first and the grid replaces
 * it on recomposition.
 */
package app.editmedia

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.images.ProfileImage
import app.media.ConfigHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One photo or video of the device's library. */
private class LibraryItem(val uri: Uri, val id: Long, val isVideo: Boolean)

/** The device's photos (or videos), newest first, from MediaStore. */
private fun queryLibrary(context: Context, type: ConfigHolder): List<LibraryItem> {
    val isVideo = type == ConfigHolder.VIDEO
    val collection = if (isVideo) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val items = mutableListOf<LibraryItem>()
    /**
     * A null cursor leaves the list empty, and use closes the cursor even if reading throws;
     * column 0 is _ID because the projection holds nothing else.
     */
    context.contentResolver.query(collection, arrayOf(MediaStore.MediaColumns._ID), null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0)
            // The item Uri is the collection Uri with the id appended, e.g. id 42 gives the
            // collection path ending in /42.
            items += LibraryItem(ContentUris.withAppendedId(collection, id), id, isVideo)
        }
    }
    return items
}

/**
 * The library of the edit-media flow: the device's photos for [mode] IMAGE, its videos for VIDEO,
 * both for no mode (the flow's header row); a tap hands the item's Uri (and its MediaStore id) to
 * [onImagePicked] or [onVideoPicked]; back runs [onBack] where there is one.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MediaLibrary(
    context: Context,
    mode: ConfigHolder?,
    onImagePicked: (Uri, Any?) -> Unit,
    onVideoPicked: (Uri, Any?) -> Unit,
    onBack: (() -> Unit)?,
) {
    // Keying remember on mode resets the list to empty whenever the mode changes, before the new
    // query fills it.
    val items = remember(mode) { mutableStateOf<List<LibraryItem>>(emptyList()) }
    LaunchedEffect(mode) {
        // The query blocks on the content resolver, so it runs on the IO dispatcher. With no mode,
        // each ConfigHolder entry is queried in order: VIDEO against videos, any other entry
        // against images. The lists are joined in that same order.
        items.value = withContext(Dispatchers.IO) {
            (if (mode == null) ConfigHolder.entries else listOf(mode)).flatMap { queryLibrary(context, it) }
        }
    }
    // Back is intercepted only when a handler is given; otherwise the system default applies.
    if (onBack != null) BackHandler(onBack = onBack)
    if (items.value.isEmpty()) {
        Text(
            if (mode == ConfigHolder.VIDEO) "No videos in your library" else if (mode == ConfigHolder.IMAGE) "No photos in your library" else "Your library is empty",
            Modifier.padding(20.dp), color = Color.White.copy(alpha = 0.6f), fontSize = 14.sp,
        )
        return
    }
    // Fixed 100dp tiles wrap onto new rows with 6dp gaps both ways.
    FlowRow(Modifier.padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        items.value.forEach { item ->
            Box(
                Modifier.size(100.dp).clickable { if (item.isVideo) onVideoPicked(item.uri, item.id) else onImagePicked(item.uri, item.id) },
                contentAlignment = Alignment.Center,
            ) {
                // No frame is loaded for a video; it shows as a dark tile with a play icon.
                if (item.isVideo) {
                    Box(Modifier.size(100.dp).background(Color.DarkGray))
                    Icon(Icons.Filled.PlayArrow, null, tint = Color.White)
                } else {
                    ProfileImage(item.uri, null, Modifier.size(100.dp))
                }
            }
        }
    }
}
