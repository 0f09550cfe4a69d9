/*
 * Attaches a headless fragment to a FragmentActivity, writes a 40x20 JPEG and calls onStartCrop
 * with request code 69. The test inspects the intent started for a result: it must target
 * UCropActivity and carry the input and output URIs, a maximum width of 1080 and free-style crop.
 * It must also name an existing output directory ending in "sandbox". That intent is then run
 * through UCropActivity itself, which must answer RESULT_OK with the cropped picture written into
 * that directory.
 */
package app.media

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UCropLauncherTest {

    @Test
    fun cropStartsForTheFragmentsResultWithFreeCropUpTo1080IntoTheSandboxAndGivesThePicture() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // The fragment is added by tag with no view, and commitNow attaches it before onStartCrop
        // uses it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        val picture = File(activity.cacheDir, "a.jpg")
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val source = Uri.fromFile(picture)
        val destination = Uri.parse("file:///cache/a-crop.jpg")

        UCropLauncher().onStartCrop(fragment, source, destination, arrayListOf(picture.path), 69)

        // Starting an activity for a fragment's result is recorded on the host activity's shadow.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, started.intent.component!!.className)
        assertEquals(source, started.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI))
        assertEquals(destination, started.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI))
        assertEquals(1080, started.intent.getIntExtra(UCrop.Options.EXTRA_MAX_SIZE_X, 0))
        assertTrue(started.intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false))
        val dir = started.intent.getStringExtra(UCrop.Options.EXTRA_CROP_OUTPUT_DIR)!!
        // The directory must already exist by the time the intent is built.
        assertTrue(dir.endsWith("sandbox" + File.separator) && File(dir).isDirectory)

        // The crop screen answers with the picture, written into the sandbox
        val crop = shadowOf(Robolectric.buildActivity(UCropActivity::class.java, started.intent).setup().get())
        assertEquals(Activity.RESULT_OK, crop.resultCode)
        val cropped = crop.resultIntent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // The destination's file name is kept, but the file lands in the sandbox directory instead
        // of the destination's own folder.
        assertEquals(File(dir, "a-crop.jpg").path, cropped.path)
        // The decoded width of 40 shows that a real image came back with the source's width.
        assertEquals(40, BitmapFactory.decodeFile(cropped.path).width)
    }
}
