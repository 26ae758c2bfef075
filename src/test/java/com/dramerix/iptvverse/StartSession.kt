package com.dramerix.iptvverse

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import stubs.iptvserver.IptvStubServer
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit

/**
 * The start command: runs the app under Robolectric, the host here, as Android would start it
 * (IptvVerseApplication, then MainActivity), and reads commands on standard input:
 *   print | tap TEXT | press TEXT (a long press) | type TEXT | key NAME (KEYCODE_ without prefix) | back | scroll | wait MS | png FILE | quit
 * No Google sign-in service runs here: when the app starts the sign-in activity, the next line read is taken as the
 * Google account's email, and the activity's result carries that account back, as Android would (a blank line cancels).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land")
class StartSession {
    // An open menu (a Compose popup) would otherwise keep the app from going idle, as in the tests.
    @get:Rule val frames = NoEndlessFrames()

    @Test
    fun run() {
        // Android starts WorkManager from work-runtime's startup provider (manifest merging brings it in); Robolectric
        // runs no such provider, so the host starts it, in the app's own process, as the tests that import do.
        val app = RuntimeEnvironment.getApplication()
        startWorkManager()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(200)
        println("started: ${activity.javaClass.name}")
        while (true) {
            print("> ")
            val line = readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "print" -> texts(activity).forEach { println(it) }
                    "tap" -> println(if (act(activity, rest, false)) "tapped $rest" else "no tappable \"$rest\"")
                    "press" -> println(if (act(activity, rest, false, SemanticsActions.OnLongClick)) "pressed $rest" else "no pressable \"$rest\"")
                    "type" -> println(if (act(activity, rest, true)) "typed" else "no text field")
                    "key" -> {
                        val code = KeyEvent.keyCodeFromString("KEYCODE_$rest")
                        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
                        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
                    }
                    "back" -> activity.onBackPressedDispatcher.onBackPressed()
                    // The first scrollable list moves on by half its height, as a swipe up would.
                    "scroll" -> nodes(activity).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                        ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height / 2f) }
                    "wait" -> settle(rest.toLongOrNull() ?: 500)
                    "png" -> png(activity.window.decorView, rest.ifEmpty { "screen.png" })
                    "quit" -> break
                    "" -> {}
                    else -> println("commands: print | tap TEXT | press TEXT | type TEXT | key NAME | back | scroll | wait MS | png FILE | quit")
                }
                // The sign-in is answered before the looper runs on.
                answerSignIn(activity)
                settle(50)
            } catch (e: Throwable) {
                println("error: $e")
            }
        }
    }

    private fun answerSignIn(activity: MainActivity) {
        val started = shadowOf(activity).nextStartedActivityForResult ?: return
        if (started.intent.action?.startsWith("com.google.android.gms.auth") != true) return
        print("Google sign-in, account email (blank cancels): ")
        val email = readLine()?.trim().orEmpty()
        if (email.isEmpty()) {
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        } else {
            val name = email.substringBefore('@')
            val claims = JSONObject().put("sub", email).put("email", email).put("name", name).toString()
            val idToken = "e30." + java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
            val account = GoogleSignInAccount.zaa(email, idToken, email, name, name, null, null, Long.MAX_VALUE / 1000, email,
                emptySet<Scope>())
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        }
        settle(200)
        println("signed in: ${activity.mainViewModel.uiState.value.googleUser?.email ?: "no"}")
    }

    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            // Robolectric draws nothing: the windows are laid out, so lazy lists compose their items.
            WindowManagerGlobal.getInstance().windowViews.forEach { layOut(it) }
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        ShadowLooper.idleMainLooper()
    }

    // Every window of the app, the topmost (a dialog) first.
    private fun nodes(activity: MainActivity): List<SemanticsNode> = windowSemanticsNodes()

    private fun label(node: SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.EditableText)?.text.let { if (it == null) emptyList() else listOf(it) } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).joinToString(" ")

    private fun texts(activity: MainActivity) = nodes(activity).map { label(it) }.filter { it.isNotBlank() }

    private fun act(activity: MainActivity, text: String, typing: Boolean,
                    action: SemanticsPropertyKey<AccessibilityAction<() -> Boolean>> = SemanticsActions.OnClick): Boolean {
        val all = nodes(activity)
        if (typing) {
            val field = all.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true && it.config.getOrNull(SemanticsActions.SetText) != null }
                ?: all.firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } ?: return false
            return field.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true
        }
        val shown = all.firstOrNull { label(it) == text }
        // Of the nodes showing just TEXT in the topmost window holding one, the last is drawn over the others (an overlay's).
        val node = WindowManagerGlobal.getInstance().windowViews.reversed().map { semanticsNodes(it) }.firstNotNullOfOrNull { window ->
            window.lastOrNull { label(it) == text && it.config.getOrNull(action) != null } }
            ?: all.firstOrNull { label(it).contains(text) && it.config.getOrNull(action) != null }
            // A text with no action of its own: the node drawn just before it in its parent, when that has the action (a
            // category card above its name, a checkbox beside its label), else, for a click, a touch at the text's centre.
            ?: shown?.parent?.children?.let { row -> row.getOrNull(row.indexOfFirst { it.id == shown.id } - 1) }
                ?.takeIf { it.config.getOrNull(action) != null }
            ?: return shown?.takeIf { action == SemanticsActions.OnClick }?.let { touch(activity, it) } ?: false
        return node.config.getOrNull(action)?.action?.invoke() == true
    }

    // A text with no click action (a card that answers touches itself) is tapped by a touch at its centre.
    private fun touch(activity: MainActivity, node: SemanticsNode): Boolean {
        val at = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at.x, at.y, 0))
        }
        return true
    }

    private fun png(view: View, file: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved $file")
    }

    companion object {
        /** Starts the stand-in IPTV server, then the app, and reads commands until quit. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = IptvStubServer.start(args.firstOrNull()?.toIntOrNull() ?: 8765)
            println("stand-in IPTV server: ${server.baseUrl()}")
            // The stand-in also answers TMDB's calls.
            System.setProperty("tmdb.base.url", server.baseUrl())
            val result = JUnitCore.runClasses(StartSession::class.java)
            result.failures.forEach { println(it.trace) }
            server.stop()
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
