/*
 * Holds one user's profile as a Firestore document maps it, with account details, login and
 * creation times, pro-subscription status and purchase-notification bookkeeping. Firestore's
 * reflection-based mapper reads and writes it through the getters and setters, so each stored
 * field name comes from its PropertyName annotation.
 */
package com.dramerix.iptvverse.viewmodel

import androidx.annotation.Keep
import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName

/**
 * Keep stops R8 or ProGuard from stripping or renaming the members the mapper finds by reflection.
 * Every parameter has a default, so Kotlin emits the no-argument constructor Firestore needs to
 * deserialize. Without the explicit name, the isProUser getter would map to a field called
 * proUser.
 */
@Keep
data class FirebaseUserProfile(
    @get:PropertyName("uid") @set:PropertyName("uid") var uid: String = "",
    @get:PropertyName("email") @set:PropertyName("email") var email: String? = null,
    @get:PropertyName("displayName") @set:PropertyName("displayName") var displayName: String? = null,
    @get:PropertyName("lastLogin") @set:PropertyName("lastLogin") var lastLogin: Timestamp? = null,
    @get:PropertyName("createdAt") @set:PropertyName("createdAt") var createdAt: Timestamp? = null,
    @get:PropertyName("isProUser") @set:PropertyName("isProUser") var isProUser: Boolean = false,
    @get:PropertyName("proExpiryTimestamp") @set:PropertyName("proExpiryTimestamp") var proExpiryTimestamp: Long? = null,
    @get:PropertyName("purchaseVerifiedAt") @set:PropertyName("purchaseVerifiedAt") var purchaseVerifiedAt: Timestamp? = null,
    @get:PropertyName("lastPurchaseToken") @set:PropertyName("lastPurchaseToken") var lastPurchaseToken: String? = null,
    @get:PropertyName("lastRtdnProcessedAt") @set:PropertyName("lastRtdnProcessedAt") var lastRtdnProcessedAt: Timestamp? = null,
    @get:PropertyName("rtdnErrorNote") @set:PropertyName("rtdnErrorNote") var rtdnErrorNote: String? = null,
    @get:PropertyName("lastPurchaseTokenRtdn") @set:PropertyName("lastPurchaseTokenRtdn") var lastPurchaseTokenRtdn: String? = null,
    @get:PropertyName("rtdnFallbackUsed") @set:PropertyName("rtdnFallbackUsed") var rtdnFallbackUsed: Boolean? = null,
    @get:PropertyName("rtdnFallbackTimestamp") @set:PropertyName("rtdnFallbackTimestamp") var rtdnFallbackTimestamp: Timestamp? = null,
    @get:PropertyName("lastRtdnNotificationType") @set:PropertyName("lastRtdnNotificationType") var lastRtdnNotificationType: Int? = null,
    @get:PropertyName("favoritesCount") @set:PropertyName("favoritesCount") var favoritesCount: Long = 0
)
