package app.core;

/* Summary: Media item held by MediaItemInfo. */
public interface MediaEntry {}
