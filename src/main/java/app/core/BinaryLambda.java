package app.core;

import android.app.Activity;


import com.dramerix.iptvverse.R;


import java.util.function.LongConsumer;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.lifecycle.ViewModelKt;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Two-argument lambda whose behaviour is selected by {@code kind}. */
public final class BinaryLambda implements Function2 {
    public final int kind;
    public final Object captured;

    public BinaryLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 2:
                ((LongConsumer) this.captured).accept(((Duration) b).nanoseconds);
                return Unit.INSTANCE;
            case 7: {
                CharSequence sequence = (CharSequence) a;
                int charIndex = ((Integer) b).intValue();
                Intrinsics.checkNotNullParameter(sequence, "$this$DelimitedRangesSequence");
                int index = StringUtils.indexOfAny(sequence, (char[]) this.captured, charIndex, false);
                if (index < 0) {
                    return null;
                }
                Integer start = index;
                Integer length = 1;
                return new ValuePair(start, length);
            }
            case 9: {
                Activity activity = (Activity) a;
                String basePlanId = (String) b;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(basePlanId, "basePlanId");
                AuthViewModel viewModel = (AuthViewModel) this.captured;
                viewModel.getClass();
                MutableStateFlow uiState = viewModel.uiState;
                if (!((AuthUiState) uiState.getValue()).isSignedIn) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, false, false, null, null, false, null, null, null,
                            null, null, false, null, null, null, null, false, false, false, false, false, false,
                            viewModel.getString(R.string.error_signin_for_premium), null, null, null, null, null,
                            false, false, null, null, false, false, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                } else if (!(Boolean) viewModel.billing.isReady.getValue()) {
                    Object value;
                    while (!uiState.compareAndSet(value = uiState.getValue(),
                            AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false, null,
                            null, null, null, null, null, null, false, false, null, null, false, null, null, null,
                            null, null, false, null, null, null, null, false, false, false, false, false, false,
                            viewModel.getString(R.string.error_billing_not_ready), null, null, null, null, null,
                            false, false, null, null, false, false, null, false, null, false, null, null, false,
                            null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                } else {
                    AuthUiState current = (AuthUiState) uiState.getValue();
                    if (current.isPremium) {
                        Object value;
                        while (!uiState.compareAndSet(value = uiState.getValue(),
                                AuthUiState.copy$default((AuthUiState) value, false, false, null, null, null, null, null, false,
                                null, null, null, null, null, null, null, false, false, null, null, false, null, null,
                                null, null, null, false, null, null, null, null, false, false, false, false, false,
                                false, viewModel.getString(R.string.error_already_premium), null, null, null, null,
                                null, false, false, null, null, false, false, null, false, null, false, null, null,
                                false, null, false, false, null, false, null, null, null, -1, -129, 1048575))) {}
                    } else {
                        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new StartPurchaseLambda(viewModel, activity, basePlanId, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                PointerInputChange scopeRef = (PointerInputChange) a;
                float delta = (Float) b;
                Intrinsics.checkNotNullParameter(scopeRef, "<unused var>");
                PlayerController2 playerState = (PlayerController2) this.captured;
                MutableStateFlow listener = playerState.controlsShown;
                // Vertical drags beyond the threshold show or hide the overlay.
                if (delta < -50.0f) {
                    if (!((Boolean) playerState.locked.getValue()).booleanValue()) {
                        listener.setValue(Boolean.TRUE);
                        playerState.refreshAutoHide();
                    }
                } else if (delta > 50.0f) {
                    listener.setValue(Boolean.FALSE);
                    playerState.refreshAutoHide();
                }
                return Unit.INSTANCE;
            }
            // Kinds 0, 1, 3-6, 8, 10, 11, 13, 14 and above are the libraries' own lambdas (BinaryLambdaLibraryKinds);
            // the app creates none.
            default:
                throw new IllegalArgumentException("BinaryLambda kind " + this.kind);
        }
    }
}
