/*
 * Answers whether ImeService is enabled or is the current default keyboard, and opens the system
 * keyboard settings or the picker. Every property is recomputed on each call from the application
 * context, so ImeSdkApplication.onCreate must have run first.
 */
package com.valmetia.imemodule.ui.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.valmetia.imemodule.application.ImeSdkApplication
import com.valmetia.imemodule.service.ImeService

/**
 * Whether this app's keyboard (ImeService) is enabled / the chosen one, and the system screens
 * that change that.
 */
object InputMethodUtil {

    private val context: Context
        get() = ImeSdkApplication.context

    private val manager: InputMethodManager
        get() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private val component: ComponentName
        get() = ComponentName(context, ImeService::class.java)

    fun isEnabled(): Boolean = manager.enabledInputMethodList.any { it.component == component }

    fun isSelected(): Boolean {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        // The secure setting holds a flattened component name. A null value means no default is
        // set, and an unparsable value yields null, which never equals the component.
        return id != null && ComponentName.unflattenFromString(id) == component
    }

    fun startSettingsActivity(context: Context) {
        val intent = Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)
        // Starting an activity from a non-Activity context needs a new task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun showPicker() = manager.showInputMethodPicker()
}
