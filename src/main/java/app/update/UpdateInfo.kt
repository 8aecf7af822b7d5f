package app.update

import app.helper.ActivityUtils
import app.res.StringIds

/**
 * 更新信息
 */
data class UpdateInfo(
    var updateTitle: CharSequence = ActivityUtils.getStringOrEmpty(StringIds.updateTitle),
    var updateContent: CharSequence = ActivityUtils.getStringOrEmpty(StringIds.updateContent),
    var apkUrl: String = "",
    var config: UpdateConfig = UpdateConfig(),
    var uiConfig: UiConfig = UiConfig()
)
