package app.media.playlist;

import com.google.android.exoplayer2.source.hls.playlist.b_2;
import com.google.android.exoplayer2.source.hls.playlist.c_2;
import com.google.android.exoplayer2.source.hls.playlist.d_2;

public final class MediaPlaylistCopier {

    /**
     * Field c goes after k, not after b, to match the b_2 constructor's parameter order.
     * multivariantPlaylist is not read.
     */
    public MediaPlaylistCopier(final d_2 iFrameOnlyPlaylist,
                               final c_2 multivariantPlaylist) {
        new b_2(
                iFrameOnlyPlaylist.a,
                iFrameOnlyPlaylist.b,
                iFrameOnlyPlaylist.e,
                iFrameOnlyPlaylist.f,
                iFrameOnlyPlaylist.g,
                iFrameOnlyPlaylist.h,
                iFrameOnlyPlaylist.i,
                iFrameOnlyPlaylist.j,
                iFrameOnlyPlaylist.k,
                iFrameOnlyPlaylist.c,
                iFrameOnlyPlaylist.l,
                iFrameOnlyPlaylist.m
        );
    }
}
