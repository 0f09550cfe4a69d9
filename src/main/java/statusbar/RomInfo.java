package statusbar;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Which vendor ROM the device runs, for StatusBarHelper: the MIUI version name from the system
 * properties and the Flyme version from the build display string.
 */
public final class RomInfo {
    /** Cached ROM type written by StatusBarHelper: 1 = MIUI, 2 = Meizu (Flyme), 3 = other. */
    public static Integer romType;

    /** ro.miui.ui.version.name, e.g. "V12"; empty when the property is absent. */
    public static String getMiuiVersionName() {
        return getSystemProperty("ro.miui.ui.version.name");
    }

    /** The major Flyme version from Build.DISPLAY ("Flyme OS 7.1.0" gives 7); 0 when not Flyme. */
    public static int getMeizuVersion() {
        String display = Build.DISPLAY;
        if (TextUtils.isEmpty(display) || !display.toLowerCase().contains("flyme")) {
            return 0;
        }
        Matcher matcher = Pattern.compile("(\\d+)").matcher(display);
        return matcher.find() ? Integer.parseInt(matcher.group(1)) : 0;
    }

    public static String getSystemProperty(String key) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, "");
        } catch (Exception e) {
            return "";
        }
    }
}
