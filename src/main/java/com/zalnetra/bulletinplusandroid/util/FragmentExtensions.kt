/*
 * Helpers that let fragments reach into the host activity's toolbar views, hand pending content to
 * BaseMvpFragment instances, check connectivity and turn a bitmap into a BottomBarIcon record. The
 * view lookups use safe calls, so a fragment without an activity or a layout without the view
 * changes nothing.
 */
package com.zalnetra.bulletinplusandroid.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.zalnetra.bulletinplusandroid.R
import com.zalnetra.bulletinplusandroid.base.BaseMvpFragment
import com.zalnetra.bulletinplusandroid.db.BottomBarIcon
import com.zalnetra.bulletinplusandroid.model.Announcement
import com.zalnetra.bulletinplusandroid.model.BulletinContent
import java.io.ByteArrayOutputStream

fun isNetworkConnected(context: Context): Boolean {
    var result = false
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    // A network that is still connecting counts as connected; no active network gives false.
    result = networkInfo != null && networkInfo.isConnectedOrConnecting
    return result
}

fun Fragment.showToolbarLayout() {
    val toolbarLayout = activity?.findViewById<View>(R.id.toolbar_layout)
    toolbarLayout?.visibility = View.VISIBLE
}

fun Fragment.hideToolbarLayout() {
    val toolbarLayout = activity?.findViewById<View>(R.id.toolbar_layout)
    toolbarLayout?.visibility = View.GONE
}

fun Fragment.showButton(button: BulletinContent) {
    // On any fragment that is not a BaseMvpFragment the call does nothing.
    if(this is BaseMvpFragment) {
        setPendingChurch(button)
    }
}

fun Fragment.showAnnouncement(announcement: Announcement) {
    if(this is BaseMvpFragment) {
        setPendingItem(announcement)
    }
}


fun Fragment.setToolbarColor(color: String) {
    val toolbar = activity?.findViewById<View>(R.id.toolbar)
    // Color.parseColor takes forms such as #RRGGBB or #AARRGGBB and throws
    // IllegalArgumentException on text it cannot read.
    toolbar?.setBackgroundColor(Color.parseColor(color))

    // The status bar color setter exists only from API 21.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        activity?.window?.statusBarColor = Color.parseColor(color)
    }
}

fun Fragment.setToolbarTitle(title: String) {
    val toolbarTitle = activity?.findViewById<TextView>(R.id.toolbar_title_textview)
    toolbarTitle?.text = title
}

fun Bitmap.toCachedImage(i: Int) : BottomBarIcon {
    val cachedImage = BottomBarIcon()
    cachedImage.position = i
    val stream = ByteArrayOutputStream()
    // PNG is lossless, so the quality value 100 has no effect on the output.
    compress(Bitmap.CompressFormat.PNG, 100, stream)
    val byteArray = stream.toByteArray()
    cachedImage.icon = byteArray
    return cachedImage
}
