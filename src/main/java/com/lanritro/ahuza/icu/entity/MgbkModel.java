/*
 * Stored encyclopedia entry, loaded by App.load; ArticleDetailActivity renders content.
 */
package com.lanritro.ahuza.icu.entity;

import org.litepal.crud.LitePalSupport;

/**
 * An encyclopedia entry; content is HTML.
 */
public class MgbkModel extends LitePalSupport {
    public String name;
    public String content;
    public String picture;
}
