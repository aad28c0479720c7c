/*
 * Keeps the current FWA user's profile in one process-wide object and derives lookups from it.
 * setData copies every field from a GetFwaUserProfileData and indexes the menu and its submenus by
 * key in menuItemsMap; clearData resets everything to null or new empty collections. All setters
 * are private, so these two methods are the only writers. The getters read only the first account,
 * connectivity service or digital service and fall back to null, "" or 0 when a list is missing or
 * empty.
 */
package it.telnotor.myfastweb.nexxt.bl

import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.model.AccountResponseConnectivityService
import it.telnotor.myfastweb.nexxt.model.AccountResponseDigitalService
import it.telnotor.myfastweb.nexxt.model.GetFwaUserProfileData
import it.telnotor.myfastweb.nexxt.model.UserResponseAccount

object SessionManagerFwa {

    var cspUserId: String? = null
        private set
    var dspUserId: String? = null
        private set
    var cspContactId: String? = null
        private set
    var dspContactId: String? = null
        private set
    var username: String? = null
        private set
    var firstName: String? = null
        private set
    var lastName: String? = null
        private set
    var accounts: List<UserResponseAccount>? = null
        private set
    var connectivityServices: List<AccountResponseConnectivityService>? = null
        private set
    var digitalServices: List<AccountResponseDigitalService>? = null
        private set

    /**
     * Insertion order is kept: each top-level item comes before its own submenu entries, in menu
     * order; a repeated key keeps its first position but takes the later value.
     */
    var menuItemsMap: MutableMap<MyMenuItemId, MenuItem> = LinkedHashMap()
        private set
    /**
     * Holds every item, hidden ones included; getMenu filters on isVisible.
     */
    private var menu: List<MenuItem> = ArrayList()

    // Property forms of the getters below, for the callers that read them as properties.
    val billingAccountId: String? @JvmName("billingAccountIdValue") get() = getBillingAccountId()
    val cpeBoxId: String @JvmName("cpeBoxIdValue") get() = getCpeBoxId()
    val imsi: String @JvmName("imsiValue") get() = getImsi()
    val profileUuid: String @JvmName("profileUuidValue") get() = getProfileUuid()
    val extendersCount: Int @JvmName("extendersCountValue") get() = getExtendersCount()

    /**
     * Fresh collections are assigned rather than cleared, so a caller still holding the old
     * menuItemsMap keeps its entries.
     */
    fun clearData() {
        cspUserId = null
        dspUserId = null
        cspContactId = null
        dspContactId = null
        username = null
        firstName = null
        lastName = null
        accounts = null
        connectivityServices = null
        digitalServices = null
        menu = ArrayList()
        menuItemsMap = LinkedHashMap()
    }

    fun getBillingAccountId(): String? {
        // Null when accounts is null or empty.
        return accounts?.firstOrNull()?.accountId
    }

    /**
     * Reads only the first digital service; a null or empty list gives "", as does a null id
     * through orEmpty.
     */
    fun getCpeBoxId(): String {
        val id = digitalServices?.let {
            if (it.isNotEmpty()) {
                it[0].cpeBoxId
            }
            else ""
        }
        return id.orEmpty()
    }

    /**
     * Matches type exactly and case-sensitively in the first connectivity service only; equipment
     * types [Modem, Extender, Extender] give 2.
     */
    fun getExtendersCount(): Int {
        // An empty connectivityServices list returns 0.
        return connectivityServices?.firstOrNull()?.equipments?.let {
            it.filter { equipment ->
                equipment.type == "Extender"
            }.size
        } ?: 0
    }

    /**
     * The inner orEmpty covers a missing modem or null imsi, the outer one a null service list,
     * empty list or null equipments.
     */
    fun getImsi(): String {
        // Takes the first "Modem" equipment; if there is none, yields "".
        val imsi = connectivityServices?.firstOrNull()?.equipments?.let {
            it.filter { equipment ->
                equipment.type == "Modem"
            }.firstOrNull()?.imsi.orEmpty()
        }
        return imsi.orEmpty()
    }

    /**
     * Returns a new list on each call, keeping order and dropping hidden items, so callers cannot
     * change the stored menu through it.
     */
    fun getMenu(): List<MenuItem> {
        val tmpMenu = ArrayList<MenuItem>()
        for (item in menu) {
            if (item.isVisible) {
                tmpMenu.add(item)
            }
        }
        return tmpMenu
    }

    fun getProfileUuid(): String {
        val profileUuid = digitalServices?.let {
            if (it.isNotEmpty()) {
                it[0].profileUuid
            }
            else ""
        }
        return profileUuid.orEmpty()
    }

    /**
     * Entries already in menuItemsMap are overwritten only by matching keys, so call clearData
     * first to drop keys from an earlier profile.
     */
    fun setData(data: GetFwaUserProfileData) {
        this.cspUserId = data.cspUserId
        this.dspUserId = data.dspUserId
        this.cspContactId = data.cspContactId
        this.dspContactId = data.dspContactId
        this.username = data.username
        this.firstName = data.firstName
        this.lastName = data.lastName
        this.accounts = data.accounts
        this.connectivityServices = data.connectivityServices
        this.digitalServices = data.digitalServices
        this.menu = data.menu
        for (item in menu) {
            menuItemsMap[item.key] = item
            // Submenu entries are indexed under their own keys, one level deep, from a copy made
            // by toList.
            item.submenu?.toList()?.let {
                for (sub in it) {
                    menuItemsMap[sub.key] = sub
                }
            }
        }
    }

}
