/*
 * Has no fields, so Gson keeps nothing from the JSON mapped into it.
 */
package com.jalrolix.viettelpost.data.loginsso.response;

public class DataSSOLogin {
}
