/*
 * Checks what happens when a blocks handler of a launched Screen1 fails: an ordinary error brings
 * up a runtime-error dialog whose button ends the app, StopBlocksExecution ends the handler with
 * no dialog, and PermissionException becomes the screen's PermissionDenied event.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Screen1ErrorsTest {
    private Screen1 screen;

    @Before
    public void launch() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Launch already shows a dialog, so clearing Robolectric's record lets the null checks
        // below see only what the test itself causes.
        ShadowDialog.reset();
    }

    @Test
    public void handlerErrorShowsRuntimeErrorDialogThatEndsTheApp() {
        // A package is what the blocks see as an unbound variable, so the GotMessage handler fails.
        assertFalse(EventDispatcher.dispatchEvent(screen.Firebase_Cloud_Messaging1, "GotMessage", Package.getPackage("java.lang")));
        // dispatchEvent returned false above, so a handler that fails does not count as having
        // taken the event.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unbound Variable", shadowOf(dialog).getTitle().toString());
        assertEquals("The variable $data is not bound in the current context", shadowOf(dialog).getMessage().toString());
        assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        // Idling lets any work the click queued run before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void stopBlocksExecutionShowsNothing() {
        Handlers.record(screen, "Notifier1", "AfterChoosing", () -> {
            throw new StopBlocksExecution();
        });
        assertFalse(EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "x"));
        // No dialog at all, since launch's dialogs were cleared: StopBlocksExecution is expected
        // to end the handler silently.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void permissionExceptionRaisesPermissionDenied() {
        List<Object[]> denied = Handlers.record(screen, "Screen1", "PermissionDenied");
        Handlers.record(screen, "Notifier1", "AfterChoosing", () -> {
            throw new PermissionException("android.permission.CAMERA");
        });
        EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "x");
        // The handler gets the component that raised the event, the event name in the
        // function-name place and the full permission string, in Form.PermissionDenied's order.
        assertArrayEquals(new Object[] { screen.Notifier1, "AfterChoosing", "android.permission.CAMERA" }, denied.get(0));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
