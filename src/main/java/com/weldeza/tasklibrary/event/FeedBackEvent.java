package com.weldeza.tasklibrary.event;

/**
 * Posted when the feedback screens change something the Me page shows; land true asks for a reload.
 */
public class FeedBackEvent {
    private boolean land;

    public FeedBackEvent(boolean land) {
        this.land = land;
    }

    public boolean isLand() {
        return land;
    }
}
