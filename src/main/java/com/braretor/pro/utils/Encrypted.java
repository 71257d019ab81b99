/*
 * Encrypts and decrypts strings with a symmetric key held by the Scytale Store under one fixed
 * alias. The constructor generates the key on first use and loads it afterwards, so text encrypted
 * earlier on the same device can be decrypted later.
 */
package com.braretor.pro.utils;

import android.content.Context;

import com.yakivmospan.scytale.Crypto;
import com.yakivmospan.scytale.Options;
import com.yakivmospan.scytale.Store;

import javax.crypto.SecretKey;

public class Encrypted {
    private static final String ENC_KEY = "infuselock";
    private final SecretKey key;

    public Encrypted(Context context) {

        Store store = new Store(context);
        // The key is created only when the alias is absent; otherwise the stored key is reused.
        if (!store.hasKey(ENC_KEY)) {
            key = store.generateSymmetricKey(ENC_KEY, null);
        } else {
            key = store.getSymmetricKey(ENC_KEY, null);
        }}

    public String decrypt(String encryptedString) {
        // Any failure, such as malformed input, yields the literal string "null" rather than Java
        // null.
        String result="null";
        try {
            Crypto crypto = new Crypto(Options.TRANSFORMATION_SYMMETRIC);
            result = crypto.decrypt(encryptedString, key);
        } catch (Exception exception) {
            exception.printStackTrace();
            result="null";
        }
        return result;
    }
    public String encrypt(String string) {
        String encrypted;
        try {
            Crypto crypto = new Crypto(Options.TRANSFORMATION_SYMMETRIC);
            encrypted = crypto.encrypt(string, key);
        } catch (Exception e) {
            Crypto crypto = new Crypto(Options.TRANSFORMATION_SYMMETRIC);
            encrypted = crypto.encrypt("null", key);
        }
        return encrypted;
    }
}
