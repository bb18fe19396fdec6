/*
 * Adapts a Boolean callback into a no-argument one that always passes true.
 */
package com.jalbero.fangdai.module.home_page

class TrueCallbackLambda(private val callBack: (Boolean) -> Unit) : Function0<Unit> {
    override fun invoke() {
        callBack.invoke(true)
    }
}
