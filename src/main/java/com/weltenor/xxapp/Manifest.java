/*
 * Holds custom permission name strings for push-messaging components as constants, so code can
 * refer to them without repeating the literals.
 */
package com.weltenor.xxapp;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.weltenor.xxapp.boxue.permission.C2D_MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.weltenor.xxapp.boxue.permission.MIPUSH_RECEIVE";
        public static final String JPUSH_MESSAGE = "com.weltenor.xxapp.boxue.permission.JPUSH_MESSAGE";
    }

}
