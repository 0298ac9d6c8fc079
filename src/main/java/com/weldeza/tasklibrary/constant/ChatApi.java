package com.weldeza.tasklibrary.constant;

/**
 * The channel id of this build. Application sets it from the flavor name at start.
 */
public class ChatApi {
    public static String channelid = "7013";
}
