/*
 * Qualifier marking the injected String that names the preferences file.
 */
package com.zenmerel.ulindr.repo.pref

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PreferenceInfo
