// Stand-in for Firebase Storage (not served by any registry here): only the members this app calls.
package com.google.firebase.storage

import android.content.Context
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.FileInputStream

/** Keeps uploaded files under the app's files folder, in `storage/<path>`. */
class FirebaseStorage private constructor() {

    internal val root: File by lazy { File(application().filesDir, "storage") }

    fun getReference(location: String): StorageReference = StorageReference(this, location.trim('/'))

    companion object {
        private val shared by lazy { FirebaseStorage() }

        @JvmStatic
        fun getInstance(): FirebaseStorage = shared

        /** The running application, as the platform's activity thread knows it. */
        internal fun application(): Context =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {

    private val file: File get() = File(storage.root, path)

    fun child(pathString: String): StorageReference = StorageReference(storage, "$path/${pathString.trim('/')}")

    /** Copies the file behind [uri] (a file: or content: Uri) to this reference; the task answers the stored file's Uri. */
    fun putFile(uri: Uri): Task<Uri> = try {
        file.parentFile!!.mkdirs()
        val input = if (uri.scheme == "file") FileInputStream(uri.path!!)
        else FirebaseStorage.application().contentResolver.openInputStream(uri)!!
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        Tasks.forResult(Uri.fromFile(file))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    val downloadUrl: Task<Uri>
        get() = if (file.exists()) Tasks.forResult(Uri.fromFile(file))
        else Tasks.forException(IllegalStateException("Object does not exist at location: $path"))
}
