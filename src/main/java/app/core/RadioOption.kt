package app.core

// One choice of a tab radio group: the tab it selects (UiAction kind 5) and its label (ComposableLambdaWrapper kind 4).
class RadioOption(@JvmField val value: MainTab, @JvmField val label: String = "")
