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
import kotlin.jvm.functions.Function3;

/**
 * A single class serves several three-argument functions. The index fixed at construction selects
 * which one runs.
 */
public final class ThreeArgDispatcher implements Function3 {

  public final int idling;
  public ThreeArgDispatcher(int index) {
    this.idling = index;
  }

  @Override
  public final Object invoke(Object focusPartOfSubtreeEnum, Object object, Object object2) {
    switch (this.idling) {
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
