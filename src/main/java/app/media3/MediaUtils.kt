package app.media3

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeModel
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.ralsafen.android.R
import com.ralsafen.android.domain.entity.Establishment
import com.ralsafen.android.domain.entity.LikeContent
import com.ralsafen.android.domain.entity.User
import app.media.GlideImageLoader
import app.media.UCropLauncher
import app.media.LubanImageCompressor
import loader.DefaultImageLoader
import viewer.ImageViewerBuilder
import dialog.ImageViewerDialog
import picker.TimePickerCallback
import mime.MediaTypes
import app.core.supplier.ComponentProvider
import app.core.supplier.Supplier
import java.io.File
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object MediaUtils {

    /**
     * This is shared by every caller of isDoubleClick, so a tap that opens one picker blocks the
     * other for 600 ms.
     */
    var lastClickTime: Long = 0

    var thread: Thread? = null

    /**
     * Same flow as launchImagePicker, except that r is always 1.
     */
    fun launchSinglePicker(fragment: Fragment, activityResultLauncher: ActivityResultLauncher<Intent>) {
        val activity: Activity? = fragment.activity
        val weakActivity: WeakReference<Activity?> = WeakReference(activity)
        val weakFragment: WeakReference<Fragment> = WeakReference<Fragment>(fragment)
        val pictureSelectionModel = PictureSelectionConfig.b()
        pictureSelectionModel.d()
        pictureSelectionModel.h = 1
        pictureSelectionModel.t = pictureSelectionModel.t
        // Double-checked locking builds each engine once, and later calls reuse the same instance.
        if (GlideImageLoader.instance == null) {
            synchronized(GlideImageLoader::class.java) {
                if (GlideImageLoader.instance == null) {
                    GlideImageLoader.instance = GlideImageLoader()
                }
            }
        }
        val imageLoader = GlideImageLoader.instance
        if (PictureSelectionConfig.K0 !== imageLoader) {
            PictureSelectionConfig.K0 = imageLoader
        }


        if (UCropLauncher.instance == null) {
            synchronized(UCropLauncher::class.java) {
                if (UCropLauncher.instance == null) {
                    UCropLauncher.instance = UCropLauncher()
                }
            }
        }
        val cropEngine = UCropLauncher.instance
        if (PictureSelectionConfig.M0 !== cropEngine) {
            PictureSelectionConfig.M0 = cropEngine
        }


        if (LubanImageCompressor.instance == null) {
            synchronized(LubanImageCompressor::class.java) {
                if (LubanImageCompressor.instance == null) {
                    LubanImageCompressor.instance = LubanImageCompressor()
                }
            }
        }
        val compressor = LubanImageCompressor.instance
        // z0 is true only on the call that installs the compressor into L0; once L0 holds it, z0
        // is set to false.
        pictureSelectionModel.z0 = if (PictureSelectionConfig.L0 !== compressor) {
            PictureSelectionConfig.L0 = compressor
            true
        } else {
            false
        }
        pictureSelectionModel.r = 1

        // Everything above runs even when the click is dropped; only the launch and transition are
        // skipped.
        if (!MediaUtils.isDoubleClick()) {
            val activity1 = weakActivity.get()
            // This holds fragment.activity as read on entry, so a detached fragment ends here with
            // NullPointerException.
            if (activity1 == null) {
                throw NullPointerException("Activity cannot be null")
            }
            pictureSelectionModel.w0 = false
            pictureSelectionModel.y0 = true

            if (PictureSelectionConfig.K0 == null && pictureSelectionModel.h != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }

            activityResultLauncher.launch(
                Intent(
                    activity1, PictureSelectorSupporterActivity::class.java
                ), null
            )
            activity1.overridePendingTransition(
                PictureSelectionConfig.N0.d().h,
                R.anim.ps_anim_fade_in
            )
        }

    }

    fun launchImagePicker(fragment: Fragment, activityResultLauncher: ActivityResultLauncher<Intent>) {
        val activity: Activity? = fragment.activity
        val weakActivity: WeakReference<Activity?> = WeakReference(activity)
        val weakFragment: WeakReference<Fragment> = WeakReference<Fragment>(fragment)
        val pictureSelectionModel = PictureSelectionConfig.b()
        pictureSelectionModel.d()
        pictureSelectionModel.h = 1
        pictureSelectionModel.t = pictureSelectionModel.t
        if (GlideImageLoader.instance == null) {
            synchronized(GlideImageLoader::class.java) {
                if (GlideImageLoader.instance == null) {
                    GlideImageLoader.instance = GlideImageLoader()
                }
            }
        }
        val imageLoader = GlideImageLoader.instance
        if (PictureSelectionConfig.K0 !== imageLoader) {
            PictureSelectionConfig.K0 = imageLoader
        }


        if (UCropLauncher.instance == null) {
            synchronized(UCropLauncher::class.java) {
                if (UCropLauncher.instance == null) {
                    UCropLauncher.instance = UCropLauncher()
                }
            }
        }
        val cropEngine = UCropLauncher.instance
        if (PictureSelectionConfig.M0 !== cropEngine) {
            PictureSelectionConfig.M0 = cropEngine
        }


        if (LubanImageCompressor.instance == null) {
            synchronized(LubanImageCompressor::class.java) {
                if (LubanImageCompressor.instance == null) {
                    LubanImageCompressor.instance = LubanImageCompressor()
                }
            }
        }
        val compressor = LubanImageCompressor.instance
        pictureSelectionModel.z0 = if (PictureSelectionConfig.L0 !== compressor) {
            PictureSelectionConfig.L0 = compressor
            true
        } else {
            false
        }
        // r is 1 when q equals 1 and 30 for any other value.
        pictureSelectionModel.r = if (pictureSelectionModel.q == 1) 1 else 30

        if (!MediaUtils.isDoubleClick()) {
            val activity1 = weakActivity.get()
            if (activity1 == null) {
                throw NullPointerException("Activity cannot be null")
            }
            pictureSelectionModel.w0 = false
            pictureSelectionModel.y0 = true

            if (PictureSelectionConfig.K0 == null && pictureSelectionModel.h != 3) {
                throw NullPointerException("imageEngine is null,Please implement ImageEngine")
            }

            activityResultLauncher.launch(
                Intent(
                    activity1, PictureSelectorSupporterActivity::class.java
                ), null
            )
            activity1.overridePendingTransition(
                PictureSelectionConfig.N0.d().h,
                R.anim.ps_anim_fade_in
            )
        }

    }

    fun isDoubleClick(): Boolean {
        // A click within 600ms of the previous one is ignored
        val time: Long = SystemClock.elapsedRealtime()
        // lastClickTime moves only on an accepted click, so taps keep being dropped until 600 ms
        // after the last accepted one. elapsedRealtime ignores wall-clock changes.
        if (time - lastClickTime < 600) {
            return true
        }
        lastClickTime = time
        return false
    }

    fun showToastRes(fragment: Fragment, text: Int) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        val context: Context = fragment.requireContext()
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    fun showToast(fragment: Fragment, text: String) {
        val context: Context = fragment.requireContext()
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }

    fun openLinkExternally(fragment: Fragment, link: String) {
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
        // Activities of this app are skipped. A package with several matching activities adds
        // several intents but only one set entry.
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
        // No resolver at all, or only this app handling the link, throws
        // ActivityNotFoundException.
        if (resolved == null || uniquePackages.isEmpty()) {
            throw ActivityNotFoundException()
        }
        val intentToLaunch: Intent
        // The first external intent becomes the chooser target and the rest its initial intents.
        // removeAt(0) cannot fail, because a non-empty package set means at least one intent was
        // added.
        if (!uniquePackages.contains(resolved.activityInfo.packageName)) {
            // The default handler is not an external app, so the user chooses one
            intentToLaunch =
                Intent.createChooser(externalResolveInfos.removeAt(0), null)
            intentToLaunch.putExtra(
                Intent.EXTRA_INITIAL_INTENTS, externalResolveInfos.toTypedArray()
            )
        } else {
            intentToLaunch = intent
        }

        context.startActivity(intentToLaunch)
    }

    fun getMediaExtraInfo(fragment: Fragment, result: Intent?): List<Uri> {
        // A null result or a missing extra gives an empty list.
        val selectList = if (result == null) ArrayList() else result.getParcelableArrayListExtra<LocalMedia>("extra_result_media") ?: ArrayList()
        val uris = ArrayList<Uri>()
        for (media in selectList) {
            // Only videos with a zero width or height get dimensions read from media.i, and the
            // values are written back into the LocalMedia.
            if ((media.y == 0 || media.z == 0) && MediaTypes.isVideo(media.v)) {
                val mediaExtraInfo = ImageSizes.readMediaInfo(
                    fragment.context, media.i
                )
                media.y = mediaExtraInfo.width
                media.z = mediaExtraInfo.height
            }
            // Path order: m when d() is true, then l when x is set and l is non-empty, else i.
            val fileName = if (media.d()) media.m else if (media.x && !TextUtils.isEmpty(
                    media.l
                )
            ) media.l else media.i
            val uri = Uri.fromFile(File(fileName))
            uris.add(uri)
        }
        return uris
    }

    fun showImageViewer(fragment: Fragment, images: List<String>, position: Int = 0) {
        val context: Context = fragment.requireContext()
        val imageViewerBuilder = ImageViewerBuilder(images, DefaultImageLoader.instance).run{
            showCounter = true
            showIndicator = true
            showOverlay = true
            startPosition = position
            this
        }
        val dialog = ImageViewerDialog(context, imageViewerBuilder)
        // An empty list only logs a warning tagged with library_name, and no dialog is shown.
        if (imageViewerBuilder.images.isNotEmpty()) {
            dialog.isFullScreen = true
            dialog.dialog.show()
        } else {
            context.let {
                Log.w(it.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
            }
        }
    }

    fun showTimePicker(
        fragment: Fragment, titleId: Int,
        callback: Function2<Date, String, Unit>
    ) {
        val initialTime = TimeModel()
        val hour = initialTime.k
        val minute = initialTime.l
        val time = TimeModel(0, 0, 10, 1)
        // Hour and minute come from a fresh TimeModel; n becomes 0 before hour 12 and 1 from 12
        // on.
        time.l = minute % 60
        time.n = if (hour < 12) 0 else 1
        time.k = hour
        val timePicker = MaterialTimePicker()
        val args = Bundle()
        args.putParcelable("TIME_PICKER_TIME_MODEL", time)
        args.putInt("TIME_PICKER_INPUT_MODE", 0)
        args.putInt("TIME_PICKER_TITLE_RES", titleId)
        args.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0)
        timePicker.arguments = args

        timePicker.h.add(
            TimePickerCallback(
                callback, timePicker
            )
        )
        // requireActivity throws if the fragment is detached.
        timePicker.show(
            fragment.requireActivity().supportFragmentManager, "tag-1"
        )
    }

    /**
     * This is the start of the current UTC day, not the local one. At 22:00 local time in UTC-3
     * the UTC day has already turned, so the next day's midnight is returned.
     */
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

    fun dpToPx(dp: Int): Int {
        // Uses system display metrics rather than a context, and truncates: at density 2.625, 10
        // dp gives 26.25 and returns 26.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    /**
     * Suppliers are unwrapped recursively until a ComponentProvider is found. A provider that is
     * not a componentClass throws ClassCastException.
     */
    fun <T> resolveComponent(componentHolder: Any?, componentClass: Class<T>): T {
        if (componentHolder is ComponentProvider<*>) {
            return componentClass.cast(componentHolder)
        } else if (componentHolder is Supplier<*>) {
            return resolveComponent(componentHolder.get(), componentClass)
        } else {
            // A null holder matches neither branch and fails at componentHolder!! with
            // NullPointerException, not IllegalStateException.
            throw IllegalStateException(
                String.format(
                    "Given component holder %s does not implement %s or %s",
                    componentHolder!!.javaClass, ComponentProvider::class.java, Supplier::class.java
                )
            )
        }
    }

    fun isActivityGone(activity: Activity?): Boolean {
        return if (activity == null) {
            true
        } else {
            activity.isFinishing() || activity.isDestroyed()
        }
    }

    /**
     * Returns true when no activity is reachable or the activity is still live, and false only for
     * a finishing or destroyed activity. Only one ContextWrapper level is unwrapped.
     */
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

    fun isFragmentMissing(activity: FragmentActivity?, tag: String): Boolean {
        // A finishing or destroyed activity counts as not missing, so this returns true only for a
        // live activity whose G(tag) is null.
        if (MediaUtils.isActivityGone(activity)) {
            return false
        }

        val fragment = activity!!.supportFragmentManager.G(tag)
        return fragment == null
    }

    fun hasLikedBy(likedBy: List<LikeContent>, uid: String): Boolean {
        return likedBy.any { it.uid == uid }
    }

    fun filterByKeyword(establishments: List<Establishment>, keyword: String): List<Establishment> {
        return establishments.filter {
            // This is a case-insensitive substring match on any field, so an empty keyword keeps
            // every establishment.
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

    fun filterByCity(establishments: List<Establishment>, user: User): List<Establishment> {
        return establishments.filter {
            // An establishment is kept when the user has no viewport, its own city is blank, or
            // the cities match under Locale.ROOT. A viewport without a city key keeps only
            // blank-city entries.
            it.city.lowercase(Locale.ROOT) == user.viewport?.get("city")?.lowercase(Locale.ROOT)
                    || user.viewport.isNullOrEmpty()
                    || it.city.isBlank()

        }
    }

    fun parseLongOrZero(value: Any?): Long {
        return try {
            var code = value.toString().trim()
            // Remove any additional characters after the dot
            val dotIndex = code.lastIndexOf(".")
            if (code.contains(".", ignoreCase = true)) code = code.removeRange(
                dotIndex,
                code.length
            )
            // Null becomes the text null, which fails like blanks or overflow and gives 0. Input
            // .5 leaves an empty string and also gives 0.
            code.toLong()
        } catch (e: Exception) {
            0L
        }
    }

    fun parseIntOrZero(value: Any?): Int {
        return try {
            var code = value.toString().trim()
            // Remove any additional characters after the dot
            val dotIndex = code.lastIndexOf(".")
            if (code.contains(".", ignoreCase = true)) code = code.removeRange(
                dotIndex,
                code.length
            )
            // Values outside Int range, such as 3000000000, give 0.
            code.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun parseDoubleOrZero(value: Any?): Double {
        return try {
            // Unlike the integer parsers this keeps the fraction; null and unparsable text give
            // 0.0.
            value.toString().trim().toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    fun toStringSafe(value: Any?): String {
        return try {
            // Both null and any exception thrown by toString yield an empty string.
            value!!.toString()
        } catch (e: Exception) {
            ""
        }
    }
}
