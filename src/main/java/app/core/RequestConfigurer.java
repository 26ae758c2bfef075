package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CookieUtilsKt;
import io.ktor.http.HttpMethod;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.serialization.ContentConverter;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.DelegatingMutableSet;

import java.util.Collections;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.io.Sink;

/**
 * One Function1 that dispatches on kind, and the argument must match the case's cast.
 */
public final class RequestConfigurer implements Function1 {
    public final int kind;

    public RequestConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 15:
                CategoryItem item = (CategoryItem) obj;
                ComposeHelpers.checkNotNull(item, "item");
                // Builds a stable key per category, for example id 42 gives "category_detail_42".
                // A null item fails the check named "item".
                return "category_detail_" + item.id;
            case 16:
                ComposeHelpers.checkNotNull((LazyGridItemSpanScope) obj, "$this$item");
                // The item spans the whole line (the grid's maxLineSpan).
                long d = LazyGridSpanKt.GridItemSpan(((LazyGridItemSpanScope) obj).getMaxLineSpan());
                return new PackedSpan(d);
            // Kinds 11-14 are ktor CaseInsensitiveMap's entry and key converters (its private $lambda$ members), in the
            // order entries then keys, each to-outside then to-inside (13 and 14 show it by their types); they run
            // through the public convertTo/convert of the map's entries and keys sets on the one element.
            case 11:
                return entriesSet().convertTo(Collections.singletonList(obj)).iterator().next();
            case 12:
                return entriesSet().convert(Collections.singletonList(obj)).iterator().next();
            case 13:
                return keysSet().convertTo(Collections.singletonList(obj)).iterator().next();
            case 14:
                return keysSet().convert(Collections.singletonList(obj)).iterator().next();
            // Kinds 0-10, 17-22 and 24 and up are ktor's own private lambdas, each body the public calls of the
            // lambda it stands for. 0-9: the empty default request blocks of the websocket and SSE builders
            // (BuildersKt's webSocket..$lambda$, sse.BuildersKt's sse..$lambda$0); 18-20: the empty blocks of
            // CipherUtilsKt.cipherLoop, Configuration.register and ConnectionFactory.connect.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                HttpRequestBuilder request = (HttpRequestBuilder) obj;
                return Unit.INSTANCE;
            // CIOHeaders.getAll$lambda$0: a header value's text.
            case 10:
                return ((CharSequence) obj).toString();
            // CharsKt.DefaultHttpMethods$lambda$0 and ConnectionOptions.knownTypes$lambda$0: the key length of
            // a method or of a known connection option.
            case 17:
                return ((HttpMethod) obj).getValue().length();
            case 18:
                Sink sink = (Sink) obj;
                return Unit.INSTANCE;
            case 19:
                ContentConverter converter = (ContentConverter) obj;
                return Unit.INSTANCE;
            case 20:
                SocketOptions.TCPClientSocketOptions options = (SocketOptions.TCPClientSocketOptions) obj;
                return Unit.INSTANCE;
            case 21:
                return ((String) ((Pair) obj).getFirst()).length();
            // ContentNegotiationKt's convertRequest$8: a registered converter's text.
            case 22:
                return ((ContentNegotiationConfig.ConverterRegistration) obj).getConverter().toString();
            // CookieKt.parseClientCookiesHeader$lambda$0: one matched cookie's name and value.
            case 28: {
                MatchGroupCollection groups = ((MatchResult) obj).getGroups();
                MatchGroup name = groups.get(2);
                MatchGroup value = groups.get(4);
                return new Pair(name != null ? name.getValue() : "", value != null ? value.getValue() : "");
            }
            // Kind 23 is in RequestConfigurerLibraryKinds; the app creates none.
            case 23:
                throw new IllegalArgumentException("RequestConfigurer kind " + this.kind);
            // Kinds 24-27 are CookieDateParser.parse's four character tests (its private parse$lambda$0, $1, $2$0
            // and $3, in the order the merged kinds follow), each the public CookieUtilsKt test it calls.
            case 24:
                return CookieUtilsKt.isDelimiter((Character) obj);
            case 25:
                return CookieUtilsKt.isNonDelimiter((Character) obj);
            case 26:
                return CookieUtilsKt.isNonDelimiter((Character) obj);
            case 27:
                return CookieUtilsKt.isDelimiter((Character) obj);
            // CookieKt.parseClientCookiesHeader$lambda$2: a quoted cookie value loses its quotes.
            default: {
                Pair cookie = (Pair) obj;
                String cookieValue = (String) cookie.getSecond();
                if (cookieValue.startsWith("\"") && cookieValue.endsWith("\"")) {
                    return new Pair(cookie.getFirst(), StringsKt.removeSurrounding(cookieValue, "\""));
                }
                return cookie;
            }
        }
    }

    private static DelegatingMutableSet entriesSet() {
        return (DelegatingMutableSet) new CaseInsensitiveMap<Object>().getEntries();
    }

    private static DelegatingMutableSet keysSet() {
        return (DelegatingMutableSet) new CaseInsensitiveMap<Object>().getKeys();
    }
}
