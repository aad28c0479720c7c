package com.dynatrace.agent.metrics

/**
 * Represents the version of an application.
 *
 * This data class holds the version code and version name of an app, which are
 * commonly used to identify and track different releases of the application.
 *
 * @property versionCode The version code of the application, used internally for version comparison. 4123456
 * @property versionName The version name of the application, displayed to users. 1.2.3-xyz
 */
data class AppVersion(val versionCode: Long, val versionName: String?)
