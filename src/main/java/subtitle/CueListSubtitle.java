/*
 * Wraps a fixed cue list as an ExoPlayer Subtitle. getCues returns the stored list for any time,
 * so the event methods only tell the player when to ask.
 */
package subtitle;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

/**
 * A subtitle whose cues all show from time 0 on: one event, at time 0.
 */
public final class CueListSubtitle implements Subtitle {

    public final List<Cue> cues;

    public CueListSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Before 0 the next event is index 0; from 0 on there is none.
        return timeUs < 0 ? 0 : C.INDEX_UNSET;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }

    @Override
    public long getEventTime(int index) {
        // Only index 0 exists.
        if (index != 0) {
            throw new IndexOutOfBoundsException("index " + index + " of 1 event");
        }
        return 0;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // timeUs is ignored, even before 0.
        return cues;
    }
}
