/*
 * Deletes only regular files, so missing paths and directories are skipped, and any thrown error's
 * message goes to logIfDebug.
 */
package app.helper

import java.io.File

fun deleteFile(filePath: String?) {
    try {
        File(filePath ?: "").run {
            if (isFile) {
                delete()
                logIfDebug("删除成功")
            }
        }
    } catch (e: Throwable) {
        logIfDebug(e.message)
    }
}
