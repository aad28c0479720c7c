/*
 * Presenter for a usage-threshold detail screen. init picks a mobile line from the session's
 * current billing account and asks the business-logic object, which is built with this presenter
 * as its callback, to fetch threshold details. A success or failure callback then fills the view
 * or shows an error. Received details are kept so they can be re-serialized to JSON later.
 * Separately, plafond JSON either goes to the business logic for processing or is parsed here and
 * filtered to FUP plafonds, and the result feeds the view's threshold popup.
 */
package it.telnotor.myfastweb.presenter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.UsageThresholdDetailsView;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.bl.UsageThresholdDetailsBL;
import it.telnotor.myfastweb.bl.callbacks.UsageInfoCallbacks;
import it.telnotor.myfastweb.bl.callbacks.UsageThresholdDetailsCallbacks;
import it.telnotor.myfastweb.model.BillingAccount;
import it.telnotor.myfastweb.model.Line;
import it.telnotor.myfastweb.model.Note;
import it.telnotor.myfastweb.model.PlafondR3;
import it.telnotor.myfastweb.model.UsageServiceInfo;
import it.telnotor.myfastweb.model.UsageServiceInfoR3;
import it.telnotor.myfastweb.networking.response.GetInfoData;

import java.util.ArrayList;
import java.util.List;

public class UsageThresholdDetailsPresenterImpl extends SessionManagementPresenterImpl implements UsageThresholdDetailsPresenter, UsageThresholdDetailsCallbacks, UsageInfoCallbacks{


    private UsageThresholdDetailsBL usageThresholdDetailsBL;
    private UsageThresholdDetailsView mUsageThresholdDetailsView;
    private Line foundLine;
    /**
     * Stays null until details are received, so getGsonBillshockData returns null before then.
     */
    private GetInfoData billshockData;

    public UsageThresholdDetailsPresenterImpl(UsageThresholdDetailsView view){
        super(view);
        mUsageThresholdDetailsView = view;
        // The presenter is passed in because it implements the callback interfaces the business
        // logic reports back through.
        this.usageThresholdDetailsBL = new UsageThresholdDetailsBL(this);

    }

    @Override
    public void onUsageThresholdDetailsFailed(String errore){
        // On failure the header is hidden and the server error text becomes the dialog body;
        // previously stored billshockData is left as it was.
        mUsageThresholdDetailsView.hideDetailsProgress();
        mUsageThresholdDetailsView.setHeaderVisibility(false);
        mUsageThresholdDetailsView.showMessage(MyTelnotor.getGlobalContext().getString(R.string.usage_threshold_details_error),
                errore, MyTelnotor.getGlobalContext().getString(R.string.ok), null, null, null);
    }

    @Override
    public void onUsageThresholdDetailsReceived(GetInfoData data){
        billshockData = data;
        mUsageThresholdDetailsView.hideDetailsProgress();
        mUsageThresholdDetailsView.showPage();
        mUsageThresholdDetailsView.setHeaderVisibility(true);
        mUsageThresholdDetailsView.loadThresholdDetailsList(data.getEntries());
        mUsageThresholdDetailsView.loadThresholdNotes(generateNotesFromInfo(data.getNotes()));
        mUsageThresholdDetailsView.loadUsaThresholdNotes(data.getUsaCountries());
        mUsageThresholdDetailsView.loadWorldThresholdNotes(data.getExtraUeCountries());
    }

    /**
     * Joins note texts with a newline only between items, e.g. notes "a", "b", "c" give "a\nb\nc";
     * an empty list gives an empty string.
     */
    private String generateNotesFromInfo(List<Note> notes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < notes.size(); i++) {
            if (i > 0) builder.append("\n");
            builder.append(notes.get(i).getText());
        }
        return builder.toString();
    }

    @Override
    public void init(Line line) {
        BillingAccount billingAccount = SessionManager.getInstance().getCurrentBillingAccount();
        // A missing account or an account with no mobile lines is treated as an expired session,
        // and no request is sent.
        if (billingAccount == null || billingAccount.getMobileLines() == null || billingAccount.getMobileLines().size() <= 0) {
            onSessionExpired(MyTelnotor.getGlobalContext().getString(R.string.ses_expired));
            return;
        }

        if (line == null) {
            //Default line is the first one
            int index = 0;
            // The loop never breaks, so if several lines match the selected number the last match
            // wins; with no match index stays 0 and the first line is used.
            for (int i = 0; i < billingAccount.getMobileLines().size(); i++) {
                Line tempLine = billingAccount.getMobileLines().get(i);
                if (tempLine.getNumber().equals(SessionManager.getInstance().getSelectedNumber())) index = i;
            }

            line = billingAccount.getMobileLines().get(index);
        }

        // Stored before the request so getLine already returns the chosen line while the request
        // is pending.
        foundLine = line;
        usageThresholdDetailsBL.doRequestUsageThresholdDetails(billingAccount.getId(), line.getNumber());
    }

    @Override
    public void showCourtesyPage() {
    }

    @Override
    public void elaborateFups(String json) {
        Gson gson = new Gson();
        // The JSON is parsed as a list of UsageServiceInfoR3, the element type that
        // onUsageInfoReceived iterates.
        List<UsageServiceInfoR3> usageServiceInfo = gson.fromJson(json, new TypeToken<List<UsageServiceInfoR3>>(){}.getType());
        // Line, plan code and cost fields are null and the threshold is -1 because
        // onUsageInfoReceived reads only the service list.
        onUsageInfoReceived(null, null, usageServiceInfo, -1, null, null);
    }

    @Override
    public String getGsonBillshockData() {
        // A fresh JSON string is built from the stored data on each call.
        return billshockData != null ? new Gson().toJson(billshockData): null;
    }

    @Override
    public void onShowCourtesyPage(){
        mUsageThresholdDetailsView.showCourtesyMaintenancePage();
    }

    @Override
    public Line getLine() {
        return foundLine;
    }



    @Override
    public void setPlafondsForThresholdPopup(String json){
        usageThresholdDetailsBL.processPlafonds(json);
    }

    @Override
    public void onPlafondsThresholdElaborated(List<PlafondR3> plafondToSet) {
        mUsageThresholdDetailsView.onPlafondsForThresholdPopup(plafondToSet);
    }

    @Override
    public void onUsageInfoReceived(Line line, String planCode, List<UsageServiceInfoR3> listaServizi, double threshold, String thresholdCost, String thresholdType) {
        // Each plafond is tagged with its parent service's enum name and kept only if its type is
        // exactly "FUP"; e.g. two services, each with one FUP and one other plafond, yield a popup
        // list of two. Non-FUP plafonds are still tagged, and the view is not called when nothing
        // matches.
        List<PlafondR3> plafonds = new ArrayList<>();
        if (listaServizi == null || listaServizi.size() <= 0)
            return;

        for(UsageServiceInfoR3 usageServiceInfoR3 : listaServizi){
            for(PlafondR3 plafondR3 : usageServiceInfoR3.getListOfPlafond()){
                plafondR3.setServiceType(usageServiceInfoR3.getServiceType().name());
                if(plafondR3.getPlafondType() != null && plafondR3.getPlafondType().equals("FUP")) {
                    plafonds.add(plafondR3);
                }
            }


        }
        if (plafonds.size() > 0){
            mUsageThresholdDetailsView.onPlafondsForThresholdPopup(plafonds);
        }
    }

    /**
     * The three remaining callbacks have empty bodies, so these events have no effect on this
     * screen.
     */
    @Override
    public void onUsageInfoFailed(String error) {}

    @Override
    public void onThresholdLimitError(String error) {}

    @Override
    public void onThresholdLimitSaved() {}

}
