/*
 * Shows the current profile's digital wellness categories in two lists, one for categories flagged
 * to show on home and one for the rest, and lets the user reorder and move them between the two.
 * onViewCreated asks the presenter for the data, and the reply arrives in loadData, which splits
 * the categories by showInHome, keeps snapshot copies and fills both adapters. Modify switches on
 * editing and long-press dragging, Save sends both lists as an EDIT request, and Cancel or a
 * successful save resets both adapters to the snapshots. While the view is shown, back presses and
 * the home button go through one callback that hands back control to the host and pops the
 * navigation stack.
 */
package it.telnotor.myfastweb.nexxt.fragments

import ui.KeyboardHider

import android.animation.LayoutTransition
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseToolbarActivity
import it.telnotor.myfastweb.databinding.FragmentNexxtDigitalWellnessOrganizeListBinding
import it.telnotor.myfastweb.nexxt.adapters.DigitalWellnessOrganizerDraggableAdapter
import it.telnotor.myfastweb.nexxt.adapters.DigitalWellnessOrganizerNotDraggableAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.itf.AddOrRemoveItems
import it.telnotor.myfastweb.nexxt.model.DigitalWellness
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.DspProfileBaseResponse
import it.telnotor.myfastweb.nexxt.model.GetDigitalWellnessData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.OrderDigitalWellnessRequest
import it.telnotor.myfastweb.nexxt.presenter.DigitalWellnessPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.NetworkSettingsView
import it.telnotor.myfastweb.utils.DLog

import java.util.ArrayList
import java.util.Collections

class DigitalWellnessOrganizeListFragment : ProfileImageBaseFragment(), NetworkSettingsView {

    private var host: BackNavigationHost? = null

    private var _binding: FragmentNexxtDigitalWellnessOrganizeListBinding? = null
    /**
     * Only valid after onCreateView has inflated the layout; any earlier access throws.
     */
    private val binding get() = _binding!!

    /**
     * Built with the fragment itself as the view, so results of its requests come back through
     * loadData, onSettingsSaved and onSettingsFailed.
     */
    private val mPresenter: DigitalWellnessPresenterImpl =
        DigitalWellnessPresenterImpl(FragmentType.DW_ORGANIZER, this)

    /**
     * Enabled from the start; it is registered in onStart against viewLifecycleOwner, so the
     * dispatcher drops it when the view is destroyed. It is also called directly by the home menu
     * item and after a failed initial load.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (activity is BaseToolbarActivity) {
                (activity as BaseToolbarActivity).resetToolbarCollapse()
            }

            // Cleared before popping so the host takes back its own back handling once this screen
            // is gone.
            host?.setFragmentHandlesBackNavigation(false)
            view?.let { KeyboardHider.hideKeyboard(it, MyTelnotor.getGlobalContext()) }
            findNavController().popBackStack()
        }
    }

    /**
     * Read by isLongPressDragEnabled, so rows of the draggable list can only be long-pressed and
     * dragged while in edit mode.
     */
    private var mIsDragEnabled = false
    /**
     * Set just before a save request so onSettingsFailed can tell a failed save from a failed
     * initial load.
     */
    private var mIsSaving = false

    /**
     * Snapshots of the last loaded or saved state; switchToInitialState puts them back into the
     * adapters when editing is cancelled.
     */
    private val mOriginalDraggableList: ArrayList<DigitalWellnessCategory> = arrayListOf()
    private val mOriginalNotDraggableList: ArrayList<DigitalWellnessCategory> = arrayListOf()

    /**
     * Given to both adapters: remove=true adds the item to the not-on-home list and remove=false
     * adds it to the draggable list. It reads the adapters through the binding, so it needs the
     * view to exist.
     */
    private val mCallback: AddOrRemoveItems = object : AddOrRemoveItems {
        override fun handleItems(item: DigitalWellnessCategory, remove: Boolean) {
            if (remove) {
                (binding.rvNotDraggableList.adapter as DigitalWellnessOrganizerNotDraggableAdapter).addItem(item)
            } else {
                (binding.rvDraggableList.adapter as DigitalWellnessOrganizerDraggableAdapter).addItem(item)
            }
        }
    }

    /**
     * Created with the fragment, before any view exists; they are attached to their RecyclerViews
     * in loadData.
     */
    private val draggableAdapter = DigitalWellnessOrganizerDraggableAdapter(mCallback)
    private val notDraggableAdapter = DigitalWellnessOrganizerNotDraggableAdapter(mCallback)

    /**
     * The host is kept only when the activity implements BackNavigationHost; otherwise it stays
     * null and every host call is skipped. The cast to AppCompatActivity throws for any other
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is BackNavigationHost) {
            host = activity as BackNavigationHost
        }
        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    /**
     * Routes the toolbar up arrow through the same steps as a system back press.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                callback.handleOnBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onOptionsItemSelected receives the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNexxtDigitalWellnessOrganizeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Tells the host that this fragment handles back itself until the callback clears the
        // flag.
        host?.setFragmentHandlesBackNavigation(true)
        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The profile may be null: the icon then falls back to 0 and the GET request is sent with
        // a null profile id.
        val profile: DspProfileBaseResponse? = DspManager.getProfile()
        binding.ivProfileImage.setImageResource(DspUtils.getNexxtProfilePic(DspProfileType.fromString(profile?.profileType), profile?.profileIcon ?: 0))
        setToolbarCollapse()

        mPresenter.doSettingsRequest(NexxtData(RequestType.GET, profile?.profileUuid))
    }

    /**
     * Save button state is not driven by the presenter here; its visibility is switched by
     * setModifyingVisibility and setNotModifyingVisibility.
     */
    override fun enableSaveBtn() {}

    override fun disableSaveBtn() {}

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        binding.loader.root.visibility = View.GONE
    }

    /**
     * A failed initial load leaves the screen. A failed save shows the root again, which Save hid,
     * and keeps edit mode and the user's changes.
     */
    override fun onSettingsFailed(message: String?) {
        if (!mIsSaving) {
            showToast(message)
            callback.handleOnBackPressed()
        } else {
            mIsSaving = false
            showToast(message)
            binding.clRoot.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the adapters' current contents as the new snapshots, so a later Cancel returns to the
     * saved order and not to the first load.
     */
    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()
        val newDraggableList: ArrayList<DigitalWellnessCategory> = draggableAdapter.getItems()
        mOriginalDraggableList.clear()
        mOriginalDraggableList.addAll(newDraggableList)

        val newNotDraggableList: ArrayList<DigitalWellnessCategory> = notDraggableAdapter.getItems()
        mOriginalNotDraggableList.clear()
        mOriginalNotDraggableList.addAll(newNotDraggableList)

        switchToInitialState()
        binding.clRoot.visibility = View.VISIBLE
    }

    override fun loadData(data: NexxtData) {
        binding.clRoot.visibility = View.VISIBLE
        val getDigitalWellnessData = data.data as GetDigitalWellnessData

        DLog.d(TAG, "categories -> ${getDigitalWellnessData.categories}, digitalWellnessEnabled -> ${getDigitalWellnessData.digitalWellnessEnabled}")

        // Animates size changes of the root when buttons appear or disappear; this needs the root
        // layout to have a LayoutTransition set.
        binding.root.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Splits by showInHome while keeping the incoming order, e.g. [A(true), B(false), C(true)]
        // gives draggable [A, C] and not-draggable [B]. Results are appended to the snapshot
        // lists.
        getDigitalWellnessData.categories.let {
            val drawableList: List<DigitalWellnessCategory> = buildDraggableList(it)
            mOriginalDraggableList.addAll(drawableList)

            val notDrawableList: List<DigitalWellnessCategory> = buildNotDraggableList(it)
            mOriginalNotDraggableList.addAll(notDrawableList)
        }

        val linearLayoutManagerDraggable = LinearLayoutManager(MyTelnotor.getGlobalContext(), RecyclerView.VERTICAL, false)
        val linearLayoutManagerNotDraggable = LinearLayoutManager(MyTelnotor.getGlobalContext(), RecyclerView.VERTICAL, false)

        binding.rvDraggableList.layoutManager = linearLayoutManagerDraggable
        binding.rvNotDraggableList.layoutManager = linearLayoutManagerNotDraggable

        binding.rvDraggableList.adapter = draggableAdapter
        draggableAdapter.setItems(mOriginalDraggableList)

        binding.rvNotDraggableList.adapter = notDraggableAdapter
        notDraggableAdapter.setItems(mOriginalNotDraggableList)

        binding.btnModify.setOnClickListener {
            setDragStatus(true)
            setModifyingVisibility()
        }

        binding.btnSave.setOnClickListener {
            // The draggable items come first and the others after them, so the request carries the
            // on-home order followed by the rest.
            val newList: List<DigitalWellnessCategory> = draggableAdapter.getItems() + notDraggableAdapter.getItems()
            val body: ArrayList<DigitalWellness> = arrayListOf()
            newList.forEach { category-> body.add(DigitalWellness(category.id, category.name, category.category, category.showInHome)) }
            val profile: DspProfileBaseResponse? = DspManager.getProfile()
            // With no profile nothing is sent and the screen stays in edit mode.
            profile?.let {
                mIsSaving = true
                // Hidden while the request runs; onSettingsSaved or onSettingsFailed shows it
                // again.
                binding.clRoot.visibility = View.GONE
                mPresenter.onSaveSettings(NexxtData(RequestType.EDIT, OrderDigitalWellnessRequest.RequestData(profile.profileUuid, newList)))
            }
        }

        binding.tvCancel.setOnClickListener { switchToInitialState() }

        // Allows dragging in all four directions; the swipe directions are 0, so onSwiped is never
        // triggered.
        val itemTouchHelper: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.START or ItemTouchHelper.END, 0) {

                override fun isLongPressDragEnabled(): Boolean {
                    return mIsDragEnabled
                }

                // Called once for each neighbour the dragged row passes, so moving a row from 0 to
                // 2 happens as swaps 0↔1 and then 1↔2. It swaps inside the list returned by
                // getItems, so the new order reaches the save only if that list is the adapter's
                // own.
                override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                    val fromPosition: Int = viewHolder.bindingAdapterPosition
                    val toPosition: Int = target.bindingAdapterPosition
                    Collections.swap(draggableAdapter.getItems(), fromPosition, toPosition)
                    draggableAdapter.notifyItemMoved(fromPosition, toPosition)
                    DLog.d(TAG, "newList -> ${draggableAdapter.getItems()}")
                    return true
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

                // Highlights the row while the user is dragging it and restores the normal look on
                // release; super still applies the dX/dY movement. The cast assumes this list only
                // holds DraggableViewHolder rows.
                override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
                    val viewHolder = viewHolder as DigitalWellnessOrganizerDraggableAdapter.DraggableViewHolder
                    if (isCurrentlyActive) {
                        viewHolder.clRoot.setBackgroundResource(R.drawable.fragment_nexxt_page_layout_dw_organizer_item_background_selected)
                        viewHolder.ivDrag.setColorFilter(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.tempHoverGreen), PorterDuff.Mode.SRC_IN)
                    } else {
                        viewHolder.clRoot.setBackgroundResource(R.drawable.fragment_nexxt_page_layout_dw_organizer_item_background)
                        viewHolder.ivDrag.setColorFilter(ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.colorAccent), PorterDuff.Mode.SRC_IN)
                    }
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }
            }
        val mItemTouchHelper = ItemTouchHelper(itemTouchHelper)
        // Attached only to the draggable list, so the not-on-home list can never be reordered by
        // dragging.
        mItemTouchHelper.attachToRecyclerView(binding.rvDraggableList)
    }

    private fun buildDraggableList(list: List<DigitalWellnessCategory>): List<DigitalWellnessCategory> {
        return list.filter { it.showInHome }
    }

    private fun buildNotDraggableList(list: List<DigitalWellnessCategory>): List<DigitalWellnessCategory> {
        return list.filter { !it.showInHome }
    }

    /**
     * Keeps the flag and both adapters' edit mode in step; both are turned on together by Modify
     * and off together by switchToInitialState.
     */
    private fun setDragStatus(dragEnabled: Boolean) {
        mIsDragEnabled = dragEnabled
        draggableAdapter.setCanModifyItems(mIsDragEnabled)
        notDraggableAdapter.setCanModifyItems(mIsDragEnabled)
    }

    private fun setModifyingVisibility() {
        binding.btnModify.visibility = View.GONE
        binding.btnSave.visibility = View.VISIBLE
        binding.tvCancel.visibility = View.VISIBLE
    }

    private fun setNotModifyingVisibility() {
        binding.btnModify.visibility = View.VISIBLE
        binding.btnSave.visibility = View.GONE
        binding.tvCancel.visibility = View.GONE
    }

    /**
     * Used both by Cancel and after a successful save: leaves edit mode and reloads both adapters
     * from the snapshots.
     */
    private fun switchToInitialState() {
        setDragStatus(false)
        setNotModifyingVisibility()
        draggableAdapter.setItems(mOriginalDraggableList)
        notDraggableAdapter.setItems(mOriginalNotDraggableList)
    }

    companion object {
        /**
         * Log tag used in the DLog calls.
         */
        private val TAG: String = DigitalWellnessOrganizeListFragment::class.java.simpleName
    }
}
