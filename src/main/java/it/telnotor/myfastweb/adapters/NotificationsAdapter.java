/*
 * Lists notifications in a RecyclerView and routes taps on their action button. Each bind fills
 * the title, the body, a remote image and an optional title color from the notification's
 * metadata. The action button shows only when a landing page is set. A tap first reports the
 * notification's identifiers through OnTapFromNotificationAdapterCallback, then opens the page.
 * Links in the app's own scheme go through deep-link handling, or through a login upgrade screen
 * when the session scope is not full; any other link opens as a URL.
 */
package it.telnotor.myfastweb.adapters;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.AuthUpgradeLightActivity;
import it.telnotor.myfastweb.bl.SessionManager;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.model.enums.AuthScope;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;

import java.util.List;
import java.util.Map;

public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Implemented by the host to receive the identifiers, a delivery channel and the metadata of a
     * tapped notification; it is called before the landing page is opened.
     */
    public interface OnTapFromNotificationAdapterCallback {
        void onLaunchRaisedEvent(int campaignId, String instanceId, long siteId, int autoincrementId, int contactId, int deliveryChannel, Map<String, String> contentSpecificInfo);
    }

    private List<Notification> notificationList;
    private Activity activity;
    private OnTapFromNotificationAdapterCallback tapCallback;

    private static final String TAG = NotificationsAdapter.class.getCanonicalName();

    /**
     * Keeps the notification bound last, which onClick reads, so after recycling the button acts
     * on the item now shown.
     */
    private class NotificationsAppfullViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private Notification notification;
        private TextView title;
        private TextView description;
        private NetworkImageView image;
        private View btnDeeplink;

        private NotificationsAppfullViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.text_titolo);
            description = itemView.findViewById(R.id.text_desc);
            image = itemView.findViewById(R.id.remote_image);
            btnDeeplink = itemView.findViewById(R.id.text_action);
        }

        private void setElement(Notification notification) {
            DLog.d(TAG, "setElement ->" + notification.getBody());
            this.notification = notification;

            // Visibility is set on every bind, so a recycled holder shows the title and the
            // description further down again when the new notification has them.
            if (notification.getTitle() != null && !notification.getTitle().trim().isEmpty()) {
                title.setVisibility(View.VISIBLE);
                title.setText(notification.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }

            Map<String, String> metadata = notification.getMetadata();
            if (metadata != null && metadata.size() > 0) {
                // The metadata keys image1 and titleSelectedColor drive the image and the title
                // color; with null or empty metadata neither is touched.
                String linkImage = metadata.get("image1");
                image.setImageUrl(linkImage, MyTelnotor.getNetworkManger().getNotificationsImageLoader());
                String color = metadata.get("titleSelectedColor");
                if(color != null) {
                    try {
                        // The stored color has no leading '#', so "FF0000" becomes "#FF0000"; a
                        // value Color.parseColor rejects throws IllegalArgumentException, which is
                        // logged and leaves the title color as it was.
                        String colorParsed = "#" + color;
                        int intColor = Color.parseColor(colorParsed);
                        title.setTextColor(intColor);
                    } catch (IllegalArgumentException e) {
                        DLog.e(TAG, e.getMessage());
                    }
                }
            }

            if (notification.getLandingPage() != null && !notification.getLandingPage().equals("")) {
                btnDeeplink.setVisibility(View.VISIBLE);
                // The holder itself is the listener, and onClick tells the button apart by its
                // view id.
                btnDeeplink.setOnClickListener(this);
            } else {
                // Without a landing page the button is hidden and the description gets more lines
                // and bottom padding to fill the space the button would use. The lines and padding
                // are not reset when the holder is reused.
                btnDeeplink.setVisibility(View.GONE);
                description.setMaxLines(8);
                description.setPadding(description.getPaddingLeft(), description.getPaddingTop(), description.getPaddingRight()
                        , MyTelnotor.getGlobalContext().getResources().getDimensionPixelSize(R.dimen.padding_6));
            }
            // Only a null body hides the description; an empty body still shows an empty
            // description.
            if (notification.getBody() != null) {
                description.setVisibility(View.VISIBLE);
                description.setText(notification.getBody());
            } else {
                description.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                // Only the action button is handled; its case has no break and runs into default,
                // which just breaks.
                switch (v.getId()) {
                    case R.id.text_action: {
                        DLog.d(TAG, "uri notification --> " + notification.getLandingPage());
                        // Without an activity nothing happens, not even the callback.
                        if (activity != null) {
                                //parte tip analytics
                                tapCallback.onLaunchRaisedEvent(
                                        notification.getCampaignId(),
                                        notification.getInstanceId(),
                                        notification.getSiteId(),
                                        notification.getAutoincrementId(),
                                        notification.getContactId(),
                                        1,
                                        notification.getMetadata());

                            // Links that start with the scheme_host_mfw string are deep links,
                            // opened at once when the session scope is full.
                            if (notification.getLandingPage().startsWith(MyTelnotor.getGlobalContext().getString(R.string.scheme_host_mfw))) {
                                if (SessionManager.getInstance().getScope() == AuthScope.full) {
                                    Utils.launchDeepLinkIntent(activity, Uri.parse(notification.getLandingPage()));
                                } else {
                                    // The deep link goes to AuthUpgradeLightActivity both as
                                    // intent data and as the "link" extra;
                                    // FLAG_ACTIVITY_SINGLE_TOP reuses that screen instead of
                                    // stacking a copy when it is already on top.
                                    Intent requestLogin = new Intent(activity, AuthUpgradeLightActivity.class);
                                    Uri deepLink = Uri.parse(notification.getLandingPage());
                                    if(deepLink != null) {
                                        requestLogin.setData(deepLink);
                                        requestLogin.putExtra("link", deepLink.toString());
                                    }
                                    requestLogin.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    activity.startActivity(requestLogin);
                                }
                            } else {
                                // Any landing page outside the app's scheme is passed to
                                // Utils.openUrl.
                                Utils.openUrl(notification.getLandingPage(), activity);
                            }
                        }
                    }
                    default:
                        break;
                }
            }
        }
    }

    public NotificationsAdapter(Activity activity, List<Notification> notificationList, OnTapFromNotificationAdapterCallback tapCallback) {
        this.activity = activity;
        this.notificationList = notificationList;
        this.tapCallback = tapCallback;
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is inflated with the activity's inflater and not attached; this is the only
        // holder type, which the cast in onBindViewHolder relies on.
        return new NotificationsAppfullViewHolder(LayoutInflater.from(activity).inflate(R.layout.appfull_list_item, parent, false));
    }

    /**
     * Returns the adapter's own list rather than a copy, so callers change what the adapter shows.
     */
    public List<Notification> getNotificationList() {
        return notificationList;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        ((NotificationsAppfullViewHolder) holder).setElement(notificationList.get(position));
    }
}
