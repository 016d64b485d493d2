package torvilin;

import perf.ConfigManager;

/**
 * Implemented by DaggerPerfComponent, which builds the ConfigManager from PerfModule.
 */
public interface PerfComponent {
    ConfigManager getConfigManager();
}
