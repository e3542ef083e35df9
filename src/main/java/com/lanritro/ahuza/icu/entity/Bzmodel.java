/*
 * Stored wallpaper, loaded from an asset by App.load.
 */
package com.lanritro.ahuza.icu.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A wallpaper.
 */
public class Bzmodel extends LitePalSupport {
    public String pic;
}
