package com.weldeza.tasklibrary.event;

/**
 * Asks the farm screen to show the land dialog; land is handed to showLand.
 */
public class LanTypeEvent {
    private boolean land;

    public LanTypeEvent(boolean land) {
        this.land = land;
    }

    public boolean isLand() {
        return land;
    }
}
