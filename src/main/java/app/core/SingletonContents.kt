package app.core

import androidx.compose.runtime.Composer

// The bodies of PlayerComposables3's lambdas and of VideoPlayer's overlay-buttons lambda (PlayerComposables2.thirdLambda):
// the first commit keeps only their keys, and nothing reads these lambdas, so each draws nothing.
object SingletonContent1190936951 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) {} }
object SingletonContent1240269351 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) {} }
object SingletonContent1453400186 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) {} }
object SingletonContent1696175303 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) {} }
object SingletonContent579670544 : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) {} }
object VideoPlayerOverlayButtons : (Composer, Int) -> Unit { override fun invoke(composer: Composer, changed: Int) {} }

// ComposableSingletons3's lambda (key 641200809): the first commit keeps only its key, and nothing reads it.
object SingletonLambdas {
    @JvmField val content: (Composer, Int) -> Unit = { _, _ -> }
}
