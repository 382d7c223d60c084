/*
 * Base fragment that gives screens placed directly in the activity's content_frame a back arrow, a
 * close menu item and a matching toolbar layout. Both onResume and onCreateOptionsMenu check the
 * parent container id, so the same fragment hosted elsewhere leaves the toolbar and menu alone.
 * Item handling works on the fragment back stack, first letting a BrowserFragment in content_frame
 * step back through its own history.
 */
package com.zalnetra.bulletinplusandroid.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.arellomobile.mvp.MvpAppCompatFragment
import com.zalnetra.bulletinplusandroid.R
import com.zalnetra.bulletinplusandroid.mvp.view.BrowserFragment

open class ToolbarFragment: MvpAppCompatFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the system never calls onCreateOptionsMenu, so the close item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                val fragment: Fragment? = fragmentManager?.findFragmentById(R.id.content_frame)

                // Let an embedded browser navigate back before leaving the screen
                if (fragment is BrowserFragment) {
                    if (fragment.canGoBack()) {
                        fragment.goBack()
                    } else {
                        fragmentManager?.popBackStack()
                    }
                } else {
                    fragmentManager?.popBackStack()
                }
            }
        }
        when (item.itemId) {
            // Pops once per entry counted before the loop starts; with three entries the range 0
            // until 3 issues three pops, clearing the stack.
            R.id.action_close -> {
                (0 until (fragmentManager?.backStackEntryCount ?: 0))
                        .forEach { _ ->
                            fragmentManager?.popBackStack()

                        }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        val parent = view?.parent as ViewGroup
        if(parent.id == R.id.content_frame) {
            val activity = activity as AppCompatActivity
            val actionBar = activity.supportActionBar

            actionBar?.setDisplayHomeAsUpEnabled(true)
            activity.findViewById<View>(R.id.notification_imageview).visibility = View.GONE
            // INVISIBLE rather than GONE keeps the title's space in the toolbar layout.
            activity.findViewById<View>(R.id.toolbar_title_textview).visibility = View.INVISIBLE
            activity.findViewById<View>(R.id.notification_center_imageview).visibility = View.VISIBLE

        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val parent = view?.parent as ViewGroup
        if(parent.id == R.id.content_frame) {
            inflater.inflate(R.menu.menu_close, menu)
        }
        super.onCreateOptionsMenu(menu, inflater)

    }

}
