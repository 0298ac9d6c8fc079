package com.weldeza.tasklibrary.bean;

/**
 * Answer of getWithDrawRecord. Its callers only pass it on and read no member.
 */
public class WithDrawRecordBean {
}
