/*
 * Builds and shows AndroidX alert dialogs: error notices with an OK button, a blocking error with
 * no button, a single-choice list, and a custom-view dialog with OK and Cancel. Each show call
 * sits in a try that discards exceptions, so a show that throws produces neither a dialog nor an
 * error. Variants that take a listener report the user's action through the small interfaces
 * declared at the top. showListDialog is the only instance method and the only member that uses
 * the type parameter T.
 */
package com.welmefen.app.util;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;

import com.welmefen.app.R;

import java.util.List;

public class DialogHelper<T> {

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface CustomDialogListener {
        void onPositive(AlertDialog dialog);
        void onNegative();
    }

    public interface ListDialogListener<T> {
        void onItemSelected(T item);
    }

    public static void showErrorDialog(final Context context, int textResourceId) {
        // A null context makes the call do nothing.
        if (context == null) return;

        try {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.error_title)
                    .setMessage(textResourceId)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show();
        }
        catch (Exception e) {}
    }

    public static void showErrorDialog(final Context context, String text) {
        if (context == null) return;

        try {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.error_title)
                    .setMessage(text)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, null)
                    .create()
                    .show();
        }
        catch (Exception ignored) {

        }
    }

    /**
     * Has no button and cannot be cancelled, so once shown the user has no way to close it from
     * the dialog itself.
     */
    public static void showBlockingErrorDialog(final Context context, int textResourceId) {
        if (context == null) return;

        try {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.error_title)
                    .setMessage(textResourceId)
                    .setCancelable(false)
                    .create()
                    .show();
        }
        catch (Exception ignored) {

        }
    }

    public static void showErrorDialog(final Context context, String text, final OnDismissListener listener) {
        // With no context the listener is notified immediately, so a caller waiting for dismissal
        // still continues; if show throws instead, the listener is never called.
        if (context == null) {
            listener.onDismiss();
            return;
        }

        try {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.error_title)
                    .setMessage(text)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onDismiss();
                        }
                    })
                    .create()
                    .show();
        }
        catch (Exception ignored) {

        }
    }

    /**
     * Same as the String variant, but the id given is used as the message; the title is always
     * error_title.
     */
    public static void showErrorDialog(final Context context, int titleResourceId, final OnDismissListener listener) {
        if (context == null) {
            listener.onDismiss();
            return;
        }

        try {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.error_title)
                    .setMessage(titleResourceId)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            listener.onDismiss();
                        }
                    })
                    .create()
                    .show();
        }
        catch (Exception ignored) {

        }
    }

    /**
     * values must line up index for index with itemNames, because the clicked position indexes
     * values directly.
     */
    public void showListDialog(Context context, List<String> itemNames, final List<T> values, int defaultSelectionIndex, final ListDialogListener<T> listener) {
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, itemNames);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setCancelable(true)
                .setSingleChoiceItems(adapter, defaultSelectionIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int which) {
                        // The listener fires at once, while dismissal waits 600 ms, so the checked
                        // item stays visible for that time after a choice.
                        listener.onItemSelected(values.get(which));

                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        }, 600);
                    }
                })
                .create();

        try {
            dialog.show();
        }
        catch (Exception e) {

        }
    }

    /**
     * Resolves the message text and then delegates; unlike the error dialogs, a null context is
     * not checked here.
     */
    public static void showCustomDialog(Context context, int titleResourceId, int textResourceId, View view, final CustomDialogListener listener) {
        showCustomDialog(context, titleResourceId, context.getString(textResourceId), view, listener);
    }

    /**
     * Not cancellable, so only OK or Cancel closes it; OK hands the clicked dialog to onPositive
     * as an AlertDialog so the caller can reach it and its custom view.
     */
    public static void showCustomDialog(Context context, int titleResourceId, String text, View view, final CustomDialogListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(titleResourceId)
                .setMessage(text)
                .setView(view)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPositive((AlertDialog)dialog);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onNegative();
                    }
                })
                .create();

        try {
            dialog.show();
        }
        catch (Exception e) {

        }
    }
}
