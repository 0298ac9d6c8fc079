package com.weldeza.tasklibrary.bean;

/**
 * Answer of task. TaskMode hands it to ITaskPresentImpl.newDatas, which takes a ServiceBean, so it
 * extends that type. Its callers only pass it on and read no member.
 */
public class TaskBean extends ServiceBean {
}
