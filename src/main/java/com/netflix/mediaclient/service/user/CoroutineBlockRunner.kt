/*
 * Wraps a suspend block. Invoking it runs the block and does not use the scope.
 */
package com.netflix.mediaclient.service.user

import kotlinx.coroutines.CoroutineScope

internal class CoroutineBlockRunner(private val block: suspend () -> Unit) {
   suspend operator fun invoke(scope: CoroutineScope) {
      this.block.invoke()
   }
}
