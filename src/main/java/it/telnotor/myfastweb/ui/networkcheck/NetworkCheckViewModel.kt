/*
 * Exposes the provider's options as read-only LiveData for the layout; the value is set once at
 * construction and never changed here.
 */
package it.telnotor.myfastweb.ui.networkcheck

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.telnotor.myfastweb.ui.common.GenericSettingsComponentOption

class NetworkCheckViewModel(resourceProvider: NetworkCheckResourceProvider) : ViewModel() {

    private val _options = MutableLiveData(resourceProvider.options)
    val options: LiveData<List<GenericSettingsComponentOption>> = _options
}
