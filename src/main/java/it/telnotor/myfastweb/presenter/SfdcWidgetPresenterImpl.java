package it.telnotor.myfastweb.presenter;

import android.util.TypedValue;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.activities.itf.SfdcWebViewView;
import it.telnotor.myfastweb.utils.DLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter of a customer-care page shown as a home widget: the page tells how tall its content
 * is ({"height": dp}) and the widget's web view is sized to it.
 */
public class SfdcWidgetPresenterImpl extends SfdcWebViewPresenterImpl {

    private static final String TAG = SfdcWidgetPresenterImpl.class.getName();
    private static final String HEIGHT = "height";

    public SfdcWidgetPresenterImpl(SfdcWebViewView sfdcWebView) {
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
