package app.core

import io.ktor.http.URLBuilder
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Probes candidate portal URLs concurrently and returns the first one that
 * responds, in candidate order, or null if none does.
 */
class PortalUrlProbe(
    private val client: AsyncHttpClient,
    private val portalUrl: String,
) {
    /**
     * Probe the candidates derived from [baseUrl] and the portal URL and
     * return the first working one, or null if nothing responds.
     */
    suspend fun probe(baseUrl: String): String? = coroutineScope {
        val base = baseUrl.lowercase().removeSuffix("/")
        val commonPaths = listOf(
            "/server/load.php",
            "/stalker_portal/server/load.php",
            "/c/server/load.php",
            "/portal.php",
            "/api/server/load.php",
            "/stb/server/load.php",
            "/portal/server/load.php",
            "/api/stalker_portal/server/load.php",
            "/stalker_portal/api/server/load.php"
        )

        // Drops duplicate URLs while keeping insertion order, and that order is the probe
        // priority.
        val candidates = LinkedHashSet<String>()
        var hasTrustedCandidate = false

        // If the URL already ends with a known path, the portal URL is tried first as is.
        for (path in commonPaths) {
            if (base.endsWith(path)) {
                candidates.add(portalUrl)
                hasTrustedCandidate = true
                break
            }
        }

        // Canonical paths on the bare scheme://host[:port], or on the raw URL if it can't be parsed
        var localCleanHost = portalUrl
        try {
            val parsed = URLBuilder(portalUrl)
            localCleanHost = buildString {
                append(parsed.protocol.name)
                append("://")
                append(parsed.host)
                if (parsed.port != 0 && parsed.port != parsed.protocol.defaultPort) {
                    append(":")
                    append(parsed.port)
                }
            }
        } catch (e: Exception) {
            // Unparseable URL: keep the raw value
        }

        for (path in commonPaths) {
            val variant = "${localCleanHost.removeSuffix("/")}$path"
            candidates.add(variant)
        }

        if (!hasTrustedCandidate) {
            // The fallbacks go last: the raw URL plus /server/load.php, then the raw URL, unless
            // the raw URL is already a candidate.
            if (!candidates.contains("$portalUrl/server/load.php") && !candidates.contains(portalUrl)) {
                candidates.add("${portalUrl.removeSuffix("/")}/server/load.php")
                if (!candidates.contains(portalUrl)) {
                    candidates.add(portalUrl)
                }
            }
        }

        // Every candidate starts at once, but results are read in order, so a fast later hit still
        // waits for earlier probes to finish.
        val deferreds = candidates.map { url ->
            async(Dispatchers.IO) {
                checkUrl(url)
            }
        }

        // Results are taken in candidate order to keep the priority of the list
        var winner: String? = null
        try {
            for (deferred in deferreds) {
                if (!isActive) {
                    break
                }
                try {
                    val resolved = deferred.await()
                    if (resolved != null) {
                        winner = resolved
                        // Cancel any remaining probes
                        deferreds.forEach { if (it.isActive) it.cancel() }
                        break
                    }
                } catch (e: CancellationException) {
                    // A cancelled probe counts as a miss
                }
            }
        } finally {
            // Stops probes still running when the loop ends without a winner.
            if (winner == null && isActive) {
                deferreds.forEach { if (it.isActive) it.cancel() }
            }
        }

        winner
    }

    private suspend fun checkUrl(url: String): String? {
        return try {
            val response = client.fetch(url)
            // A 302 counts as working as well as a 200. Any other status or any exception is a
            // miss.
            if (response.status == 200 || response.status == 302) {
                url
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
