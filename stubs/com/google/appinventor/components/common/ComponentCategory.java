// Stand-in for the app builder's component runtime: the designer's palette groups.
package com.google.appinventor.components.common;

public enum ComponentCategory {
    /**
     * Only EXTENSION exists in this stub; App Inventor's ComponentCategory also lists the built-in
     * palette groups.
     */
    EXTENSION
}
