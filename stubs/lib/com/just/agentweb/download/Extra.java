// Stand-in for AgentWeb's download Extra (not served): download options; the platform DownloadManager the stand-in uses takes none of them.
package com.just.agentweb.download;

public class Extra {
    public Extra setBreakPointDownload(boolean b) { return this; }
    public Extra setConnectTimeOut(int ms) { return this; }
    public Extra setBlockMaxTime(int ms) { return this; }
    public Extra setDownloadTimeOut(long ms) { return this; }
    public Extra setParallelDownload(boolean b) { return this; }
    public Extra setEnableIndicator(boolean b) { return this; }
    public Extra setAutoOpen(boolean b) { return this; }
    public Extra setForceDownload(boolean b) { return this; }
}
