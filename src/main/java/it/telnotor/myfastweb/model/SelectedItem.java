package it.telnotor.myfastweb.model;

/**
 * The checked state of one row of a selectable list.
 */
public class SelectedItem {
    private boolean selected;

    public SelectedItem(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
