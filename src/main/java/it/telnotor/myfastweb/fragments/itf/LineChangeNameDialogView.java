/*
 * Callbacks that a line-rename dialog receives to show its state and to learn which line got the
 * new name.
 */
package it.telnotor.myfastweb.fragments.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;
import it.telnotor.myfastweb.model.Line;

public interface LineChangeNameDialogView extends BaseView {
    void setIcon(int icon);

    void setActualName(String actualName);

    void setButtonEnabled(boolean wantToEnableIt);

    void setError(String error);

    void onNameChanged(Line line);
}
