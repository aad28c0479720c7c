/*
 * Deep-link section names, all lowercase; Enum.valueOf matches a name only exactly, case included.
 */
package it.telnotor.myfastweb.model.enums;

public enum DeepLinkerSections {
    widget,
    recapiti,
    recuperapwd,
    modificapwd,
    consensi,
    dettagli,
    opzioniinvio,
    recupera,
    cambia,
    offerte,
    negozi,
    mappacalore,
    registroconnessioni,
    creditcard,
    fastcard,
    speedtest,
    dispositivi,
    telefono,
    advanced
}
