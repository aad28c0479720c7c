package it.telnotor.myfastweb.utils.widget;

/**
 * One rule a typed value is checked against (e.g. "at least 8 characters") and whether the value
 * meets it; CustomEditText lists them under its field.
 */
public class ValidityCheckItem {
    private final String label;
    private boolean valid;

    public ValidityCheckItem(String label, boolean valid) {
        this.label = label;
        this.valid = valid;
    }

    public String getLabel() {
        return label;
    }

    public boolean isValid() {
        return valid;
    }

    public void setStatus(boolean valid) {
        this.valid = valid;
    }
}
