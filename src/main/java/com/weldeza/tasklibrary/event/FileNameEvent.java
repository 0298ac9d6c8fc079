package com.weldeza.tasklibrary.event;

/**
 * Posted when a share image has been written; name is its file name.
 */
public class FileNameEvent {
    private String name;

    public FileNameEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
