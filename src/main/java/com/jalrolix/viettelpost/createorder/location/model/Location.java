/*
 * Empty model class with no fields or behaviour.
 */
package com.jalrolix.viettelpost.createorder.location.model;

public class Location {

}
