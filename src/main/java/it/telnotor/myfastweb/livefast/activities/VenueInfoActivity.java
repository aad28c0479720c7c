/*
 * Shows the details of one venue passed as JSON in the "ARG_VENUE" extra. onCreate parses it with
 * Gson, then populateVenueInfo sets the toolbar title to the venue name and fills the address,
 * phone, offer, note, website and PDF link fields. Each optional field that is null hides its
 * parent row. The phone and website become tappable through Linkify, and the PDF link through an
 * HTML anchor.
 */
package it.telnotor.myfastweb.livefast.activities;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.livefast.model.LoyaltyVenue;

public class VenueInfoActivity extends BaseToolbarActivity {

    /**
     * Stays null when there are no extras or the "ARG_VENUE" string is missing, since Gson returns
     * null for a null JSON string.
     */
    private LoyaltyVenue venue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onCreate(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livefast_venue_info);


        graphicSetup();

        Gson gson = new Gson();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            venue = gson.fromJson(extras.getString("ARG_VENUE"), LoyaltyVenue.class);
        }
        populateVenueInfo();
    }

    private void populateVenueInfo() {
        // With no venue, nothing is filled and the layout shows its default content.
        if (venue != null) {
            setToolbarTitle(venue.getName(), MyTelnotor.getInstance().getResources().getColor(R.color.fw_full_black));

            TextView address = findViewById(R.id.venue_address), phone = findViewById(R.id.venue_phone),
                    offer = findViewById(R.id.venue_offer), note = findViewById(R.id.venue_note),
                    website = findViewById(R.id.venue_website), pdfUrl = findViewById(R.id.venue_pdfUrl);

            // A null address leaves its row visible with the layout's own text, while the other
            // fields hide their row instead.
            if (venue.getAddress() != null)
                address.setText(venue.getAddress().getAddressForInfoWindowShop());
            if (venue.getPhone() != null) {
                phone.setText(venue.getPhone());
                // Linkify makes the phone text tappable as a phone-number link.
                Linkify.addLinks(phone, Linkify.PHONE_NUMBERS);
            } else
                ((View) phone.getParent()).setVisibility(View.GONE);
            if (venue.getOffer() != null)
                offer.setText(venue.getOffer());
            else
                ((View) offer.getParent()).setVisibility(View.GONE);
            if (venue.getNote() != null)
                note.setText(venue.getNote());
            else
                ((View) note.getParent()).setVisibility(View.GONE);
            if (venue.getWebsite() != null) {
                website.setText(venue.getWebsite());
                Linkify.addLinks(website, Linkify.WEB_URLS);
            } else
                ((View) website.getParent()).setVisibility(View.GONE);
            if (venue.getWebsite() != null) {
                website.setText(venue.getWebsite());
                Linkify.addLinks(website, Linkify.WEB_URLS);
            } else
                ((View) website.getParent()).setVisibility(View.GONE);
            if (venue.getPdfUrl() != null) {
                // On API 24 and later, fromHtml takes a flags argument; older versions use the
                // one-argument form. Both build an anchor from the PDF URL and its label.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pdfUrl.setText(Html.fromHtml("<a href=\"" + venue.getPdfUrl().getUrl() + "\">" + venue.getPdfUrl().getLabel() + "</a>", Html.FROM_HTML_MODE_LEGACY));
                } else {
                    pdfUrl.setText(Html.fromHtml("<a href=\"" + venue.getPdfUrl().getUrl() + "\">" + venue.getPdfUrl().getLabel() + "</a>"));
                }
                // LinkMovementMethod lets taps on the anchor span open the link; without it, the
                // link text would not respond to taps.
                pdfUrl.setClickable(true);
                pdfUrl.setMovementMethod(LinkMovementMethod.getInstance());
            } else
                ((View) pdfUrl.getParent()).setVisibility(View.GONE);
        }
    }

    /**
     * The lifecycle overrides below report each event to the Dynatrace callback, then call super.
     */
    @Override
    protected void onDestroy() {
        com.dynatrace.android.callback.Callback.onDestroy(this);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        com.dynatrace.android.callback.Callback.onPause(this);

        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        com.dynatrace.android.callback.Callback.onPostCreate(this);

        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        com.dynatrace.android.callback.Callback.onPostResume(this);

        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        com.dynatrace.android.callback.Callback.onRestart(this);

        super.onRestart();
    }

    @Override
    protected void onResume() {
        com.dynatrace.android.callback.Callback.onResume(this);

        super.onResume();
    }

    @Override
    protected void onStart() {
        com.dynatrace.android.callback.Callback.onStart(this);

        super.onStart();
    }

    @Override
    protected void onStop() {
        com.dynatrace.android.callback.Callback.onStop(this);

        super.onStop();
    }
}
