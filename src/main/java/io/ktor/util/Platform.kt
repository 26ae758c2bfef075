package io.ktor.util

/**
 * Platform type corresponding to the current Ktor binary.
 */
public sealed class Platform {
    /**
     * Jvm and Native carry no data, while Js and WasmJs also record Browser or Node.
     */
    public data object Jvm : Platform()
    public data class Js(val jsPlatform: JsPlatform) : Platform()
    public data object Native : Platform()
    public data class WasmJs(val jsPlatform: JsPlatform) : Platform()

    public enum class JsPlatform {
        Browser,
        Node
    }
}
