package it.telnotor.myfastweb.nexxt.presenter;

import java.util.ArrayList;
import java.util.List;

import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory;
import it.telnotor.myfastweb.nexxt.model.NexxtData;

/**
 * Presenter of the digital wellness limits: it keeps the list shown and applies saved changes to
 * it.
 */
public interface DigitalWellnessPresenter extends NetworkSettingsBasePresenter {
    void setInitialList(ArrayList<DigitalWellnessCategory> items);

    ArrayList<DigitalWellnessCategory> getList();

    List<DigitalWellnessCategory> getItemsToShow(List<DigitalWellnessCategory> items);

    ArrayList<DigitalWellnessCategory> doOperations(NexxtData data);

    boolean isEditing();

    void setIsEditing(boolean isEditing);

    void setPosition(int position);
}
