/*
 * Supplies an Android activity whose behavior all comes unchanged from Capacitor's BridgeActivity.
 */
package com.drarotix.worthai;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
