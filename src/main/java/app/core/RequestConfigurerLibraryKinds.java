package app.core;

import io.ktor.client.engine.cio.ConnectionFactory;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.HttpMethod;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.http.cio.internals.CharsKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.tls.cipher.CipherUtilsKt;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.CaseInsensitiveString;
import java.util.Map;

/**
 * RequestConfigurer's kinds 0-14, 17-28 and the default, moved aside verbatim: ktor's own merged lambdas, calling
 * the private synthetic lambdas (`$lambda$` members, private in ktor 3.3.1) of ktor's websocket and SSE builders
 * (BuildersKt.b/e/f/h, sse.BuildersKt.d/e/f/h/k/m),
 * CIOHeaders.b, CaseInsensitiveMap.b/c/f/g, CharsKt.b, CipherUtilsKt.a, Configuration.DefaultImpls.a,
 * ConnectionFactory.b, ConnectionOptions.a, ContentNegotiationKt.a/b, CookieDateParser.b/c/f/h and CookieKt.a/b;
 * they stay out of the build, and no RequestConfigurer the app creates has one of these kinds. Kinds 11-14 are also
 * built in RequestConfigurer, through the public convert/convertTo of CaseInsensitiveMap's entries and keys sets.
 */
final class RequestConfigurerLibraryKinds {
    final int kind;

    RequestConfigurerLibraryKinds(RequestConfigurer owner) {
        this.kind = owner.kind;
    }

    Object invoke(Object obj) {
        switch (this.kind) {
            // Cases 0 to 9 take an HttpRequestBuilder and forward it to either the websocket or
            // the SSE builder helpers.
            case 0:
                return BuildersKt.e((HttpRequestBuilder) obj);
            case 1:
                return io.ktor.client.plugins.sse.BuildersKt.m((HttpRequestBuilder) obj);
            case 2:
                return BuildersKt.b((HttpRequestBuilder) obj);
            case 3:
                return io.ktor.client.plugins.sse.BuildersKt.h((HttpRequestBuilder) obj);
            case 4:
                return BuildersKt.f((HttpRequestBuilder) obj);
            case 5:
                return io.ktor.client.plugins.sse.BuildersKt.d((HttpRequestBuilder) obj);
            case 6:
                return io.ktor.client.plugins.sse.BuildersKt.e((HttpRequestBuilder) obj);
            case 7:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 8:
                return io.ktor.client.plugins.sse.BuildersKt.f((HttpRequestBuilder) obj);
            case 9:
                return io.ktor.client.plugins.sse.BuildersKt.k((HttpRequestBuilder) obj);
            case 10:
                return CIOHeaders.b((CharSequence) obj);
            case 11:
                return CaseInsensitiveMap.b((Map.Entry) obj);
            case 12:
                return CaseInsensitiveMap.f((Map.Entry) obj);
            case 13:
                return CaseInsensitiveMap.c((CaseInsensitiveString) obj);
            case 14:
                return CaseInsensitiveMap.g((String) obj);
            case 17:
                return CharsKt.b((HttpMethod) obj);
            case 18:
                return CipherUtilsKt.a((CipherKey) obj);
            case 19:
                return Configuration.DefaultImpls.a((ContentConverter) obj);
            case 20:
                return ConnectionFactory.b((SocketOptions.TCPClientSocketOptions) obj);
            case 21:
                return ConnectionOptions.a((ValuePair) obj);
            case 22:
                return ContentNegotiationKt.b((ContentNegotiationConfig.ConverterRegistration) obj);
            case 23:
                return ContentNegotiationKt.a((ClientPluginBuilder) obj);
            case 24:
                // Cases 24 to 27 each take one Character for the cookie date parser.
                return CookieDateParser.h((Character) obj);
            case 25:
                return CookieDateParser.f((Character) obj);
            case 26:
                return CookieDateParser.c((Character) obj);
            case 27:
                return CookieDateParser.b((Character) obj);
            case 28:
                return CookieKt.b((HttpAuthHeader2) obj);
            default:
                return CookieKt.a((ValuePair) obj);
        }
    }
}
