package com.just.agentweb;

/**
 * Stand-in for AgentWeb's WebChromeClient (not served by any registry): the plain
 * android.webkit.WebChromeClient, for the app to override.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
