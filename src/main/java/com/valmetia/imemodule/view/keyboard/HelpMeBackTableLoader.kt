/*
 * Fetches the help-me-back table list from the home repository, sending a request map whose param
 * holds parentId 1.
 */
package com.valmetia.imemodule.view.keyboard

import com.wellemex.libdatarepository.bean.ResExtBean
import com.wellemex.libdatarepository.manager.RepositoryManager

internal suspend fun loadHelpMeBackTable(): List<ResExtBean>? {
    val requestMap = mapOf<String, Any>("param" to mapOf("parentId" to 1))
    return RepositoryManager.getInstance().homeNewRepository.getHelpMeBackTableList(requestMap)
}
