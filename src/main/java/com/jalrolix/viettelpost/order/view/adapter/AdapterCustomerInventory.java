package com.jalrolix.viettelpost.order.view.adapter;

/**
 * Empty class with no fields or methods; it adds nothing beyond Object.
 */
public class AdapterCustomerInventory  {
}
