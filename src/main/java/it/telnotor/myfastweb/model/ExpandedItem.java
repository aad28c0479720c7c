package it.telnotor.myfastweb.model;

/**
 * The open or closed state of one row of an expandable list.
 */
public class ExpandedItem {
    private boolean expanded;

    public ExpandedItem(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
