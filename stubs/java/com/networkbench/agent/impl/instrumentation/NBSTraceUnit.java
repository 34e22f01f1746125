// Stand-in for Tingyun APM's NBSTraceUnit (not served): the trace unit type that _nbs_setTrace takes; holds nothing.
package com.networkbench.agent.impl.instrumentation;

public class NBSTraceUnit {
}
