/*
 * These String helpers re-encode between UTF-8 and ISO-8859-1, check email and phone formats, and
 * strip whitespace. The JvmName wrappers expose them to Java as plain static functions.
 */
package it.telnotor.myfastweb.fastwebup.extension

fun String.decodeToIso8859(): String {
    // The UTF-8 bytes are re-read as Latin-1, so "é" (C3 A9) becomes "Ã©". decodeToUtf8 reverses
    // this.
    return String(toByteArray(Charsets.UTF_8), Charsets.ISO_8859_1)
}

fun String.decodeToUtf8(): String {
    return String(toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)
}

@JvmName("decodeTextToUtf8") fun decodeToUtf8(text: String): String = text.decodeToUtf8()

fun String.matchesEmailRegex(): Boolean {
    val emailRegex = Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
        "(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")
    return emailRegex.matches(this)
}

@JvmName("matchesEmailRegexOf") fun matchesEmailRegex(text: String): Boolean = text.matchesEmailRegex()

fun String.matchesPhoneNumber(): Boolean {
    // Digits only, 6 to 14 of them, so "+39" or spaces fail.
    val phoneNumberRegex = Regex("^[0-9]{6,14}$")
    return phoneNumberRegex.matches(this)
}

@JvmName("matchesPhoneNumberOf") fun matchesPhoneNumber(text: String): Boolean = text.matchesPhoneNumber()

fun String.trimAllWhiteSpaces(): String {
    val allWhiteSpacesRegex = Regex("\\s+")
    return allWhiteSpacesRegex.replace(this, "")
}
