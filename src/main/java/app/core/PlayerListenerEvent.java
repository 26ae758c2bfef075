/*
 * Adapts one SimpleBasePlayer state and an event code into a media3 ListenerSet.Event. When the
 * listener set delivers the event, invoke casts the listener to Player.Listener. It hands that
 * listener, with the captured state, to one static SimpleBasePlayer method chosen by the code.
 * Codes 0 to 25 each have their own method, and every other code goes to the default. One instance
 * can be delivered to many listeners, since it holds no per-listener data.
 */
package app.core;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

public final class PlayerListenerEvent implements ListenerSet.Event {
    /**
     * Selects the SimpleBasePlayer method in invoke; the constructor takes it as the second
     * argument, after the state.
     */
    public final int eventType;
    /**
     * Player state captured when the event was created, passed unchanged to whichever method runs.
     */
    public final SimpleBasePlayer.State state;

    public PlayerListenerEvent(SimpleBasePlayer.State state, int i) {
        this.eventType = i;
        this.state = state;
    }

    /**
     * ListenerSet calls this with one registered listener; a listener that is not a
     * Player.Listener raises ClassCastException at the cast.
     */
    @Override
    public final void invoke(Object obj) {
        // Each case returns right after its call, so exactly one method runs per listener.
        switch (this.eventType) {
            case 0:
                SimpleBasePlayer.J(this.state, (Player.Listener) obj);
                return;
            case 1:
                SimpleBasePlayer.E(this.state, (Player.Listener) obj);
                return;
            case 2:
                SimpleBasePlayer.j(this.state, (Player.Listener) obj);
                return;
            case 3:
                SimpleBasePlayer.b(this.state, (Player.Listener) obj);
                return;
            case 4:
                SimpleBasePlayer.U(this.state, (Player.Listener) obj);
                return;
            case 5:
                SimpleBasePlayer.e0(this.state, (Player.Listener) obj);
                return;
            case 6:
                SimpleBasePlayer.O(this.state, (Player.Listener) obj);
                return;
            case 7:
                SimpleBasePlayer.v(this.state, (Player.Listener) obj);
                return;
            case 8:
                SimpleBasePlayer.W(this.state, (Player.Listener) obj);
                return;
            case 9:
                SimpleBasePlayer.i(this.state, (Player.Listener) obj);
                return;
            case 10:
                SimpleBasePlayer.X(this.state, (Player.Listener) obj);
                return;
            case 11:
                SimpleBasePlayer.R(this.state, (Player.Listener) obj);
                return;
            case 12:
                SimpleBasePlayer.f0(this.state, (Player.Listener) obj);
                return;
            case 13:
                SimpleBasePlayer.d(this.state, (Player.Listener) obj);
                return;
            case 14:
                SimpleBasePlayer.x(this.state, (Player.Listener) obj);
                return;
            case 15:
                SimpleBasePlayer.k0(this.state, (Player.Listener) obj);
                return;
            case 16:
                SimpleBasePlayer.C(this.state, (Player.Listener) obj);
                return;
            case 17:
                SimpleBasePlayer.g0(this.state, (Player.Listener) obj);
                return;
            case 18:
                SimpleBasePlayer.T(this.state, (Player.Listener) obj);
                return;
            case 19:
                SimpleBasePlayer.B(this.state, (Player.Listener) obj);
                return;
            case 20:
                SimpleBasePlayer.d0(this.state, (Player.Listener) obj);
                return;
            case 21:
                SimpleBasePlayer.h0(this.state, (Player.Listener) obj);
                return;
            case 22:
                SimpleBasePlayer.P(this.state, (Player.Listener) obj);
                return;
            case 23:
                SimpleBasePlayer.h(this.state, (Player.Listener) obj);
                return;
            case 24:
                SimpleBasePlayer.k(this.state, (Player.Listener) obj);
                return;
            case 25:
                SimpleBasePlayer.q(this.state, (Player.Listener) obj);
                return;
            // Any code outside 0 to 25, including negative ones, lands here rather than failing.
            default:
                SimpleBasePlayer.N(this.state, (Player.Listener) obj);
                return;
        }
    }
}
