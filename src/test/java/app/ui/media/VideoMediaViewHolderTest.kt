/*
 * Inflates the video preview page, binds a clip to a VideoMediaViewHolder and initialises its
 * player. Tapping play must show the progress spinner and hide the play button. Releasing must
 * hide the spinner and the player view and show the play button again. Across these steps the
 * listener receives the clip's file name as a title and then null.
 */
package app.ui.media

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.luck.picture.lib.entity.LocalMedia
import com.ralsafen.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VideoMediaViewHolderTest {

    @Test
    fun theVideoPageShowsTheSpinnerWhilePlayingAndTheCoverAgainOnceReleased() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = LayoutInflater.from(activity).inflate(R.layout.ps_preview_video, FrameLayout(activity), false)
        val holder = VideoMediaViewHolder(page)
        val titles = mutableListOf<String?>()
        holder.listener = object : BasePreviewHolder.PreviewListener {
            override fun onItemClick() {}
            override fun onVideoTitle(title: String?) { titles += title }
        }
        holder.bind(LocalMedia().apply { path = "/sdcard/clip.mp4"; fileName = "clip.mp4"; width = 1920; height = 1080 }, 0)
        // The player is set up after binding and before the play button is tapped.
        holder.initPlayer()

        holder.playVideoButton.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(holder.progressBar.visibility, holder.playVideoButton.visibility))
        holder.release()
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), listOf(holder.progressBar.visibility, holder.playVideoButton.visibility, holder.playerView.visibility))
        // Exactly two title reports arrive over bind, play and release: the file name first, then
        // null.
        assertEquals(listOf("clip.mp4", null), titles)
    }
}
