/*
 * Mutable holder of optional dialog values; every field is nullable and lacks JSON annotations.
 */
package it.telnotor.myfastweb.fastwebup.models

data class GenericInfoDialogData(
        var title: String?,
        var subTitle: String?,
        var description: String?,
        var imageRes: Int?,
        var btnText: String?,
        var actionArrowText: String?,
        var showButton: Boolean?
)
