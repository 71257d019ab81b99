/*
 * Inspects the app's own signing certificates, which both checks read from PackageManager with
 * GET_SIGNATURES. One path hashes the signatures so a caller can compare them with an expected
 * Base64 digest. Another checks whether any certificate's subject is the standard Android debug
 * name. Lookup failures are caught, so callers get an empty string or false instead of an
 * exception.
 */
package com.braretor.pro.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class ValidateUser {
    /**
     * Used by the instance checks to reach PackageManager and ApplicationInfo.
     */
    Context context;


    public ValidateUser(Context context) {
        this.context = context;
    }

    /**
     * With several signatures, each replaces the previous hash, so only the last one's SHA-1
     * digest is returned. A failed lookup returns an empty string.
     */
    public static String getCurrentSignature(Context context){

        String currentSignature = "";

        // Get all package signatures for the current package
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;

            // keep the hash of the last signature
            for (Signature sig : signatures){
                MessageDigest sha = MessageDigest.getInstance("SHA");
                sha.update(sig.toByteArray());
                // Base64.DEFAULT ends its output with a newline, which the trim at the return
                // removes.
                currentSignature = Base64.encodeToString(sha.digest(), Base64.DEFAULT);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
        }

        return currentSignature.trim();
    }


    /**
     * True only when some certificate's subject equals DEBUG_DN exactly. The loop stops at the
     * first match, and a lookup or certificate parse failure leaves the result false.
     */
    private boolean isSignedWithDebugKeystore() {
        boolean isDebuggable = false;
        try {
            PackageInfo pinfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature signatures[] = pinfo.signatures;
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            for (int i = 0; i < signatures.length; i++) {
                ByteArrayInputStream stream = new ByteArrayInputStream(
                        signatures[i].toByteArray());
                X509Certificate cert = (X509Certificate) cf
                        .generateCertificate(stream);
                isDebuggable = cert.getSubjectX500Principal().equals(
                        DEBUG_DN);
                if (isDebuggable)
                    break;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // debuggable variable will remain false
        } catch (CertificateException e) {
            // debuggable variable will remain false
        }
        return isDebuggable;
    }


    public static boolean verifySigningCertificate(Context context, String signature){

        // Exact string comparison, so the expected value must be in the trimmed Base64 form that
        // getCurrentSignature produces.
        boolean isMatching = getCurrentSignature(context).equals(signature);

        return isMatching;
    }

    /**
     * Subject name of the default debug keystore that the Android build tools create.
     */
    private static final javax.security.auth.x500.X500Principal DEBUG_DN = new javax.security.auth.x500.X500Principal(
            "CN=Android Debug,O=Android,C=US");

    /**
     * Returns <code>true</code> if either conditions are satisfied:
     * <ul>
     * <li>The app is using FLAG_DEBUGGABLE, which is automatically set by the
     * build tools for non-release builds</li>
     * <li>The app is signed on debug mode</li>
     * </ul>
     */
    public boolean isDebugBuild() {
        // Evaluation stops at the first true operand, so the FLAG_DEBUGGABLE check from the
        // installed ApplicationInfo runs only when the certificate check returned false.
        return (isSignedWithDebugKeystore() || (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 || isSignedWithDebugKeystore());
    }

}
