/*
 * Writes a random-pixel 1600x1200 JPEG at quality 100 into the cache so that it exceeds 1 MiB. It
 * then hands the file's URI to LubanImageCompressor and waits for the callback to report a path
 * under the source path key. Native graphics mode is on so bitmaps encode real JPEG bytes. The
 * output must be a JPEG that is not empty and is smaller than the source.
 */
package app.media

import android.graphics.Bitmap
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.Random

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LubanImageCompressorTest {

    @Test
    fun aLargePhotoIsCompressedAndItsPathReportedUnderTheSourceKey() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val random = Random(7)
        // Random noise with the alpha byte forced opaque compresses poorly, which pushes the
        // source past 1 MiB. The fixed seed keeps the run repeatable.
        val pixels = IntArray(1600 * 1200) { random.nextInt() or (0xff shl 24) }
        val source = File(context.cacheDir, "photo.jpg")
        source.outputStream().use { Bitmap.createBitmap(pixels, 1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, it) }
        assertTrue(source.length() > 1024 * 1024)

        val results = mutableMapOf<String, String?>()
        LubanImageCompressor().onStartCompress(context, arrayListOf(Uri.fromFile(source))) { key, path -> results[key] = path }
        // The callback may arrive later, so the loop sleeps and idles the main looper until a
        // result arrives or 20 seconds pass.
        val deadline = System.currentTimeMillis() + 20_000
        while (results.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }

        val output = File(results[source.path].also { assertNotNull(it) }!!)
        // A length in 1 until the source length means the output is neither empty nor as large as
        // the original.
        assertTrue(output.length() in 1 until source.length())
        val head = output.readBytes().take(2).map { it.toInt() and 0xff }
        // Every JPEG file begins with the bytes 0xFF 0xD8.
        assertEquals(listOf(0xff, 0xd8), head)
    }
}
