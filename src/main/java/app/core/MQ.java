package app.core;

/**
 * Duration2's companion; Duration2 reads nothing from it.
 */
public final class MQ {
}
