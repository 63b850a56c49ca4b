/*
 * Helpers shared by the screens, written mostly as Context extensions so that any activity can
 * call them. markDownloadedChapters and showDeleteDialog work on the same ChapterModel flags that
 * ChapterAdapter draws. The first sets isDownloaded from the files found in the download folder.
 * The second clears the flags after a file is deleted and refreshes that one row. getIntArray and
 * putIntArray are a pair that keep an int list in SharedPreferences as a JSON string, so a list is
 * read back only after an editor holding it was applied or committed. The rest open the store, ask
 * for storage permission and show short messages.
 */
package com.fenvetix.upsc

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sdsmdg.tastytoast.TastyToast
import com.fenvetix.upsc.adapters.ChapterAdapter
import com.fenvetix.upsc.models.ChapterModel
import java.io.File

/**
 * Opens the store page for packagename. The flags keep the store out of this app's task and back
 * stack. If no app handles market: links, the web page is opened instead.
 */
fun Context.gotoMarket(packagename: String) {
    // packagename is appended as it stands, with no encoding, so it must already be a plain
    // package id.
    val uri = Uri.parse("market://details?id=" + packagename)
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    goToMarket.addFlags(
        Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK

    )
    // Only ActivityNotFoundException leads to the web page; any other exception from this first
    // start is dropped and nothing opens.
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + packagename)
            )
        )
    } catch (e: Exception) {
    }

}



/**
 * Returns true only if the permission is already granted. Otherwise it shows the dialog and
 * returns false at once, without waiting for the answer. The grant button casts the receiver, so
 * it must be an AppCompatActivity.
 */
fun Context.checkStoragePermission(): Boolean {
    var flag = true
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) != PackageManager.PERMISSION_GRANTED
    ) {

        // flag stays true only when the permission check passes; this branch sets it to false
        // before the dialog is built.
        flag = false

        MaterialDialog(this)
            .title(text = "Need Storage Permission")
            .message(R.string.storage_permission)
            .positiveButton(res = R.string.grant
            ) {
                // Request code 0 is what comes back to the activity's onRequestPermissionsResult;
                // ChapterListTest calls that method with 0 to stand for the user's answer.
                ActivityCompat.requestPermissions(
                    this as AppCompatActivity, arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),  0
                )
            }
            .show()

    }
    return flag
}

/**
 * Sets downloaded on every chapter whose pdfname equals a file name in the folder. It never clears
 * the flag. A missing folder is created, and nothing is marked; nor is anything marked when the
 * folder cannot be listed.
 */
fun markDownloadedChapters(chapters: List<ChapterModel>, downloadingFolder: File) {
    if (!downloadingFolder.exists()) {
        downloadingFolder.mkdirs()
    } else {
        // listFiles gives null for a path that is a plain file, and orEmpty turns that into no
        // iterations.
        for (f in downloadingFolder.listFiles().orEmpty()) {
            for (i in 0 until chapters.size) {
                // The match is exact and case-sensitive, so a file Prelims.PDF does not mark a
                // chapter whose pdfname is Prelims.pdf. When several chapters share a pdfname, one
                // file marks them all.
                if (f.name == chapters[i].pdfname) {
                    chapters[i].isDownloaded = true
                }
            }
        }
    }
}

/**
 * Asks for confirmation and then deletes file. The chapter flags are reset and its row refreshed
 * only if delete returns true.
 */
fun Context.showDeleteDialog(chapters: List<ChapterModel>, position: Int, file: File, chapterAdapter: ChapterAdapter?, downloadingFolder: File) {
    // position indexes chapters both for the title and later inside the button callback, so the
    // list must still hold that index when OK is pressed.
    MaterialDialog(this)
        .title(text = getString(R.string.delete) + " " + chapters[position].chapterno?.toLowerCase())
        .message(R.string.areyousure)
        .negativeButton(R.string.cancel)
        .positiveButton(R.string.ok
        ) {
            try {
                // When delete returns false, for example because the file is already gone, no
                // toast appears and the flags stay as they were.
                if (file.delete()) {
                    TastyToast.makeText(
                        applicationContext,
                        chapters[position].chapterno + " "
                                + getString(R.string.deleted), 1, 3
                    )
                    // Both flags are cleared so that the row draws as downloadable rather than as
                    // read or in progress.
                    chapters[position].isDownloaded=false
                    chapters[position].isNowDownlading=false
                    it.let { chapterAdapter?.notifyItemChanged(position) }
                }
            } catch (e: Exception) {
                // Exceptions from delete or from the toast are only logged.
                Log.d("Error in delete", e.toString())
            }
        }
        .show()
}


fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // True only when there is an active network and it reports connected.
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

fun Context.showToast(message: CharSequence) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()


fun Context.showSnackbar(coordinatorLayout: CoordinatorLayout, text: String) {
    // The bar attaches to coordinatorLayout, which decides where on the screen it appears.
    val snackbar = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_SHORT)
    snackbar.show()
}

/**
 * Reads a list written by putIntArray as JSON. A missing key gives an empty list.
 */
fun SharedPreferences.getIntArray(key: String): ArrayList<Int> {
    val gson = Gson()
    val json = this.getString(key, null)
    // The anonymous TypeToken subclass keeps the element type Int, which erasure would otherwise
    // lose, so Gson does not read the numbers back as Double.
    val type = object : TypeToken<ArrayList<Int>>() {

    }.type
    // A stored "[3,7]" gives a list of 3 and 7. Each call builds a new list, so editing it changes
    // nothing stored until putIntArray writes it back.
    return if (json != null) {
        (gson.fromJson<ArrayList<Int>>(json, type))
    } else ArrayList<Int>()
}

/**
 * For 45, "1.2MB", "2.7MB" this gives "1.2MB/2.7MB     (45%completed )".
 */
fun formatDownloadProgress(progress: Int, downloadsize: String, totalsize: String): String {

    // The spaces and the text around the percent are fixed. The two sizes are used as given, so
    // their units come from the caller.
    return "$downloadsize/$totalsize     ($progress" + "%" + "completed )"
}

/**
 * Only stages the JSON string. The caller must still apply or commit the editor.
 */
fun SharedPreferences.Editor.putIntArray(key: String, list: ArrayList<Int>): SharedPreferences.Editor {
    val gson = Gson()
    // A list of 3 and 7 is stored as "[3,7]", the form getIntArray reads; an empty list is stored
    // as "[]".
    return putString(key, gson.toJson(list))
}
