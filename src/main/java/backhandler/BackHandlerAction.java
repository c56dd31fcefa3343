package backhandler;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * activity 1.9.3: the block OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed) runs
 * on a back press, with the callback as its receiver.
 */
public interface BackHandlerAction extends Function1<OnBackPressedCallback, Unit> {
}
