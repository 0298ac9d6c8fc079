package com.weldeza.tasklibrary.bean;

/**
 * Data type of ITaskPresentImpl.newDatas and TaskView. Its callers only pass it on and read
 * no member.
 */
public class ServiceBean {
}
