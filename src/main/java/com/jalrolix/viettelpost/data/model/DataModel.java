/*
 * Mutable holder pairing a payload with its message, error and loading flags.
 */
package com.jalrolix.viettelpost.data.model;

public class DataModel<E> {
    public E       data;
    public String  message;
    public boolean isError;
    public boolean isLoading;
}
