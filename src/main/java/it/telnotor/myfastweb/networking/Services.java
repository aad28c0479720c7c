/*
 * Central table of request addresses, kept as static final strings in a holder with no methods and
 * no mutable state. The first block holds stub addresses on the public mock service run.mocky.io,
 * most named after a real endpoint further down with a _STUB suffix added. The second block builds
 * real addresses by concatenation: Environments.HOST, usually Environments.PATH_TELNOTOR, an
 * optional feature segment such as "nexxt/" or "dsp/", and a file name ending in ".sr". A few
 * groups leave out PATH_TELNOTOR, and the Alexa strings near the end are absolute templates that
 * do not use Environments at all.
 */
package it.telnotor.myfastweb.networking;

/**
 * Fields built only from literals and other literal-built constants are compile-time constants
 * under Java rules. This covers the stubs, the path segments and the Alexa strings. Their text is
 * copied into every class that reads them, so after editing one, the reading classes must be
 * recompiled too.
 */
public class Services {
    /**
     * Services Stab section
     */

    public static final String SERVICE_GENERIC_ERROR_STUB = "https://run.mocky.io/v3/cf6956ec-1f4c-49ce-abbc-fe8f7a9aedf5";

    /**
     * Mock counterpart of NEXXT_DSP_GET_PROFILE_ONLINE_ACTIVITIES, which resolves under the dsp/
     * segment. The stub is a complete literal, so it does not depend on Environments.HOST and does
     * not move when the host does.
     */
    public static final String NEXXT_DSP_GET_PROFILE_ONLINE_ACTIVITIES_STUB = "https://run.mocky.io/v3/b379af5c-4dc8-47ac-a2ac-e7a9124eb6a3";
    /**
     * Stub for NEXXT_DSP_GET_ONLINE_ACTIVITIES. It has its own mock address, separate from the
     * profile-scoped variant above, so the two can return different bodies.
     */
    public static final String NEXXT_DSP_GET_ONLINE_ACTIVITIES_STUB = "https://run.mocky.io/v3/66115777-4f83-4af9-ac02-beb63ca929d2";
    /**
     * Stub for NEXXT_DSP_GET_ALL_PROFILES, whose real address is HOST + PATH_TELNOTOR +
     * "dsp/getAllProfiles.sr".
     */
    public static final String NEXXT_DSP_GET_ALL_PROFILES_STUB = "https://run.mocky.io/v3/533297f5-e78b-4fef-9958-aeb98132aa28";

    //lanExtender
    public static final String NEXXT_GET_NETWORK_TOPOLOGY_STUB = "https://run.mocky.io/v3/02e25d05-fd09-4537-aaf4-18eeaf0e6a47";

    // Mesh
    public static final String NEXXT_GET_EASY_MESH_NODES_STUB = "https://run.mocky.io/v3/e1c7609d-691d-43e7-98cc-a2add03d9f2c";

    //Alexa
    public static final String NEXXT_ALEXA_DEVICE_INFO_STUB = "https://run.mocky.io/v3/3c55d38f-de04-4452-9c04-d844ae1d047e";
    /**
     * Stub for NEXXT_ALEXA_EXTENDER_DEVICE_INFO. Its address differs from
     * NEXXT_ALEXA_DEVICE_INFO_STUB, so router and extender device info can come back with
     * different bodies.
     */
    public static final String NEXXT_ALEXA_EXTENDER_DEVICE_INFO_STUB = "https://run.mocky.io/v3/d1e1c821-e9ad-44d4-a36f-3d21e9d30957";

    /**
     * Holds the same address as NEXXT_ALEXA_AUTHORIZE_STUB just below, so the login and authorize
     * stubs fetch one shared mock body. A change at that address affects both.
     */
    public static final String NEXXT_ALEXA_LOGIN_STUB = "https://run.mocky.io/v3/f236ffab-caf9-4e03-9bc2-dbed8904dd89";

    /**
     * Paired with NEXXT_ALEXA_AUTHORIZE, whose real file is plain authorize.sr, with no alexa
     * prefix in the path.
     */
    public static final String NEXXT_ALEXA_AUTHORIZE_STUB = "https://run.mocky.io/v3/f236ffab-caf9-4e03-9bc2-dbed8904dd89";
    /**
     * Stub for NEXXT_DEVICE_INFO, the deviceInfo.sr route under nexxt/. It is separate from the
     * two Alexa device-info stubs above.
     */
    public static final String NEXXT_DEVICE_INFO_STUB = "https://run.mocky.io/v3/153bdb79-d826-43d8-8d40-fd582187c073";

    /**
     * Stub for NEXXT_DEVICE, the device.sr route under the nexxt/ segment.
     */
    public static final String NEXXT_DEVICE_STUB = "https://run.mocky.io/v3/9c538203-e630-49fe-90d4-b10eec196b69";

    /**
     * Shares its address with NEXXT_EDIT_EASY_MESH_NODES_STUB in the later Mesh block, so a reset
     * and a mesh-node edit get the same mock response.
     */
    public static final String NEXXT_RESET_STUB = "https://run.mocky.io/v3/0bff0218-69c4-48bd-8cc5-79fa88ea1fd6";

    /**
     * This address is shared by many write stubs: the WPS trigger and set, the power rule
     * add/edit/delete and power set, Wi-Fi set, UPnP set, reboot, DMZ set, and the port mapping
     * and port trigger writes. The MAC filtering writes, network degradation set, VoIP call
     * delete, LAN set, LED set and mesh install set use it too. Editing the mock behind it changes
     * all of them at once; giving one call a distinct body needs its own address.
     */
    public static final String NEXXT_TRIGGER_WPS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * Same address as NEXXT_TRIGGER_WPS_STUB. The read side, NEXXT_GET_WPS_SETTINGS_STUB, has its
     * own address, so a set call and a get call return different mock bodies.
     */
    public static final String NEXXT_SET_WPS_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * Read stub for NEXXT_GET_WPS_SETTINGS, the getWpsSettings.sr route under nexxt/.
     */
    public static final String NEXXT_GET_WPS_SETTINGS_STUB = "https://run.mocky.io/v3/96289528-6147-4480-8b01-31e9ba832836";
    /**
     * Pairs with NEXXT_GET_WIFI_SCHEDULE, whose real file is getPowerSettings.sr; its setter
     * counterpart in the real block is setPowerSettings.sr.
     */
    public static final String NEXXT_GET_WIFI_SCHEDULE_STUB = "https://run.mocky.io/v3/6a2d519f-7840-4ce6-943f-7d88b49939e0";
    /**
     * The power rule add, delete and edit stubs, and the power settings set stub, all hold the
     * shared write address, so their mock responses cannot be told apart.
     */
    public static final String NEXXT_ADD_POWER_SETTING_RULE_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * The real counterpart, deletePowerSettingsRule.sr, is built with the qualified
     * Services.PATH_NEXXT. That names the same field as the bare PATH_NEXXT and yields identical
     * text.
     */
    public static final String NEXXT_DELETE_POWER_SETTING_RULE_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * The real counterpart is editPowerSettingsRule.sr, under the nexxt/ segment like the add and
     * delete rule routes.
     */
    public static final String NEXXT_EDIT_POWER_SETTING_RULE_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * Stub for NEXXT_SET_POWER_SETTINGS, the write side of the same power-settings file family
     * read by NEXXT_GET_WIFI_SCHEDULE.
     */
    public static final String NEXXT_SET_POWER_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * Write stub for Wi-Fi settings. Its read partner, NEXXT_GET_WIFI_SETTINGS_STUB a few lines
     * below, has a separate address.
     */
    public static final String NEXXT_SET_WIFI_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * The same address appears again as NEXXT_SET_USB_SETTINGS_STUB in the USB block. A USB set
     * through the stubs therefore returns the body the getter returns, not the shared write
     * response.
     */
    public static final String NEXXT_GET_USB_SETTINGS_STUB = "https://run.mocky.io/v3/41ac5893-2c29-4a34-b201-25ccbca23eff";
    /**
     * Stub for NEXXT_GET_OVERVIEW, the getOverview.sr route.
     */
    public static final String NEXXT_GET_OVERVIEW_STUB = "https://run.mocky.io/v3/6e95b391-6601-4fa9-98ba-19c9ea2e8231";
    /**
     * Read stub for the LED state. The real getter's file is getLedSettings.sr, even though these
     * constants say LED_STATUS.
     */
    public static final String NEXXT_GET_LED_STATUS_STUB = "https://run.mocky.io/v3/ce986f1b-88fa-4a7e-ae1f-12b8b1369680";
    /**
     * Read stub for LAN settings. The write stub NEXXT_SET_LAN_SETTINGS_STUB uses the shared write
     * address instead.
     */
    public static final String NEXXT_GET_LAN_SETTINGS_STUB = "https://run.mocky.io/v3/9afdebb3-aecc-4f20-bc25-97968573c8a5";
    /**
     * Read stub paired with NEXXT_GET_WIFI_SETTINGS, whose file is getWifiSettings.sr.
     */
    public static final String NEXXT_GET_WIFI_SETTINGS_STUB = "https://run.mocky.io/v3/01529993-01ff-4999-b4bd-bbd4e746b262";

    public static final String NEXXT_GET_HFC_SETTINGS_STUB = "";
    public static final String NEXXT_SET_HFC_SETTINGS_STUB = "";

    //SharePassword
    public static final String NEXXT_GET_SHP_BACKUP_STUB = "https://run.mocky.io/v3/8c9cc3ee-63b8-49ca-881c-cf1cd0ac8102";
    public static final String NEXXT_SET_SHP_BACKUP_STUB = "";
    /**
     * Stub for setShpBackupCodes.sr. Unlike most write stubs it has a dedicated address, separate
     * from the read stub NEXXT_GET_SHP_BACKUP_STUB.
     */
    public static final String NEXXT_SET_SHP_BACKUP_CODES_STUB = "https://run.mocky.io/v3/8d2516e5-44b5-44bb-8e23-6ed1b7b16dc2";

    //Upnp

    public static final String NEXXT_GET_UPNP_SETTINGS_STUB = "https://run.mocky.io/v3/3fbb906d-b41e-466c-ae2c-86628a6d4d20";
    /**
     * UPnP write stub on the shared write address; the UPnP read stub just above has its own.
     */
    public static final String NEXXT_SET_UPNP_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //Reboot
    public static final String NEXXT_REBOOT_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //DMZ
    public static final String NEXXT_GET_DMZ_SETTINGS_STUB = "https://run.mocky.io/v3/59f1b246-38e6-4450-a7cf-87c8aad73611";
    /**
     * DMZ write stub on the shared write address. The real files spell DMZ in capitals,
     * getDMZSettings.sr and setDMZSettings.sr.
     */
    public static final String NEXXT_SET_DMZ_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    public static final String NEXXT_SET_NODE_DETAILS_STUB = "";
    public static final String NEXXT_GET_NODE_DETAILS_STUB = "";

    //PortMapping
    public static final String NEXXT_GET_PORT_MAPPING_STUB = "https://run.mocky.io/v3/1b378124-6863-491c-8dac-1ae37e426247";
    /**
     * Edit, delete and add of a port mapping all use the shared write address, while
     * NEXXT_GET_PORT_MAPPING_STUB reads from a separate one.
     */
    public static final String NEXXT_EDIT_PORT_MAPPING_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    public static final String NEXXT_DELETE_PORT_MAPPING_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    public static final String NEXXT_ADD_PORT_MAPPING_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //PortTrigger
    public static final String NEXXT_GET_PORT_TRIGGER_STUB = "https://run.mocky.io/v3/32adaa8f-40e9-48d1-9652-e24b5fbf6491";
    /**
     * Port-trigger stubs follow the port-mapping layout: one read stub with its own address and
     * three write stubs on the shared write address.
     */
    public static final String NEXXT_EDIT_PORT_TRIGGER_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    public static final String NEXXT_DELETE_PORT_TRIGGER_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    public static final String NEXXT_ADD_PORT_TRIGGER_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //MAC Filtering
    public static final String NEXXT_GET_MAC_FILTERING_SETTINGS_STUB = "https://run.mocky.io/v3/9e62ad60-538b-45f1-8523-615801549f10";
    /**
     * All MAC filtering writes share the common write address: the whole-settings set and the
     * per-rule add, edit and delete.
     */
    public static final String NEXXT_SET_MAC_FILTERING_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    public static final String NEXXT_ADD_MAC_FILTERING_RULE_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    public static final String NEXXT_EDIT_MAC_FILTERING_RULE_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    public static final String NEXXT_DELETE_MAC_FILTERING_RULE_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //Reserved IP
    public static final String NEXXT_ADD_RESERVED_IP_STUB = "https://run.mocky.io/v3/6336b5e1-2649-41f1-9524-c6691004f8a5";
    /**
     * Add, edit and delete of a reserved IP share one address of their own, distinct from the
     * common write address, so these three return a different body from the other write stubs. The
     * real files spell IP in capitals, for example addReservedIP.sr.
     */
    public static final String NEXXT_EDIT_RESERVED_IP_STUB = "https://run.mocky.io/v3/6336b5e1-2649-41f1-9524-c6691004f8a5";
    public static final String NEXXT_DELETE_RESERVED_IP_STUB = "https://run.mocky.io/v3/6336b5e1-2649-41f1-9524-c6691004f8a5";

    //Network Degradation
    public static final String NEXXT_SET_NETWORK_DEGRADATION_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * Read stub for NEXXT_GET_NETWORK_DEGRADATION_SETTINGS, whose real file is
     * getNetworkDegradation.sr, without the word Settings.
     */
    public static final String NEXXT_GET_NETWORK_DEGRADATION_SETTINGS_STUB = "https://run.mocky.io/v3/303de92b-bef5-4127-a586-1608d867d396";

    //SmartPriority
    public static final String NEXXT_SET_SMART_PRIORITY_STUB = "";
    public static final String NEXXT_GET_SMART_PRIORITIES_STUB = "";

    //GetLine
    public static final String NEXXT_GET_CALL_HISTORY_STUB = "https://run.mocky.io/v3/cc5e8480-244d-4865-9788-e473e3544b39";
    /**
     * Stub for deleteVoipCall.sr under nexxt/. It is distinct from SERVICE_DELETE_PHONE_CALL,
     * which sits under newCpe/.
     */
    public static final String NEXXT_DELETE_VOIP_CALL_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //LAN
    public static final String NEXXT_SET_LAN_SETTINGS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //USB
    public static final String NEXXT_SET_USB_SETTINGS_STUB = "https://run.mocky.io/v3/41ac5893-2c29-4a34-b201-25ccbca23eff";

    //LED
    public static final String NEXXT_SET_LED_STATUS_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";

    //Mesh
    public static final String NEXXT_EDIT_EASY_MESH_NODES_STUB = "https://run.mocky.io/v3/0bff0218-69c4-48bd-8cc5-79fa88ea1fd6";
    /**
     * Mesh install write stub on the shared write address; the read stub on the next line has its
     * own.
     */
    public static final String NEXXT_SET_MESH_INSTALL_STUB = "https://run.mocky.io/v3/dd9bc2a0-68b3-4f02-952d-88c8b3167dd9";
    /**
     * Read stub for NEXXT_GET_MESH_INSTALL, the getMeshInstall.sr route under nexxt/.
     */
    public static final String NEXXT_GET_MESH_INSTALL_STUB = "https://run.mocky.io/v3/c9b1f650-b955-4116-9ab3-b914b83aae21";

    //Profiles
    public static final String NEXXT_DELETE_PROFILE_STUB = "";
    /**
     * Stub for NEXXT_SET_PROFILE. Although DSP is not in its name, it resolves under the dsp/
     * segment: HOST + PATH_TELNOTOR + "dsp/setProfile.sr".
     */
    public static final String NEXXT_SET_PROFILE_STUB = "https://run.mocky.io/v3/135b40d0-659e-4c8b-99f2-149853526306";

    //boost
    public static final String NEXXT_DSP_SET_BOOST_STUB = "";

    //modes
    public static final String NEXXT_DELETE_MODE_STUB = "";
    public static final String NEXXT_SET_MODE_STUB = "";
    public static final String NEXXT_DSP_GET_MODES_STUB = "";
    public static final String NEXXT_DSP_EDIT_MODE_STUB = "";

    //profiles
    public static final String NEXXT_DSP_GET_PROFILE_STUB = "";

    //reports
    public static final String NEXXT_DSP_GET_TRAFFIC_REPORT_STUB = "";
    public static final String NEXXT_DSP_GET_CATEGORIES_REPORT_STUB = "";
    public static final String NEXXT_DSP_GET_VULNERABILITIES_REPORT_STUB = "";
    /**
     * Degradation report stub. Its real constant resolves to dsp/getDegradationReport.sr, separate
     * from the nexxt/ network degradation settings routes.
     */
    public static final String NEXXT_DSP_GET_DEGRADATION_REPORT_STUB = "https://run.mocky.io/v3/50712b68-1030-43da-89ad-33a9a6ad155f";

    //devices
    public static final String NEXXT_DSP_GET_DEVICES_STUB = "https://run.mocky.io/v3/04098d31-9982-4f22-b166-49f3444ece77";
    public static final String NEXXT_DSP_ASSOCIATE_DEVICE_STUB = "";
    public static final String NEXXT_DSP_ASSOCIATE_DEVICES_STUB = "";
    public static final String NEXXT_DSP_EDIT_DEVICE_STUB = "";
    public static final String NEXXT_DSP_DELETE_DEVICE_STUB = "";

    //invitations
    public static final String NEXXT_DSP_SEND_INVITATION_STUB = "https://run.mocky.io/v3/ecb288df-0149-4636-80dd-1d787ee44061";
    /**
     * Resend invitation, delete invitation and delete invitation mail share one address with the
     * profile reset and edit stubs below, so they all return one mock body. The send-invitation
     * stub above uses a different one.
     */
    public static final String NEXXT_DSP_RESEND_INVITATION_STUB = "https://run.mocky.io/v3/f95b5dbe-7772-42b6-8ac9-bc9eb7ae6268";
    public static final String NEXXT_DSP_DELETE_INVITATION_STUB = "https://run.mocky.io/v3/f95b5dbe-7772-42b6-8ac9-bc9eb7ae6268";
    public static final String NEXXT_DSP_DELETE_INVITATION_MAIL_STUB = "https://run.mocky.io/v3/f95b5dbe-7772-42b6-8ac9-bc9eb7ae6268";

    /**
     * Uses the same address as the invitation stubs above, so resetting all profiles and resetting
     * one profile return identical mock responses.
     */
    public static final String NEXXT_DSP_RESET_ALL_PROFILES_STUB = "https://run.mocky.io/v3/f95b5dbe-7772-42b6-8ac9-bc9eb7ae6268";
    public static final String NEXXT_DSP_RESET_PROFILE_STUB = "https://run.mocky.io/v3/f95b5dbe-7772-42b6-8ac9-bc9eb7ae6268";
    /**
     * Same shared address again. The real NEXXT_DSP_EDIT_PROFILE resolves to dsp/editProfile.sr.
     */
    public static final String NEXXT_DSP_EDIT_PROFILE_STUB = "https://run.mocky.io/v3/f95b5dbe-7772-42b6-8ac9-bc9eb7ae6268";
    public static final String NEXXT_DSP_EDIT_PROFILE_NOTIFICATION_STUB = "";
    public static final String NEXXT_DSP_EDIT_MASTER_PROFILE_NOTIFICATION_STUB = "";

    //login
    public static final String NEXXT_DSP_LOGIN_STUB = "";

    //digital wellness
    public static final String NEXXT_DSP_GET_DIGITAL_WELLNESS_STUB = "https://run.mocky.io/v3/c6c42c44-b578-4dd6-add0-4e5e0d2f0f2f";
    /**
     * Order stub for NEXXT_DSP_ORDER_DIGITAL_WELLNESS; the digital wellness read stub above uses a
     * different address.
     */
    public static final String NEXXT_DSP_ORDER_DIGITAL_WELLNESS_STUB = "https://run.mocky.io/v3/eaac5d5d-9cc3-485a-b430-e1e24469331c";
    public static final String NEXXT_CREATE_DIGITAL_WELLNESS_STUB = "";
    public static final String NEXXT_DELETE_DIGITAL_WELLNESS_STUB = "";
    public static final String NEXXT_EDIT_DIGITAL_WELLNESS_STUB = "";

    public static final String SERVICE_INIT_LOYALTY_DATA_R3_STUB = "";
    public static final String SERVICE_FASTWEBUP_HOME_STUB = "";
    /**
     * Packages stub for the telnotor-up block. Its real counterpart skips PATH_TELNOTOR and
     * resolves to HOST + "telnotor-up/api/v1/getPackages.sr".
     */
    public static final String SERVICE_FASTWEBUP_GET_PACKAGES_STUB = "https://run.mocky.io/v3/82a97d6a-596b-4765-8073-679903f4570e";
    public static final String SERVICE_FASTWEBUP_CONFIRM_PACKAGE_STUB = "";
    /**
     * Stub for the loyaltyById.sr route; the file name has no get prefix.
     */
    public static final String SERVICE_FASTWEBUP_LOYALTY_BY_ID_STUB = "https://run.mocky.io/v3/a3818e1e-cd19-43a1-9864-17f4a7ecdcf3";
    public static final String SERVICE_FASTWEBUP_PACKAGE_BY_ID_STUB = "";
    /**
     * Stub for packagesRedeemed.sr, which the constant names GET_PACKAGES_REDEEMED.
     */
    public static final String SERVICE_FASTWEBUP_GET_PACKAGES_REDEEMED_STUB = "https://run.mocky.io/v3/3f5a457a-9e25-4da0-a9a8-8301bbec4726";
    /**
     * The get-contest and play-contest stubs each have their own address, so the two calls can
     * serve different bodies.
     */
    public static final String SERVICE_FASTWEBUP_GET_CONTEST_STUB = "https://run.mocky.io/v3/fc50963e-8289-47e5-9070-91b24b7823e7";
    public static final String SERVICE_FASTWEBUP_PLAY_CONTEST_STUB = "https://run.mocky.io/v3/8c5bd920-c16d-4e08-a4d6-b366d8ab2ff6";
    public static final String SERVICE_FASTWEBUP_GET_EXTRA_LOYALTY_STUB = "";
    public static final String SERVICE_FASTWEBUP_CONFIRM_EXTRA_LOYALTY_ITEM_STUB = "";
    public static final String SERVICE_FASTWEBUP_ADD_RATING_LOYALTY_ITEM_STUB = "";
    /**
     * Stub for confirmPackageComposed.sr, with a dedicated address of its own.
     */
    public static final String SERVICE_FASTWEBUP_CONFIRM_PACKAGE_COMPOSED_STUB = "https://run.mocky.io/v3/e88a17a4-d711-45f5-b3a2-5086bd8ee953";
    public static final String SERVICE_FASTWEBUP_GET_LOYALTY_ITEM_RATING_STUB = "";
    /**
     * Stub for userProfilePage.sr; the constant adds GET_ where the file has no get prefix.
     */
    public static final String SERVICE_FASTWEBUP_GET_USER_PROFILE_PAGE_STUB = "https://run.mocky.io/v3/a73f63c8-4fff-4093-ba69-d093927e9eee";
    /**
     * The confirm and refuse contest stubs share one address, so both calls receive the same mock
     * body.
     */
    public static final String SERVICE_FASTWEBUP_CONFIRM_CONTEST_STUB = "https://run.mocky.io/v3/6a72fdf2-a145-4168-babb-7da4d7289433";
    public static final String SERVICE_FASTWEBUP_REFUSE_CONTEST_STUB = "https://run.mocky.io/v3/6a72fdf2-a145-4168-babb-7da4d7289433";
    /**
     * The packages, contest, contest-item, extra and unexpected history stubs each hold a distinct
     * address, so every history can be shaped on its own.
     */
    public static final String SERVICE_FASTWEBUP_GET_PACKAGES_HISTORY_STUB = "https://run.mocky.io/v3/42b6fadc-5b52-49dd-a040-1edb0cfaca00";
    public static final String SERVICE_FASTWEBUP_GET_CONTEST_HISTORY_STUB = "https://run.mocky.io/v3/1d50f3c6-d691-4ee3-a989-41ec00e26c32";
    /**
     * Stub for contestItemById.sr, whose constant adds a GET_ prefix the file lacks.
     */
    public static final String SERVICE_FASTWEBUP_GET_CONTEST_ITEM_BY_ID_STUB = "https://run.mocky.io/v3/97f56505-9042-4836-aa5e-a38697e8af35";
    public static final String SERVICE_FASTWEBUP_GET_EXTRA_HISTORY_STUB = "https://run.mocky.io/v3/6ae6c672-6a53-4519-8a28-224f205cbf54";
    public static final String SERVICE_FASTWEBUP_GET_UNEXPECTED_HISTORY_STUB = "https://run.mocky.io/v3/c933d787-dcf7-4168-ac1f-2c39361cf69b";
    public static final String SERVICE_FASTWEBUP_SUPPORT_REQUEST_STUB = "";
    public static final String SERVICE_FASTWEBUP_GET_FAQS_AND_SUPPORT_STUB = "";
    public static final String SERVICE_FASTWEBUP_UPDATE_ACCOUNT_FIELDS_STUB = "";


    /**
     * The public-IP service, on its own host: Environments.IP_SERVICE, which the settings
     * "telnotor.ipService" or "telnotor.host" move like the other addresses.
     */
    public static final String SERVICE_GET_IP = Environments.IP_SERVICE;
    /**
     * A custom-scheme URI rather than an HTTP address. It involves no host, so nothing in
     * Environments changes it.
     */
    public static final String SERVICE_OOKLA_FINISHED_REDIRECT = "mfapp://speedtest/end";

    /**
     * End stub constants
     */



    private static final String PATH_NEXXT = "nexxt/";
    /**
     * Private segment for DSP calls. Every NEXXT_DSP_* real constant is built with it, and so are
     * NEXXT_SET_PROFILE and NEXXT_DELETE_PROFILE.
     */
    private static final String PATH_DSP = "dsp/";

    /**
     * Private segment for one group of routes, combined with PATH_TELNOTOR, for example HOST +
     * PATH_TELNOTOR + "newCpe/" + "getWifiStatus.sr".
     */
    private static final String PATH_NEW_CPE = "newCpe/";
    /**
     * Read only through SERVICE_NEW_SPEED_TEST_PREFIX, which nests it under newCpe/.
     */
    private static final String PATH_NEW_SPEED_TEST = "newSpeedTest/";

    /**
     * Public, unlike most segments here, so other classes can reuse the text; inside this class it
     * serves the SPC_* constants.
     */
    public static final String PATH_SPC = "sinapsi/";
    /**
     * Addresses built on this segment skip Environments.PATH_TELNOTOR. For example, HOST +
     * "telnotor-up/api/v1/" + "home.sr".
     */
    public static final String PATH_FASTWEBUP = "telnotor-up/api/v1/";
    /**
     * Besides the LF2 constants, SERVICE_GET_FAQS also uses this segment, though its name carries
     * no LF2 marker.
     */
    public static final String PATH_LIVEFAST_FASE2 = "livefast-r2/";

    /**
     * Most real endpoints follow the pattern Environments.HOST + Environments.PATH_TELNOTOR +
     * optional segment + name.sr. Each value is fixed once when this class is initialized.
     */
    public static final String SERVICE_GET_INVOICES = Environments.HOST + Environments.PATH_TELNOTOR + "getInvoices.sr";
    public static final String SERVICE_GET_INVOICE_PDF = Environments.HOST + Environments.PATH_TELNOTOR + "getInvoicePdf.sr";
    /**
     * The file name getpda.sr is all lower case, unlike the camel case of most entries. URL paths
     * compare case-sensitively under the URI standard, so keep it as written.
     */
    public static final String SERVICE_GET_PDA_PDF = Environments.HOST + Environments.PATH_TELNOTOR + "getpda.sr";
    public static final String SERVICE_GET_INVOICE_DETAIL = Environments.HOST + Environments.PATH_TELNOTOR + "getInvoiceDetail.sr";
    public static final String SERVICE_GET_INVOICE_HTML = Environments.HOST + Environments.PATH_TELNOTOR + "getInvoiceHtml.sr";
    public static final String SERVICE_GET_PAYMENT_URL = Environments.HOST + Environments.PATH_TELNOTOR + "getPaymentURL.sr";
    public static final String SERVICE_VERIFY_PAYMENT = Environments.HOST + Environments.PATH_TELNOTOR + "verifyPayment.sr";
    public static final String SERVICE_SHOPS = Environments.HOST + Environments.PATH_TELNOTOR + "getShops.sr";
    public static final String SERVICE_HAG_TEST = Environments.HOST + Environments.PATH_TELNOTOR + "hagTest.sr";
    public static final String SERVICE_HAG_TEST_RESULT = Environments.HOST + Environments.PATH_TELNOTOR + "hagTestResult.sr";
    public static final String SERVICE_CHANGE_PASSWORD = Environments.HOST + Environments.PATH_TELNOTOR + "changePassword.sr";
    public static final String SERVICE_RESET_PASSWORD = Environments.HOST + Environments.PATH_TELNOTOR + "resetPassword.sr";
    /**
     * The constant name has no suffix, but the file is getUsageInfoR4.sr; match server routes by
     * the file string, not the constant name.
     */
    public static final String SERVICE_GET_USAGE_INFO = Environments.HOST + Environments.PATH_TELNOTOR + "getUsageInfoR4.sr";
    public static final String SERVICE_GET_CONS_CONSUMPTIONS = Environments.HOST + Environments.PATH_TELNOTOR + "getConsConsumptions.sr";
    public static final String SERVICE_GET_USAGE_INFO_HP = Environments.HOST + Environments.PATH_TELNOTOR + "getUsageInfoForHomePage.sr";
    public static final String SERVICE_GET_USAGE_DETAILS = Environments.HOST + Environments.PATH_TELNOTOR + "getUsageDetails.sr";
    public static final String SERVICE_GET_WIFI_CONFIG = Environments.HOST + Environments.PATH_TELNOTOR + "getWifiConfig.sr";
    public static final String SERVICE_SET_WIFI_CONFIG = Environments.HOST + Environments.PATH_TELNOTOR + "setWifiConfig.sr";
    public static final String SERVICE_GET_USER_INFO = Environments.HOST + Environments.PATH_TELNOTOR + "getUserInfo.sr";
    /**
     * The file is getSubscriptionsR3.sr, while the billing accounts line below requests an R4
     * file. Each constant pins exactly one file.
     */
    public static final String SERVICE_GET_SUBSCRIPTIONS = Environments.HOST + Environments.PATH_TELNOTOR + "getSubscriptionsR3.sr";
    public static final String SERVICE_GET_BILLING_ACCOUNTS = Environments.HOST + Environments.PATH_TELNOTOR + "getBillingAccountsR4.sr";
    public static final String SERVICE_LOGOUT = Environments.HOST + Environments.PATH_TELNOTOR + "logout.sr";
    public static final String SERVICE_GET_USER_IMAGE = Environments.HOST + Environments.PATH_TELNOTOR + "getUserImage.sr";
    public static final String SERVICE_SET_USER_IMAGE = Environments.HOST + Environments.PATH_TELNOTOR + "setUserImage.sr";
    /**
     * The admin/ sub-path is written into the file string rather than held in a segment constant,
     * so the full result is HOST + PATH_TELNOTOR + "admin/traceLogin.sr". The next few admin
     * entries take the same form.
     */
    public static final String SERVICE_TRACE_LOGIN = Environments.HOST + Environments.PATH_TELNOTOR + "admin/traceLogin.sr";
    public static final String SERVICE_CHECK_MAINTENANCE = Environments.HOST + Environments.PATH_TELNOTOR + "admin/checkMaintenance.sr";
    public static final String SERVICE_CHECK_USER_SERVICE = Environments.HOST + Environments.PATH_TELNOTOR + "admin/checkUserService.sr";
    public static final String SERVICE_SAVE_FEEDBACK = Environments.HOST + Environments.PATH_TELNOTOR + "admin/saveFeedback.sr";
    public static final String SERVICE_SAVE_WOWFI_FEEDBACK = Environments.HOST + Environments.PATH_TELNOTOR + "admin/saveWowFiFeedback.sr";
    /**
     * Inline fwa/ sub-path, giving HOST + PATH_TELNOTOR + "fwa/getFwaUserProfile.sr".
     */
    public static final String SERVICE_GET_FWA_USER = Environments.HOST + Environments.PATH_TELNOTOR + "fwa/getFwaUserProfile.sr";
    public static final String SERVICE_SET_PRIVACY_AS_SEEN = Environments.HOST + Environments.PATH_TELNOTOR + "setPrivacyAsSeen.sr";
    public static final String SERVICE_IS_UNIVERSAL_OR_APP_LINK_ENABLED = Environments.HOST + Environments.PATH_TELNOTOR + "admin/isUniversalOrAppLinkEnabled.sr";
    public static final String SERVICE_OAM_LOGIN = Environments.HOST + Environments.PATH_TELNOTOR + "oamLogin.sr";
    /**
     * Requests getUserProfileR4.sr, which is distinct from the userProfilePage.sr route in the
     * telnotor-up block.
     */
    public static final String SERVICE_GET_USER_PROFILE = Environments.HOST + Environments.PATH_TELNOTOR + "getUserProfileR4.sr";
    public static final String SERVICE_SET_TOKEN = Environments.HOST + Environments.PATH_TELNOTOR + "setToken.sr";
    public static final String SERVICE_APP2APPACCOUNTLINKING = Environments.HOST + Environments.PATH_TELNOTOR + "app2appAccountLinking.sr";
    /**
     * The constant says SMART_AGENT_URL, but the address is softlab/getPresignedUrl.sr under
     * PATH_TELNOTOR.
     */
    public static final String SERVICE_SMART_AGENT_URL = Environments.HOST + Environments.PATH_TELNOTOR + "softlab/getPresignedUrl.sr";
    /**
     * The wowfi/ entries that follow share an inline sub-path, as the admin/ ones do, for example
     * HOST + PATH_TELNOTOR + "wowfi/getWowfiStatus.sr".
     */
    public static final String SERVICE_GET_WOWFI_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + "wowfi/getWowfiStatus.sr";
    public static final String SERVICE_SET_WOWFI_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + "wowfi/setWowfiStatus.sr";
    public static final String SERVICE_GET_WOWFI_HOTSPOTS = Environments.HOST + Environments.PATH_TELNOTOR + "wowfi/getWowfiHotspots.sr";
    public static final String SERVICE_GET_WOWFI_USAGE_DETAILS = Environments.HOST + Environments.PATH_TELNOTOR + "wowfi/getWowfiUsageDetails.sr";
    public static final String SERVICE_GET_WOWFI_ENABLED_CITIES = Environments.HOST + Environments.PATH_TELNOTOR + "wowfi/getWowfiEnabledCities.sr";
    /**
     * The constant's DATA_HOME maps to the file getWowfiDataForHomepage.sr.
     */
    public static final String SERVICE_GET_WOWFI_DATA_HOME = Environments.HOST + Environments.PATH_TELNOTOR + "wowfi/getWowfiDataForHomepage.sr";
    /**
     * Unlike the other LF2 constants below, this one omits Environments.PATH_TELNOTOR. The result
     * is HOST + "livefast-r2/getDreamFast.sr".
     */
    public static final String SERVICE_LF2_GET_DREAMFAST = Environments.HOST + PATH_LIVEFAST_FASE2 + "getDreamFast.sr";
    /**
     * These LF2 addresses nest the segment under PATH_TELNOTOR, giving HOST + PATH_TELNOTOR +
     * "livefast-r2/initLoyaltyDataR2.sr".
     */
    public static final String SERVICE_LF2_INIT_LOYALTY_DATA = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "initLoyaltyDataR2.sr";
    /**
     * Two product lists coexist: this constant requests getProductsR4.sr, and
     * SERVICE_LF2_GET_PRODUCTS_R3 requests getProductsR3.sr.
     */
    public static final String SERVICE_LF2_GET_PRODUCTS = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "getProductsR4.sr";
    public static final String SERVICE_LF2_GET_PRODUCTS_R3 = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "getProductsR3.sr";
    /**
     * The qualified Services.PATH_LIVEFAST_FASE2 yields the same text as the bare name used in
     * SERVICE_LF2_GET_DREAMFAST.
     */
    public static final String SERVICE_LF2_REDEEM_PRODUCT = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "redeemProduct.sr";
    public static final String SERVICE_LF2_JOIN_CONTEST = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "joinContest.sr";
    public static final String SERVICE_LF2_GET_USER_DATA = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "getUserData.sr";
    /**
     * Requests getProductDetailsR3.sr, an R3 file, while the product list constant above uses R4.
     */
    public static final String SERVICE_LF2_GET_PRODUCT_DETAILS = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "getProductDetailsR3.sr";
    public static final String SERVICE_LF2_POST_LOYALTY_ITEM_RATINGS = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "postLoyaltyItemRatings.sr";
    /**
     * No LF2 prefix in the name, yet the address is built with the livefast-r2/ segment under
     * PATH_TELNOTOR.
     */
    public static final String SERVICE_GET_FAQS = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_LIVEFAST_FASE2 + "getFaqs.sr";
    /**
     * Inline billshock/ sub-path, shared with the threshold setter on the next line.
     */
    public static final String SERVICE_BILLSHOCK_GET_INFO = Environments.HOST + Environments.PATH_TELNOTOR + "billshock/getInfo.sr";
    public static final String SERVICE_BILLSHOCK_SET_THRESHOLD = Environments.HOST + Environments.PATH_TELNOTOR + "billshock/setThreshold.sr";
    /**
     * Start of the newCpe/ group; each entry is HOST + PATH_TELNOTOR + "newCpe/" + file, here
     * "newCpe/getDeviceList.sr".
     */
    public static final String SERVICE_GET_DEVICE_LIST = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getDeviceList.sr";
    public static final String SERVICE_SAVE_DEVICE_PROPERTIES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "saveDeviceProperties.sr";
    public static final String SERVICE_GET_FAMILY_DEVICE_LIST = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getFamilyDeviceList.sr";
    public static final String SERVICE_EDIT_FAMILY_DEVICE_NAME = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "editFamilyDeviceName.sr";
    public static final String SERVICE_ADD_OR_REMOVE_FAMILY_DEVICE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "addOrRemoveFamilyDevice.sr";
    /**
     * Wi-Fi on/off status under newCpe/, distinct from NEXXT_GET_WIFI_SETTINGS, which sits under
     * nexxt/.
     */
    public static final String SERVICE_GET_WIFI_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getWifiStatus.sr";
    public static final String SERVICE_SET_WIFI_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "setWifiStatus.sr";
    public static final String SERVICE_SET_WPS_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "setWpsStatus.sr";
    public static final String SERVICE_SET_AUTO_TURN_OFF = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "setAutoTurnOff.sr";
    /**
     * Guest Wi-Fi status read; the setter and the guest password generator follow under the same
     * segment.
     */
    public static final String SERVICE_GET_GUEST_WIFI_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getGuestWifiStatus.sr";
    public static final String SERVICE_SET_GUEST_WIFI_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "setGuestWifiStatus.sr";
    public static final String SERVICE_GENERATE_NEW_GUEST_PASSWORD = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "generateNewGuestPassword.sr";
    /**
     * Phone calls under newCpe/. The nexxt/ group has a separate pair, getCallHistory.sr and
     * deleteVoipCall.sr.
     */
    public static final String SERVICE_GET_PHONE_CALLS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getPhoneCalls.sr";
    public static final String SERVICE_DELETE_PHONE_CALL = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "deletePhoneCall.sr";
    public static final String SERVICE_GET_SPEED_TEST_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getSpeedTestSettings.sr";
    /**
     * The settings pair for the speed test lives under newCpe/, not under the newer
     * newCpe/newSpeedTest/ group.
     */
    public static final String SERVICE_SET_SPEED_TEST_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "setSpeedTestSettings.sr";
    /**
     * Resolves to PATH_TELNOTOR + "newCpe/getSpeedTestResults.sr". The file name matches
     * SERVICE_GET_SPEED_TEST_RESULTS_NEW, but that constant sits one segment deeper.
     */
    public static final String SERVICE_GET_SPEED_TEST_RESULTS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getSpeedTestResults.sr";
    /**
     * Targets performSpeedTest.sr under newCpe/. SERVICE_START_CPE_SPEED_TEST is a different file
     * in the newCpe/newSpeedTest/ group.
     */
    public static final String SERVICE_PERFORM_SPEED_TEST = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "performSpeedTest.sr";
    /**
     * This file spells WiFi with a capital F, unlike getWifiStatus.sr above. Keep each spelling
     * exactly as written, since paths compare case-sensitively.
     */
    public static final String SERVICE_GET_WIFI_CHANNEL_SATURATION = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getWiFiChannelSaturation.sr";
    /**
     * The file is getWiFiChannelAdvertisement.sr; the setter on the next line uses the matching
     * set file.
     */
    public static final String SERVICE_GET_WIFI_CHANNEL_ADV = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getWiFiChannelAdvertisement.sr";
    public static final String SERVICE_SET_WIFI_CHANNEL_ADV = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "setWiFiChannelAdvertisement.sr";
    /**
     * LED state under newCpe/. A second LED pair exists under nexxt/ as getLedSettings.sr and
     * setLedSettings.sr, held by NEXXT_GET_LED_STATUS and NEXXT_SET_LED_STATUS.
     */
    public static final String SERVICE_GET_LED_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "getLedStatus.sr";
    public static final String SERVICE_SET_LED_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEW_CPE + "setLedStatus.sr";

    /**
     * Joins two private segments: "newCpe/" + "newSpeedTest/" = "newCpe/newSpeedTest/". It is
     * built from literals only, so it is a compile-time constant and is fixed before any constant
     * that reads it.
     */
    private static final String SERVICE_NEW_SPEED_TEST_PREFIX = PATH_NEW_CPE + PATH_NEW_SPEED_TEST;

    /**
     * For example, HOST + PATH_TELNOTOR + "newCpe/newSpeedTest/isCpeEnabled.sr".
     */
    public static final String SERVICE_IS_CPE_ENABLED = Environments.HOST + Environments.PATH_TELNOTOR + SERVICE_NEW_SPEED_TEST_PREFIX + "isCpeEnabled.sr";
    /**
     * Address in the newer speed-test group, next to isCpeEnabled.sr, for the getOoklaUrl.sr file.
     */
    public static final String SERVICE_GET_OOKLA_URL = Environments.HOST + Environments.PATH_TELNOTOR + SERVICE_NEW_SPEED_TEST_PREFIX + "getOoklaUrl.sr";
    /**
     * The singular getSpeedTestResult.sr; the plural getSpeedTestResults.sr appears on the next
     * line and in the older newCpe/ group.
     */
    public static final String SERVICE_GET_SPEED_TEST_RESULT = Environments.HOST + Environments.PATH_TELNOTOR + SERVICE_NEW_SPEED_TEST_PREFIX + "getSpeedTestResult.sr";
    public static final String SERVICE_GET_SPEED_TEST_RESULTS_NEW = Environments.HOST + Environments.PATH_TELNOTOR + SERVICE_NEW_SPEED_TEST_PREFIX + "getSpeedTestResults.sr";
    /**
     * Requests startCpeSpeedTest.sr in the newer group, alongside isCpeEnabled.sr.
     */
    public static final String SERVICE_START_CPE_SPEED_TEST = Environments.HOST + Environments.PATH_TELNOTOR + SERVICE_NEW_SPEED_TEST_PREFIX + "startCpeSpeedTest.sr";

    // Notifications
    public static final String SERVICE_GET_NOTIFICATIONS = Environments.HOST + Environments.PATH_TELNOTOR + "inappcampaign/getNotifications.sr";
    /**
     * The name says SET_NOTIFICATIONS, but the file is setNotificationAsRead.sr under the inline
     * inappcampaign/ sub-path.
     */
    public static final String SERVICE_SET_NOTIFICATIONS = Environments.HOST + Environments.PATH_TELNOTOR + "inappcampaign/setNotificationAsRead.sr";
    /**
     * Requests raiseEvent.sr, the third address under inappcampaign/.
     */
    public static final String SERVICE_RAISE_EVENT_NOTIFICATIONS = Environments.HOST + Environments.PATH_TELNOTOR + "inappcampaign/raiseEvent.sr";

    /**
     * Inline usim/ sub-path, giving HOST + PATH_TELNOTOR + "usim/decryptToken.sr".
     */
    public static final String SERVICE_DECRYPT_TOKEN = Environments.HOST + Environments.PATH_TELNOTOR + "usim/decryptToken.sr";
    /**
     * An R3 widget variant of the usage info, separate from SERVICE_GET_USAGE_INFO, which uses an
     * R4 file, and from SERVICE_GET_USAGE_INFO_HP.
     */
    public static final String SERVICE_GET_USAGE_INFO_FOR_WIDGET_HOMESCREEN = Environments.HOST + Environments.PATH_TELNOTOR + "getUsageInfoForWidgetHomeScreenR3.sr";

    /**
     * The parental control get and set sit directly under PATH_TELNOTOR, with no segment between.
     */
    public static final String SERVICE_GET_PARENTAL_CONTROL = Environments.HOST + Environments.PATH_TELNOTOR + "getParentalControl.sr";
    public static final String SERVICE_SET_PARENTAL_CONTROL = Environments.HOST + Environments.PATH_TELNOTOR + "setParentalControl.sr";
    public static final String SERVICE_POST_QLICK_VIEW = Environments.HOST + Environments.PATH_TELNOTOR + "/admin/qlickView.sr";
    /**
     * Requests setLineName.sr directly under PATH_TELNOTOR.
     */
    public static final String SERVICE_SET_LINE_NAME = Environments.HOST + Environments.PATH_TELNOTOR + "setLineName.sr";

    // Nexxt service
    public static final String NEXXT_GET_LED_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getLedSettings.sr";
    /**
     * Start of the nexxt/ group. PATH_NEXXT is private, so each full address is spelled out here,
     * for example HOST + PATH_TELNOTOR + "nexxt/" + "setLedSettings.sr".
     */
    public static final String NEXXT_SET_LED_STATUS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setLedSettings.sr";
    /**
     * The file is addPowerSettingsRule.sr, with Settings in the plural where the constant says
     * SETTING. The qualified Services.PATH_NEXXT on this and the next two lines gives the same
     * text as the bare form.
     */
    public static final String NEXXT_ADD_POWER_SETTING_RULE = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_NEXXT + "addPowerSettingsRule.sr";
    public static final String NEXXT_DELETE_POWER_SETTING_RULE = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_NEXXT + "deletePowerSettingsRule.sr";
    public static final String NEXXT_EDIT_POWER_SETTING_RULE = Environments.HOST + Environments.PATH_TELNOTOR + Services.PATH_NEXXT + "editPowerSettingsRule.sr";
    public static final String NEXXT_GET_LAN_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getLanSettings.sr";
    public static final String NEXXT_GET_OVERVIEW = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getOverview.sr";
    public static final String NEXXT_GET_USB_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getUsbSettings.sr";
    /**
     * The constant says WIFI_SCHEDULE, but the file requested is getPowerSettings.sr, the read
     * side of NEXXT_SET_POWER_SETTINGS.
     */
    public static final String NEXXT_GET_WIFI_SCHEDULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getPowerSettings.sr";
    public static final String NEXXT_GET_WIFI_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getWifiSettings.sr";
    public static final String NEXXT_GET_WPS_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getWpsSettings.sr";
    public static final String NEXXT_SET_LAN_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setLanSettings.sr";
    public static final String NEXXT_SET_USB_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setUsbSettings.sr";
    public static final String NEXXT_SET_POWER_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setPowerSettings.sr";
    public static final String NEXXT_SET_WIFI_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setWifiSettings.sr";
    public static final String NEXXT_SET_WPS_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setWpsSettings.sr";
    /**
     * Requests triggerWps.sr under nexxt/; its stub holds the shared write address.
     */
    public static final String NEXXT_TRIGGER_WPS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "triggerWps.sr";
    public static final String NEXXT_GET_DMZ_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getDMZSettings.sr";
    public static final String NEXXT_SET_DMZ_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setDMZSettings.sr";
    public static final String NEXXT_GET_UPNP_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getUPnPSettings.sr";
    /**
     * Mixed-case file names such as setUPnPSettings.sr must stay exactly as written, because URL
     * paths compare case-sensitively under the URI standard.
     */
    public static final String NEXXT_SET_UPNP_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setUPnPSettings.sr";
    /**
     * Requests reboot.sr under nexxt/.
     */
    public static final String NEXXT_REBOOT = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "reboot.sr";
    public static final String NEXXT_GET_PORT_MAPPING = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getPortMapping.sr";
    public static final String NEXXT_EDIT_PORT_MAPPING = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "editPortMapping.sr";
    public static final String NEXXT_DELETE_PORT_MAPPING = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "deletePortMapping.sr";
    public static final String NEXXT_ADD_PORT_MAPPING = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "addPortMapping.sr";
    public static final String NEXXT_GET_PORT_TRIGGER = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getPortTrigger.sr";
    public static final String NEXXT_EDIT_PORT_TRIGGER = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "editPortTrigger.sr";
    public static final String NEXXT_DELETE_PORT_TRIGGER = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "deletePortTrigger.sr";
    public static final String NEXXT_ADD_PORT_TRIGGER = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "addPortTrigger.sr";
    public static final String NEXXT_GET_MAC_FILTERING_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getMacFilteringSettings.sr";
    public static final String NEXXT_SET_MAC_FILTERING_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setMacFilteringSettings.sr";
    public static final String NEXXT_ADD_MAC_FILTERING_RULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "addMacFilteringRule.sr";
    public static final String NEXXT_EDIT_MAC_FILTERING_RULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "editMacFilteringRule.sr";
    public static final String NEXXT_DELETE_MAC_FILTERING_RULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "deleteMacFilteringRule.sr";
    public static final String NEXXT_ADD_RESERVED_IP = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "addReservedIP.sr";
    public static final String NEXXT_EDIT_RESERVED_IP = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "editReservedIP.sr";
    public static final String NEXXT_DELETE_RESERVED_IP = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "deleteReservedIP.sr";
    /**
     * Both degradation files drop the word Settings: getNetworkDegradation.sr here and
     * setNetworkDegradation.sr on the next line.
     */
    public static final String NEXXT_GET_NETWORK_DEGRADATION_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getNetworkDegradation.sr";
    public static final String NEXXT_SET_NETWORK_DEGRADATION_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setNetworkDegradation.sr";
    public static final String NEXXT_GET_CALL_HISTORY = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getCallHistory.sr";
    public static final String NEXXT_DELETE_VOIP_CALL = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "deleteVoipCall.sr";
    /**
     * Extender-side LED read, separate from the router LED pair getLedSettings.sr and
     * setLedSettings.sr.
     */
    public static final String NEXXT_GET_EXTENDER_LED_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getExtenderLedSettings.sr";
    public static final String NEXXT_GET_EASY_MESH_NODES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getEasyMeshNodes.sr";
    public static final String NEXXT_EDIT_EASY_MESH_NODES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "editEasyMeshNodes.sr";
    /**
     * Requests reset.sr under nexxt/; its stub shares an address with the mesh-node edit stub.
     */
    public static final String NEXXT_RESET = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "reset.sr";
    public static final String NEXXT_DEVICE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "device.sr";
    public static final String NEXXT_GET_MESH_INSTALL = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getMeshInstall.sr";
    public static final String NEXXT_SET_MESH_INSTALL = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setMeshInstall.sr";
    /**
     * Alexa-related routes under nexxt/: device info, login and logout, each with an extender
     * variant.
     */
    public static final String NEXXT_ALEXA_DEVICE_INFO = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "alexaDeviceInfo.sr";
    public static final String NEXXT_ALEXA_EXTENDER_DEVICE_INFO = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "alexaExtenderDeviceInfo.sr";
    public static final String NEXXT_DEVICE_INFO = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "deviceInfo.sr";
    public static final String NEXXT_GET_NETWORK_TOPOLOGY = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getNetworkTopology.sr";
    public static final String NEXXT_ALEXA_LOGIN = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "alexaLogin.sr";
    public static final String NEXXT_ALEXA_EXTENDER_LOGIN = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "alexaExtenderLogin.sr";
    public static final String NEXXT_ALEXA_LOGOUT = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "alexaLogout.sr";
    public static final String NEXXT_ALEXA_EXTENDER_LOGOUT = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "alexaExtenderLogout.sr";
    /**
     * The constant says ALEXA_AUTHORIZE, but the file is plain authorize.sr.
     */
    public static final String NEXXT_ALEXA_AUTHORIZE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "authorize.sr";
    public static final String NEXXT_GET_HFC_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getHfcSettings.sr";
    public static final String NEXXT_SET_HFC_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setHfcSettings.sr";
    /**
     * Reads use getNodeDetailsR2.sr, while the setter file setNodeDetails.sr carries no R2 suffix.
     */
    public static final String NEXXT_GET_NODE_DETAILS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getNodeDetailsR2.sr";
    public static final String NEXXT_SET_NODE_DETAILS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setNodeDetails.sr";
    /**
     * Share-password backup group: the get, the set and the backup-codes setter, all under nexxt/.
     */
    public static final String NEXXT_GET_SHP_BACKUP = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getShpBackup.sr";
    public static final String NEXXT_SET_SHP_BACKUP = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setShpBackup.sr";
    public static final String NEXXT_SET_SHP_BACKUP_CODES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setShpBackupCodes.sr";
    /**
     * Named like the nexxt/ group but built with the inline admin/ sub-path instead of PATH_NEXXT,
     * giving HOST + PATH_TELNOTOR + "admin/increaseWlmCounter.sr".
     */
    public static final String NEXXT_INCREASE_WLM_COUNTER = Environments.HOST + Environments.PATH_TELNOTOR + "admin/increaseWlmCounter.sr";

    // Nexxt:DSP service
    public static final String NEXXT_DSP_GET_ALL_PROFILES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getAllProfiles.sr";
    public static final String NEXXT_DSP_GET_ONLINE_ACTIVITIES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getOnlineActivities.sr";
    public static final String NEXXT_DSP_GET_PROFILE_ONLINE_ACTIVITIES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getProfileOnlineActivities.sr";
    public static final String NEXXT_DSP_GET_PROFILE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getProfile.sr";
    public static final String NEXXT_DSP_SET_BOOST = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "setBoost.sr";
    public static final String NEXXT_DSP_GET_MODES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getModes.sr";
    public static final String NEXXT_DSP_EDIT_MODE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "editMode.sr";
    /**
     * NEXXT_SET_PROFILE and NEXXT_DELETE_PROFILE lack DSP in their names but use PATH_DSP, the
     * same as the neighbouring DSP constants.
     */
    public static final String NEXXT_SET_PROFILE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "setProfile.sr";
    public static final String NEXXT_DELETE_PROFILE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "deleteProfile.sr";
    /**
     * These mode constants carry DSP in their names, while their stubs are NEXXT_DELETE_MODE_STUB
     * and NEXXT_SET_MODE_STUB, without it. Match the two blocks by file, not by exact name.
     */
    public static final String NEXXT_DSP_DELETE_MODE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "deleteMode.sr";
    public static final String NEXXT_DSP_SET_MODE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "setMode.sr";
    /**
     * As with the modes, the stubs for these are named NEXXT_GET_SMART_PRIORITIES_STUB and
     * NEXXT_SET_SMART_PRIORITY_STUB, without DSP.
     */
    public static final String NEXXT_DSP_GET_SMART_PRIORITIES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getSmartPriorities.sr";
    public static final String NEXXT_DSP_SET_SMART_PRIORITY = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "setSmartPriority.sr";
    public static final String NEXXT_DSP_EDIT_PROFILE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "editProfile.sr";
    public static final String NEXXT_DSP_RESET_PROFILE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "resetProfile.sr";
    public static final String NEXXT_DSP_EDIT_PROFILE_NOTIFICATION = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "editProfileNotification.sr";
    public static final String NEXXT_DSP_EDIT_MASTER_PROFILE_NOTIFICATION = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "editMasterProfileNotification.sr";
    /**
     * Four report routes follow under dsp/: traffic, categories, vulnerabilities and degradation.
     */
    public static final String NEXXT_DSP_GET_TRAFFIC_REPORT = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getTrafficReport.sr";
    public static final String NEXXT_DSP_GET_CATEGORIES_REPORT = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getCategoriesReport.sr";
    public static final String NEXXT_DSP_GET_VULNERABILITIES_REPORT = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getVulnerabilitiesReport.sr";
    public static final String NEXXT_DSP_GET_DEGRADATION_REPORT = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getDegradationReport.sr";
    public static final String NEXXT_DSP_GET_DEVICES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getDevices.sr";
    /**
     * The singular associateDevice.sr and the plural associateDevices.sr on the next line are
     * separate routes.
     */
    public static final String NEXXT_DSP_ASSOCIATE_DEVICE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "associateDevice.sr";
    public static final String NEXXT_DSP_ASSOCIATE_DEVICES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "associateDevices.sr";
    public static final String NEXXT_DSP_EDIT_DEVICE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "editDevice.sr";
    public static final String NEXXT_DSP_DELETE_DEVICE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "deleteDevice.sr";
    /**
     * The invitation routes under dsp/ are send, resend, delete and delete-mail.
     */
    public static final String NEXXT_DSP_SEND_INVITATION = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "sendInvitation.sr";
    public static final String NEXXT_DSP_RESEND_INVITATION = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "resendInvitation.sr";
    public static final String NEXXT_DSP_DELETE_INVITATION = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "deleteInvitation.sr";
    public static final String NEXXT_DSP_DELETE_INVITATION_MAIL = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "deleteInvitationMail.sr";
    public static final String NEXXT_DSP_RESET_ALL_PROFILES = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "resetAllProfiles.sr";
    /**
     * The login file is dspLogin.sr, with dsp repeated inside the file name after the dsp/
     * segment.
     */
    public static final String NEXXT_DSP_LOGIN = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "dspLogin.sr";
    /**
     * Digital wellness routes under dsp/. The create, delete and edit stubs are named without DSP,
     * for example NEXXT_CREATE_DIGITAL_WELLNESS_STUB.
     */
    public static final String NEXXT_DSP_GET_DIGITAL_WELLNESS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "getDigitalWellness.sr";
    public static final String NEXXT_DSP_ORDER_DIGITAL_WELLNESS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "orderDigitalWellness.sr";
    public static final String NEXXT_DSP_CREATE_DIGITAL_WELLNESS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "createDigitalWellness.sr";
    public static final String NEXXT_DSP_DELETE_DIGITAL_WELLNESS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "deleteDigitalWellness.sr";
    public static final String NEXXT_DSP_EDIT_DIGITAL_WELLNESS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_DSP + "editDigitalWellness.sr";

    // 7 Advanced features (wifi, ECO mode and cpe schedule)
    public static final String SEVEN_ECOMODE_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getECOSettings.sr";
    /**
     * The SEVEN_* and CPE_* constants use PATH_NEXXT despite their different prefixes, for example
     * HOST + PATH_TELNOTOR + "nexxt/setECOSettings.sr".
     */
    public static final String SEVEN_ECOMODE_SET_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "setECOSettings.sr";
    /**
     * CPE schedule rules: one read of the rules, plus add, edit and delete of a single rule, all
     * under nexxt/.
     */
    public static final String CPE_SCHEDULE_RULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "getCpeScheduleRule.sr";
    public static final String CPE_EDIT_SCHEDULE_RULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "editCpeScheduleRule.sr";
    public static final String CPE_ADD_SCHEDULE_RULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "addCpeScheduleRule.sr";
    public static final String CPE_DELETE_SCHEDULE_RULE = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "deleteCpeScheduleRule.sr";
    /**
     * The file is get7WifiSettings.sr; the digit is part of the path, and the setter uses
     * set7WifiSettings.sr.
     */
    public static final String SEVEN_WIFI_ADVANCED_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "get7WifiSettings.sr";
    public static final String SEVEN_WIFI_ADVANCED_SET_SETTINGS = Environments.HOST + Environments.PATH_TELNOTOR + PATH_NEXXT + "set7WifiSettings.sr";

    // SINAPSI SERVICES
    public static final String SPC_SEND_ACTIVATION_KEY = Environments.HOST + Environments.PATH_TELNOTOR + PATH_SPC + "sendActivationKey.sr";
    /**
     * Built with the public PATH_SPC segment, giving HOST + PATH_TELNOTOR +
     * "sinapsi/getSpsEligibility.sr".
     */
    public static final String SPC_GET_SPS_ELIGIBILITY = Environments.HOST + Environments.PATH_TELNOTOR + PATH_SPC + "getSpsEligibility.sr";
    /**
     * For example, HOST + PATH_TELNOTOR + "sinapsi/sendActivationKeyAndGetChain2Config.sr".
     */
    public static final String SPC_SEND_ACTIVATION_KEY_AND_GET_CHAIN_2_CONFIG = Environments.HOST + Environments.PATH_TELNOTOR +
            PATH_SPC + "sendActivationKeyAndGetChain2Config.sr";

    // TELNOTOR UP SERVICES
    public static final String SERVICE_INIT_LOYALTY_DATA_R3 = Environments.HOST +
            PATH_FASTWEBUP + "initLoyaltyDataR3.sr";
    /**
     * The pieces are split across two source lines only for width; the compiler joins them into
     * one string.
     */
    public static final String SERVICE_FASTWEBUP_HOME = Environments.HOST + PATH_FASTWEBUP +
            "home.sr";
    public static final String SERVICE_FASTWEBUP_GET_PACKAGES = Environments.HOST + PATH_FASTWEBUP +
            "getPackages.sr";
    public static final String SERVICE_FASTWEBUP_CONFIRM_PACKAGE = Environments.HOST + PATH_FASTWEBUP +
            "confirmPackage.sr";
    /**
     * The by-id reads of this group are loyaltyById.sr, packageById.sr and contestItemById.sr.
     */
    public static final String SERVICE_FASTWEBUP_LOYALTY_BY_ID = Environments.HOST + PATH_FASTWEBUP +
            "loyaltyById.sr";
    public static final String SERVICE_FASTWEBUP_PACKAGE_BY_ID = Environments.HOST + PATH_FASTWEBUP +
            "packageById.sr";
    public static final String SERVICE_FASTWEBUP_GET_PACKAGES_REDEEMED = Environments.HOST + PATH_FASTWEBUP +
            "packagesRedeemed.sr";
    public static final String SERVICE_FASTWEBUP_GET_CONTEST = Environments.HOST + PATH_FASTWEBUP +
            "getContest.sr";
    public static final String SERVICE_FASTWEBUP_PLAY_CONTEST = Environments.HOST + PATH_FASTWEBUP +
            "playContest.sr";
    public static final String SERVICE_FASTWEBUP_GET_EXTRA_LOYALTY = Environments.HOST + PATH_FASTWEBUP +
            "getExtraLoyalty.sr";
    public static final String SERVICE_FASTWEBUP_CONFIRM_EXTRA_LOYALTY_ITEM = Environments.HOST + PATH_FASTWEBUP +
            "confirmExtraLoyaltyItem.sr";
    public static final String SERVICE_FASTWEBUP_ADD_RATING_LOYALTY_ITEM = Environments.HOST + PATH_FASTWEBUP +
            "addRatingLoyaltyItem.sr";
    public static final String SERVICE_FASTWEBUP_CONFIRM_PACKAGE_COMPOSED = Environments.HOST + PATH_FASTWEBUP +
            "confirmPackageComposed.sr";
    public static final String SERVICE_FASTWEBUP_GET_LOYALTY_ITEM_RATING = Environments.HOST + PATH_FASTWEBUP +
            "getLoyaltyItemRating.sr";
    /**
     * Requests userProfilePage.sr; the constant adds GET_ where the file has no get prefix.
     */
    public static final String SERVICE_FASTWEBUP_GET_USER_PROFILE_PAGE = Environments.HOST + PATH_FASTWEBUP +
            "userProfilePage.sr";
    public static final String SERVICE_FASTWEBUP_CONFIRM_CONTEST = Environments.HOST + PATH_FASTWEBUP +
            "confirmContest.sr";
    /**
     * Requests refuseContest.sr; its stub shares an address with the confirm-contest stub.
     */
    public static final String SERVICE_FASTWEBUP_REFUSE_CONTEST = Environments.HOST + PATH_FASTWEBUP +
            "refuseContest.sr";
    public static final String SERVICE_FASTWEBUP_GET_PACKAGES_HISTORY = Environments.HOST + PATH_FASTWEBUP +
            "getPackagesHistory.sr";
    public static final String SERVICE_FASTWEBUP_GET_CONTEST_HISTORY = Environments.HOST + PATH_FASTWEBUP +
            "getContestHistory.sr";
    /**
     * Requests contestItemById.sr, though the constant name adds GET_.
     */
    public static final String SERVICE_FASTWEBUP_GET_CONTEST_ITEM_BY_ID = Environments.HOST + PATH_FASTWEBUP +
            "contestItemById.sr";
    public static final String SERVICE_FASTWEBUP_GET_EXTRA_HISTORY = Environments.HOST + PATH_FASTWEBUP +
            "getExtraHistory.sr";
    public static final String SERVICE_FASTWEBUP_GET_UNEXPECTED_HISTORY = Environments.HOST + PATH_FASTWEBUP +
            "getUnexpectedHistory.sr";
    /**
     * Requests supportRequest.sr. The FAQ route below, getFaqsAndSupport.sr, differs from
     * SERVICE_GET_FAQS under livefast-r2/.
     */
    public static final String SERVICE_FASTWEBUP_SUPPORT_REQUEST = Environments.HOST + PATH_FASTWEBUP +
            "supportRequest.sr";
    public static final String SERVICE_FASTWEBUP_GET_FAQS_AND_SUPPORT = Environments.HOST + PATH_FASTWEBUP +
            "getFaqsAndSupport.sr";
    /**
     * Requests updateAccountFields.sr, the last address in the telnotor-up block.
     */
    public static final String SERVICE_FASTWEBUP_UPDATE_ACCOUNT_FIELDS = Environments.HOST + PATH_FASTWEBUP +
            "updateAccountFields.sr";

    // Alexa API
    public static final String ALEXA_API_ENDPOINT = "https://api.amazonalexa.com/v1/alexaApiEndpoint";
    /**
     * Placeholder for the host part of ALEXA_API_ENABLEMENT, which embeds this constant, so
     * editing it changes the template too. The address just above is absolute and does not use
     * Environments.
     */
    public static final String ALEXA_API_ENABLEMENT_ENDPOINT_PLACEHOLDER = "{endpoint}";
    public static final String ALEXA_API_ENABLEMENT =
            "https://" + ALEXA_API_ENABLEMENT_ENDPOINT_PLACEHOLDER + "/v0/skills/{skillId}/enablement";
    /**
     * Search token for the skill id inside ALEXA_API_ENABLEMENT. A String.replace of this text
     * with a skill id S fills the skills/S part of the template.
     */
    public static final String ALEXA_API_ENABLEMENT_SKILLID_PLACEHOLDER = "{skillId}";

    /**
     * The private constructor blocks instantiation, so the class serves only as a namespace for
     * its static constants.
     */
    private Services() {
    }
}
