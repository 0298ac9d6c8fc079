package com.weldeza.tasklibrary.bean;

/**
 * Answer of getWithdraw. Its callers only pass it on and read no member.
 */
public class WithdrawBean {
}
