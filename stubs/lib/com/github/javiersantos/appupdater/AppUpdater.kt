// Stand-in for the AppUpdater library (com.github.javiersantos.appupdater), which no registry
// serves. The real one reads the Play Store page, which can't be reached here, so every check
// answers "no update": AppUpdaterUtils reports the installed version as the latest, and AppUpdater
// (which would show its dialog only for a newer version) shows nothing.
package com.github.javiersantos.appupdater

import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import com.github.javiersantos.appupdater.enums.AppUpdaterError
import com.github.javiersantos.appupdater.enums.Display
import com.github.javiersantos.appupdater.enums.UpdateFrom
import com.github.javiersantos.appupdater.objects.Update

class AppUpdater(context: Context) {
    fun setUpdateFrom(updateFrom: UpdateFrom) = this
    fun setDisplay(display: Display) = this
    fun setTitleOnUpdateAvailable(@StringRes title: Int) = this
    fun setContentOnUpdateAvailable(@StringRes content: Int) = this
    fun setButtonUpdate(@StringRes text: Int) = this
    fun setButtonDismiss(text: String) = this
    fun setButtonDoNotShowAgain(text: String) = this
    fun setCancelable(cancelable: Boolean) = this
    fun setButtonUpdateClickListener(listener: DialogInterface.OnClickListener) = this

    // The dialog is shown only for a newer version, which the stand-in's check never finds.
    fun start() {}
}

class AppUpdaterUtils(private val context: Context) {
    interface UpdateListener {
        fun onSuccess(update: Update?, isUpdateAvailable: Boolean?)
        fun onFailed(error: AppUpdaterError?)
    }

    private var listener: UpdateListener? = null

    fun withListener(listener: UpdateListener) = apply { this.listener = listener }

    fun start() {
        val installed = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        Handler(Looper.getMainLooper()).post { listener?.onSuccess(Update(installed), false) }
    }
}
