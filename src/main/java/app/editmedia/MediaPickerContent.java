/*
 * A composable lambda that passes scale, label, uri, duration, widthPx and the composer to
 * AppUtil.MediaThumbnail when kind is 0, or to AppUtil.MediaPreview otherwise. Each call gets the
 * captured changed flags with bit 0 set, plus the captured defaults mask.
 */
package app.editmedia;

import android.net.Uri;
import app.dispatch.AppUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that passes its captured arguments to the media thumbnail or the media
 * preview, chosen by {@code kind}.
 */
@SuppressWarnings("unused")
public final class MediaPickerContent implements Function2 {
  /**
   * Only 0 selects MediaThumbnail; any other value selects MediaPreview.
   */
  public final int kind;
  public final float scale;
  public final String label;
  public final Uri uri;
  public final long duration;
  public final int widthPx;
  public final int changed;
  public final int defaults;

  public MediaPickerContent(float scale, String label, Uri uri, long duration, int widthPx,
      int changed, int defaults, int kind) {
    this.kind = kind;
    this.scale = scale;
    this.label = label;
    this.uri = uri;
    this.duration = duration;
    this.widthPx = widthPx;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public Object invoke(Object object, Object object1) {
    switch (kind) {
      case 0: {
        Composer c = (Composer) object;
        ((Integer) object1).getClass();
        // changed | 1 forces the lowest bit before updateChangedFlags; for example, captured flags
        // 8 become 9.
        int chg = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // defaults is passed unchanged as the last argument in both branches.
        AppUtil.MediaThumbnail(scale, label, uri, duration, widthPx, c, chg, defaults);
        break;
      }
      default: {
        Composer c = (Composer) object;
        ((Integer) object1).getClass();
        int chg = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AppUtil.MediaPreview(scale, label, uri, duration, widthPx, c, chg, defaults);
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
