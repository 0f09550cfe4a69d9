/*
 * Covers MediaUtils' picker, result parsing and image viewer from a Host fragment placed in an
 * activity's content view. launchSinglePicker must start the picture selector activity for single
 * selection, with the app's Glide, UCrop and Luban engines set in the shared selector config.
 * getMediaExtraInfo must choose each item's cropped, compressed or original path, and return an
 * empty list for a null intent. showImageViewer must open a dialog whose pager sits at the tapped
 * image, with a one-based counter beside it.
 */
package app.media3

import android.content.Intent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import app.media.GlideImageLoader
import app.media.LubanImageCompressor
import app.media.UCropLauncher
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class MediaUtilsTest {

    class Host : Fragment() {
        val picked = mutableListOf<Intent?>()
        /**
         * registerForActivityResult is called while the fragment is being constructed, which is
         * before it is created, as the API needs. Each result's data is collected in picked.
         */
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { picked += it.data }
    }

    private fun hosted(): Pair<FragmentActivity, Host> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        // The fragment is added to the content view so it has a view in the hierarchy, and
        // commitNow attaches it at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        return activity to host
    }

    @Test
    fun singlePickerOpensTheGalleryWithTheAppEnginesAndResultsBecomeFileUris() {
        val (activity, host) = hosted()
        // Taps within 600 ms of the clock's start count as double taps.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        MediaUtils.launchSinglePicker(host, host.launcher)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PictureSelectorSupporterActivity::class.java.name, started.component!!.className)
        // The config lives in the SelectorProviders singleton, where launchSinglePicker leaves its
        // settings.
        val config = SelectorProviders.getInstance().selectorConfig
        assertEquals(1, config.maxSelectNum)
        assertTrue(config.imageEngine is GlideImageLoader && config.cropFileEngine is UCropLauncher && config.compressFileEngine is LubanImageCompressor)

        val plain = LocalMedia().apply { path = "/sdcard/a.jpg" }
        val cropped = LocalMedia().apply { path = "/sdcard/b.jpg"; isCut = true; cutPath = "/cache/b-crop.jpg" }
        val compressed = LocalMedia().apply { path = "/sdcard/c.jpg"; isCompressed = true; compressPath = "/cache/c-small.jpg" }
        val result = Intent().putParcelableArrayListExtra("extra_result_media", arrayListOf(plain, cropped, compressed))
        // Example: plain has neither flag, so its own path is used; cropped is cut, so its cutPath
        // is used; compressed uses its compressPath.
        assertEquals(listOf("/sdcard/a.jpg", "/cache/b-crop.jpg", "/cache/c-small.jpg"), MediaUtils.getMediaExtraInfo(host, result).map { it.path })
        assertEquals(emptyList<Any>(), MediaUtils.getMediaExtraInfo(host, null))
    }

    @Test
    fun imageViewerOpensFullScreenAtTheTappedImage() {
        val (_, host) = hosted()
        MediaUtils.showImageViewer(host, listOf("https://img/1.jpg", "https://img/2.jpg", "https://img/3.jpg"), 1)
        // Idling runs the main-thread work posted while the dialog is shown.
        ShadowLooper.idleMainLooper()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = dialog.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        assertEquals(1, (root.getChildAt(0) as ViewPager).currentItem)
        // Index 1 is the second of three images, so the counter reads "2 / 3".
        assertEquals("2 / 3", (root.getChildAt(1) as TextView).text.toString())
    }
}
