package it.telnotor.myfastweb.presenter

/**
 * The network-quality collection (opt-in): start the agent, collect, export, and the id the
 * agent runs under.
 */
interface SmartAgentPresenter {
    fun initSmartAgentAPI()
    fun collect()
    fun export()
    fun getSmartAgentApiId(): String?
}
