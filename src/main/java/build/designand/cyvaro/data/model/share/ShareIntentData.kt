/*
 * Groups shared text, image URI and source package ID, each of which may be null.
 */
package build.designand.cyvaro.data.model.share

import android.net.Uri

data class ShareIntentData(
    val sharedText: String?,
    val sharedImageUri: Uri?,
    val sourcePackageId: String?
)
