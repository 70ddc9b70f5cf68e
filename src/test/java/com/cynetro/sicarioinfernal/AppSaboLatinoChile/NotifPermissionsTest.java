/*
 * Exercises the NotifPermissions1 component of a launched Screen1 under Robolectric: the
 * permission check, the request, the events after Android's answer and the settings intents. Older
 * releases are imitated by overwriting Build.VERSION.SDK_INT, which the @After method writes back
 * so no later test runs at the lowered level.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import io.rennerex.NotificationPermissions.NotifPermissions;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NotifPermissionsTest {
    private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
    private static final String PACKAGE = "com.cynetro.sicarioinfernal.AppSaboLatinoChile";

    /**
     * Captured as JUnit builds the instance for each test, before any test lowers it, so
     * restoreSdk can put the runner's level back.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private Screen1 screen;
    private NotifPermissions permissions;

    @Before
    public void launch() {
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        permissions = screen.NotifPermissions1;
    }

    @After
    public void restoreSdk() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static void belowAndroid13() {
        // S_V2 is API 32, the last level before Android 13 (API 33), where POST_NOTIFICATIONS
        // became a permission granted at run time.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
    }

    @Test
    public void hasPermissionOnlyOnceGrantedFromAndroid13() {
        // Passes only on SDK level 33 or above, where the answer follows the grant and Robolectric
        // grants nothing until told.
        assertFalse(permissions.HasNotificationPermission());
        shadowOf(screen.getApplication()).grantPermissions(POST_NOTIFICATIONS);
        assertTrue(permissions.HasNotificationPermission());
        // Denied again before the level drops, so the final true shows that below Android 13 the
        // grant no longer matters.
        shadowOf(screen.getApplication()).denyPermissions(POST_NOTIFICATIONS);
        belowAndroid13();
        assertTrue(permissions.HasNotificationPermission());
    }

    @Test
    public void runtimePermissionNeededFromAndroid13() {
        assertTrue(permissions.NeedsRuntimePermission());
        belowAndroid13();
        assertFalse(permissions.NeedsRuntimePermission());
    }

    @Test
    public void requestShowsRationaleThenAsks() {
        List<Object[]> rationale = Handlers.record(screen, "NotifPermissions1", "ShowRationale");
        // With a rationale due, the request is expected to raise ShowRationale with the text as
        // its first argument and still ask Android, under request code 3001.
        shadowOf(screen.getPackageManager()).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true);
        permissions.RequestNotificationPermission();
        assertEquals("App needs notification access to deliver important updates", rationale.get(0)[0]);
        assertEquals(POST_NOTIFICATIONS, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(3001, shadowOf(screen).getLastRequestedPermission().requestCode);
    }

    @Test
    public void requestBelowAndroid13IsGrantedAtOnce() {
        List<Object[]> granted = Handlers.record(screen, "NotifPermissions1", "PermissionGranted");
        belowAndroid13();
        // Below Android 13 nothing needs asking, so the request is expected to raise
        // PermissionGranted once with no answer from Android.
        permissions.RequestNotificationPermission();
        assertEquals(1, granted.size());
    }

    @Test
    public void answerFromAndroidRaisesGrantedOrDenied() {
        List<Object[]> granted = Handlers.record(screen, "NotifPermissions1", "PermissionGranted");
        List<Object[]> denied = Handlers.record(screen, "NotifPermissions1", "PermissionDenied");
        String[] asked = { POST_NOTIFICATIONS };
        // Calls the activity's callback as Android would; Form hands every answer to every
        // registered component, so NotifPermissions itself must match 3001 and ignore code 42
        // below.
        screen.onRequestPermissionsResult(3001, asked, new int[] { PackageManager.PERMISSION_GRANTED });
        assertEquals(1, granted.size());
        screen.onRequestPermissionsResult(3001, asked, new int[] { PackageManager.PERMISSION_DENIED });
        // An empty result array, as Android gives when the request is cancelled, is expected to
        // count as denied.
        screen.onRequestPermissionsResult(3001, asked, new int[0]);
        assertEquals(2, denied.size());
        screen.onRequestPermissionsResult(42, asked, new int[] { PackageManager.PERMISSION_GRANTED });
        assertEquals(1, granted.size());
        assertEquals(2, denied.size());
    }

    @Test
    public void openAppSettingsShowsThisApp() {
        permissions.OpenAppSettings();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // ACTION_APPLICATION_DETAILS_SETTINGS takes the app from a package: URI in the data rather
        // than from an extra.
        assertEquals("package:" + PACKAGE, intent.getDataString());
    }

    @Test
    public void openNotificationSettingsNamesThisApp() {
        permissions.OpenNotificationSettings();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(PACKAGE, intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        belowAndroid13();
        permissions.OpenNotificationSettings();
        assertEquals(PACKAGE, shadowOf(screen).getNextStartedActivity().getStringExtra(Settings.EXTRA_APP_PACKAGE));
        // N_MR1 is API 25, below API 26 where EXTRA_APP_PACKAGE arrived, so this case is expected
        // to send app_package and app_uid extras instead, the uid taken from the application info.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.N_MR1);
        permissions.OpenNotificationSettings();
        intent = shadowOf(screen).getNextStartedActivity();
        assertNull(intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertEquals(PACKAGE, intent.getStringExtra("app_package"));
        assertEquals(screen.getApplicationInfo().uid, intent.getIntExtra("app_uid", -1));
    }
}
