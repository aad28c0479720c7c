/*
 * Shows navigation menu rows from a list of `MenuItem` and turns taps into `MenuSelectionCallback`
 * calls carrying the item's `MyMenuItemId`. Each row's id is the ordinal of its key; a click maps
 * that ordinal back to the enum constant and records it as the current item. Binding reads state
 * shared across all rows: the current item decides the highlight, a highlight-all flag overrides
 * it, a show/hide flag drives a fade of labels and arrows, and a submenu-open flag swaps one icon.
 * The row layout and its four child view ids are passed to the constructor, so any layout with
 * those ids fits. Public setters change this state, and most call `notifyDataSetChanged` so that
 * visible rows rebind.
 */
package it.telnotor.myfastweb.adapters;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.activities.itf.MenuSelectionCallback;
import it.telnotor.myfastweb.model.MenuItem;
import it.telnotor.myfastweb.model.MyMenuItemId;
import it.telnotor.myfastweb.model.enums.MenuIcon;
import it.telnotor.myfastweb.utils.DLog;
import it.telnotor.myfastweb.utils.Utils;
import it.telnotor.myfastweb.utils.UtilsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = MenuAdapter.class.getName();
    /**
     * Final and owned by the adapter; `setMenuItems` copies the caller's elements in, so later
     * edits to the caller's list do not change what is shown.
     */
    private final List<MenuItem> mMenuItems = new ArrayList<>();
    private final MenuSelectionCallback mCallback;
    /**
     * Layout inflated for each row; the next four fields are view ids looked up inside it by the
     * holder.
     */
    private final int mItemResourceId;
    private final int mItemIconResourceId;
    private final int mItemLabelIconResourceId;
    private final int mItemLabelResourceId;
    private final int mSubmenuItemArrowId;
    private final LayoutInflater mLayoutInflater;

    /**
     * Key of the highlighted row, compared by identity against each model's key during binding.
     */
    private MyMenuItemId currentMenuItem;
    private boolean mustShowLabelAndArrow = true;
    private boolean mustHighlightAll = false;
    /**
     * Set by the two submenu open/closed methods and read only in `getIconResource`, where it
     * swaps one entry's icon for an up arrow.
     */
    private boolean isTelnotorUpSubMenuOpened = false;

    public MenuAdapter(Context context, MenuSelectionCallback callback, int itemResourceId, int itemLabelResourceId, int itemLabelIconResourceId, int itemIconResourceId, int submenuItemArrow) {
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mItemResourceId = itemResourceId;
        mItemLabelResourceId = itemLabelResourceId;
        mItemLabelIconResourceId = itemLabelIconResourceId;
        mItemIconResourceId = itemIconResourceId;
        mSubmenuItemArrowId = submenuItemArrow;
        mCallback = callback;
    }

    /**
     * Maps an icon name to a drawable by comparing it with each `MenuIcon` constant's `toString`.
     * `Objects.equals` tolerates a null name, so null or unknown names fall through and return 0.
     */
    private int getIconResource(String iconName) {
        DLog.d(TAG, "MenuAdapter.getIconResource: " + iconName);
        if ((Objects.equals(iconName, MenuIcon.HOME.toString())))
            return R.drawable.icon_menu_home;
        else if (Objects.equals(iconName, MenuIcon.PROFILE.toString()))
            return R.drawable.icon_menu_profile;
        else if (Objects.equals(iconName, MenuIcon.LIVEFAST.toString()))
            return R.drawable.icon_menu_livefast;
        else if (Objects.equals(iconName, MenuIcon.FASTGATE.toString()))
            return R.drawable.icon_menu_fastgate;
        else if (Objects.equals(iconName, MenuIcon.OFFERS.toString()))
            return R.drawable.icon_menu_offers;
        else if (Objects.equals(iconName, MenuIcon.SHOPS.toString()))
            return R.drawable.icon_menu_shops;
        else if (Objects.equals(iconName, MenuIcon.SUBSCRIPTIONS.toString()))
            return R.drawable.ic_dashboard_remove_24px;
        else if (Objects.equals(iconName, MenuIcon.CONFIGURE_WIFI.toString()))
            return R.drawable.icon_menu_configure_wifi;
        else if (Objects.equals(iconName, MenuIcon.NEXXT.toString()))
            return R.drawable.icon_menu_nexxt;
        else if (Objects.equals(iconName, MenuIcon.FASTWEBUP_ICON.toString())) {
            // While the submenu is open this entry shows an up arrow instead of its own icon; the
            // change appears only when the row is rebound.
            if (this.isTelnotorUpSubMenuOpened)
                return R.drawable.icon_menu_arrow_up;
            else
                return R.drawable.icon_menu_fastwebup;
        }
        else if (Objects.equals(iconName, MenuIcon.WOWFI.toString())) {
            return R.drawable.icon_entry_wowfi;
        }
        else if (Objects.equals(iconName, MenuIcon.SUPPORT.toString())) {
            return R.drawable.icon_menu_support;
        }
        else if (Objects.equals(iconName, MenuIcon.WOWSPACE.toString())) {
            return R.drawable.icon_entry_wowspace;
        }
        else if (Objects.equals(iconName, MenuIcon.NEXXT_ONE.toString())) {
            return R.drawable.icon_menu_nexxt_one;
        }
        else if (Objects.equals(iconName, MenuIcon.SMART_METER.toString())) {
            return R.drawable.icon_menu_smart_meter;
        }
        else
            return 0;
    }

    private void onItemClick(int position) {
        // `getItemId` returns the key's ordinal, and `values()[id]` maps it back to the same
        // constant: a key with ordinal 3 gives id 3, which gives the same key. A row with a null
        // key gives 0 and so resolves to the first constant.
        int id = (int) getItemId(position);
        MyMenuItemId myMenuItemId = MyMenuItemId.values()[id];
        currentMenuItem = myMenuItemId;
        MenuItem item = mMenuItems.get(position);
        // The submenu is passed only when it is non-empty, so the callback receives null for leaf
        // items and never an empty list.
        mCallback.onMenuItemSelected(myMenuItemId, position, (item.getSubmenu() != null && item.getSubmenu().size() > 0) ? mMenuItems.get(position).getSubmenu() : null);
    }

    @Override
    public int getItemCount() {
        return mMenuItems.size();
    }

    @Override
    public long getItemId(int position) {
        // A null key yields 0, which is also the first constant's ordinal.
        if (mMenuItems.get(position).getKey() != null) {
            return mMenuItems.get(position).getKey().ordinal();
        } else {
            return 0;
        }
    }

    /**
     * The flag is read in `onBindViewHolder`, and `notifyDataSetChanged` rebinds every visible row
     * so each one plays the fade-out.
     */
    public void hideLabelAndArrow() {
        mustShowLabelAndArrow = false;
        notifyDataSetChanged();
    }

    public void highlightAllItems() {
        mustHighlightAll = true;
        notifyDataSetChanged();
    }

    /**
     * No notification is sent here, so the single-item highlight shows only at the next rebind.
     */
    public void highlightOneItem() {
        mustHighlightAll = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position1) {
        MenuItem model = mMenuItems.get(position1);
        if (model != null) {

            // Full opacity for every row in highlight-all mode; otherwise only the row whose key
            // is the current item is opaque and the rest drop to 0.5.
            if (mustHighlightAll) {
                ((MenuItemViewHolder) holder).item.setAlpha(1.0f);
            } else if (model.getKey() != null && model.getKey() == currentMenuItem) {
                ((MenuItemViewHolder) holder).item.setAlpha(1.0f);
            } else {
                ((MenuItemViewHolder) holder).item.setAlpha(0.5f);
            }

            ((MenuItemViewHolder) holder).itemLabel.setText(HtmlCompat.fromHtml((model.getLabel() != null) ? model.getLabel() : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
            // The label icon depends on dark mode and the item style. When it is null the bitmap
            // is cleared and the view hidden, so a reused holder does not keep the previous row's
            // icon.
            Integer tmpAppMenuLabelIconRes = UtilsKt.getMenuLabelIconRes(Utils.isDarkModeEnabled(), model.getStyle());
            if (tmpAppMenuLabelIconRes != null) {
                ((MenuItemViewHolder) holder).itemLabelIcon.setImageResource(tmpAppMenuLabelIconRes);
                ((MenuItemViewHolder) holder).itemLabelIcon.setVisibility(View.VISIBLE);
            } else {
                ((MenuItemViewHolder) holder).itemLabelIcon.setImageBitmap(null);
                ((MenuItemViewHolder) holder).itemLabelIcon.setVisibility(View.GONE);
            }

            ((MenuItemViewHolder) holder).itemIcon.setImageResource(getIconResource(model.getIcon()));
            // The arrow is visible only for items with a non-empty submenu.
            if (model.getSubmenu() != null && model.getSubmenu().size() > 0) {
                ((MenuItemViewHolder) holder).submenuItemArrowImage.setVisibility(View.VISIBLE);
            } else {
                ((MenuItemViewHolder) holder).submenuItemArrowImage.setVisibility(View.GONE);
            }

            // Every bind animates the label, label icon and arrow from alpha 0 to 1 over 300 ms,
            // or from 1 to 0 when hidden, so each rebind replays the fade. The item icon is not
            // animated, so it stays visible when labels are hidden.
            if (mustShowLabelAndArrow) {
                ValueAnimator anim = ValueAnimator.ofFloat(0.0f, 1.0f);
                anim.setDuration(300);
                anim.addUpdateListener(
                        animation -> {
                            ((MenuItemViewHolder) holder).itemLabel.setAlpha((Float) animation.getAnimatedValue());
                            ((MenuItemViewHolder) holder).itemLabelIcon.setAlpha((Float) animation.getAnimatedValue());
                            ((MenuItemViewHolder) holder).submenuItemArrowImage.setAlpha((Float) animation.getAnimatedValue());
                        }
                );
                anim.start();
            } else {
                ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 0.0f);
                anim.setDuration(300);
                anim.addUpdateListener(
                        animation -> {
                            ((MenuItemViewHolder) holder).itemLabel.setAlpha((Float) animation.getAnimatedValue());
                            ((MenuItemViewHolder) holder).itemLabelIcon.setAlpha((Float) animation.getAnimatedValue());
                            ((MenuItemViewHolder) holder).submenuItemArrowImage.setAlpha((Float) animation.getAnimatedValue());
                        }
                );
                anim.start();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView attaches the row itself.
        View itemView = mLayoutInflater.inflate(mItemResourceId, parent, false);
        return new MenuItemViewHolder(itemView, mItemLabelResourceId, mItemLabelIconResourceId, mItemIconResourceId, mSubmenuItemArrowId);
    }

    public void onFastwebupSubmenuClosed() {
        isTelnotorUpSubMenuOpened = false;
    }

    public void onFastwebupSubmenuOpened() {
        isTelnotorUpSubMenuOpened = true;
    }

    public void setCurrentMenuItemId(MyMenuItemId mMyMenuItemId) {
        currentMenuItem = mMyMenuItemId;
    }

    public void setMenuItems(List<MenuItem> tmpItems) {
        mMenuItems.clear();
        mMenuItems.addAll(tmpItems);
        // Resets the highlight to the first enum constant; a caller wanting another item must call
        // `setCurrentMenuItemId` after this.
        currentMenuItem = MyMenuItemId.values()[0];
        notifyDataSetChanged();
    }

    public void showLabelAndArrow() {
        mustShowLabelAndArrow = true;
        notifyDataSetChanged();
    }

    private class MenuItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        View item;
        TextView itemLabel;
        ImageView itemLabelIcon;
        ImageView itemIcon;
        ImageView submenuItemArrowImage;

        MenuItemViewHolder(View itemView, int itemLabelId, int itemLabelIconId, int itemIconId, int itemArrowId) {
            super(itemView);
            item = itemView;
            itemLabel = itemView.findViewById(itemLabelId);
            itemLabelIcon = itemView.findViewById(itemLabelIconId);
            itemIcon = itemView.findViewById(itemIconId);
            submenuItemArrowImage = itemView.findViewById(itemArrowId);
            // The arrow image gets a fixed alpha of 120 out of 255. This is separate from the view
            // alpha that the fade animation changes.
            submenuItemArrowImage.setImageAlpha(120);
            // The holder itself handles clicks on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Callback.onClick_enter(v);
            try {
                // The position is `NO_POSITION` while the item is being removed or a layout is
                // pending; the click is ignored in that case.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onItemClick(position);
                }
            } finally {
                // The finally block makes the exit hook run even if `onItemClick` or the callback
                // throws.
                Callback.onClick_exit();
            }
        }
    }
}
