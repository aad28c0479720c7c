/*
 * App rating dialog: the presenter switches the store, send-feedback and post-feedback layouts,
 * updates the subtitle and submit button, enables sending or leaving a comment, opens the store,
 * and reports feedback done.
 */
package it.telnotor.myfastweb.activities.itf;

import it.telnotor.myfastweb.activities.itf.base.BaseView;

public interface RatingAppView extends BaseView {
    void feedbackDoneNotShowPopup();

    void feedbackWowfiDone();

    void setStoreLayoutVisible(boolean visible);

    void setLayoutSendFeedbackVisible(boolean visible);

    void setLayoutPostFeedbackVisible(boolean visible);

    void changeSubTitleTxt(String text);

    void changeBtnSubmit(String text, boolean enabled);

    void setBtnSendCommentEnable(boolean enable);

    void setBtnLeaveCommentVisible(boolean visible);

    void openStore();
}
