/*
 * Declares a presenter contract on top of BaseFastwebupPresenter. init takes one RequestToDo
 * value, setData and getData carry a FastwebupData, and the getters expose separate lists: recent
 * and other redeemed items, three extra lists, an unexpected list, and recent and other obtained
 * contests. The three onBottom methods receive a list position from the caller.
 */
package it.telnotor.myfastweb.fastwebup.presenters;

import it.telnotor.myfastweb.fastwebup.models.ContestObtained;
import it.telnotor.myfastweb.fastwebup.models.FastwebupData;
import it.telnotor.myfastweb.fastwebup.models.LoyaltyItemRedeemed;
import it.telnotor.myfastweb.fastwebup.models.enums.FwUpExtraCategories;
import it.telnotor.myfastweb.fastwebup.presenters.base.BaseFastwebupPresenter;

import java.util.ArrayList;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface ProfileUpboxHistoryPresenter extends BaseFastwebupPresenter{

    /**
     * The four cases accepted by init; getEntries shares a read-only list of them in declaration
     * order.
     */
    enum RequestToDo {
        UPBOX,
        CONTEST,
        EXTRA,
        UNEXPECTED;

        private static final EnumEntries<RequestToDo> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<RequestToDo> getEntries() {
            return $ENTRIES;
        }
    }

    void init(RequestToDo requestToDo) ;


    void setData(FastwebupData data);
    ArrayList<LoyaltyItemRedeemed> getRecentUpboxHistoryList();
    ArrayList<LoyaltyItemRedeemed> getOtherUpboxHistoryList();
    ArrayList<LoyaltyItemRedeemed> getFirstExtraList();
    ArrayList<LoyaltyItemRedeemed> getSecondExtraList();
    ArrayList<LoyaltyItemRedeemed> getThirdExtraList();
    ArrayList<LoyaltyItemRedeemed> getUnexpectedList();
    ArrayList<ContestObtained> getRecentContestHistoryList();
    ArrayList<ContestObtained> getOtherContestHistoryList();
    FastwebupData getData();

    /**
     * The extra hook also names which FwUpExtraCategories list the position belongs to, the
     * unexpected hook takes only the position, and the general hook also takes the current item
     * count.
     */
    void onBottomExtraReached(int position, FwUpExtraCategories category);
    void onBottomUnexpectedReached(int position);
    void onBottomReached(int position, int itemCount);


}
