package com.dramerix.iptvverse

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.core.EpgEntry
import app.core.GoogleUser
import app.core.PreferencesStore
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowApplication
import androidx.work.Configuration
import androidx.work.WorkManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Every Compose semantics node under the Compose roots in [view], in tree order (merged, or [unmerged]). */
fun semanticsNodes(view: View, unmerged: Boolean = false): List<SemanticsNode> {
    fun roots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }
    fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
    return roots(view).flatMap { walk(if (unmerged) it.semanticsOwner.unmergedRootSemanticsNode else it.semanticsOwner.rootSemanticsNode) }
}

/** The nodes of every window of the app, the topmost (a dialog) first. */
fun windowSemanticsNodes(): List<SemanticsNode> = WindowManagerGlobal.getInstance().windowViews.reversed().flatMap { semanticsNodes(it) }

/**
 * Idles the main looper (its clock 20 ms a step) and lays out every window until [done]; fails after 20 s of waiting,
 * naming [what] and the texts the windows show. Robolectric draws nothing, so lazy lists lay out (and compose their
 * items) only when asked.
 */
fun waitFor(what: String = "the condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) {
            "timed out waiting for $what; the windows show " +
                windowSemanticsNodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        WindowManagerGlobal.getInstance().windowViews.forEach { layOut(it) }
        Thread.sleep(5)
    }
}

/**
 * Runs [block] (a DataStore edit) off the main thread and waits for it. DataStore runs an edit's transform in its
 * caller's context, so an app edit begun on the main thread holds the store until the main looper runs: a plain
 * runBlocking on the main thread behind such an edit never ends, so after 2 s the looper runs until this one is done.
 */
fun <T> offMainThread(what: String, block: suspend () -> T): T {
    val done = CoroutineScope(Dispatchers.IO).async { block() }
    runBlocking { withTimeoutOrNull(2_000) { done.await() } }
    waitFor(what) { done.isCompleted }
    return runBlocking { done.await() }
}

/** Empties the device's playlist list, which outlives a test's app (a test's cleanup). */
fun clearDevicePlaylists() = offMainThread("the cleared playlists") { PreferencesStore(RuntimeEnvironment.getApplication()).clearAllPlaylists() }

fun layOut(view: View) {
    if (view is ViewRootForTest) view.measureAndLayoutForTest()
    if (view is ViewGroup) (0 until view.childCount).forEach { layOut(view.getChildAt(it)) }
}

/** What [node] shows: its texts, content descriptions and a field's text. */
fun nodeTexts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

/** What every window shows. */
fun windowTexts(): List<String> = windowSemanticsNodes().flatMap { nodeTexts(it) }

/** Lets the main looper run a few frames, so that state changes recompose. */
fun settle() = repeat(10) { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS) }

/**
 * The next programme of [guide] that starts more than a minute from now. Close to a programme change (the stand-in's
 * guide changes each hour) that one would start before the test acts on it, and the guide's lists show only the one
 * after the current: the test waits for the change first, and a minute more, as the screens' clocks tick each minute.
 */
fun nextProgramme(guide: () -> List<*>): EpgEntry {
    val change = guide().map { (it as EpgEntry).startTime }.filter { it > System.currentTimeMillis() }.min()
    if (change - System.currentTimeMillis() < 90_000) Thread.sleep(change - System.currentTimeMillis() + 61_000)
    return guide().map { it as EpgEntry }.first { it.startTime > System.currentTimeMillis() + 60_000 }
}

/** Runs the main looper one task at a time (an endless animation never lets it go idle) until [done]; fails after 20 s. */
fun step(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        ShadowLooper.runMainLooperOneTask()
        Thread.sleep(1)
    }
}

/** The first node of the windows showing [text] that [fits], once it is drawn. */
fun drawn(text: String, fits: (SemanticsNode) -> Boolean = { true }): SemanticsNode {
    var found: SemanticsNode? = null
    waitFor("\"$text\"") {
        found = windowSemanticsNodes().firstOrNull { node -> text in nodeTexts(node) && fits(node) }
        found != null
    }
    return found!!
}

/** Clicks the node showing [text], then lets the screen settle. */
fun click(text: String) {
    drawn(text) { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    settle()
}

/** Types [value] into the field labelled [label], then lets the screen settle. */
fun type(label: String, value: String) {
    drawn(label) { it.config.getOrNull(SemanticsActions.SetText) != null }
        .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    settle()
}

/** Starts WorkManager in the app's own process (work runs there only), as work-runtime's startup provider would on a
 * device; once per process. */
fun startWorkManager() {
    val app = RuntimeEnvironment.getApplication()
    ShadowApplication.setProcessName(app.packageName)
    try {
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
    } catch (e: IllegalStateException) {
        // already initialized by an earlier test of the class
    }
}

/** The app started with a user signed in (as GoogleSignInProcessor leaves it) under [subject], its cloud sync started. */
fun startSignedIn(subject: String): MainActivity {
    val claims = """{"sub":"$subject","email":"$subject@example.org","name":"User $subject"}"""
    val token = "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toByteArray()) + ".sig"
    val user = runBlocking { FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(token, null)).await() }.user!!
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.authViewModel.uiState.update { it.copy(googleUser = GoogleUser(user.uid, user.email, user.displayName), isGoogleAuthenticated = true) }
    activity.authViewModel.startCloudSync(user.uid)
    settle()
    return activity
}
