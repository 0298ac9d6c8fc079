package com.weldeza.tasklibrary.constant;

import com.google.gson.Gson;

import java.util.Map;

/**
 * Turns the request parameters into the JSON text that HttpData encrypts and sends.
 */
public class ParamUtil {

    public static String getParam(Map<String, Object> map) {
        return new Gson().toJson(map);
    }
}
