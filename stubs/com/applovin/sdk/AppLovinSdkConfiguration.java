/*
 * Stand-in for com.applovin.sdk.AppLovinSdkConfiguration (AppLovin MAX SDK): what the AppLovinSdk stand-in hands
 * to its init listener; no server configuration is ever received.
 */
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
    AppLovinSdkConfiguration() {
    }
}
