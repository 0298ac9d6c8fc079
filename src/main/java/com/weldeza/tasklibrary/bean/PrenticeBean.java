package com.weldeza.tasklibrary.bean;

/**
 * Answer of getInvite. Its callers only pass it on and read no member.
 */
public class PrenticeBean {
}
