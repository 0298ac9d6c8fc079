package com.weldeza.tasklibrary.bean;

/**
 * Answer of getAccountDetails. Its callers only pass it on and read no member.
 */
public class FinanceDetailBean {
}
