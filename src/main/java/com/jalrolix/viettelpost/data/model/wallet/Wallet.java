package com.jalrolix.viettelpost.data.model.wallet;

/**
 * The signed-in user's wallet as Common holds it. Nothing reads any of its values yet.
 */
public class Wallet {
}
