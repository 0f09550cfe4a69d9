/*
 * Process-wide static store for the media picker, holding the selected, previewed and extra media
 * lists, the album folders and the chosen folder. All callers share the same list objects, and
 * getSelectedMedia returns that same selected list object rather than a new one.
 */
package picker.cache;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.ArrayList;

/**
 * 图片选择结果集缓存类
 */
public final class PictureSelectionCache {
    public static final ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    public static final ArrayList<LocalMedia> previewMedia = new ArrayList<>();
    public static final ArrayList<LocalMedia> extraMedia = new ArrayList<>();

    /**
     * 图片专辑
     */
    public static final ArrayList<LocalMediaFolder> folders = new ArrayList<>();

    public static LocalMediaFolder selectedFolder;

    public synchronized static ArrayList<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    /**
     * Returns an empty string when nothing is selected, otherwise the path of the first selected
     * item.
     */
    public static String getFirstPath() {
        String path = "";
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(0);
            path = media.getPath();
        }
        return path;
    }

    public synchronized static void clear() {
        if (selectedMedia.size() > 0) {
            selectedMedia.clear();
        }
    }

    public static int size() {
        return selectedMedia.size();
    }
}
