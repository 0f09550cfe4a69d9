/*
 * Sets an activity's status bar system UI flags along a path chosen by ROM type.
 * setStatusBarDarkMode detects the ROM once and caches it in RomInfo.romType. It then tries a
 * Meizu or older MIUI window flag through reflection and falls back to standard flags.
 * applyBaseFlags and applyFallbackFlags both call setSystemUiVisibility, which replaces the whole
 * flag set, so whichever runs last decides the final flags. A failed reflective lookup sends the
 * call to applyFallbackFlags instead of throwing.
 */
package statusbar;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import util.TextHelper;

/**
 * Status bar appearance control for MIUI, Meizu and stock Android.
 */
public class StatusBarHelper {

    /**
     * Applies the status bar appearance to the given {@code activity}, using the
     * MIUI or Meizu API when the ROM provides it and the standard system UI flags
     * otherwise.
     */
    public static void setStatusBarDarkMode(
            Activity activity,
            boolean darkStatusBarText,
            boolean fitsSystemWindows,
            boolean isFlyme,
            boolean isMiuiV6OrAbove) {

        // Cached ROM type: 1 = MIUI, 2 = Meizu, 3 = other
        Integer romType = RomInfo.romType;
        // Detection runs only while the cache is null; later calls skip it as long as the field
        // stays set.
        if (romType == null) {
            String miuiVersion = RomInfo.getMiuiVersionName();
            boolean isMiui;
            if (!TextUtils.isEmpty(miuiVersion)) {
                try {
                    // A name that parses to 4 or more means MIUI. An empty name or a parse failure
                    // means not MIUI, and the Meizu version then decides: 4 gives type 2, 3 gives
                    // type 3.
                    isMiui = TextHelper.parseVersion(miuiVersion) >= 4;
                } catch (Exception e) {
                    e.printStackTrace();
                    isMiui = false;
                }
            } else {
                isMiui = false;
            }
            if (isMiui) {
                romType = 1;
            } else {
                romType = RomInfo.getMeizuVersion() >= 4 ? 2 : 3;
            }
            RomInfo.romType = romType;
        }
        int type = romType;

        // Meizu path: the base flags go first, then reflection reads the static
        // MEIZU_FLAG_DARK_STATUS_BAR_ICON bit and the window's meizuFlags. The bit is set when
        // isMiuiV6OrAbove is true and cleared otherwise.
        if (type == 2) {
            applyBaseFlags(activity, darkStatusBarText, fitsSystemWindows);
            try {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                Field darkIconFlag  = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags    = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");

                darkIconFlag.setAccessible(true);
                meizuFlags.setAccessible(true);

                int bit   = darkIconFlag.getInt(null);
                int value = meizuFlags.getInt(attrs);
                if (isMiuiV6OrAbove) { value |= bit; } else { value &= ~bit; }

                meizuFlags.setInt(attrs, value);
                // The window applies the edited meizuFlags only once the params are passed back
                // through setAttributes.
                activity.getWindow().setAttributes(attrs);

                // From Meizu version 7 the standard flags are applied too, replacing what
                // applyBaseFlags wrote. Below 7 only the base flags and the reflected bit remain.
                if (RomInfo.getMeizuVersion() >= 7) {
                    applyFallbackFlags(activity, darkStatusBarText, fitsSystemWindows, isFlyme, isMiuiV6OrAbove);
                }
            } catch (Exception e) {
                applyFallbackFlags(activity, darkStatusBarText, fitsSystemWindows, isFlyme, isMiuiV6OrAbove);
            }
            return;
        }

        if (type == 1) {
            String miuiVersion = RomInfo.getMiuiVersionName();
            int version;
            if (!TextUtils.isEmpty(miuiVersion)) {
                try {
                    version = TextHelper.parseVersion(miuiVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                    version = 0;
                }
            } else {
                version = 0;
            }
            // A name that fails to parse yields 0 and so takes this path. A parsed 6 uses
            // setExtraFlags here, while 9 skips it and gets only the standard flags at the end.
            if (version < 7) {
                applyBaseFlags(activity, darkStatusBarText, fitsSystemWindows);
                Class<?> windowClass  = activity.getWindow().getClass();
                try {
                    Class<?> layoutClass  = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field darkModeField   = layoutClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");

                    int darkModeFlag  = darkModeField.getInt(layoutClass);
                    int appliedFlag   = isMiuiV6OrAbove ? darkModeFlag : 0;

                    // setExtraFlags takes a value and a mask. With the dark-mode flag as the mask,
                    // passing the flag sets it and passing 0 clears it.
                    windowClass
                            .getMethod("setExtraFlags", int.class, int.class)
                            .invoke(activity.getWindow(), appliedFlag, darkModeFlag);
                } catch (Exception e) {
                    applyFallbackFlags(activity, darkStatusBarText, fitsSystemWindows, isFlyme, isMiuiV6OrAbove);
                }
                return;
            }
        } else if (type != 3) {
            // Only a cached value outside 1 to 3 gets here, and then nothing changes.
            return;
        }

        applyFallbackFlags(activity, darkStatusBarText, fitsSystemWindows, isFlyme, isMiuiV6OrAbove);
    }

    // ── Helpers ───────────────────────────────────────────────────────────────

    /** Applies base system-UI flags shared across ROM-specific paths. */
    public static void applyBaseFlags(Activity activity, boolean isFlyme, boolean isMiuiV6OrAbove) {
        // Receives darkStatusBarText and fitsSystemWindows in these two positions. Both true gives
        // LAYOUT_STABLE alone. A false first argument adds LAYOUT_FULLSCREEN whatever the second
        // is. True then false leaves the flags untouched.
        if (isFlyme && isMiuiV6OrAbove) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if ((!isFlyme && isMiuiV6OrAbove) || (!isFlyme && !isMiuiV6OrAbove)) {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Generic fallback applied when no OEM API is available or has already been tried.
     */
    public static void applyFallbackFlags(
            Activity activity,
            boolean darkStatusBarText,
            boolean fitsSystemWindows,
            boolean isFlyme,
            boolean isMiuiV6OrAbove) {

        // Any exception is swallowed, leaving whatever flags were already set.
        try {
            if (isFlyme) {
                Window window = activity.getWindow();
                int sdkInt = Build.VERSION.SDK_INT;

                // With darkStatusBarText true and fitsSystemWindows false, neither branch runs and
                // no flags are written.
                if (darkStatusBarText && fitsSystemWindows) {
                    // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23 (M), so it is added
                    // only when isMiuiV6OrAbove is set and the device is at least M.
                    if (isMiuiV6OrAbove && sdkInt >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                    }
                } else if (!darkStatusBarText) {
                    if (isMiuiV6OrAbove && sdkInt >= Build.VERSION_CODES.M) {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        window.getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    }
                }
            } else {
                // The whole flag set is replaced by the light flag or by 0, which also clears any
                // layout flags written earlier.
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        isMiuiV6OrAbove && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                                ? 0x00002000  // View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                : 0);
            }
        } catch (Exception ignored) { }
    }
}
