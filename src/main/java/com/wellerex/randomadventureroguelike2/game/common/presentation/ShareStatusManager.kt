/*
 * Captures the status screen's scroll view as a bitmap, writes it as a PNG into the app's external
 * pictures folder, and offers it to other apps through an ACTION_SEND intent. shareStatus drives
 * the sequence: render, check that storage is mounted, save, then share. If saving fails, a toast
 * is shown and nothing is sent. The file path travels from saveImageExternal to share as a plain
 * path string, and share converts it into a FileProvider content URI.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.StrictMode
import android.view.View
import android.widget.ScrollView
import androidx.core.content.FileProvider

import com.wellerex.randomadventureroguelike2.R

import java.io.File
import java.io.FileOutputStream
import java.util.Date

import timber.log.Timber

/** Handles share status event, taking a screenshot and attaching it to actionsend intent.*/
class ShareStatusManager {

    /**
     * The activity must contain statusScrollView with at least one child. The bitmap is sized from
     * that child rather than from the scroll view, so it matches the full content size and not
     * just the visible viewport.
     */
    fun shareStatus(activity: Activity) {
        val scrollView = activity.findViewById<ScrollView>(R.id.statusScrollView)
        val bitmap = getBitmapFromView(
            scrollView,
            scrollView.getChildAt(0).height,
            scrollView.getChildAt(0).width
        )
        if (isExternalStorageWritable()) {
            val uri = saveImageExternal(activity, bitmap)
            // A null uri means saveImageExternal already caught the error and showed a toast, so
            // nothing more is done here.
            uri?.path?.let {
                share(activity, it)
            }
        } else {
            Toaster.toast(
                activity,
                "Error trying to share status, please, contact the developer!"
            )
        }
    }

    private fun getBitmapFromView(view: View, height: Int, width: Int): Bitmap {
        // ARGB_8888 takes four bytes per pixel. For example, a 1080 by 4000 child needs 1080 ×
        // 4000 × 4 = 17,280,000 bytes.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val background = view.background
        // The background is painted first so areas the view leaves transparent come out filled.
        // Views with no background get plain white.
        if (background != null) {
            background.draw(canvas)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        view.draw(canvas)
        return bitmap
    }

    private fun isExternalStorageWritable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    private fun saveImageExternal(activity: Activity, image: Bitmap): Uri? {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())

        var uri: Uri? = null
        try {
            // The millisecond timestamp gives each share its own file, so an earlier image is not
            // overwritten.
            val file = File(
                activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "rar_2_status_${Date().time}.png"
            )
            // use closes the stream even when compress throws. PNG is lossless, so the quality
            // value 90 has no effect.
            FileOutputStream(file).use { stream ->
                image.compress(Bitmap.CompressFormat.PNG, 90, stream)
            }
            uri = Uri.fromFile(file)
        } catch (e: Exception) {
            Timber.e(e, "IOException while trying to write file for sharing.")
            Toaster.toast(
                activity,
                "Error trying to share status, please, contact the developer!"
            )
        }
        return uri
    }

    private fun share(activity: Activity, sharePath: String) {
        // Handed over through the FileProvider with a read grant, as other apps cannot open
        // files in this app's external files folder.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", File(sharePath))
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        activity.startActivity(intent)
    }
}
