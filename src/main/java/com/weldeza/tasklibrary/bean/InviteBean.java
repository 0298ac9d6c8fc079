package com.weldeza.tasklibrary.bean;

/**
 * Answer of getInviteRed. Its callers only pass it on and read no member.
 */
public class InviteBean {
}
