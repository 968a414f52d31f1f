/*
 * Converts request data into another source form, and kind fixes which conversion applies for the
 * mapper's lifetime. Kind 0 wraps a byte array, kind 1 turns a local path Uri into a File, kind 2
 * reads i from an r_2, kind 3 turns a resource id into an android.resource Uri, and kind 4
 * rewrites a name-based android.resource Uri into an id-based one. Any other kind parses a String
 * as a Uri. A null result means the data was not converted.
 */
package app.image2

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import oi.l_2
import qv.r_2
import app.cache.e_2

// Maps image request data; which conversion applies is chosen by [kind].
class ImageSourceMapper(val kind: Int) {
    /**
     * Data is cast without checking, so a value of the wrong type for kind throws
     * ClassCastException.
     */
    fun map(data: Any?, options: l_2): Any? = when (kind) {
        0 -> ByteBuffer.wrap(data as ByteArray)

        1 -> {
            val uri = data as Uri
            // A Uri passes only when e_2.c rejects it, its scheme is absent or "file", its path is
            // absolute, and it has at least one path segment.
            if (!e_2.c(uri) &&
                uri.scheme.let { it == null || it == "file" } &&
                (uri.path ?: "").startsWith('/') &&
                uri.pathSegments.firstOrNull() != null
            ) {
                // The non-null assertion holds because a null path becomes "" and fails the
                // startsWith('/') check.
                File(uri.path!!)
            } else {
                null
            }
        }

        2 -> (data as r_2).i

        3 -> {
            val id = (data as Number).toInt()
            val context = options.a
            try {
                // A missing resource is reported either by a null entry name or by NotFoundException.
                if (context.resources.getResourceEntryName(id) == null) {
                    return null
                }
            } catch (e: Resources.NotFoundException) {
                return null
            }
            Uri.parse("android.resource://${context.packageName}/$id")
        }

        4 -> {
            val uri = data as Uri
            if (uri.scheme == "android.resource") {
                val authority = uri.authority
                if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                    val packageName = uri.authority ?: ""
                    val resources =
                        options.a.packageManager.getResourcesForApplication(packageName)
                    val pathSegments = uri.pathSegments
                    val type = pathSegments[0]
                    val id = resources.getIdentifier(pathSegments[1], type, packageName)
                        .takeIf { it != Resources.ID_NULL }
                    checkNotNull(id) { "Invalid android.resource URI: $uri" }
                    return Uri.parse("android.resource://$packageName/$id")
                }
            }
            null
        }

        else -> Uri.parse(data as String)
    }
}
