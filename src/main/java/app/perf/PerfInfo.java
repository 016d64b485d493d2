/*
 * Constant metadata: a disabled flag, a version string and an SDK name.
 */
package app.perf;

public final class PerfInfo {
    public static final Boolean enabled = false;
    public static final String version = "20.3.1";
    public static final String sdkName = "FIREPERF";
}
