package app.core

suspend fun launchPopupCoroutine(
    scope: ScriptScope,
    content: StateStore
) {
    // Suspends until launchFlow returns.
    launchFlow(scope, null, onSuccess = PopupFlowCollector(content, 1))
}
