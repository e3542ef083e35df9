/*
 * EventBus message carrying a note category; listeners compare type with their own.
 */
package com.lanritro.ahuza.icu.entity;

/**
 * Posted on EventBus when a note is saved; type is the note's category.
 */
public class ConnectEvent {
    public final int type;

    public ConnectEvent(int type) {
        this.type = type;
    }
}
