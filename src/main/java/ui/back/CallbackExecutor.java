/*
 * Marker type: an Executor that declares no further methods.
 */
package ui.back;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {}
