/*
 * Builds an expandable FAQ list from received data. When the payload is a GetFaqsAndSupportData,
 * its categories are sorted by order, and each one is inflated into a row that holds its own
 * sorted questions. Category and question rows toggle their own visibility on click. Every toggle,
 * and the end of the build, calls readaptContainer on the callback passed to newInstance.
 * collapseAllViews walks the inflated rows by view id, so it depends on the row structure that
 * setFaqCategories creates.
 */
package it.telnotor.myfastweb.fastwebup.fragments

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.databinding.FragmentFastwebupFaqBinding
import it.telnotor.myfastweb.databinding.ListitemFastwebupFaqCategoryBinding
import it.telnotor.myfastweb.databinding.ListitemFastwebupFaqQuestionBinding
import it.telnotor.myfastweb.fastwebup.fragments.base.BaseFastwebupFragment
import it.telnotor.myfastweb.fastwebup.models.FaqsCategory
import it.telnotor.myfastweb.fastwebup.models.FastwebupData
import it.telnotor.myfastweb.fastwebup.models.GetFaqsAndSupportData
import it.telnotor.myfastweb.utils.DLog
import it.telnotor.myfastweb.utils.Utils

class FaqFragment : BaseFastwebupFragment(), FaqContactsGenericFragment.FaqContactsCommunicationFromParent {

    private var _binding: FragmentFastwebupFaqBinding? = null
    private val binding get() = _binding!!

    private var mCallback: FaqContactsGenericFragment.FaqContactsGenericItf? = null

    /**
     * Does nothing when the fragment has no activity, because the HTML text helper needs one.
     * Orders 3, 1, 2 come out as 1, 2, 3, and sortedBy is stable, so equal orders keep the order
     * they were received in.
     */
    private fun setFaqCategories(categories: List<FaqsCategory>) {
        activity?.let {
            val sortedCategories = categories.sortedBy { category -> category.order }

            for (category in sortedCategories) {
                // The local binding is not yet in scope inside its own initializer, so
                // binding.llCategoriesContainer here is the fragment's container, given only as a
                // parent for layout params. From here on the local name shadows the fragment's
                // binding.
                val binding: ListitemFastwebupFaqCategoryBinding = ListitemFastwebupFaqCategoryBinding.inflate(
                    LayoutInflater.from(MyTelnotor.getGlobalContext()), binding.llCategoriesContainer, false
                )
                Utils.setTextViewHTML(it, binding.tvCategoryTitle, category.title)

                // Shared by the category title and its arrow. Closing a category runs
                // collapseAllViews, which hides the questions and answers of every category, so a
                // reopened category shows all of its answers closed.
                val listener = View.OnClickListener { view ->
                    binding.llQuestionsContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
                    if (binding.llQuestionsContainer.visibility == View.GONE) {
                        binding.ivExpandCategory.setImageResource(R.drawable.ic_arrow_up)
                        binding.llQuestionsContainer.visibility = View.VISIBLE
                    } else {
                        collapseAllViews()
                        binding.ivExpandCategory.setImageResource(R.drawable.ic_expand_arrow)
                        binding.llQuestionsContainer.visibility = View.GONE
                    }

                    mCallback?.readaptContainer()
                }

                val sortedFaqs = category.faqs.sortedBy { faq -> faq.order }

                for (faq in sortedFaqs) {
                    val questionBinding: ListitemFastwebupFaqQuestionBinding = ListitemFastwebupFaqQuestionBinding.inflate(
                        LayoutInflater.from(MyTelnotor.getGlobalContext()), binding.llQuestionsContainer, false
                    )
                    Utils.setTextViewHTML(it, questionBinding.tvQuestion, faq.question)
                    Utils.setTextViewHTML(it, questionBinding.tvAnswer, faq.answer)
                    binding.llQuestionsContainer.addView(questionBinding.root)

                    // Rotation 0 marks an open answer and 180 a closed one, which is the same
                    // value collapseAllViews sets.
                    val questionListener = View.OnClickListener { view ->
                        if (questionBinding.tvAnswer.visibility == View.GONE) {
                            questionBinding.ivExpand.rotation = 0f
                            questionBinding.tvAnswer.visibility = View.VISIBLE
                        } else {
                            questionBinding.ivExpand.rotation = 180f
                            questionBinding.tvAnswer.visibility = View.GONE
                        }

                        mCallback?.readaptContainer()
                    }

                    questionBinding.tvQuestion.setOnClickListener(questionListener)
                    questionBinding.ivExpand.setOnClickListener(questionListener)
                }

                // Needs the label because the local binding shadows the fragment's own. Each
                // category row becomes a direct child of llCategoriesContainer, and
                // collapseAllViews relies on that.
                this@FaqFragment.binding.llCategoriesContainer.addView(binding.root)
                binding.tvCategoryTitle.setOnClickListener(listener)
                binding.ivExpandCategory.setOnClickListener(listener)
            }

            // Every category and answer starts hidden; then the content is shown and the parent
            // resizes to fit it.
            collapseAllViews()
            hideLoader()
            mCallback?.readaptContainer()
        }
    }

    private fun collapseAllViews() {
        for (view in binding.llCategoriesContainer.children) {
            // The !! holds as long as each child of the categories container is a category row
            // that has a questions container.
            val questionsContainer = view.findViewById<LinearLayoutCompat>(R.id.ll_questions_container)!!
            for (childView in questionsContainer.children) {
                val textView: TextView = childView.findViewById(R.id.tv_answer)
                val imageView: ImageView = childView.findViewById(R.id.iv_expand)
                imageView.rotation = 180f
                textView.visibility = View.GONE
            }

            questionsContainer.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFastwebupFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDataReceived(data: FastwebupData) {
        DLog.d(TAG, "onDataReceived")

        // Any other payload type is ignored, so only FAQ and support data builds the list.
        when (val faqsData = data.data) {
            is GetFaqsAndSupportData -> {
                setFaqCategories(faqsData.faqs.categories)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped when no callback has been set.
        mCallback?.onViewCreated()
    }

    companion object {
        private val TAG = FaqFragment::class.simpleName
        /**
         * The callback is kept by the created instance only. It is not saved when the fragment
         * is recreated.
         */
        fun newInstance(callback: FaqContactsGenericFragment.FaqContactsGenericItf): FaqFragment {
            return FaqFragment().also { it.mCallback = callback }
        }
    }
}
