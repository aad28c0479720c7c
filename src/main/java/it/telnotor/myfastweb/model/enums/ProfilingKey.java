package it.telnotor.myfastweb.model.enums;

/**
 * Keys of the "profiling" map each menu item carries; the map is keyed by the constant's name,
 * so the names must match the server's keys. H_P_ keys belong to the home item, N_P_ keys to the
 * NeXXt items.
 */
public enum ProfilingKey {
    H_P_BANNER,
    H_P_FASTGATE,
    H_P_FASTGATE_VOCAL_ASSISTANT_BANNER,
    H_P_FREEMODEM,
    H_P_INFOPROVISIONING_FIXED,
    H_P_INFOPROVISIONING_FIXED_MOBILE,
    H_P_INFOPROVISIONING_MOBILE,
    H_P_INVOICES,
    H_P_INVOICES_NATIVE,
    H_P_NEXXT,
    H_P_NEXXT_CB,
    H_P_NEXXT_CB_WITH_FASTGATE,
    H_P_NEXXT_ONE_CB_WITH_FASTGATE,
    H_P_NOTIFICATION_BELL,
    N_P_APP2APPLINKING,
    N_P_DEGRADATION,
    N_P_DS_CARDS,
    N_P_PROFILES,
    N_P_PROFILE_TRAFFIC,
    N_P_RESET,
    N_P_SHPBACKUP,
    N_P_SMARTPRIORITIES,
    N_P_TRAFFIC
}
