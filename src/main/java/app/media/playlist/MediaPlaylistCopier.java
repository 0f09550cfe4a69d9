/*
 * Building an instance creates an HlsMultivariantPlaylist from the fields of the first constructor
 * argument, copied one for one into a new object. The second argument is not read.
 */
package app.media.playlist;

import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist;
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist;

public final class MediaPlaylistCopier {

    public MediaPlaylistCopier(final HlsMultivariantPlaylist iFrameOnlyPlaylist,
                               final HlsMediaPlaylist multivariantPlaylist) {
        // Arguments follow the HlsMultivariantPlaylist constructor order from baseUri to
        // sessionKeyDrmInitData. videos, audios, subtitles and closedCaptions share one list type,
        // so swapping them would still compile but mix up renditions.
        new HlsMultivariantPlaylist(
                iFrameOnlyPlaylist.baseUri,
                iFrameOnlyPlaylist.tags,
                iFrameOnlyPlaylist.variants,
                iFrameOnlyPlaylist.videos,
                iFrameOnlyPlaylist.audios,
                iFrameOnlyPlaylist.subtitles,
                iFrameOnlyPlaylist.closedCaptions,
                iFrameOnlyPlaylist.muxedAudioFormat,
                iFrameOnlyPlaylist.muxedCaptionFormats,
                iFrameOnlyPlaylist.hasIndependentSegments,
                iFrameOnlyPlaylist.variableDefinitions,
                iFrameOnlyPlaylist.sessionKeyDrmInitData
        );
    }
}
