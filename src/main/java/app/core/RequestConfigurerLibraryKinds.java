package app.core;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.CookieDateParser;

/**
 * RequestConfigurer's kinds 23-27, moved aside verbatim: ktor's own merged lambdas. 23 (ContentNegotiationKt.a) is the
 * ContentNegotiation plugin body, which builds ktor's package-private suspend lambdas
 * ContentNegotiationKt$ContentNegotiation$2$1 and $2$2; 24-27 (CookieDateParser.h/f/c/b) are CookieDateParser.parse's
 * four private character tests, two isDelimiter and two isNonDelimiter, and nothing tells which shrunk name is which.
 * They stay out of the build; no RequestConfigurer the app creates has one of these kinds. Kinds 0-22, 28 and the
 * default are back in RequestConfigurer.
 */
final class RequestConfigurerLibraryKinds {
    final int kind;

    RequestConfigurerLibraryKinds(RequestConfigurer owner) {
        this.kind = owner.kind;
    }

    Object invoke(Object obj) {
        switch (this.kind) {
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
            default:
                return null;
        }
    }
}
