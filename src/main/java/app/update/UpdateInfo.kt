package app.update

import app.helper.getStringOrEmpty
import app.res.StringIds

/**
 * 更新信息
 */
data class UpdateInfo(
    var updateTitle: CharSequence = getStringOrEmpty(StringIds.updateTitle),
    var updateContent: CharSequence = getStringOrEmpty(StringIds.updateContent),
    var apkUrl: String = "",
    var config: UpdateConfig = UpdateConfig(),
    var uiConfig: UiConfig = UiConfig()
)
