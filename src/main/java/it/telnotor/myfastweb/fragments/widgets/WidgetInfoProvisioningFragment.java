/*
 * Home widget that shows one of three image-and-text variants, chosen by a WidgetInfoProvisioning
 * value passed in the arguments under INFO_PROVISIONING_TYPE. onViewCreated finds the image and
 * text views, attaches the button listener and then calls setupViews with that value. The single
 * button, through BannerClickHandler, reaches onButtonClicked, which opens the provisioning URL
 * from the session configuration through the hosting BaseView. Without arguments or a type, the
 * views keep their layout defaults. It does not override isGAScreenTrackable, so it stays
 * untracked.
 */
package it.telnotor.myfastweb.fragments.widgets;

import listeners.BannerButtonListener;
import handlers.BannerClickHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.utils.DLog;

public class WidgetInfoProvisioningFragment extends BaseWidgetFragment implements BannerButtonListener {

    public static final String TAG = "WidgetInfoProvisioningFragment";
    /**
     * Arguments key whose value must be a WidgetInfoProvisioning (enums are Serializable); any
     * other type makes the cast in onViewCreated throw.
     */
    public static final String INFO_PROVISIONING_TYPE = "info_provisioning_type";

    private ImageView ivInfoprovisioningBackground;
    private TextView tvInfoprovisioningTitle;
    private TextView tvInfoprovisioningDescription;

    /** Enum di tipo di Provisioning da mostrare nel Widget*/
    public enum WidgetInfoProvisioning{
        FIXED,
        MOBILE,
        FIXED_MOBILE
    }

    /**
     * Must run after onViewCreated has assigned the three view fields. Each case sets the
     * background drawable and reads the title and subtitle strings through the application-wide
     * context; FIXED_MOBILE uses the dual resources.
     */
    private void setupViews(WidgetInfoProvisioning type) {
        switch (type) {

            case FIXED:
                //Imposta immagine di background
                ivInfoprovisioningBackground.setImageResource(R.drawable.ic_infoprovisioning_fixed);

                //Imposta titolo, descrizione
                tvInfoprovisioningTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.infoprovisioning_fixed_title));
                tvInfoprovisioningDescription.setText(MyTelnotor.getGlobalContext().getString(R.string.infoprovisioning_fixed_subtitle));

                break;

            case MOBILE:
                //Imposta immagine di background
                ivInfoprovisioningBackground.setImageResource(R.drawable.ic_infoprovisioning_mobile);

                //Imposta titolo, descrizione
                tvInfoprovisioningTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.infoprovisioning_mobile_title));
                tvInfoprovisioningDescription.setText(MyTelnotor.getGlobalContext().getString(R.string.infoprovisioning_mobile_subtitle));

                break;

            case FIXED_MOBILE:
                //Imposta immagine di background
                ivInfoprovisioningBackground.setImageResource(R.drawable.ic_infoprovisioning_dual);

                //Imposta titolo, descrizione
                tvInfoprovisioningTitle.setText(MyTelnotor.getGlobalContext().getString(R.string.infoprovisioning_dual_title));
                tvInfoprovisioningDescription.setText(MyTelnotor.getGlobalContext().getString(R.string.infoprovisioning_dual_subtitle));

                break;
        }
    }

    public WidgetInfoProvisioningFragment() {
    }

    @Override
    public void onButtonClicked(int id) {
        //go to webview del sito
        DLog.d(TAG, "Arrow clicked");
        // The id is not checked, since only the one button is wired to this listener; the address
        // is read from the current session configuration at click time.
        mBaseView.goToSpecificWebViewAddress(SessionManager.getInstance().getConfiguration().getInfoprovisioningURL(), "", null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_widget_info_provisioning, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        //Riferimenti alle view
        ivInfoprovisioningBackground = view.findViewById(R.id.iv_infoprovisioning_background);
        tvInfoprovisioningTitle = view.findViewById(R.id.tv_infoprovisioning_title);
        tvInfoprovisioningDescription =view.findViewById(R.id.tv_infoprovisioning_description);

        //Listener del bottone
        Button btn = view.findViewById(R.id.btn_infoprovisioning);
        // The button is wired before the type is read, so it works even when no type is supplied.
        btn.setOnClickListener(new BannerClickHandler(this));

        //Setup delle viste: tipo di provisioning dal bundle
        if(getArguments() != null){
            // getSerializable returns null when the key is absent, and the null check then skips
            // setupViews.
            WidgetInfoProvisioning info = (WidgetInfoProvisioning) getArguments().getSerializable(INFO_PROVISIONING_TYPE);
            if(info != null){
                setupViews(info);
            }
        }
    }

}
