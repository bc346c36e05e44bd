/*
 * Empty holder for the data field of an error reply.
 */
package com.jalrolix.viettelpost.login.model;

public class LockData {
}
