/*
 * Supplies the User's username with Java escape sequences resolved. A null username yields an
 * empty string.
 */
package com.zenmerel.ulindr.profile.view

import com.zenmerel.ulindr.beans.User
import org.apache.commons.text.StringEscapeUtils

class UnescapedUsername(private val girl: User) : () -> String {
    override fun invoke(): String {
        return StringEscapeUtils.unescapeJava(girl.username?:"")
    }
}
