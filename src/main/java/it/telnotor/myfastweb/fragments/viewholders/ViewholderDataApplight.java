/*
 * Binds one usage row of a RecyclerView list: a title, description, status text, icon and progress
 * bar. setItem passes the item to a ViewholderPlafondPresenterImpl, which is built with this
 * holder as its ViewholderDataView. The shown holder methods showExtra and showPlafond are what
 * write into the row. The foreign-traffic flags are fixed when the holder is built, and they
 * decide the text colours in showPlafond. A tap on the status text hands the detail lines to the
 * adapter's ManageDetailInfo callback.
 */
package it.telnotor.myfastweb.fragments.viewholders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.ViewholderDataView;
import it.telnotor.myfastweb.adapters.PlafondsListApplightAdapter;
import it.telnotor.myfastweb.model.ServiceTypeObj;
import it.telnotor.myfastweb.presenter.ViewholderPlafondPresenter;
import it.telnotor.myfastweb.presenter.ViewholderPlafondPresenterImpl;
import it.telnotor.myfastweb.utils.Utils;

import java.util.List;

/**
 * Manages the visualization of a data item
 */
public class ViewholderDataApplight extends RecyclerView.ViewHolder implements ViewholderDataView {

    /**
     * Context
     */
    private Context mContext;

    /**
     * Progress bar
     */
    private ProgressBar plafond;

    /**
     * Title of the item
     */
    private TextView txtTitle;

    /**
     * Description of the item
     */
    private TextView txtDescription;

    /**
     * Subtitle of the item
     */
    private TextView txtSubtitle;

    /**
     * Image of the item
     */
    private ImageView imgIcon;

    /**
     * Presenter implementation
     */
    private ViewholderPlafondPresenter presenterImpl;

    /**
     * True if the items are about foreign traffic
     */
    private boolean isForeignTraffic;

    /**
     * True if green data foreign traffic
     */
    private boolean isForeignGreenTraffic;

    /**
     * Receives the detail lines when the information icon row is tapped; null makes such taps do
     * nothing.
     */
    private PlafondsListApplightAdapter.ManageDetailInfo manageDetailInfoCallback;

    /**
     * Constructor
     * @param context {@link Context}
     */
    public ViewholderDataApplight(Context context, View itemView, boolean foreignTraffic, boolean isForeignGreenTraffic, PlafondsListApplightAdapter.ManageDetailInfo callback) {
        super(itemView);
        this.mContext = context;
        this.isForeignTraffic = foreignTraffic;
        this.isForeignGreenTraffic = isForeignGreenTraffic;
        this.manageDetailInfoCallback = callback;
        // One presenter per holder, built with this holder as its view, so presenter output lands
        // in this row.
        this.presenterImpl = new ViewholderPlafondPresenterImpl(this);

        // Field names differ from view ids: txtDescription uses the subtitle id and txtSubtitle
        // uses the status id.
        txtDescription = itemView.findViewById(R.id.recycler_plafond_text_subtitle);
        txtTitle= itemView.findViewById(R.id.recycler_plafond_text_title);
        txtSubtitle = itemView.findViewById(R.id.recycler_plafond_text_status);
        imgIcon = itemView.findViewById(R.id.adapter_item_plafond_imageview_plafond_icon);
        plafond = itemView.findViewById(R.id.adapter_item_plafond_progressbar);
    }

    public void setIcon(int icon) {
        // The argument is a drawable resource id resolved against the stored context.
        imgIcon.setImageDrawable(ContextCompat.getDrawable(mContext, icon));
    }

    public void setItem(ServiceTypeObj item) {
        presenterImpl.doProcessItem(item);
    }

    public void setPlafondBackground(int background) {
        plafond.setProgressDrawable(ContextCompat.getDrawable(mContext, background));
    }

    @Override
    public void showExtra(String extra, CharSequence txtStatus) {
        // The status text goes into the title view and the extra text into the description view.
        txtDescription.setText(extra);
        txtTitle.setText(txtStatus);
    }

    @Override
    public void showPlafond(int progress, String title, String balance, String subText, List<String> detailsString) {
        // Colours are set only for foreign traffic; other rows keep the layout's colours, and a
        // reused holder keeps its flags, so colours stay consistent.
        if(isForeignTraffic){
            if(isForeignGreenTraffic){
                txtTitle.setTextColor(ContextCompat.getColor(mContext,R.color.greenCta));
            } else {
                txtTitle.setTextColor(ContextCompat.getColor(mContext,R.color.white));
            }
            // In dark mode the description and status keep their layout colours; only the title is
            // recoloured.
            if(!Utils.isDarkModeEnabled() ) {
                txtDescription.setTextColor(ContextCompat.getColor(mContext, R.color.contentGreySealTitle));
                txtSubtitle.setTextColor(ContextCompat.getColor(mContext, R.color.divider));
            }
        }

        txtTitle.setText(title);
        txtSubtitle.setText(balance);

        // The information icon and its click listener are added only when details exist; a
        // recycled holder is cleared first, so an earlier item's icon and listener do not remain.
        txtSubtitle.setCompoundDrawables(null, null, null, null);
        txtSubtitle.setOnClickListener(null);
        if (detailsString != null && !detailsString.isEmpty()) {
            // Explicit bounds are required because setCompoundDrawables, unlike the
            // intrinsic-bounds variant, draws using the drawable's current bounds.
            final int drawableSize = mContext.getResources().getDimensionPixelSize(R.dimen.elemenet_size_mini);
            Drawable icon = ContextCompat.getDrawable(mContext, R.drawable.ico_information);
            if (icon != null) {
                icon.setBounds(0, 0, drawableSize, drawableSize);

                txtSubtitle.setCompoundDrawables(null, null, icon, null);

                // The listener captures this call's detailsString, so each bind passes its own
                // item's details.
                txtSubtitle.setOnClickListener(view -> {
                    if(manageDetailInfoCallback != null){
                        manageDetailInfoCallback.manageDetailInfo(detailsString);
                    }
                });
            }
        }

        txtDescription.setText(subText);

        // A progress of -1 is shown as a full bar: for example -1 becomes 100, while 0 to 100 pass
        // unchanged; setProgress then animates the change.
        if (progress == -1) progress = 100;
        plafond.setProgress(progress, true);
    }
}
