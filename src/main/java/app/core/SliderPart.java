package app.core;

/** The layout ids of a slider's two children: the thumb and the track. */
public enum SliderPart {
    THUMB,
    TRACK
}
