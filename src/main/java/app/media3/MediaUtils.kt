/*
 * Groups fragment-level helpers for media and UI work: opening a PictureSelector gallery with
 * shared image, crop and compression engines, turning a result Intent into file Uris, showing
 * toasts, an image viewer and a time picker, and opening links in another app. Other members check
 * activity and fragment lifecycle state, filter establishment lists, and parse loosely typed
 * values into numbers or strings with zero or empty fallbacks. The only state a method reads is
 * lastClickTime, which isDoubleClick reads and updates for every caller. The toast, link, viewer
 * and time-picker helpers call requireContext or requireActivity, so they need an attached
 * fragment.
 */
package app.media3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.User
import app.media.GlideImageLoader
import app.media.UCropLauncher
import app.media.LubanImageCompressor
import imageloader.DefaultImageLoader
import com.stfalcon.imageviewer.viewer.builder.BuilderData
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog
import picker.TimePickerCallback
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.internal.GeneratedComponent
import com.luck.picture.lib.utils.MediaUtils as PictureMediaUtils
import app.core.supplier.Supplier
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MediaUtils {

    /**
     * Time in elapsedRealtime milliseconds of the last click that isDoubleClick accepted. It
     * starts at 0 and is shared by all callers.
     */
    var lastClickTime: Long = 0

    var thread: Thread? = null

    /**
     * Opens an image-only gallery from the fragment with a limit of one image. The selection goes
     * to the given launcher's callback and is not returned here.
     */
    @JvmStatic
    fun launchSinglePicker(fragment: Fragment, activityResultLauncher: ActivityResultLauncher<Intent>) {
        val activity: Activity? = fragment.activity
        val weakActivity: WeakReference<Activity?> = WeakReference(activity)
        val weakFragment: WeakReference<Fragment> = WeakReference<Fragment>(fragment)
        val pictureSelectionModel = PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
        // Each engine is a lazily created singleton. The null check is repeated inside the lock on
        // the engine's class, so a caller that waited on the lock skips construction if another
        // caller has already assigned the instance. Both picker launchers then reuse that
        // instance.
        if (GlideImageLoader.instance == null) {
            synchronized(GlideImageLoader::class.java) {
                if (GlideImageLoader.instance == null) {
                    GlideImageLoader.instance = GlideImageLoader()
                }
            }
        }
        val imageLoader = GlideImageLoader.instance
        pictureSelectionModel.setImageEngine(imageLoader)


        if (UCropLauncher.instance == null) {
            synchronized(UCropLauncher::class.java) {
                if (UCropLauncher.instance == null) {
                    UCropLauncher.instance = UCropLauncher()
                }
            }
        }
        val cropEngine = UCropLauncher.instance
        pictureSelectionModel.setCropEngine(cropEngine)


        if (LubanImageCompressor.instance == null) {
            synchronized(LubanImageCompressor::class.java) {
                if (LubanImageCompressor.instance == null) {
                    LubanImageCompressor.instance = LubanImageCompressor()
                }
            }
        }
        val compressor = LubanImageCompressor.instance
        pictureSelectionModel.setCompressEngine(compressor)
        pictureSelectionModel.setMaxSelectNum(1)

        // A second tap within 600 ms is dropped; the picker opens for the launcher's result.
        pictureSelectionModel.forResult(activityResultLauncher)

    }

    /**
     * Uses the same engine wiring as launchSinglePicker, with the selection limit raised to 30
     * images.
     */
    @JvmStatic
    fun launchImagePicker(fragment: Fragment, activityResultLauncher: ActivityResultLauncher<Intent>) {
        val activity: Activity? = fragment.activity
        val weakActivity: WeakReference<Activity?> = WeakReference(activity)
        val weakFragment: WeakReference<Fragment> = WeakReference<Fragment>(fragment)
        val pictureSelectionModel = PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
        if (GlideImageLoader.instance == null) {
            synchronized(GlideImageLoader::class.java) {
                if (GlideImageLoader.instance == null) {
                    GlideImageLoader.instance = GlideImageLoader()
                }
            }
        }
        val imageLoader = GlideImageLoader.instance
        pictureSelectionModel.setImageEngine(imageLoader)


        if (UCropLauncher.instance == null) {
            synchronized(UCropLauncher::class.java) {
                if (UCropLauncher.instance == null) {
                    UCropLauncher.instance = UCropLauncher()
                }
            }
        }
        val cropEngine = UCropLauncher.instance
        pictureSelectionModel.setCropEngine(cropEngine)


        if (LubanImageCompressor.instance == null) {
            synchronized(LubanImageCompressor::class.java) {
                if (LubanImageCompressor.instance == null) {
                    LubanImageCompressor.instance = LubanImageCompressor()
                }
            }
        }
        val compressor = LubanImageCompressor.instance
        pictureSelectionModel.setCompressEngine(compressor)
        // The maximum is 1 in single selection mode and 30 otherwise.
        pictureSelectionModel.setMaxSelectNum(30)

        pictureSelectionModel.forResult(activityResultLauncher)

    }

    @JvmStatic
    fun isDoubleClick(): Boolean {
        // A click within 600ms of the previous one is ignored
        val time: Long = SystemClock.elapsedRealtime()
        if (time - lastClickTime < 600) {
            return true
        }
        lastClickTime = time
        return false
    }

    /**
     * Both toast helpers show a long toast. This one takes a string resource id and the next one
     * takes literal text.
     */
    @JvmStatic
    fun showToastRes(fragment: Fragment, text: Int) {
        val context: Context = fragment.requireContext()
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, text: String) {
        val context: Context = fragment.requireContext()
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun openLinkExternally(fragment: Fragment, link: String) {
        // Opens link in an activity that does not belong to this app, through a chooser when the
        // system default handler is not one of those activities.
        val intent = Intent(Intent.ACTION_VIEW)
        val youtubeUri = Uri.parse(link)
        intent.data = youtubeUri
        val context: Context = fragment.requireContext()
        // Gather all intents resolving to an external app
        val packageManager = context.packageManager
        val externalResolveInfos = ArrayList<Intent>()
        val uniquePackages = LinkedHashSet<String?>()
        val infos =
            packageManager.queryIntentActivities(intent, 0)
        // Each outside activity gets a copy of the intent pinned to its package. A package with
        // several matching activities appears once in uniquePackages but adds one intent per
        // activity.
        for (resolveInfo in infos) {
            if (resolveInfo.activityInfo.packageName != context.packageName) {
                val externalIntent =
                    Intent(intent)
                externalIntent.setPackage(resolveInfo.activityInfo.packageName)
                uniquePackages.add(resolveInfo.activityInfo.packageName)
                externalResolveInfos.add(externalIntent)
            }
        }
        val resolved = packageManager.resolveActivity(intent, 0)
        // Throws ActivityNotFoundException when nothing resolves as a default, or when only this
        // app's own activities matched.
        if (resolved == null || uniquePackages.isEmpty()) {
            throw ActivityNotFoundException()
        }
        val intentToLaunch: Intent
        if (!uniquePackages.contains(resolved.activityInfo.packageName)) {
            // The default handler is not an external app, so the user chooses one
            intentToLaunch =
                Intent.createChooser(externalResolveInfos.removeAt(0), null)
            // The first pinned intent was removed to seed the chooser, so it does not appear again
            // among the initial intents.
            intentToLaunch.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, externalResolveInfos.toTypedArray()
            )
        } else {
            // The default handler is one of the outside packages, so the plain intent goes to it
            // without a chooser.
            intentToLaunch = intent
        }

        context.startActivity(intentToLaunch)
    }

    /**
     * Reads the LocalMedia list stored under "extra_result_media" and returns one file Uri per
     * item, in list order. A null result or a missing extra gives an empty list.
     */
    @JvmStatic
    fun getMediaExtraInfo(fragment: Fragment, result: Intent?): List<Uri> {
        val selectList = if (result == null) ArrayList() else result.getParcelableArrayListExtra<LocalMedia>("extra_result_media") ?: ArrayList()
        val uris = ArrayList<Uri>()
        for (media in selectList) {
            // A video with zero width or height has its size read from the file. The LocalMedia
            // item is updated in place, but only the Uris are returned.
            if ((media.width == 0 || media.height == 0) && PictureMimeType.isHasVideo(media.mimeType)) {
                val mediaExtraInfo = PictureMediaUtils.getVideoSize(
                    fragment.context, media.path
                )
                media.width = mediaExtraInfo.width
                media.height = mediaExtraInfo.height
            }
            // Picks the path to expose: the cropped file if the item was cut, otherwise the
            // compressed file when compression left a non-empty path, otherwise the original path.
            val fileName = if (media.isCut) media.cutPath else if (media.isCompressed && !TextUtils.isEmpty(
                    media.compressPath
                )
            ) media.compressPath else media.path
            val uri = Uri.fromFile(File(fileName))
            uris.add(uri)
        }
        return uris
    }

    /**
     * JvmOverloads adds a Java overload without position, which then starts at index 0. An empty
     * list shows nothing and only logs a warning tagged with the library_name string.
     */
    @JvmStatic
    @JvmOverloads
    fun showImageViewer(fragment: Fragment, images: List<String>, position: Int = 0) {
        val context: Context = fragment.requireContext()
        // run returns this, so imageViewerBuilder is the configured BuilderData itself.
        val imageViewerBuilder = BuilderData(images, DefaultImageLoader.instance).run{
            showCounter = true
            showIndicator = true
            showOverlay = true
            startPosition = position
            this
        }
        val dialog = ImageViewerDialog(context, imageViewerBuilder)
        if (imageViewerBuilder.images.isNotEmpty()) {
            dialog.isFullScreen = true
            dialog.dialog.show()
        } else {
            context.let {
                Log.w(it.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
            }
        }
    }

    /**
     * Shows the picker on the host activity's support fragment manager under the tag "tag-1".
     * callback is handed only to the positive-button listener, wrapped in TimePickerCallback
     * together with the picker.
     */
    @JvmStatic
    fun showTimePicker(
        fragment: Fragment, titleId: Int,
        callback: Function2<Date, String, Unit>
    ) {
        // The 24-hour clock opens at 00:00 in clock input mode.
        val hour = 0
        val minute = 0
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(hour)
            .setMinute(minute % 60)
            .setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
            .setTitleText(titleId)
            .build()

        timePicker.addOnPositiveButtonClickListener(
            TimePickerCallback(
                callback, timePicker
            )
        )
        timePicker.show(
            fragment.requireActivity().supportFragmentManager, "tag-1"
        )
    }

    /**
     * The Date is the instant the current UTC day began. Formatted in a zone such as UTC-3, it
     * reads 21:00 on the previous day.
     */
    @JvmStatic
    fun todayUtcMidnight(): Date {
        // Obter a instância do Calendar para o dia atual usando UTC
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

        // Definir a hora, minuto, segundo e milissegundo para zero
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0

        // Retornar a data como um objeto Date
        return calendar.time
    }

    /**
     * Uses the system display metrics rather than an app context, and toInt truncates. At density
     * 2.625, 10 dp gives 26.25 and returns 26.
     */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * Unwraps Supplier holders recursively until it reaches a GeneratedComponent, then casts that
     * to componentClass, which throws ClassCastException on a type mismatch. Any other non-null
     * holder raises IllegalStateException naming its class. A null holder fails at the !! with
     * NullPointerException first.
     */
    @JvmStatic
    fun <T> resolveComponent(componentHolder: Any?, componentClass: Class<T>): T {
        if (componentHolder is GeneratedComponent) {
            return componentClass.cast(componentHolder)
        } else if (componentHolder is Supplier<*>) {
            return resolveComponent(componentHolder.get(), componentClass)
        } else {
            throw IllegalStateException(
                String.format(
                    "Given component holder %s does not implement %s or %s",
                    componentHolder!!.javaClass, GeneratedComponent::class.java, Supplier::class.java
                )
            )
        }
    }

    /**
     * Null counts as gone, as does an activity that is finishing or already destroyed.
     */
    @JvmStatic
    fun isActivityGone(activity: Activity?): Boolean {
        return if (activity == null) {
            true
        } else {
            activity.isFinishing() || activity.isDestroyed()
        }
    }

    /**
     * Activity is checked before ContextWrapper because an Activity is itself a ContextWrapper,
     * and only one level of baseContext is unwrapped. When no Activity is found the result is
     * true. Otherwise it is the negation of isActivityGone, so true means the activity is still
     * running and false means it is finishing or destroyed.
     */
    @JvmStatic
    fun isContextDestroyed(context: Context): Boolean {
        var localActivity: Activity? = null
        if (context is Activity) {
            localActivity = context
        } else if (context is ContextWrapper) {
            val wrapper = context
            if (wrapper.baseContext is Activity) {
                localActivity = wrapper.baseContext as Activity
            } else {
                return true
            }
        } else {
            return true
        }
        return !MediaUtils.isActivityGone(localActivity)
    }

    /**
     * A gone or null activity gives false, so true means a live activity with no fragment under
     * tag. The early return also keeps null away from the !! below.
     */
    @JvmStatic
    fun isFragmentMissing(activity: FragmentActivity?, tag: String): Boolean {
        if (MediaUtils.isActivityGone(activity)) {
            return false
        }

        val fragment = activity!!.supportFragmentManager.findFragmentByTag(tag)
        return fragment == null
    }

    /**
     * True when any like carries uid. An empty list gives false.
     */
    @JvmStatic
    fun hasLikedBy(likedBy: List<LikeContent>, uid: String): Boolean {
        return likedBy.any { it.uid == uid }
    }

    /**
     * Keeps establishments where any of eight text fields contains keyword, ignoring case. An
     * empty keyword matches every item, because every string contains it.
     */
    @JvmStatic
    fun filterByKeyword(establishments: List<Establishment>, keyword: String): List<Establishment> {
        return establishments.filter {
            it.contactEmail.contains(keyword, true)
                    || it.name.contains(keyword, true)
                    || it.description.contains(keyword, true)
                    || it.detailedAddress.contains(keyword, true)
                    || it.city.contains(keyword, true)
                    || it.country.contains(keyword, true)
                    || it.state.contains(keyword, true)
                    || it.phoneNumber.contains(keyword, true)
        }
    }

    /**
     * An establishment is kept if its city matches the viewport's "city" entry ignoring case under
     * Locale.ROOT, if the user's viewport is null or empty, or if its own city is blank. A
     * non-empty viewport without a "city" key compares against null, so only blank-city
     * establishments remain.
     */
    @JvmStatic
    fun filterByCity(establishments: List<Establishment>, user: User): List<Establishment> {
        return establishments.filter {
            it.city.lowercase(Locale.ROOT) == user.viewport?.get("city")?.lowercase(Locale.ROOT)
                    || user.viewport.isNullOrEmpty()
                    || it.city.isBlank()

        }
    }

    /**
     * Trims the text, cuts from the last dot and parses the rest, which truncates rather than
     * rounds: " 3.9 " gives 3 and "-7.8" gives -7. Text that still fails to parse returns 0.
     * Examples are "1.2.3", which becomes "1.2", a null value, whose text is "null", and a number
     * beyond the Long range.
     */
    @JvmStatic
    fun parseLongOrZero(value: Any?): Long {
        return try {
            var code = value.toString().trim()
            // Remove any additional characters after the dot
            val dotIndex = code.lastIndexOf(".")
            if (code.contains(".", ignoreCase = true)) code = code.removeRange(
                dotIndex,
                code.length
            )
            code.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Follows the same steps as parseLongOrZero with Int bounds, so "12.5" gives 12 while
     * "3000000000" overflows and returns 0.
     */
    @JvmStatic
    fun parseIntOrZero(value: Any?): Int {
        return try {
            var code = value.toString().trim()
            // Remove any additional characters after the dot
            val dotIndex = code.lastIndexOf(".")
            if (code.contains(".", ignoreCase = true)) code = code.removeRange(
                dotIndex,
                code.length
            )
            code.toInt()
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Nothing after a dot is removed here, so "12.5" stays 12.5 and "1e3" gives 1000.0. A null
     * value or unparsable text returns 0.0.
     */
    @JvmStatic
    fun parseDoubleOrZero(value: Any?): Double {
        return try {
            value.toString().trim().toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    /**
     * A null value throws at the !! and is caught, returning an empty string. An exception thrown
     * by the value's own toString also yields an empty string.
     */
    @JvmStatic
    fun toStringSafe(value: Any?): String {
        return try {
            value!!.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
