/*
 * Stand-in for com.applovin.mediation.MaxError (AppLovin MAX SDK): code and message of a failed load.
 */
package com.applovin.mediation;

public class MaxError {
    /** The code of a load that got no ad. */
    public static final int NO_FILL = 204;

    private final int code;
    private final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "MaxError{code=" + code + ", message=\"" + message + "\"}";
    }
}
