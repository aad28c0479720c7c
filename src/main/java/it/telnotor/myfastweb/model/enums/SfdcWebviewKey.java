/*
 * Declares ten webview key constants with no attached data; name() returns each identifier exactly
 * as written, underscores and mixed case included.
 */
package it.telnotor.myfastweb.model.enums;

public enum SfdcWebviewKey {

    MfpApp_WidgetInvoice,
    MfpApp_PageInvoices,
    MfpApp_InvShippMeth,
    MfpApp_ChangeContact,
    MfpApp_WidgetCase,
    MfpApp_PageCases,
    MfpApp_CaseDetail,
    MfpApp_Consents,
    MfpApp_Login,
    MfpApp_ViewChatTranscript

}
