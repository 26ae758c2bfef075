/*
 * Builder that collects dialog settings into a DialogParams and turns them into a
 * ThemedAlertDialog. Setters write into P and return the builder for chaining; create() then
 * copies title or custom title, icon, buttons, list and custom view into the dialog's
 * DialogController. The resolved theme wraps the context, while the id as passed is kept for the
 * dialog constructor.
 */
package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertController$RecycleListView;

public class DialogBuilder {

    public final DialogParams P;
    public final int mTheme;

    public DialogBuilder(@NonNull Context context) {
        // Delegates with theme id 0, which goes through resolveDialogTheme like any other id.
        this(context, ThemedAlertDialog.resolveDialogTheme(context, 0));
    }

    public DialogBuilder(@NonNull Context context, int themeResId) {
        P = new DialogParams(new ContextThemeWrapper(
                context, ThemedAlertDialog.resolveDialogTheme(context, themeResId)));
        // Stores the id as passed, not the resolved one; create() hands this value to the
        // ThemedAlertDialog constructor.
        mTheme = themeResId;
    }

    @NonNull
    public Context getContext() {
        return P.context;
    }

    @NonNull
    public DialogBuilder setTitle(CharSequence title) {
        P.title = title;
        return this;
    }

    @NonNull
    public DialogBuilder setView(View view) {
        P.view = view;
        return this;
    }

    @NonNull
    public DialogBuilder setPositiveButton(int textId, final DialogInterface.OnClickListener listener) {
        // The text is looked up at once through the themed context, so an unknown resource id
        // fails here rather than in create().
        P.positiveButtonText = P.context.getText(textId);
        P.positiveButtonListener = listener;
        return this;
    }

    @NonNull
    public DialogBuilder setNegativeButton(int textId, final DialogInterface.OnClickListener listener) {
        P.negativeButtonText = P.context.getText(textId);
        P.negativeButtonListener = listener;
        return this;
    }

    @NonNull
    public ThemedAlertDialog create() {
        ThemedAlertDialog dialog = new ThemedAlertDialog(P.context, mTheme);
        // All settings below are written into this controller, which belongs to the new dialog.
        DialogController controller = dialog.mAlert;

        // Title
        View customTitleView = P.customTitleView;
        // A custom title view takes precedence: when it is set, the title and icon in P are not
        // applied.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = P.title;
            if (title != null) {
                controller.title = title;
                // The title view may not exist yet; then only controller.title holds the text.
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = P.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                // When the icon view exists it is made visible and given the drawable; otherwise
                // only controller.icon keeps it.
                if (iconView != null) {
                    iconView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }

        // Buttons
        if (P.positiveButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE,
                    P.positiveButtonText, P.positiveButtonListener);
        }
        if (P.negativeButtonText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE,
                    P.negativeButtonText, P.negativeButtonListener);
        }

        // ListView
        if (P.adapter != null) {
            // The list view is inflated from the controller's list layout with no parent view.
            AlertController$RecycleListView listView = (AlertController$RecycleListView)
                    P.inflater.inflate(controller.listLayout, null);
            int itemLayout = P.isSingleChoice
                    ? controller.singleChoiceLayout : controller.listItemLayout;
            ListAdapter adapter = P.adapter != null ? (ListAdapter) P.adapter
                    : new ChoiceListAdapter(P.context, itemLayout, android.R.id.text1, null);
            controller.adapter = adapter;
            controller.checkedItem = P.checkedItem;
            // Item clicks are wired only when P has a listener; ItemClickListener gets both the
            // params and the controller.
            if (P.onItemClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(P, controller));
            }
            if (P.isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            }
            controller.listView = listView;
        }

        // Custom View
        View view = P.view;
        if (view != null) {
            controller.customView = view;
            // A custom view set here is marked as having no explicit spacing.
            controller.viewSpacingSpecified = false;
        }

        // These are applied on every create(): the dialog can always be cancelled, also by a touch
        // outside it, and carries no cancel or dismiss listener; only a key listener from P is
        // copied over.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        if (P.keyListener != null) {
            dialog.setOnKeyListener(P.keyListener);
        }

        return dialog;
    }
}
