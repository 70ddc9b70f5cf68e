/*
 * Prints instead of asserting, so it fails only by throwing, such as when a view, cast or button
 * it reads is missing; the output shows what Screen1's blocks did on start.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Launches Screen1 as Android would, under Robolectric, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class RunScreen1 {
    @Test
    public void run() {
        Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();
        // Drains the main looper so work queued during launch has run before anything is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Title: " + screen.getTitle() + " (title bar "
            + (screen.getActionBar() != null && screen.getActionBar().isShowing() ? "shown" : "hidden") + ")");
        // The content view's first child is the vertical LinearLayout set up by Form.onCreate, and
        // the web viewer is expected to be its first child.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("Web_Viewer1 loaded: " + shadowOf((android.webkit.WebView) layout.getChildAt(0)).getLastLoadedUrl());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Every shown dialog is cast to AlertDialog and its positive button read, so a dialog
            // of another kind or without that button ends the run.
            AlertDialog alert = (AlertDialog) dialog;
            System.out.println("Dialog: " + shadowOf(alert).getTitle() + " | " + shadowOf(alert).getMessage()
                + " | [" + alert.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "]");
        }
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("Latest of " + ShadowToast.shownToastCount() + " toasts: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Null when nothing asked for a permission.
        if (request != null) {
            System.out.println("Permission requested: " + String.join(", ", request.requestedPermissions) + " (code " + request.requestCode + ")");
        }
        System.out.println("Topics subscribed: " + screen.Firebase_Cloud_Messaging1.subscribedTopics);
    }
}
