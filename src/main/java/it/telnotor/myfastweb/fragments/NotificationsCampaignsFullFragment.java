/*
 * Shows notification campaigns as a paged RecyclerView and marks each one read through the
 * presenter when it becomes the visible item. onAttach creates the presenter, onCreateView
 * inflates the layout and reads an optional target notification from the arguments, and
 * onViewCreated and refresh ask the presenter for the list. The presenter answers through the
 * NotificationLightView callbacks: doShowNotification installs a fresh adapter, dot decoration and
 * scroll listener, while the empty and error callbacks swap which view is visible. After each list
 * arrives, the fragment either scrolls to the pending target once or marks the first item read.
 */
package it.telnotor.myfastweb.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import it.telnotor.myfastweb.MyTelnotor;
import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.MainLightActivity;
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity;
import it.telnotor.myfastweb.activities.itf.NotificationLightView;
import it.telnotor.myfastweb.adapters.DotIndicatorDecoration;
import it.telnotor.myfastweb.adapters.NotificationsAdapter;
import it.telnotor.myfastweb.fragments.widgets.BaseWidgetLightFragment;
import it.telnotor.myfastweb.model.Notification;
import it.telnotor.myfastweb.presenter.NotificationLightPresenter;
import it.telnotor.myfastweb.presenter.NotificationPresenterImpl;
import it.telnotor.myfastweb.utils.DLog;

import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * {@link Fragment} subclass used to show all opened notifications campaigns.
 *
 */
public class NotificationsCampaignsFullFragment extends BaseWidgetLightFragment implements NotificationLightView,
                                                                                           NotificationsAdapter.OnTapFromNotificationAdapterCallback {
    private static final String TAG = NotificationsCampaignsFullFragment.class.getName();
    /**
     * Argument key under which a serialized Notification is passed. onCreateView reads it into
     * notificationToScroll.
     */
    public static final String NOTIFICATION_TO_SCROLL = "NOTIFICATION_TO_SCROLL";
    private RecyclerView rvListNotifications;
    private NotificationLightPresenter mPresenter;
    private NotificationsAdapter mNotificationsAdapter;
    private TextView txtError;
    private View layoutNotificationListEmpty;
    /**
     * Last list passed to doShowNotification, stored even when null or empty, so
     * setFirstElementRead does nothing in those cases.
     */
    private List<Notification> notificationList;
    /**
     * Target read from the arguments. The next doShowNotification consumes it and then clears it,
     * so a later refresh does not scroll again.
     */
    private Notification notificationToScroll;
    /**
     * Kept along with the scroll listener below, so the next doShowNotification can detach both
     * before adding new ones. Otherwise each refresh would stack another decoration and listener.
     */
    private DotIndicatorDecoration mDotIndicatorDecoration;
    private RecyclerView.OnScrollListener mReadOnScrollListener;

    private NotificationsAdapter getNotificationsAdapter() {
        return mNotificationsAdapter;
    }


    /**
     * Posting puts the scroll on the view's message queue, so it runs after the work already
     * queued, such as laying out the adapter that was just set.
     */
    private void postScroll(final int index) {
        rvListNotifications.post(
                new Runnable() {
                    public void run() {
                        rvListNotifications.scrollToPosition(index);
                    }
                }
        );

    }
    @Override
    public void doShowNotification(final List<Notification> notificationList, int notCount) {
        // The presenter may answer after the fragment has left its activity. Touching views or
        // getActivity() then is skipped.
        if (!isAdded() || getActivity() == null) {
            return;
        }

        this.notificationList = notificationList;
        if (notificationList != null) {
            if (rvListNotifications != null && !notificationList.isEmpty()) {
                rvListNotifications.setVisibility(View.VISIBLE);
                if (txtError != null) {
                    txtError.setVisibility(View.GONE);
                }
                if (layoutNotificationListEmpty != null) {
                    layoutNotificationListEmpty.setVisibility(View.GONE);
                }

                // The dot indicator is added only when there are at least two pages. The
                // decoration and scroll listener of a previous call are removed first, so a
                // refresh replaces them.
                if (mDotIndicatorDecoration != null) {
                    rvListNotifications.removeItemDecoration(mDotIndicatorDecoration);
                    mDotIndicatorDecoration = null;
                }
                if (mReadOnScrollListener != null) {
                    rvListNotifications.removeOnScrollListener(mReadOnScrollListener);
                }
                // With a single notification there is only one page, so no dot indicator is drawn.
                if (notificationList.size() > 1) {
                    mDotIndicatorDecoration = new DotIndicatorDecoration(MyTelnotor.getGlobalContext());
                    rvListNotifications.addItemDecoration(mDotIndicatorDecoration);
                }
                // A new adapter is built on every call. scrollToItem later searches this adapter's
                // list, not the field.
                mNotificationsAdapter = new NotificationsAdapter(getActivity(),
                        notificationList, NotificationsCampaignsFullFragment.this);
                rvListNotifications.setAdapter(mNotificationsAdapter);

                mReadOnScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Items are marked only once scrolling settles. For example, a fling from
                        // page 0 to page 2 marks only page 2, because page 1 was never the first
                        // visible item while idle.
                        if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                            int position = ((LinearLayoutManager) Objects.requireNonNull(rvListNotifications.getLayoutManager())).findFirstVisibleItemPosition();
                            // findFirstVisibleItemPosition gives -1 (RecyclerView.NO_POSITION)
                            // when no item is visible, so get() is skipped.
                            if (position > -1) {
                                Notification visibleItem = notificationList.get(position);
                                if (visibleItem != null && !visibleItem.isRead()) {
                                    // The last argument is the total count of the list, not the
                                    // position.
                                    mPresenter.doSetNotification(visibleItem.getCampaignId(),
                                            visibleItem.getInstanceId(),
                                            visibleItem.getSiteId(),
                                            visibleItem.getAutoincrementId(),
                                            visibleItem.getContactId(),
                                            notificationList.size());
                                    // Set locally, so a later idle state on the same page does not
                                    // send the request again.
                                    visibleItem.setRead(true);
                                }

                            }

                        }
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                };
                rvListNotifications.addOnScrollListener(mReadOnScrollListener);


            } else {
                // Reached when the list is empty or the RecyclerView is missing.
                doShowNotificationsEmptyList();
            }
        } else {
            doShowNotificationsEmptyList();
        }
        // Runs in every branch, including the empty ones. If the target is not found in the
        // adapter's list, nothing is marked read, yet the target is still cleared.
        if (notificationToScroll != null) {
            scrollToItem(notificationToScroll);
            notificationToScroll = null;
        } else {
            setFirstElementRead();
        }
    }

    /**
     * Hides the list and the error text and shows the empty layout. Each view is null-checked
     * because this can run before onCreateView.
     */
    public void doShowNotificationsEmptyList() {
        if (rvListNotifications != null) {
            rvListNotifications.setVisibility(View.GONE);
        }
        if (txtError != null) {
            txtError.setVisibility(View.GONE);
        }
        if (layoutNotificationListEmpty != null) {
            layoutNotificationListEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows only the error text, filled with the presenter's message. The list and empty layout
     * are hidden.
     */
    @Override
    public void doShowNotificationsRetrieveErorr(final String stringError) {
        if (rvListNotifications != null) {
            rvListNotifications.setVisibility(View.GONE);
        }
        if (layoutNotificationListEmpty != null) {
            layoutNotificationListEmpty.setVisibility(View.GONE);
        }
        if (txtError != null) {
            txtError.setVisibility(View.VISIBLE);
            txtError.setText(stringError);
        }
    }

    @Override
    public void showOrHideNotificationCampaigns(Notification campaign) {}


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created once per fragment instance and reused on later attaches. refresh creates it the
        // same lazy way.
        if (mPresenter == null) {
            mPresenter = new NotificationPresenterImpl(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_campaigns_full, container, false);
        rvListNotifications = view.findViewById(R.id.rvListNotifications);
        txtError = view.findViewById(R.id.txtError);
        layoutNotificationListEmpty = view.findViewById(R.id.layoutNotificationListEmpty);

        if (getArguments() != null) {
            // Requires the argument to be a Serializable Notification. It stays null when there
            // are no arguments.
            notificationToScroll = (Notification) getArguments().getSerializable(NOTIFICATION_TO_SCROLL);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Restores the white notifications icon. The cast requires the host to be a
        // BaseToolbarActivity.
        if (getActivity() != null) {
            ((BaseToolbarActivity) getActivity()).setNotificationsIconWhite();
        }
        super.onDestroy();
    }

    @Override
    public void onLaunchRaisedEvent(int eventPageId, String pageName, long errorId, int eventContactId, int eventSiteId, int eventAutoincrementId,
                                    Map<String, String> mapError) {
        // Forwards every argument unchanged to the presenter.
        mPresenter.doRaiseEventNotification(eventPageId, pageName, errorId, eventContactId, eventSiteId,
                eventAutoincrementId, mapError);
    }

    @Override
    public void onResume() {
        DLog.d(TAG, "onResume");
        super.onResume();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Depends on onAttach having already created mPresenter.
        mPresenter.doGetNotifications();
        // Sets the yellow icon, except when hosted by MainLightActivity. onDestroy sets it back to
        // white.
        if (getActivity() != null && !(getActivity() instanceof MainLightActivity)) {
            ((BaseToolbarActivity) getActivity()).setNotificationsIconYellow();
        }
    }

    @Override
    public void refresh(int profileCodeBackpress) {
        // profileCodeBackpress is not read. Every refresh simply reloads the full list.
        if (mPresenter == null) {
            mPresenter = new NotificationPresenterImpl(this);
        }
        mPresenter.doGetNotifications();
    }

    /**
     * Does nothing when the target is null or the adapter has no items.
     */
    public void scrollToItem(Notification notificationToScroll) {
        if (notificationToScroll == null ||
                getNotificationsAdapter() == null ||
                getNotificationsAdapter().getNotificationList() == null ||
                getNotificationsAdapter().getNotificationList().isEmpty()) {
            return;
        }
        List<Notification> notificationList = getNotificationsAdapter().getNotificationList();
        for (int i = 0; i < notificationList.size(); i++) {

            // A match needs all five ids equal. instanceId is compared with equals(), and the
            // others with ==. The first match wins, so a target found at index 3 posts a scroll to
            // 3 and stops the loop.
            if (notificationList.get(i).getCampaignId() == notificationToScroll.getCampaignId()
                    && notificationList.get(i).getInstanceId().equals(notificationToScroll.getInstanceId())
                    && notificationList.get(i).getSiteId() == notificationToScroll.getSiteId()
                    && notificationList.get(i).getAutoincrementId() == notificationToScroll.getAutoincrementId()
                    && notificationList.get(i).getContactId() == notificationToScroll.getContactId()) {
                postScroll(i);
                if (!notificationToScroll.isRead()) {
                    notificationToScroll.setRead(true);
                    // Sends the read request only if the target was unread. The count comes from
                    // the field notificationList, which is the list from the latest
                    // doShowNotification.
                    mPresenter.doSetNotification(notificationToScroll.getCampaignId(),
                            notificationToScroll.getInstanceId(),
                            notificationToScroll.getSiteId(),
                            notificationToScroll.getAutoincrementId(),
                            notificationToScroll.getContactId(),
                            this.notificationList.size());
                }
                return;
            }
        }
    }

    /**
     * Used when there is no scroll target. Index 0 is the page shown first.
     */
    public void setFirstElementRead() {
        if (notificationList != null && notificationList.size() > 0) {
            NotificationsAdapter adapter = (NotificationsAdapter) rvListNotifications.getAdapter();
            if (adapter != null) {
                // Rebinds every row before the first item's read flag changes.
                adapter.notifyDataSetChanged();
            }
            Notification visibleItem = notificationList.get(0);
            if (visibleItem != null && !visibleItem.isRead()) {
                // The flag is set before the request is sent, so a scroll listener firing on the
                // same page finds it read and skips it.
                visibleItem.setRead(true);
                mPresenter.doSetNotification(visibleItem.getCampaignId(),
                        visibleItem.getInstanceId(),
                        visibleItem.getSiteId(),
                        visibleItem.getAutoincrementId(),
                        visibleItem.getContactId(),
                        notificationList.size());
            }

        }
    }

}
