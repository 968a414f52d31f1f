/*
 * Drives the calorie tracker's photo logging through two bottom sheets that read and write the
 * NutritionViewModel's state flows. FoodAnalysisSheet gets a photo's bytes into capturedPhoto,
 * either from the gallery picker or from a full-screen camera dialog. It then lets the user pick
 * the meal type and send the photo for analysis. FoodResultSheet lists the analysed foods, showing
 * any per-food override in place of the analysed value. The caller chooses which sheet to show,
 * and leaving or logging goes back through its callbacks.
 */
package app.nutrition

import android.Manifest
import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.camera.CameraCapture
import app.localization.localized
import app.media.CaptureMode
import app.text.KeyUtils
import app.theme.SheetBackground
import build.designand.cyvaro.data.model.nutrition.MealType

/**
 * The photo scan's sheet (photo state CAPTURING, or a photo kept after an analysis that found
 * nothing): Camera or Library gives the photo, Analyze Food sends it (ViewModelAction 11); a failed
 * analysis shows its message over the photo. [onDismiss] leaves the scan, [onRetake] drops the photo.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FoodAnalysisSheet(viewModel: NutritionViewModel, onDismiss: () -> Unit, onRetake: () -> Unit) {
    val state by viewModel.photoState.collectAsState()
    val photo by viewModel.capturedPhoto.collectAsState()
    val error by viewModel.analysisError.collectAsState()
    val meal by viewModel.selectedMealType.collectAsState()
    val context = LocalContext.current
    // cameraOpen turns true only when the camera permission is granted. captureRequested is the
    // shutter's signal to CameraCapture: a tap sets it, and a captured photo clears it.
    var cameraOpen by remember { mutableStateOf(false) }
    var captureRequested by remember { mutableStateOf(false) }
    // Both the gallery picker and the camera shutter go through this reader. A null uri, such as a
    // cancelled pick, leaves the photo unchanged. A stream that cannot be opened sets the photo to
    // null, which brings back the Camera/Library buttons.
    val readPhoto: (android.net.Uri?) -> Unit = { uri ->
        if (uri != null) viewModel.capturedPhoto.value = context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }
    val library = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(), readPhoto)
    // The permission result decides directly whether the camera dialog opens; a denial leaves it
    // closed.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { cameraOpen = it }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = SheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // The photo is copied into a local value because the delegated state property cannot
            // be smart-cast to non-null for the byte-array calls below.
            val current = photo
            // ANALYZING is checked first, so the spinner replaces the photo and buttons even while
            // a photo is held.
            when {
                state == PhotoCaptureState.ANALYZING -> Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(24.dp), color = Color.White)
                    Text(localized("Analyzing..."), Modifier.padding(start = 12.dp), color = Color.White)
                }
                current == null -> Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Button(onClick = { permission.launch(Manifest.permission.CAMERA) }, Modifier.weight(1f)) { FoodActionButtons.camera(this) }
                    Button(onClick = { library.launch("image/*") }, Modifier.weight(1f)) { FoodActionButtons.library(this) }
                }
                else -> {
                    // The decode is remembered per byte array, so it runs once for each new photo,
                    // not on every recomposition. Bytes that do not decode give null, and then no
                    // image is drawn.
                    val bitmap = remember(current) { BitmapFactory.decodeByteArray(current, 0, current.size) }
                    if (bitmap != null) Image(bitmap.asImageBitmap(), null, Modifier.fillMaxWidth().height(200.dp))
                    Row {
                        // One button per meal type. Picking one stores it in selectedMealType, and
                        // only the selected one is drawn fully white (the others at 40% alpha).
                        MealType.entries.forEach { type ->
                            TextButton(onClick = { viewModel.selectedMealType.value = type }) {
                                Text(type.displayName, color = if (type == meal) Color.White else Color.White.copy(alpha = 0.4f))
                            }
                        }
                    }
                    // The analysis message appears only while analysisError holds one. Its test
                    // tag lets UI tests find it.
                    error?.let { Text(it, color = Color(0xFFFF6B6B), fontSize = 14.sp, modifier = Modifier.testTag("food-analysis-error")) }
                    Button(onClick = ViewModelAction(viewModel, 11), Modifier.fillMaxWidth()) { FoodActionButtons.analyzeFood(this) }
                    TextButton(onClick = onRetake, Modifier.fillMaxWidth()) { FoodActionButtons.cancel(this) }
                }
            }
            // This button sits outside the when, so the sheet can be left in all three states.
            TextButton(onClick = onDismiss, Modifier.fillMaxWidth()) { FoodActionButtons.cancelDimmed(this) }
        }
    }

    // The camera of the edit-media flow; its shutter takes the meal's photo.
    if (cameraOpen) {
        // Turning off the platform default width lets the camera fill the screen instead of a
        // dialog-sized window.
        Dialog(onDismissRequest = { cameraOpen = false }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            Box(Modifier.fillMaxSize()) {
                CameraCapture(
                    captureMode = CaptureMode.IMAGE,
                    isRecording = false,
                    captureRequested = captureRequested,
                    useFrontCamera = false,
                    torchEnabled = false,
                    onMediaCaptured = { uri, _ ->
                        captureRequested = false
                        cameraOpen = false
                        readPhoto(uri)
                    },
                    onTorchChanged = {},
                    onPermissionDenied = { cameraOpen = false },
                )
                // The shutter is a plain 72dp circle drawn over the camera preview; tapping it
                // only raises the capture request.
                Box(
                    Modifier.align(Alignment.BottomCenter).padding(bottom = 20.dp).size(72.dp)
                        .background(Color.White, CircleShape).border(2.dp, Color.Black, CircleShape)
                        .testTag("camera-shutter").clickable { captureRequested = true }
                )
            }
        }
    }
}

/**
 * The analysed foods (photo state RESULTS): each with its calories and macros as the overrides
 * hold them; [onLog] logs them as the meal (ViewModelAction's last kind), [onDismiss] drops them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FoodResultSheet(viewModel: NutritionViewModel, onDismiss: () -> Unit, onLog: () -> Unit) {
    // Each override map is keyed by KeyUtils.itemKey of a food's name and serving description.
    val foods by viewModel.analyzedFoods.collectAsState()
    val calories by viewModel.calorieOverrides.collectAsState()
    val protein by viewModel.proteinOverrides.collectAsState()
    val carbs by viewModel.carbsOverrides.collectAsState()
    val fat by viewModel.fatOverrides.collectAsState()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = SheetBackground,
    ) {
        Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Foods sharing both name and serving description share one key, and so share the same
            // overrides.
            foods.forEach { item ->
                val key = KeyUtils.itemKey(item.name, item.servingDescription)
                Text("${item.name} · ${item.servingDescription}", color = Color.White, fontSize = 15.sp)
                // Each figure is the override when one exists, otherwise the analysed value, cut
                // to an Int. For example, an override of 312.8 calories shows as 312, and with no
                // override an analysed 250.0 shows as 250.
                Text(
                    localized("%1\$d cal · P %2\$dg · C %3\$dg · F %4\$dg", (calories[key] ?: item.calories).toInt(),
                        (protein[key] ?: item.proteinG).toInt(), (carbs[key] ?: item.carbsG).toInt(), (fat[key] ?: item.fatG).toInt()),
                    color = Color.White.copy(alpha = 0.6f), fontSize = 13.sp,
                )
            }
            // Logging is left wholly to the caller's onLog; this sheet does not change the foods
            // or the overrides itself.
            Button(onClick = onLog, Modifier.fillMaxWidth()) { FoodActionButtons.logMeal(this) }
            TextButton(onClick = onDismiss, Modifier.fillMaxWidth()) { FoodActionButtons.cancelSecondary(this) }
        }
    }
}
