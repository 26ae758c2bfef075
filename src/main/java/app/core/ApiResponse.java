package app.core;

/** A shared default built once with its kind (UiConstants.DefaultSpec is kind 17). */
public class ApiResponse {
    public final int kind;

    public ApiResponse(int kind) {
        this.kind = kind;
    }
}
