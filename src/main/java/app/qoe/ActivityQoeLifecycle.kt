/*
 * An error reporter with a fixed tag and a private constructor.
 */
package app.qoe

import app.error.ErrorReporterBase

class ActivityQoeLifecycle private constructor() : ErrorReporterBase("NetflixActivityQoeLifecycle")
