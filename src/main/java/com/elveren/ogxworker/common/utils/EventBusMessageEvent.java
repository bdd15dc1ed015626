package com.elveren.ogxworker.common.utils;

/**
 * EventBus event carrying a short message (e.g. "refresh").
 */
public class EventBusMessageEvent {

    private final String message;

    public EventBusMessageEvent(String message) {
        this.message = message;
    }
}
