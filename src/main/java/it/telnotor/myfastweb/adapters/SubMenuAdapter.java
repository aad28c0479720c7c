/*
 * Shows the submenu entries of one parent menu in a RecyclerView and reports taps through a
 * MenuSelectionCallback. The caller supplies the row layout and the ids of its label, icon, arrow
 * and separator views at construction, and each MenuItemViewHolder looks these views up once.
 * setMenuItems must run first, because it fills the list, records the parent menu id and resets
 * the selection. A tap turns the row's key into a MyMenuItemId. If the row has a link, that id is
 * replaced by a webview id and a Bundle is built. The parent id, the submenu id and the Bundle
 * then go to the callback.
 */
package it.telnotor.myfastweb.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.activities.itf.MenuSelectionCallback;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;

public class SubMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = SubMenuAdapter.class.getName();
    /**
     * Bundle key that carries the tapped row's position when a row under FASTWEBUP opens its link.
     */
    public static final String FASTWEBUP_WEBVIEW_POSITION = "FASTWEBUP_WEBVIEW_POSITION";
    /**
     * Bundle key that carries the tapped row's position when a row under any other parent opens
     * its link.
     */
    public static final String GENERIC_WEBVIEW_POSITION = "GENERIC_WEBVIEW_POSITION";
    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter's own list. setMenuItems clears and refills it, so only the rows from the latest
     * call are shown.
     */
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private final MenuSelectionCallback mCallback;
    private final int mItemResourceId;
    private final int mItemLabelResourceId;
    private final int mItemLabelIconResourceId;
    private final int mItemRelativeArrow;
    private final int mItemVerticalSeparator;
    /**
     * Parent menu id from the last setMenuItems call. It goes to the callback unchanged and
     * decides which webview id a linked row gets.
     */
    private MyMenuItemId mMenuItemId;
    /**
     * Submenu id sent to the callback. setMenuItems resets it to the first MyMenuItemId constant,
     * a tap sets it from the row's key, and a webview id may then replace it.
     */
    private MyMenuItemId mSubMenuItemID;

    /**
     * Key to filter out on the next setMenuItems call; null turns filtering off.
     */
    private MyMenuItemId excludedMenuId;

    public SubMenuAdapter(Context context, MenuSelectionCallback callback, int itemResourceId, int itemLabelResourceId, int itemLabelIconResourceId, int itemRelativeArrow, int itemVerticalSeparator) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemResourceId = itemResourceId;
        mItemRelativeArrow = itemRelativeArrow;
        mItemVerticalSeparator = itemVerticalSeparator;
        mItemLabelResourceId = itemLabelResourceId;
        mItemLabelIconResourceId = itemLabelIconResourceId;
        mCallback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(mItemResourceId, parent, false);
        return new MenuItemViewHolder(view, mItemLabelResourceId, mItemLabelIconResourceId, mItemRelativeArrow, mItemVerticalSeparator);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuItem menuItem = mMenuItems.get(position);
        if (menuItem != null) {
            // The first row shows the arrow and hides the separator, and every other row does the
            // reverse. Both branches set both views, so a recycled holder never keeps the previous
            // row's state.
            if (position == 0) {
                ((SubMenuAdapter.MenuItemViewHolder) holder).itemRelativeArrow.setVisibility(View.VISIBLE);
                ((SubMenuAdapter.MenuItemViewHolder) holder).itemVerticalSeparator.setVisibility(View.INVISIBLE);
            } else {
                ((SubMenuAdapter.MenuItemViewHolder) holder).itemRelativeArrow.setVisibility(View.INVISIBLE);
                ((SubMenuAdapter.MenuItemViewHolder) holder).itemVerticalSeparator.setVisibility(View.VISIBLE);
            }

            if (menuItem.getLabel() != null) {
                // A label containing '<' is treated as markup and gets the default typeface before
                // it is rendered from HTML. A null label leaves the text view untouched.
                if (menuItem.getLabel().contains("<"))
                    ((MenuItemViewHolder) holder).itemLabel.setTypeface(Typeface.DEFAULT);
                ((MenuItemViewHolder) holder).itemLabel.setText(HtmlCompat.fromHtml(menuItem.getLabel(), HtmlCompat.FROM_HTML_MODE_LEGACY));
            }
            // The icon depends on both dark mode and the item's style. A null result clears the
            // image and sets the view to GONE, so a recycled row shows no stale icon.
            Integer iconRes = UtilsKt.getMenuLabelIconRes(Utils.isDarkModeEnabled(), menuItem.getStyle());
            if (iconRes != null) {
                ((MenuItemViewHolder) holder).itemLabelIcon.setImageResource(iconRes);
                ((MenuItemViewHolder) holder).itemLabelIcon.setVisibility(View.VISIBLE);
            } else {
                ((MenuItemViewHolder) holder).itemLabelIcon.setImageBitmap(null);
                ((MenuItemViewHolder) holder).itemLabelIcon.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMenuItems.size();
    }

    /**
     * Returns the ordinal of the item's MyMenuItemId key, or -1 when the key is null. onItemClick
     * relies on this when it indexes back into MyMenuItemId.values().
     */
    @Override
    public long getItemId(int position) {
        if (mMenuItems.get(position).getKey() != null)
            return mMenuItems.get(position).getKey().ordinal();
        else
            return -1;
    }

    /**
     * Stores the tapped key as the submenu id and refreshes the rows. checkIfTelnotorWebview may
     * then override that id, and only after that does the callback fire, so it always sees the
     * final id. Example: a keyless row with a link under FASTWEBUP gives -1, so the id first
     * becomes null and is then replaced by FASTWEBUP_WEBVIEW.
     */
    private void onItemClick(int position) {
        int itemId = (int) getItemId(position);
        if (itemId == -1)
            mSubMenuItemID = null;
        else
            mSubMenuItemID = MyMenuItemId.values()[itemId];
        notifyDataSetChanged();
        Bundle bundle = checkIfTelnotorWebview(position);
        mCallback.onSubMenuItemSelected(mMenuItemId, mSubMenuItemID, bundle);
    }

    /**
     * Returns a Bundle only when the link is non-null, non-empty and not the literal text "null".
     * Otherwise it returns null and leaves mSubMenuItemID as onItemClick set it. Under FASTWEBUP
     * the id becomes FASTWEBUP_WEBVIEW. Under any other parent it becomes GENERIC_SUBMENU_WEBVIEW,
     * and the parent's name is added as the tracking type.
     */
    private Bundle checkIfTelnotorWebview(int position) {
        String subMenuLink = mMenuItems.get(position).getLink();
        if (subMenuLink != null && !subMenuLink.isEmpty() && !"null".equals(subMenuLink)) {
            if (mMenuItemId == MyMenuItemId.FASTWEBUP) {
                mSubMenuItemID = MyMenuItemId.FASTWEBUP_WEBVIEW;
                Bundle bundle = new Bundle();
                bundle.putString("arg_base_url", subMenuLink);
                bundle.putInt(FASTWEBUP_WEBVIEW_POSITION, position);
                return bundle;
            } else {
                mSubMenuItemID = MyMenuItemId.GENERIC_SUBMENU_WEBVIEW;
                Bundle bundle = new Bundle();
                bundle.putString("arg_base_url", subMenuLink);
                // mMenuItemId must be non-null on this path because toString is called on it, so
                // setMenuItems must have been given a parent id.
                bundle.putString("arg_tracking_type", mMenuItemId.toString());
                bundle.putInt(GENERIC_WEBVIEW_POSITION, position);
                return bundle;
            }
        }
        return null;
    }

    public void setMenuItems(List<MenuItem> subMenuItems, MyMenuItemId menuItem) {
        mMenuItems.clear();
        // Matching entries are removed from the list that was passed in, so the caller's own list
        // changes too.
        if (excludedMenuId != null) {
            for (int i = 0; i < subMenuItems.size(); i++) {
                if (subMenuItems.get(i).getKey() == excludedMenuId) {
                    subMenuItems.remove(i);
                }
            }
        }
        for (MenuItem item : subMenuItems) {
            DLog.d(TAG, "item --> " + item.getKey());
        }
        mMenuItems.addAll(subMenuItems);
        mMenuItemId = menuItem;
        // Whenever the list is replaced, the selection resets to the first MyMenuItemId constant,
        // not to null.
        mSubMenuItemID = MyMenuItemId.values()[0];
        notifyDataSetChanged();
    }

    /**
     * Takes effect only on later setMenuItems calls; rows already shown are not filtered again.
     */
    public void excludeMenuItem(MyMenuItemId menuToExclude) {
        excludedMenuId = menuToExclude;
    }

    /**
     * Non-static, so its click handler can call the adapter's onItemClick. It is registered as the
     * click listener of the whole row view.
     */
    private class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View item;
        TextView itemLabel;
        ImageView itemLabelIcon;
        RelativeLayout itemRelativeArrow;
        View itemVerticalSeparator;

        MenuItemViewHolder(View view, int itemLabelResourceId, int itemLabelIconResourceId, int itemRelativeArrow, int itemVerticalSeparator) {
            super(view);
            item = view;
            itemLabel = view.findViewById(itemLabelResourceId);
            itemLabelIcon = view.findViewById(itemLabelIconResourceId);
            this.itemRelativeArrow = view.findViewById(itemRelativeArrow);
            this.itemVerticalSeparator = view.findViewById(itemVerticalSeparator);
            item.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Dynatrace user action tracking around the click
            Callback.onClick_enter(v);
            try {
                // The position is read at click time, not stored at bind time. RecyclerView
                // reports NO_POSITION while a row is being removed or rebound, and that value is
                // ignored.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    onItemClick(position);
            } finally {
                // Placed in finally, so the tracking exit call runs even if onItemClick throws.
                Callback.onClick_exit();
            }
        }
    }
}
