/*
 * Four provider kinds, with ordinals 0 to 3 in declaration order.
 */
package app.core

enum class ProviderType {
    NONE, STALKER, XTREAM, M3U
}
