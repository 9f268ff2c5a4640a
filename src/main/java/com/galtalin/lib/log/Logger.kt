package com.galtalin.lib.log

import android.util.Log

/**
 * The app's log: one object behind the names its callers use (d/debug/debugLogInfo at debug level,
 * i/info/log/logInfo at info level, e/error at error level). Messages go to the printer, which
 * AhzxApplication sets to [AndroidPrinter] in debug builds; until then nothing is printed.
 */
object Logger {
    private const val TAG = "Ahzx"

    interface Printer {
        fun print(priority: Int, message: String)
    }

    class AndroidPrinter : Printer {
        override fun print(priority: Int, message: String) {
            Log.println(priority, TAG, message)
        }
    }

    private var printer: Printer? = null

    fun setPrinter(printer: Printer?) {
        this.printer = printer
    }

    private fun print(priority: Int, message: String, args: Array<out Any?>) {
        printer?.print(priority, if (args.isEmpty()) message else String.format(message, *args))
    }

    fun d(message: String, vararg args: Any?) = print(Log.DEBUG, message, args)
    fun debug(message: String, vararg args: Any?) = print(Log.DEBUG, message, args)
    fun debugLogInfo(message: String, vararg args: Any?) = print(Log.DEBUG, message, args)
    fun i(message: String, vararg args: Any?) = print(Log.INFO, message, args)
    fun info(message: String, vararg args: Any?) = print(Log.INFO, message, args)
    fun log(message: String, vararg args: Any?) = print(Log.INFO, message, args)
    fun logInfo(message: String, vararg args: Any?) = print(Log.INFO, message, args)
    fun e(message: String, vararg args: Any?) = print(Log.ERROR, message, args)
    fun error(message: String, vararg args: Any?) = print(Log.ERROR, message, args)
}
