package app.core

suspend fun launchPopupCoroutine(
    scope: ScriptScope,
    content: StateStore
) {
    // Suspends until SyncUtils.launchFlow returns.
    SyncUtils.launchFlow(scope, null, null, PopupFlowCollector(content, 1))
}
