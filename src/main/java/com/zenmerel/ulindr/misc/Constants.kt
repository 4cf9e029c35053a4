/*
 * App-wide constants: a feature switch, error code strings, filter source tags, the local database
 * and preference file names, and two argument keys.
 */
package com.zenmerel.ulindr.misc

const val IS_COVID: Boolean = true



const val ERROR_REQUIRED = "REQUIRED"
const val ERROR_AUTH = "AUTH"
const val ERROR_BANNED = "BANNED"
const val ERROR_OUTDATED = "OUTDATED"
const val ERROR_TROLL = "TROLL"

const val FILTER_SOURCE_MAIN = "MAIN"
const val FILTER_SOURCE_MEET_UP = "MEET_UP"

const val DB_NAME = "ulindr_local.db"
const val PREF_NAME = "ulindr_pref"

const val ARGS    = "EXTRA.DATA.ARGUMENT"
const val ARGS_2    = "EXTRA.DATA.ARGUMENT.SECOND"
