/*
 * Callback that reports a single Boolean edit state to its implementer.
 */
package com.calvedex.shoppingshare.Service

interface EditListener {

    fun isEdit(isEdit:Boolean)
}
