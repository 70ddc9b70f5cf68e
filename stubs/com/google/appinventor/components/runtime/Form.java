// Stand-in for the app builder's component runtime: a screen. It builds its components through
// the compiled blocks' $define, raises the screen's events, and shows the designer properties that
// Android can show; the rest, which the builder uses when it packages an app, are kept.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends AppInventorCompatActivity
        implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;

    private final List<Component> components = new ArrayList<>();
    private LinearLayout layout;

    public int accentColor;
    public boolean actionBar;
    public String appName;
    public String icon;
    public String packageName;
    public int primaryColorDark;
    public boolean showListsAsJson;
    public String sizing;
    public String splashImage;

    public static Form getActiveForm() {
        return activeForm;
    }

    /** Creates the screen's components and runs their designer properties. */
    public abstract void $define();

    public abstract Object lookupInFormEnvironment(Symbol symbol);

    public abstract void addToFormEnvironment(Symbol symbol, Object value);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    public void onBackPressed() {
        if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    @Override
    public Form $form() {
        return this;
    }

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return this;
    }

    /** Shows a visible component's view in the screen's layout. */
    public void $add(View view) {
        layout.addView(view);
    }

    /** Keeps a component, so that it hears the answer to the permissions it asked for. */
    public void registerComponent(Component component) {
        components.add(component);
    }

    /** Runs the component's own Initialize() where it has one. */
    public void callInitialize(Object component) throws Throwable {
        Method initialize;
        try {
            initialize = component.getClass().getMethod("Initialize");
        } catch (NoSuchMethodException e) {
            return;
        }
        try {
            initialize.invoke(component);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    public void PermissionDenied(Component component, String functionName, String permissionName) {
        EventDispatcher.dispatchEvent(this, "PermissionDenied", component, functionName, permissionName);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every registered component with such a method hears every answer here, whatever the
        // request code; App Inventor's Form hands an answer only to the handler it stored for that
        // code.
        for (Component component : components) {
            try {
                Method answer = component.getClass().getMethod("onRequestPermissionsResult", int.class, String[].class, int[].class);
                answer.invoke(component, requestCode, permissions, grantResults);
            } catch (NoSuchMethodException e) {
                // This component asks for no permission.
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /** Opens the screen of that name: the activity class of that name in this form's package. */
    public void switchForm(String screenName) {
        startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName));
    }

    public void AccentColor(int color) {
        accentColor = color;
    }

    public void ActionBar(boolean enabled) {
        actionBar = enabled;
    }

    public void AppName(String name) {
        appName = name;
    }

    public void BackgroundColor(int color) {
        layout.setBackgroundColor(color);
    }

    public void Icon(String name) {
        icon = name;
    }

    public void PackageName(String name) {
        packageName = name;
    }

    public void PrimaryColor(int color) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(color));
        }
    }

    public void PrimaryColorDark(int color) {
        primaryColorDark = color;
    }

    public void ScreenOrientation(String orientation) {
        // Only portrait and landscape are told apart here, any other value, such as sensor or
        // user, becoming unspecified; App Inventor's Form also maps those to their Android
        // orientations.
        setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    public void ShowListsAsJson(boolean json) {
        showListsAsJson = json;
    }

    public void Sizing(String mode) {
        sizing = mode;
    }

    public void SplashImage(String name) {
        splashImage = name;
    }

    public void StatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void TitleVisible(boolean visible) {
        ActionBar bar = getActionBar();
        if (bar != null) {
            if (visible) {
                bar.show();
            } else {
                bar.hide();
            }
        }
    }
}
