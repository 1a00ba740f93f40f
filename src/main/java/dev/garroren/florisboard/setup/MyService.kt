package dev.garroren.florisboard.setup

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import com.example.newaosparabickeyboard.ui.SettingActivity

/**
 * Started with the first setup step, while the user is in the input method settings. Checks every
 * half second whether this keyboard is enabled; once it is, brings the setup screen back and
 * stops. Gives up after a few minutes.
 */
class MyService : Service() {
    companion object {
        private const val CHECK_INTERVAL_MS = 500L
        private const val MAX_CHECKS = 360
    }

    private val handler = Handler(Looper.getMainLooper())
    private var checks = 0

    private val check = object : Runnable {
        override fun run() {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            if (UncachedInputMethodManagerUtils.isThisImeEnabled(this@MyService, imm)) {
                val intent = Intent(this@MyService, SettingActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                startActivity(intent)
                stopSelf()
            } else if (++checks < MAX_CHECKS) {
                handler.postDelayed(this, CHECK_INTERVAL_MS)
            } else {
                stopSelf()
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A new start begins a new round of checks.
        handler.removeCallbacks(check)
        checks = 0
        handler.postDelayed(check, CHECK_INTERVAL_MS)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        handler.removeCallbacks(check)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
