package app.core

// The settings a view-model state carries (ObserveStateCoroutine copies them into the screen's state).
class SettingsState
