/*
 * Covers a freshly launched Screen1 under Robolectric: the components and designer properties set
 * by $define, the web viewer filling the screen, the dialog, toasts and topic subscription its
 * blocks produce, the back button, and the blocks runtime procedures Screen1 keeps in fields. Each
 * test idles the main looper first, so nothing queued during launch is still pending.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    @Before
    public void launch() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void launchCreatesComponentsAndRunsDesignerProperties() {
        assertNotNull(screen.Web_Viewer1);
        assertNotNull(screen.Notifier1);
        assertNotNull(screen.NotifPermissions1);
        assertNotNull(screen.Firebase_Cloud_Messaging1);
        assertEquals("YOUR_ONESIGNAL_APP_ID", screen.Onesingal_Push1.appId);
        // useJsonFile is what FirebaseCore's UseJsonFile setter stored, so this checks the
        // designer property was applied.
        assertTrue(screen.Firebase_Core1.useJsonFile);
        assertEquals("Rincon del Puerto", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        // Form.StatusBarColor writes straight to the window, so the value can be read back from
        // it.
        assertEquals(0xFFFEC007, screen.getWindow().getStatusBarColor());
        // The same request code that NotifPermissionsTest expects from
        // RequestNotificationPermission.
        assertEquals("POST_NOTIFICATIONS asked by the Initialize handler", 3001,
            shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    @Test
    public void webViewerLoadsHomePageAndFillsScreen() {
        // Form.onCreate installs one vertical LinearLayout as content, and the web viewer is
        // expected to be the first view added to it.
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) layout.getChildAt(0);
        assertEquals("https://www.rincondelpuerto.example", shadowOf(web).getLastLoadedUrl());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, web.getLayoutParams().height);
    }

    @Test
    public void tokenShowsWelcomeDialog() {
        // Read right after launch, so this dialog comes from the start-up events.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Aplicaci\u00f3n Rincon del Puerto", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Bienvenidos a la aplicaci\u00f3n de Rincon del Puerto."));
        assertEquals("Aceptar", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void pushedMessageShowsItsBodyOrTheDefault() {
        // GotMessage is called on the component directly; a map with no body key is expected to
        // fall back to the fixed default text.
        screen.Firebase_Cloud_Messaging1.GotMessage(Map.of("body", "Taller abierto"));
        assertEquals("Taller abierto", ShadowToast.getTextOfLatestToast());
        screen.Firebase_Cloud_Messaging1.GotMessage(Map.of("title", "x"));
        assertEquals("Nueva notificaci\u00f3n", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushFailureShowsItsMessage() {
        screen.Firebase_Cloud_Messaging1.FailedToInitialize("SERVICE_NOT_AVAILABLE");
        assertEquals("SERVICE_NOT_AVAILABLE", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initializeSubscribesToAll() {
        assertEquals(List.of("all"), screen.Firebase_Cloud_Messaging1.subscribedTopics);
    }

    @Test
    public void backReopensScreen1() {
        // Form.onBackPressed calls super only when no handler takes BackPressed, so a
        // still-running activity that starts Screen1 anew shows the blocks took it.
        screen.onBackPressed();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Screen1.class.getName(), next.getComponent().getClassName());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void eventWithoutRegistrationReachesNoHandler() {
        List<Object[]> calls = Handlers.record(screen, "Notifier1", "AfterChoosing");
        // The procedure stays bound in the form environment; only the name leaves
        // EventDispatcher's registry, which alone decides whom the event is offered to, so
        // dispatch reports false.
        EventDispatcher.unregisterEventForDelegation(screen, "Notifier1", "AfterChoosing");
        assertFalse(EventDispatcher.dispatchEvent(screen.Notifier1, "AfterChoosing", "x"));
        assertTrue(calls.isEmpty());
    }

    @Test
    public void blocksProceduresCheckTheirArguments() throws Throwable {
        // With a second argument, an unbound symbol gives that argument back instead of failing.
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(SimpleSymbol.valueOf("Nothing1"), "default"));
        try {
            screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Notifier1");
            fail("a string is no symbol");
        } catch (WrongType expected) {
        }
        try {
            screen.get$Mnsimple$Mnname.apply2(screen, screen);
            fail("get-simple-name takes one argument");
        } catch (IllegalArgumentException expected) {
        }
        List<Object[]> chosen = Handlers.record(screen, "Notifier1", "AfterChoosing");
        // Handlers under any$Notifier receive the generic call, whose arguments are the component
        // and the flag passed to dispatchGenericEvent before the event's own, as the list below
        // checks.
        List<Object[]> anyChosen = Handlers.record(screen, "any$Notifier", "AfterChoosing");
        // apply4 takes the component, its name, the event name and the argument array, and gives
        // TRUE when a handler took the event.
        assertEquals(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Notifier1, "Notifier1", "AfterChoosing", new Object[] { "x" }));
        screen.dispatchGenericEvent.apply4(screen.Notifier1, "AfterChoosing", Boolean.TRUE, new Object[] { "x" });
        assertEquals("x", chosen.get(0)[0]);
        assertEquals(List.of(screen.Notifier1, Boolean.TRUE, "x"), List.of(anyChosen.get(0)));
        screen.process$Mnexception.apply1(new RuntimeException("boom"));
        assertEquals("boom", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void symbolAppendJoinsSymbolsIntoOneSymbol() throws Throwable {
        // assertSame needs the very symbol object that Screen1.SCREEN1_INITIALIZE holds, not
        // merely one with an equal name.
        assertSame(Screen1.SCREEN1_INITIALIZE,
            Screen1.symbolAppend(new Object[] { Screen1.SCREEN1_NAME, SimpleSymbol.valueOf("$Initialize") }));
        try {
            Screen1.symbolAppend(new Object[] { Screen1.SCREEN1_NAME, "text" });
            fail();
        } catch (WrongType expected) {
        }
    }
}
