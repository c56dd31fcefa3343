package app.base2;

/**
 * The common abstract base of the app.base2 classes; it holds no state or behaviour of its own.
 */
public abstract class AbstractBase { }
