package app.core;

/** The state a BaseNode is built around; SignInClient hands it out as its API options. */
public final class NodeState {
}
