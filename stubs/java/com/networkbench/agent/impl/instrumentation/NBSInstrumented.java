// Stand-in for Tingyun APM's @NBSInstrumented (not served): a plain marker annotation.
package com.networkbench.agent.impl.instrumentation;

public @interface NBSInstrumented {
}
