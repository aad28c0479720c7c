package it.telnotor.myfastweb.presenter;

import android.util.TypedValue;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;
import it.telnotor.myfastweb.utils.DLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of the home widget of the last invoices: it handles invoices like the invoices page
 * and sizes the widget to its content like the other customer-care widgets.
 */
public class SfdcWidgetInvoicePresenterImpl extends SfdcInvoicePresenterImpl {

    private static final String TAG = SfdcWidgetInvoicePresenterImpl.class.getName();
    private static final String HEIGHT = "height";

    public SfdcWidgetInvoicePresenterImpl(SfdcWebViewView sfdcWebView) {
        super(sfdcWebView);
    }

    @Override
    public void adaptContainer(String data) {
        try {
            JSONObject json = new JSONObject(data);
            adaptContainer(json.getInt(HEIGHT));
        } catch (JSONException e) {
            DLog.e(TAG, e.getMessage());
        }
    }

    /**
     * @param height the content height in dp
     */
    @Override
    protected void adaptContainer(int height) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                MyTelnotor.getGlobalContext().getResources().getDisplayMetrics());
        mSfdcWebView.adaptContainer(px);
    }
}
