package app.compression;

import tasks.TaskContinuation;

/**
 * Task continuation that also reports the canonical name of its encoding.
 */
public interface NamedItem extends TaskContinuation {
    /**
     * Canonical name of the encoding.
     */
    String getName();
}
