/*
 * Shows a force-update dialog as soon as the activity is created, and its button opens the update
 * link in a browser. A back callback registered first blocks back while the dialog shows and
 * otherwise hands back to default handling. The dialog is kept in a field shared by the callback,
 * the show guard and onDestroy.
 */
package com.zd.autojs

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {
    private var forceUpdateDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // 更新对话框显示时拦截返回键
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 如果更新对话框存在并显示，则不允许返回
                if (forceUpdateDialog?.isShowing == true) return
                // 否则原退出逻辑（这里简单处理：禁用且再调用父行为）
                isEnabled = false
                // With this callback disabled, the re-dispatch falls through to lower callbacks or
                // default back handling, and it stays disabled afterward.
                onBackPressedDispatcher.onBackPressed()
            }
        })

        // 立即展示初始强制更新提示
        showForceUpdateDialog()
    }

    override fun onDestroy() {
        // Dismissing here keeps the still-showing dialog from outliving its window.
        forceUpdateDialog?.dismiss()
        super.onDestroy()
    }

    private fun showForceUpdateDialog() {
        // Prevents a second dialog from stacking on one already showing.
        if (forceUpdateDialog?.isShowing == true) return

        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_force_update)
        // Back and outside touches cannot close it, and the button does not dismiss it either.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // 让对话框窗口背景透明
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val messageView = dialog.findViewById<TextView>(R.id.updateMessage)
        messageView.text = getString(R.string.update_message, BuildConfig.VERSION_NAME)

        val button = dialog.findViewById<TextView>(R.id.buttonUpdate)
        button.setOnClickListener { openUpdateUrl() }

        dialog.show()

        // 设置尺寸（宽度 90% 屏幕，高度 WRAP_CONTENT）
        dialog.window?.let { w ->
            val width = (resources.displayMetrics.widthPixels * 0.9f).toInt()
            // Sizing runs after show(), e.g. a 1080-pixel-wide screen gives 972 pixels.
            w.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        forceUpdateDialog = dialog
    }

    private fun openUpdateUrl() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.UPDATE_URL)).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Raised when no installed app can handle the browsable view intent.
            Toast.makeText(this, R.string.update_open_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
