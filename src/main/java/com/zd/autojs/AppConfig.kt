/*
 * Holds the update download link shared by the app's code.
 */
package com.zd.autojs

object AppConfig {
    /** 更新下载链接，统一改这里即可。 */
    const val UPDATE_URL = "https://updates.example/download"
}
