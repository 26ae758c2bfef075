/*
 * Click action that opens a trailer's link in whatever app handles a view intent, and shows a
 * short toast instead when the launch fails. The mode chosen at construction selects a switch
 * branch. Each branch, including the default for any other mode, runs the same steps on the same
 * trailer and context, so every mode value gives the same result.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenTrailerAction implements Function0 {
    public final TmdbTrailer trailer;
    public final Context context;
    public final int mode;

    public OpenTrailerAction(TmdbTrailer trailer, Context context, int i) {
        this.mode = i;
        this.trailer = trailer;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                TmdbTrailer tmdbTrailer = this.trailer;
                Context context = this.context;
                try {
                    // The link comes from the trailer's youtubeUrl field. Any exception thrown
                    // while parsing it or starting the activity, such as when no app can handle
                    // the intent, is caught so the click does not propagate it.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tmdbTrailer.youtubeUrl)));
                } catch (Exception e) {
                    // Duration 0 is the short toast length, and the message is a fixed English
                    // string rather than a resource.
                    Toast.makeText(context, "Could not open trailer", 0).show();
                }
                return Unit.INSTANCE;
            case 1:
                TmdbTrailer tmdbTrailer2 = this.trailer;
                Context context2 = this.context;
                try {
                    context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tmdbTrailer2.youtubeUrl)));
                } catch (Exception e2) {
                    Toast.makeText(context2, "Could not open trailer", 0).show();
                }
                return Unit.INSTANCE;
            case 2:
                TmdbTrailer tmdbTrailer3 = this.trailer;
                Context context3 = this.context;
                try {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tmdbTrailer3.youtubeUrl)));
                } catch (Exception e3) {
                    Toast.makeText(context3, "Could not open trailer", 0).show();
                }
                return Unit.INSTANCE;
            default:
                TmdbTrailer tmdbTrailer4 = this.trailer;
                Context context4 = this.context;
                try {
                    context4.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(tmdbTrailer4.youtubeUrl)));
                } catch (Exception e4) {
                    Toast.makeText(context4, "Could not open trailer", 0).show();
                }
                return Unit.INSTANCE;
        }
    }
}
