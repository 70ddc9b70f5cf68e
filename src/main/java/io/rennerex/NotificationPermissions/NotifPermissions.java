package io.rennerex.NotificationPermissions;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

/**
 * Non-visible extension that checks, requests and opens settings for the notification permission.
 * Below TIRAMISU (API 33) the permission is always reported as granted.
 */
@DesignerComponent(
    version = 5,
    description = "Smart Notification Permissions Manager - Compatible with all Android versions",
    category = ComponentCategory.EXTENSION,
    nonVisible = true,
    iconName = "https://images.example/notif-permissions-icon.png"
)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = 
    "android.permission.POST_NOTIFICATIONS," +
    "android.permission.VIBRATE," +
    "android.permission.WAKE_LOCK")
public class NotifPermissions extends AndroidNonvisibleComponent {

    public final Activity activity;
    public final Activity context;

    public NotifPermissions(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.context = container.$context();
    }

    /**
     * وظيفة للتحقق من حالة الإذن (نظام بسيط - يعمل على جميع الإصدارات)
     */
    @SimpleFunction(description = "Check if notification permission is granted")
    public boolean HasNotificationPermission() {
        // إذا نردُو أندرويد 12 أو أقل، الصلاحية تكون متاحة تلقائياً
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return true;
        }
        // للأندرويد 13+ نتحقق من الإذن الفعلي
        return ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") 
               == PackageManager.PERMISSION_GRANTED;
    }

    // -------------------------------------------------------------------
    // Function: NeedsRuntimePermission
    // تحدد ما إذا كان الإصدار يحتاج إلى طلب إذن وقت التشغيل (Android 13+).
    @SimpleFunction(description = "Check if runtime permission needed (Android 13+)")
    public boolean NeedsRuntimePermission() {
        // Uses the same TIRAMISU cutoff as HasNotificationPermission and
        // RequestNotificationPermission. Change all three together, or they will disagree.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    // -------------------------------------------------------------------
    // Function: OpenAppSettings
    // تفتح شاشة إعدادات التطبيق العامة.
    @SimpleFunction(description = "Open app system settings")
    public void OpenAppSettings() {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Builds a URI like "package:com.foo.app", which picks the app whose details page opens.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // If no activity handles the intent, startActivity's exception is not caught here and
        // reaches the caller.
        activity.startActivity(intent);
    }

    // -------------------------------------------------------------------
    // Function: OpenNotificationSettings
    // تفتح شاشة إعدادات الإشعارات المباشرة (APP_NOTIFICATION_SETTINGS).
    @SimpleFunction(description = "Open notification settings screen")
    public void OpenNotificationSettings() {
        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        // On 8+ only the public EXTRA_APP_PACKAGE extra is set. Older releases get "app_package"
        // and "app_uid" instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }

    // -------------------------------------------------------------------
    // Event: PermissionDenied
    // تطلق عند رفض منح إذن الإشعارات.
    @SimpleEvent(description = "Triggered when permission is denied")
    public void PermissionDenied() {
        // Event names are plain strings and must match the event method names exactly.
        EventDispatcher.dispatchEvent(this, "PermissionDenied");
    }

    // -------------------------------------------------------------------
    // Event: PermissionGranted
    // تطلق عند منح إذن الإشعارات.
    @SimpleEvent(description = "Triggered when permission is granted")
    public void PermissionGranted() {
        EventDispatcher.dispatchEvent(this, "PermissionGranted");
    }

    // -------------------------------------------------------------------
    // Function: RequestNotificationPermission
    // تطلب إذن الإشعارات (مع الشرح إذا لزم الأمر).
    @SimpleFunction(description = "Request notification permission")
    public void RequestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // الأندرويد 13+ يحتاج لطلب إذن أثناء التشغيل
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.POST_NOTIFICATIONS")) {
                // The rationale event fires synchronously and does not hold back the request
                // below. The system dialog is still requested right away.
                ShowRationale("App needs notification access to deliver important updates");
            }

            // 3001 must equal the code checked in onRequestPermissionsResult. The outcome arrives
            // later through that callback, not as a return value.
            ActivityCompat.requestPermissions(activity,
                new String[]{"android.permission.POST_NOTIFICATIONS"},
                3001);
        } else {
            // الإصدارات الأدنى تعتبر الإذن ممنوح بشكل تلقائي
            PermissionGranted();
        }
    }

    // -------------------------------------------------------------------
    // Event: ShowRationale
    // تطلق لعرض شرح سبب الحاجة للإذن (مع رسالة مخصصة).
    @SimpleEvent(description = "Triggered to show permission explanation")
    public void ShowRationale(String message) {
        EventDispatcher.dispatchEvent(this, "ShowRationale", message);
    }

    // -------------------------------------------------------------------
    // Method: onRequestPermissionsResult
    // تستقبل نتيجة طلب الإذن من Android.
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results carrying any other request code are ignored.
        if (requestCode == 3001) {
            // Only the first result is read, since exactly one permission is requested. An empty
            // grantResults array counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PermissionGranted();
            } else {
                PermissionDenied();
            }
        }
    }
}
