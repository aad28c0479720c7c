/*
 * Shows FAQ questions in a RecyclerView whose answer panels open and close when the question
 * header is tapped. A second list of ExpandedItem flags, one per FAQ, is rebuilt by setItems. A
 * tap in FaqViewHolder updates the row's flag and animates the panel. onBindViewHolder reads the
 * flag so that a recycled row shows the right state at once. Answers are rendered as HTML through
 * Utils.setTextViewHTML, and the panel height comes from Utils.measureViewHeight.
 */
package it.telnotor.myfastweb.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;

import it.telnotor.myfastweb.R;
import it.telnotor.myfastweb.model.ExpandedItem;
import it.telnotor.myfastweb.model.FaqElement;
import it.telnotor.myfastweb.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for FAQ view
 */
public class FaqsAdapter extends RecyclerView.Adapter<FaqsAdapter.FaqViewHolder> {

    private final static String TAG = FaqsAdapter.class.getName();

    private List<FaqElement> mFaqListItems = new ArrayList<>();

    /**
     * Entry i holds the open or closed state of FAQ i, so both lists must keep the same length;
     * setItems rebuilds both together.
     */
    private List<ExpandedItem> mExpandedItems = new ArrayList<>();

    private LayoutInflater mLayoutInflater;

    private Activity mActivity;

    public FaqsAdapter(Activity activity) {
        this.mActivity = activity;
        mLayoutInflater = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return mFaqListItems.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setItems(List<FaqElement> list) {
        // List equality compares element by element, so passing an equal list keeps the current
        // open flags and skips the redraw.
        if (!this.mFaqListItems.equals(list)) {
            mExpandedItems.clear();
            this.mFaqListItems = list;
            for (int i = 0; i < mFaqListItems.size(); i++) {
                // Every FAQ in a new list starts collapsed.
                mExpandedItems.add(new ExpandedItem(false));
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        FaqElement element = mFaqListItems.get(position);

        if (mExpandedItems.get(position).isExpanded()) {
            // The answer text is set before measuring, so the height fits this row's answer rather
            // than the one left from a recycled row.
            Utils.setTextViewHTML(mActivity, holder.faqAnswer, element.getAnswer());
            int h = Utils.measureViewHeight(holder.llFaqAnswer);
            // This call uses 0 where a tap uses 300, so a bound row takes its state without the
            // tap animation.
            Utils.expandOrCollapseView(holder.llFaqAnswer, 0, h);
            holder.ivFaqExpandCollapse.setImageResource(R.drawable.arrow_expand_less);
        } else {

            // A collapsed panel is given height 0, which onClick reads to tell that the row is
            // closed.
            Utils.expandOrCollapseView(holder.llFaqAnswer, 0, 0);
            holder.ivFaqExpandCollapse.setImageResource(R.drawable.arrow_expand_more);

        }

        holder.faqQuestion.setText(element.getQuestion());
        Utils.setTextViewHTML(mActivity, holder.faqAnswer, element.getAnswer());
    }

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = mLayoutInflater.inflate(R.layout.row_faq, parent, false);
        return new FaqViewHolder(view);
    }

    /**
     * Declared as an inner, non-static class so that its click handler can reach the adapter's
     * mExpandedItems.
     */
    class FaqViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        RelativeLayout rlFaqHeader;
        LinearLayout llFaqAnswer;
        TextView faqQuestion;
        TextView faqAnswer;
        ImageView ivFaqExpandCollapse;

        FaqViewHolder(View view) {
            super(view);
            rlFaqHeader = view.findViewById(R.id.rl_faq_header);
            llFaqAnswer = view.findViewById(R.id.ll_faq_answer);
            faqQuestion = view.findViewById(R.id.faq_question);
            faqAnswer = view.findViewById(R.id.faq_answer);
            ivFaqExpandCollapse = view.findViewById(R.id.iv_faq_expand_collapse);

            rlFaqHeader.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The enter call is paired with the exit call in the finally block, so the exit runs
            // on the early return and on any exception as well.
            Callback.onClick_enter(v);
            try {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Toggle the answer panel: expand when collapsed, collapse otherwise
                if (llFaqAnswer.getHeight() == 0) {
                    // getAdapterPosition can return NO_POSITION, -1, during layout changes; such
                    // taps are ignored above.
                    mExpandedItems.get(getAdapterPosition()).setExpanded(true);
                    // The answer panel's full content height is measured here, and the open
                    // animation ends at that height.
                    int h = Utils.measureViewHeight(llFaqAnswer);
                    Utils.expandOrCollapseView(llFaqAnswer, 300, h);
                    ivFaqExpandCollapse.setImageResource(R.drawable.arrow_expand_less);

                } else {
                    // The cleared flag makes the row come back collapsed when it is recycled and
                    // bound again.
                    mExpandedItems.get(getAdapterPosition()).setExpanded(false);
                    Utils.expandOrCollapseView(llFaqAnswer, 300, 0);
                    ivFaqExpandCollapse.setImageResource(R.drawable.arrow_expand_more);
                }
            } finally {
                Callback.onClick_exit();
            }
        }
    }
}
