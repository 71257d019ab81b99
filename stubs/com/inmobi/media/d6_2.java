/*
 * Stand-in for com.inmobi.media.d6_2
 * (InMobi SDK, which cannot be had here). Only the members that the app's glue classes name;
 * the app never constructs those classes, and the bodies do nothing.
 */
package com.inmobi.media;

public class d6_2 {
    public static void a(com.inmobi.media.d6_2 p0, boolean p1, java.lang.String p2) {
    }

    public static void b(com.inmobi.media.d6_2 p0, boolean p1, java.lang.String p2) {
    }

    public static void d(com.inmobi.media.d6_2 p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void c(com.inmobi.media.d6_2 p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void a(com.inmobi.media.d6_2 p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void b(com.inmobi.media.d6_2 p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void e(com.inmobi.media.d6_2 p0, java.lang.String p1, java.lang.String p2) {
    }

    public static void b(com.inmobi.media.d6_2 p0, java.lang.String p1) {
    }

    public static void c(com.inmobi.media.d6_2 p0, java.lang.String p1) {
    }

    public static void a(com.inmobi.media.d6_2 p0, java.lang.String p1) {
    }

    public static void b(com.inmobi.media.d6_2 p0) {
    }

    public static void c(com.inmobi.media.d6_2 p0) {
    }

    public static void a(com.inmobi.media.d6_2 p0) {
    }
}
