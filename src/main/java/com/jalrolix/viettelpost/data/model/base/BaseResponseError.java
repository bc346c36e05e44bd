/*
 * Error envelope of a flag, a status code, a message and a data string, all private.
 */
package com.jalrolix.viettelpost.data.model.base;

public class BaseResponseError {

    private boolean error;
    private int     status;
    private String  message;
    private String  data;
}
