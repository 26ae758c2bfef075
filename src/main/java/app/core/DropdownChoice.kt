package app.core

// One entry of the Stalker form's device dropdown: its label and the User-Agent the portal client then sends.
// The Custom entry has none (null): the form then shows a field for a User-Agent of the user's own.
class DropdownChoice(@JvmField val value: String, @JvmField val choice: String?)
