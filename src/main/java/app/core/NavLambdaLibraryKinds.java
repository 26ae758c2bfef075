package app.core;

import io.ktor.client.plugins.BodyProgressKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.websocket.cio.BuildersCioKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.cio.internals.AsciiCharTree;

/**
 * NavLambda's kinds 19, 22 and 26 and above, moved aside verbatim: they are ktor's own merged lambdas and call its
 * private members (AsciiCharTree.Companion.a, BodyProgressKt.a, BuildersCioKt.a/b/c/f), so they stay out of the
 * build; no NavLambda the app creates has one of these kinds.
 */
final class NavLambdaLibraryKinds {
    static Object invoke(int switching_field, Object obj) {
        switch (switching_field) {
            case 19:
                return AsciiCharTree.Companion.a((CharSequence) obj);
            case 22:
                return BodyProgressKt.a((ClientPluginBuilder) obj);
            case 26:
                return BuildersCioKt.a((HttpRequestBuilder) obj);
            case 27:
                return BuildersCioKt.f((HttpRequestBuilder) obj);
            case 28:
                return BuildersCioKt.b((HttpRequestBuilder) obj);
            // Every unlisted value, including 29 and above, lands here.
            default:
                return BuildersCioKt.c((HttpRequestBuilder) obj);
        }
    }
}
