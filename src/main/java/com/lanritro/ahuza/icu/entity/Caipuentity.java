/*
 * Stored recipe; App.load sets all four fields from an asset.
 */
package com.lanritro.ahuza.icu.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A recipe; desstring names its ingredients.
 */
public class Caipuentity extends LitePalSupport {
    public String title;
    public String content;
    public String desstring;
    public String picture;
}
