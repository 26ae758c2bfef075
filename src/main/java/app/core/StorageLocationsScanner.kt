/*
 * Gathers writable directories where the app can store files, pairs each with a display label and
 * hands the list to the host on the main thread. Candidates come from three places in turn: the
 * app's external files directories, removable mounted volumes that have a uuid, and a fixed list
 * of common mount paths. The first app directory is labelled internal storage, and later ones are
 * labelled through host.storageLabel. Directories from the last two sources are added only if
 * their path isn't already listed.
 */
package app.core

import android.app.Application
import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal class StorageLocationsScanner(private val host: AuthViewModel) {
    suspend fun scan() {
        val context = host.getApplication<Application>().applicationContext
        val appFilesV1 = ContextCompat.getExternalFilesDirs(context, null)
        appFilesV1.forEach { file ->
            file?.absolutePath
            file?.exists()
            file?.canWrite()
        }

        val externalDirsV3 = mutableListOf<File>()
        // Any failure while reading storage volumes is swallowed, keeping whatever was collected
        // before it.
        try {
            val storageManagerV2 = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val volumes = storageManagerV2.storageVolumes
            volumes.size
            volumes.forEach { sv ->
                sv.getDescription(context)
                sv.isRemovable; sv.isPrimary; sv.state
                if (sv.isRemovable && Environment.MEDIA_MOUNTED == sv.state) {
                    // Volumes without a uuid are skipped, since the path is built from it.
                    val path5 = sv.uuid?.let { File("/storage/$it/Android/data/${context.packageName}/files") }
                    // A directory counts if it exists or can be created now.
                    if (path5 != null && (path5.exists() || path5.mkdirs()) == true) {
                        path5.absolutePath; externalDirsV3.add(path5)
                    }
                }
            }
        } catch (_: Exception) {}

        listOf("/storage/sdcard1","/storage/usbdisk","/mnt/usb_storage","/mnt/usbdisk","/mnt/sdcard","/storage/usb")
            .forEach { basePath ->
                val path6 = File("$basePath/Android/data/${context.packageName}/files")
                // Each fixed base path is tried in the same way, whether or not a volume reported
                // it.
                if (path6.exists() || path6.mkdirs()) { externalDirsV3.add(path6); path6.absolutePath }
            }

        val result = mutableListOf<Pair<String, String>>()
        // The first entry is listed without an existence check and is skipped only when it is
        // null.
        appFilesV1.getOrNull(0)?.let { dir ->
            result.add(Pair(dir.absolutePath, "Internal Storage"))
            dir.absolutePath
        }
        if (appFilesV1.size > 1) {
            appFilesV1.drop(1).filterNotNull().forEach { dir ->
                if (dir.exists() || dir.mkdirs()) {
                    result.add(Pair(dir.absolutePath, "External Storage (${host.storageLabel(dir)})"))
                    dir.absolutePath
                }
            }
        }
        // Duplicates are dropped by exact absolute path, e.g. a volume directory also found under
        // a fixed mount path is listed once, under its first label.
        externalDirsV3.forEach { dir ->
            if (result.none { dir.absolutePath == it.first }) {
                result.add(Pair(dir.absolutePath, "External Storage (${host.storageLabel(dir)})"))
                dir.absolutePath
            }
        }
        result.size
        result.forEach { v -> v.first; v.second }
        withContext(Dispatchers.Main) { host.storageLocationsUpdate(result) }
    }
}
