package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The guide grid's programme tap (PlayerContent, kind 3): the programme of that channel is played
 * (PlayerViewModel.playEpgProgram, live or from the archive).
 */
public final class SettingsActionHandler implements Function2 {
    public final PlayerViewModel viewModel;
    public final int kind;

    public SettingsActionHandler(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object program, Object channel) {
        this.viewModel.playEpgProgram((EpgEntry) program, (ChannelInfo) channel);
        return Unit.INSTANCE;
    }
}
