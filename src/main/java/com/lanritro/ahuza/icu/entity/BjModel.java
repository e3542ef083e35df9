/*
 * A note stored with LitePal and passed between screens as a Serializable extra. type holds the
 * category, 1 for BjAdactivity's list.
 */
package com.lanritro.ahuza.icu.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;

/**
 * A user's note on one find; type is the category it was saved under.
 */
public class BjModel extends LitePalSupport implements Serializable {
    public long id;
    public String name;
    public String des;
    public String time;
    public String edType;
    public String edaddr;
    public String image;
    /**
     * An int, so queries pass it as a string, such as "1".
     */
    public int type;

    public long getId() {
        return id;
    }
}
