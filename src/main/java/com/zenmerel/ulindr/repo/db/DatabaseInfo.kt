/*
 * Qualifier annotation, kept at runtime, that tells apart injected values of the same type.
 */
package com.zenmerel.ulindr.repo.db

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class DatabaseInfo
