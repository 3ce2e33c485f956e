// Stand-in for AgentWeb's DefaultWebClient (not served): how links to other apps open.
package com.just.agentweb;

public final class DefaultWebClient {
    /** ASK: the user is asked before another app opens (see WebViewClient). */
    public enum OpenOtherPageWays { ASK }
}
