package app.core

/** The kind of device the app runs on (EventTypeSwitchMap maps TV). */
enum class DeviceType { PHONE, TV }
