// Stand-in for Tingyun APM's TraceFieldInterface (not served): a plain marker on traced classes.
package com.networkbench.agent.impl.api.v2;

public interface TraceFieldInterface {
}
