/*
 * Decodes a picture from a Uri on the IO dispatcher and shows it cropped to fill, with a grey box
 * while loading or when decoding fails.
 */
package app.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The picture at [imageResource] (a file or content Uri), cropped to fill; grey until it is decoded or if it can't be. */
@Composable
fun ProfileImage(imageResource: Uri, contentDescription: String?, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Keyed on the Uri, so a new Uri starts at null and the old picture is not shown for it.
    val bitmap = remember(imageResource) { mutableStateOf<Bitmap?>(null) }
    // A change of Uri cancels this load and starts a new one.
    LaunchedEffect(imageResource) {
        bitmap.value = withContext(Dispatchers.IO) {
            // A null stream, a failed decode or a thrown exception each leave null. The full image
            // is decoded with no downsampling.
            runCatching { context.contentResolver.openInputStream(imageResource)?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
    }
    val decoded = bitmap.value
    if (decoded != null) {
        Image(decoded.asImageBitmap(), contentDescription, modifier, contentScale = ContentScale.Crop)
    } else {
        Box(modifier.background(Color.Gray.copy(alpha = 0.3f)))
    }
}
