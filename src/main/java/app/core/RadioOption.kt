package app.core

// One choice of a tab radio group: the tab it selects (UiAction kind 5).
class RadioOption(@JvmField val value: MainTab)
