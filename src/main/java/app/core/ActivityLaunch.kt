package app.core

import android.app.Activity

// Run after a favorite is added while an activity is shown: counts one successful action towards
// the app-rating prompt.
suspend fun ActivityLaunch(store: PreferencesStore, activity: Activity) {
    store.addRatingSuccessfulAction()
}
