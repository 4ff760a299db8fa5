/*
 * Android entry activity; Capacitor's BridgeActivity supplies the web-view bridge.
 */
package com.veldavo.app;

import com.getcapacitor.BridgeActivity;

/**
 * Empty body, so every behavior comes from BridgeActivity unchanged.
 */
public class MainActivity extends BridgeActivity {}
