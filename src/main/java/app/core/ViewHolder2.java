/*
 * Looks up the views of a row once and keeps them in fields for reuse. The two text views and two
 * icons come from Android's standard ids, and the edit-query image comes from appcompat's
 * resources.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.R;

public final class ViewHolder2 {
    public final TextView text1;
    public final TextView text2;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView queryEditIcon;

    public ViewHolder2(View v) {
        // findViewById returns null when the row has no view with that id, so any of these fields
        // may be null.
        text1 = (TextView) v.findViewById(android.R.id.text1);
        text2 = (TextView) v.findViewById(android.R.id.text2);
        icon1 = (ImageView) v.findViewById(android.R.id.icon1);
        icon2 = (ImageView) v.findViewById(android.R.id.icon2);
        queryEditIcon = (ImageView) v.findViewById(R.id.edit_query);
    }
}
