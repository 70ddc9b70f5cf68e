/*
 * Holds permission names as string constants, grouped in a nested class for lookup by name.
 */
package com.cynetro.sicarioinfernal.AppSaboLatinoChile;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.example.app.permission.C2D_MESSAGE";
        public static final String DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION = "com.example.app.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
    }
}
