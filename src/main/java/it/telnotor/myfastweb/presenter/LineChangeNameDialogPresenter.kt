package it.telnotor.myfastweb.presenter

import it.telnotor.myfastweb.model.Line

/**
 * What the dialog that renames a line asks of its presenter.
 */
interface LineChangeNameDialogPresenter {
    fun init(line: Line?)
    fun checkNewName(newName: String?)
    fun changeName(newName: String)
}
