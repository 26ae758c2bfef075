package app.core

// A setting's key and value as wrapAndSubmitSuspend hands it to PlayerViewModel.submitUpdate.
class StringSetting(@JvmField val key: String?, @JvmField val value: Any?)
