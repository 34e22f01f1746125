// Stand-in for Tingyun APM's NBSTraceEngine (not served): the trace call does nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceEngine {
    public static void startTracing(String name) {
    }
}
