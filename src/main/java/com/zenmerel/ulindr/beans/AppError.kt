/*
 * Holds an optional user-facing message and optional per-key error strings.
 */
package com.zenmerel.ulindr.beans

data class AppError(
  val user_message: String?,
  val errors: Map<String, String>?
)
