package util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text parsing for statusbar.StatusBarHelper.
 */
public final class TextHelper {
    /**
     * The first run of digits in a version name: "V12" and "V12.5" give 12. Throws
     * NumberFormatException when there is none.
     */
    public static int parseVersion(String versionName) {
        Matcher matcher = Pattern.compile("(\\d+)").matcher(versionName);
        if (!matcher.find()) {
            throw new NumberFormatException("No version number in " + versionName);
        }
        return Integer.parseInt(matcher.group(1));
    }
}
