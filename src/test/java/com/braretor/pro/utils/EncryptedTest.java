/*
 * Checks that text sealed by one Encrypted instance differs from the input, and that a second
 * instance reads it back. The key therefore outlives the instance, through the keystore provider
 * installed first.
 */
package com.braretor.pro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import device.keystore.AndroidKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryptedTest {

    @Test
    public void savedTextReadsBackWithTheStoredKey() {
        AndroidKeyStoreProvider.install();
        String url = "https://www.example.org/page?q=1";
        String sealed = new Encrypted(RuntimeEnvironment.getApplication()).encrypt(url);
        assertNotEquals(url, sealed);
        assertEquals(url, new Encrypted(RuntimeEnvironment.getApplication()).decrypt(sealed));
    }
}
