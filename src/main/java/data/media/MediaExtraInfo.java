/*
 * Plain data holder for one media item's width, height, duration and orientation, with a toString
 * that prints them for logging.
 */
package data.media;

public class MediaExtraInfo {

    /**
     * 宽
     */
    public int width;
    /**
     * 高
     */
    public int height;
    /**
     * 时长
     */
    public long duration;
    /**
     * 视频方向
     */
    public String orientation;
    @Override
    public String toString() {
        // The videoThumbnail entry always prints as the text null, because it is not backed by any
        // field.
        return "MediaExtraInfo{" +
                "videoThumbnail='" + (String) null + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }

}
