/*
 * Holds a mutable record number, null until something assigns it.
 */
package com.lanritro.ahuza.icu.ad;

/**
 * The app's filing (record) number; unset until a build sets one.
 */
public class RecordNumberConfig {
    public static String recordNumber;
}
