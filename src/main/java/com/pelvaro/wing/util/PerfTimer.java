package com.pelvaro.wing.util;

import java.util.logging.Logger;

/**
 * Records timed events through java.util.logging at level FINE.
 */
public class PerfTimer {

    private static final Logger LOG = Logger.getLogger(PerfTimer.class.getName());

    public static void record(String event) {
        LOG.fine(() -> event + " at " + System.nanoTime() + " ns");
    }
}
