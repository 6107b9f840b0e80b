/*
 * Robolectric tests for MainActivity's forced-update dialog. Each test starts the activity through
 * the launcher intent and then inspects the most recently shown dialog. The tests check the
 * dialog's message, width and backgrounds, and that it cannot be cancelled. They check that the
 * update button opens a browsable VIEW intent, or shows a toast when nothing can handle it. They
 * also check that back presses are held while the dialog shows, and that destroying the activity
 * dismisses it.
 */
package com.zd.autojs

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Starts MainActivity as the launcher does, through the manifest's MAIN / LAUNCHER entry. */
    private fun launch() = Robolectric.buildActivity(
        MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()

    /**
     * Returns the latest dialog Robolectric recorded, which setup() in launch() must already have
     * shown.
     */
    private fun dialog() = ShadowDialog.getLatestDialog()

    @Test
    fun launchShowsForceUpdateDialog() {
        val activity = launch().get()
        val dialog = dialog()
        val message = dialog.findViewById<TextView>(R.id.updateMessage)
        assertEquals(activity.getString(R.string.update_message, "2.28.3"), message.text.toString())
        // The dialog width is 90% of the screen width, truncated, so a 1080 px screen gives 972.
        assertEquals((activity.resources.displayMetrics.widthPixels * 0.9f).toInt(), dialog.window!!.attributes.width)
        // The window background must be fully transparent, while the message's parent carries the
        // dialog_surface color.
        assertEquals(0, (dialog.window!!.decorView.background as ColorDrawable).color)
        assertEquals(activity.getColor(R.color.dialog_surface), ((message.parent as View).background as ColorDrawable).color)

        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        // Calls the private showForceUpdateDialog again by reflection; a count of one shown dialog
        // proves a repeat call does not stack a second dialog.
        MainActivity::class.java.getDeclaredMethod("showForceUpdateDialog").apply { isAccessible = true }.invoke(activity)
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun updateOpensUrlInBrowser() {
        val activity = launch().get()
        dialog().findViewById<View>(R.id.buttonUpdate).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse(AppConfig.UPDATE_URL), started.data)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
        assertTrue(dialog().isShowing)
    }

    @Test
    fun updateWithNoBrowserShowsToast() {
        val activity = launch().get()
        // With checkActivities on, starting an unresolvable intent throws
        // ActivityNotFoundException, which forces the toast path.
        shadowOf(app).checkActivities(true)
        dialog().findViewById<View>(R.id.buttonUpdate).performClick()
        assertEquals(activity.getString(R.string.update_open_failed), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog().isShowing)
    }

    @Test
    fun backIsBlockedWhileDialogShows() {
        val activity = launch().get()
        // While the dialog shows, the back press must not finish the activity; once dismissed, the
        // same press does.
        activity.onBackPressedDispatcher.onBackPressed()
        assertFalse(activity.isFinishing)
        dialog().dismiss()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun destroyDismissesDialog() {
        launch().destroy()
        assertFalse(dialog().isShowing)
    }
}
