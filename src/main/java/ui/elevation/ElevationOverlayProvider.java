package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import com.google.android.material.resources.MaterialAttributes;

import com.google.android.material.color.MaterialColors;

import com.ralsafen.android.R;

import androidx.core.graphics.ColorUtils;

/**
 * Utility class for applying a color overlay on surfaces with an {@code elevation}. An overlay is
 * only applied to surfaces with a background color of {@code ?attr/colorSurface}.
 */
public class ElevationOverlayProvider {

  public final boolean enabled;
  public final int overlayColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    this.enabled =
        MaterialAttributes.resolveBoolean(
            context, R.attr.elevationOverlayEnabled, false);
    this.overlayColor =
        MaterialColors.getColor(
            context, R.attr.elevationOverlayColor, 0);
    this.surfaceColor =
        MaterialColors.getColor(
            context, R.attr.colorSurface, 0);
    this.displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Returns the background unchanged when overlays are disabled or the color, compared as opaque,
   * is not colorSurface.
   */
  public int getOverlayColor(int backgroundColor, float elevation) {

    if (!enabled) {
      return backgroundColor;
    }
    // Not all colors have opacity. Assume a fully opaque color if this is the case.
    int backgroundColorWithOpacity = ColorUtils.setAlphaComponent(backgroundColor, 255);
    if (backgroundColorWithOpacity != surfaceColor) {
      return backgroundColor;
    }

    final float overlayAlphaFraction;
    // Elevation is divided by density to get dp. For example, 4 at density 2 is 2 dp: 4.5*ln(3)+2
    // ≈ 6.94, so about 7% overlay, capped at 100%.
    if (displayDensity <= 0 || elevation <= 0) {
      overlayAlphaFraction = 0;
    } else {
      float dp = elevation / displayDensity;
      overlayAlphaFraction = Math.min(((4.5f * (float) Math.log1p(dp)) + 2f) / 100f, 1f);
    }

    int originalAlpha = Color.alpha(backgroundColor);
    int surfaceWithOverlay = MaterialColors.layer(backgroundColorWithOpacity, overlayColor, overlayAlphaFraction);
    // The overlay is mixed on the opaque color, and then the caller's original alpha is put back.
    return ColorUtils.setAlphaComponent(surfaceWithOverlay, originalAlpha);
  }
}
