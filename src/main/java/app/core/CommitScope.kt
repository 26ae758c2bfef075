package app.core

/** Runs a commit's action for its state and key (DeferredCommit). */
fun interface CommitScope {
    fun commit(action: () -> Any?, state: CommitState, key: CommitKey)
}

/** The state a commit applies to. */
class CommitState

/** The key a commit is made under. */
class CommitKey
