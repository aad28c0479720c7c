/*
 * Enumerates game kinds in lowercase, so each constant's name() is exactly the text the init
 * loyalty request puts in its supportedGames list. Renaming a constant changes that sent string.
 */
package it.telnotor.myfastweb.livefast.model.enums;

public enum IwType {
    /**
     * calcio, concerto and generico are not placed in the supportedGames list of the init loyalty
     * request.
     */
    calcio, concerto, generico, dreamfast_voli, dreamfast_douglas, dreamfast_amazon, dreamfast_telnotor,
    dreamfast_sephora, dreamfast_carrefour, dreamfast_trenitalia, dreamfast_q8,
    dreamfast_ikea, dreamfast_lastminute, dreamfast_decathlon, dreamfast_feltrinelli,
    dreamfast_ovs, dreamfast_mygiftcardsquare, dreamfast_chili, dreamfast_mediaworld,
    dreamfast_carrefour_new, dreamfast_amazon_new,dreamfast_eni, dreamfast_amazon_aprile, dreamfast_yoox,
    dreamfast_decathlon_giugno, dreamfast_mygiftcardsquare_luglio, dreamfast_ikea_agosto,
    dreamfast_2020_09 , dreamfast_2020_10, dreamfast_2020_11, dreamfast_2020_12,
    dreamfast_2021_01, dreamfast_2021_02, dreamfast_2021_03
}
