package com.netflix.mediaclient.service.logging.error;

/**
 * Implementations receive the thread, the throwable and the handler installed at that moment.
 */
public interface UncaughtErrorReporter {
  /**
   * Like UncaughtExceptionHandler.uncaughtException, with the current handler passed along.
   */
  void reportUncaughtException(Thread thread, Throwable ex, Thread.UncaughtExceptionHandler curUncaughtExceptionHandler);
}
