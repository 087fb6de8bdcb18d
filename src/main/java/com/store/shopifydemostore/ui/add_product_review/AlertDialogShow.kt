/*
 * Wraps one AlertDialog, built in init from the given context, and shows it as a non-cancelable
 * message with an OK button that dismisses it.
 */
package com.store.shopifydemostore.ui.add_product_review

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class AlertDialogShow(context: Context) {
    val dialog: AlertDialog
    fun showDialog(message: String) {
        dialog.setCancelable(false)
        dialog.setMessage(message)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            "OK"
        ) { _: DialogInterface?, _: Int -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Runs at construction, so dialog is assigned before any showDialog call.
     */
    init {
        dialog = AlertDialog.Builder(context).create()
    }
}
