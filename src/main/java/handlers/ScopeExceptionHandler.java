package handlers;

/** kotlinx.coroutines' CoroutineExceptionHandler, for the Java handlers that implement it. */
public interface ScopeExceptionHandler extends kotlinx.coroutines.CoroutineExceptionHandler {
}
