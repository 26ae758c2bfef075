package app.core;

/** What hosts the player screen, handed to its disposer (DispatchLambda kind 8); no caller reads a member of it. */
public interface PlayerScreenHost {
}
