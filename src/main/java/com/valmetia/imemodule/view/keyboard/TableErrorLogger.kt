/*
 * A function object that logs a failed table-data request's msg at error level.
 */
package com.valmetia.imemodule.view.keyboard

import com.dalsalix.libbasecoreui.throwable.ResponseThrowable
import com.orhanobut.logger.Logger

internal object TableErrorLogger : (ResponseThrowable) -> Unit {
    override fun invoke(error: ResponseThrowable) {
        Logger.e("获取table数据出错 --> " + error.msg)
    }
}
