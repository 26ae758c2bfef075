/*
 * Streams a JSON HTTP response body in chunks of up to 8 KiB and adds one to itemCounter.count for
 * each object directly inside an array, counting as data arrives. A character-level state machine
 * skips string contents. Its state is kept outside the read loop, so strings, escapes and nesting
 * carry across chunk boundaries.
 */
package app.core

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.isSuccess
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.core.isEmpty
import io.ktor.utils.io.core.readText
import kotlinx.coroutines.delay

suspend fun countJsonItems(response: HttpResponse, actionName: String, itemCounter: FetchConfig) {
    if (!response.status.isSuccess()) {
        throw ApiException("HTTP Error ${response.status.value} while counting items for action '$actionName'.")
    }

    val channel = response.bodyAsChannel()
    val bufferSize = 8 * 1024
    var isInsideRootArray = false
    var nestedObjectLevel = 0
    var isInsideString = false
    var isEscaped = false

    while (!channel.isClosedForRead) {
        val packet = channel.readRemaining(bufferSize.toLong())
        // An empty read on an open channel waits 50 ms and retries. Once the channel is closed, it
        // returns with the count so far.
        if (packet.isEmpty) {
            if (channel.isClosedForRead) return
            delay(50)
        } else {
            val chunk = packet.readText()
            for (char in chunk) {
                // Inside a string, brackets such as those in "a{b" are ignored. A backslash causes
                // the next character, even a quote, to be skipped.
                if (isInsideString) {
                    if (isEscaped) {
                        isEscaped = false
                    } else if (char == '\\') {
                        isEscaped = true
                    } else if (char == '"') {
                        isInsideString = false
                    }
                    continue
                }
                when (char) {
                    '"' -> isInsideString = true

                    '[' -> if (nestedObjectLevel == 0) {
                        // Arrays only set or clear the flag outside counted objects. In
                        // [{"x":[1]},{}] the inner [1] changes nothing, and two items are counted.
                        isInsideRootArray = true
                    }

                    ']' -> if (nestedObjectLevel == 0) {
                        isInsideRootArray = false
                    }

                    '{' -> if (isInsideRootArray) {
                        nestedObjectLevel++

                        if (nestedObjectLevel == 1) {
                            // Only the step from level 0 to 1 counts, so {"a":{}} adds one.
                            itemCounter.count++
                        }
                    }

                    '}' -> if (isInsideRootArray) {
                        nestedObjectLevel--
                    }
                }
            }
        }
    }
}
