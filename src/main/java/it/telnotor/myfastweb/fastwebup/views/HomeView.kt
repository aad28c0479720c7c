/*
 * Home view contract; it adds nothing to the shared view contract.
 */
package it.telnotor.myfastweb.fastwebup.views

import it.telnotor.myfastweb.fastwebup.views.base.BaseFastwebupView

interface HomeView : BaseFastwebupView
