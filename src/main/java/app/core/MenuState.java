package app.core;

/** The state ComposeContentLambda's kind 0 hands to MenuDimens.render; no member of it is called in any file. */
public final class MenuState {
}
