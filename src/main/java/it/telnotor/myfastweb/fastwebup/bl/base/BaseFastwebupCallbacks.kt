package it.telnotor.myfastweb.fastwebup.bl.base

import it.telnotor.myfastweb.bl.callbacks.SessionManagementCallbacks
import it.telnotor.myfastweb.fastwebup.models.FastwebupData

/**
 * What every fastwebup BL reports back: the parsed settings of a request, its failure, and the
 * outcome of a PDF download.
 */
interface BaseFastwebupCallbacks : SessionManagementCallbacks {

    fun onSettingsReceived(data: FastwebupData)

    fun onSettingsLoadingFailed(message: String?)

    fun onPdfDownloaded(cachedFilePath: String?)

    fun onPdfDownloadFailed(cachedFilePath: String?)
}
