// Stand-in for the app builder's component runtime: what holds components: the form, and the activity they run in.
package com.google.appinventor.components.runtime;

import android.app.Activity;

/**
 * Only $form and $context here; App Inventor's ComponentContainer also declares $add and the child
 * sizing methods.
 */
public interface ComponentContainer {
    Form $form();

    Activity $context();
}
