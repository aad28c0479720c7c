package it.telnotor.myfastweb.model;

import com.dynatrace.android.agent.DTXAction;

/**
 * A Dynatrace user action together with the name it was entered under, so an error can be
 * reported both on the action and, by name, on its own.
 */
public class MyDTXAction {
    private final DTXAction dtxAction;
    private final String actionName;

    public MyDTXAction(DTXAction dtxAction, String actionName) {
        this.dtxAction = dtxAction;
        this.actionName = actionName;
    }

    public DTXAction getDtxAction() {
        return dtxAction;
    }

    public String getActionName() {
        return actionName;
    }
}
