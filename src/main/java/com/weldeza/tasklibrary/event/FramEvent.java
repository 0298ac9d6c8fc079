package com.weldeza.tasklibrary.event;

/**
 * Posted when the farm list has to be loaded again. It carries no data.
 */
public class FramEvent {
}
