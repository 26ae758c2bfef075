package app.core;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.Operation;

import io.ktor.client.plugins.HttpRequestRetryConfig;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.statement.HttpResponse;

/**
 * ThreeArgDispatcher's kinds, kept here verbatim: kinds 0-2 call ktor-client-core 3.3.1's private
 * HttpRequestRetryConfig.noRetry$lambda$0, noRetry$lambda$1 and retryOnServerErrors$lambda$0, the default
 * compose-runtime 1.9.0's private Operation.TestOperation._init_$lambda$0. It stays out of the build;
 * ThreeArgDispatcher reaches kind 1 and the default through the public members that hand them out; kinds 0 and 2
 * have the same shape, and nothing tells which of the two is which.
 */
final class ThreeArgDispatcherLibraryKinds {
  final ThreeArgDispatcher owner;

  ThreeArgDispatcherLibraryKinds(ThreeArgDispatcher owner) {
    this.owner = owner;
  }

  Object invoke(Object focusPartOfSubtreeEnum, Object object, Object object2) {
    switch (owner.idling) {
      // Indexes 0 and 2 receive the request and its response. Index 1 receives the request builder
      // and the thrown error.
      case 0:
        return HttpRequestRetryConfig.f((HttpRetryShouldRetryContext) focusPartOfSubtreeEnum, (HttpRequest) object, (HttpResponse) object2);
      case 1:
        return HttpRequestRetryConfig.h((HttpRetryShouldRetryContext) focusPartOfSubtreeEnum, (HttpRequestBuilder) object, (Throwable) object2);
      case 2:
        return HttpRequestRetryConfig.c((HttpRetryShouldRetryContext) focusPartOfSubtreeEnum, (HttpRequest) object, (HttpResponse) object2);
      // Any other index goes to the operation, with the arguments cast. Arguments of the wrong
      // type throw ClassCastException.
      default:
        return Operation.TestOperation.a((Applier) focusPartOfSubtreeEnum, (SlotWriter) object, (RememberManager) object2);
    }
  }
}
