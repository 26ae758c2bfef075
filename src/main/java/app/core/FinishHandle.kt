package app.core

// What runs once focus has gone to the player and it is kept (PlaybackRetryTask's onFinish).
fun interface FinishHandle {
    fun finish()
}
