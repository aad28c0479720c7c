/*
 * Shows a title, a description and a list of strings, all read from the arguments once the view
 * exists. The list adapter gets its own copy of the list. Every text change clears the adapter and
 * refills it from the full list.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import it.telnotor.myfastweb.databinding.FragmentNexxtGenericSearchListBinding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment

/**
 * Shows the title, description and list of strings it is handed (digital wellness category
 * contents, parental control filtered contents); the search field keeps only the items that
 * contain what is typed.
 */
class GenericSearchListFragment : BackNavigationFragment() {
    companion object {
        const val ARG_SEARCH_LIST_TITLE = "arg_search_list_title"
        const val ARG_SEARCH_LIST_DESCRIPTION = "arg_search_list_description"
        const val ARG_SEARCH_LIST = "arg_search_list"
    }

    private var _binding: FragmentNexxtGenericSearchListBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNexxtGenericSearchListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGenericListTitle.text = arguments?.getString(ARG_SEARCH_LIST_TITLE)
        binding.tvGenericListDescription.text = arguments?.getString(ARG_SEARCH_LIST_DESCRIPTION)
        // With no list in the arguments the list is empty and the page shows no rows.
        val searchList: ArrayList<String> = arguments?.getStringArrayList(ARG_SEARCH_LIST) ?: arrayListOf()
        // ArrayAdapter keeps the list it is given as its own storage, so it gets a copy; otherwise
        // clear() below would empty searchList and later searches would find nothing.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, ArrayList(searchList))
        binding.lvGenericList.adapter = adapter
        binding.etGenericListSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                adapter.clear()
                // The match ignores case and the typed text is trimmed: "net" keeps "Netflix". An
                // empty or all-space query matches every item, which brings the whole list back.
                adapter.addAll(searchList.filter { it.contains(s.toString().trim(), true) })
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
