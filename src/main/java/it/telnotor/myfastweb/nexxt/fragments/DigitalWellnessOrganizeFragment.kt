/*
 * Shows a profile's digital wellness categories as a list that can be reordered by long-press drag
 * after tapping modify, then saved or cancelled. onViewCreated starts the presenter's first
 * requests, and loadData receives the categories. loadData copies them into
 * mOriginalDraggableList, fills the adapter, and wires the buttons and an ItemTouchHelper. Saving
 * sends the adapter's current order through the presenter: onSettingsSaved adopts that order as
 * the new original, while cancel puts the original back. mIsSaving lets onSettingsFailed tell a
 * failed save from a failed load, and every exit goes through one back callback.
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
import it.telnotor.myfastweb.databinding.FragmentNexxtDigitalWellnessOrganizeBinding
import it.telnotor.myfastweb.nexxt.adapters.DigitalWellnessOrganizerAdapter
import it.telnotor.myfastweb.nexxt.bl.DspManager
import it.telnotor.myfastweb.nexxt.bl.callbacks.BackNavigationHost
import it.telnotor.myfastweb.nexxt.fragments.base.ProfileImageBaseFragment
import it.telnotor.myfastweb.nexxt.model.DigitalWellnessCategory
import it.telnotor.myfastweb.nexxt.model.GetDigitalWellnessData
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.model.enums.DspProfileType
import it.telnotor.myfastweb.nexxt.model.enums.FragmentType
import it.telnotor.myfastweb.nexxt.model.enums.RequestType
import it.telnotor.myfastweb.nexxt.networking.requests.OrderDigitalWellnessRequest
import it.telnotor.myfastweb.nexxt.presenter.DigitalWellnessPresenter
import it.telnotor.myfastweb.nexxt.presenter.DigitalWellnessPresenterImpl
import it.telnotor.myfastweb.nexxt.utils.DspUtils
import it.telnotor.myfastweb.nexxt.view.DigitalWellnessView
import it.telnotor.myfastweb.utils.DLog
import java.util.Collections

class DigitalWellnessOrganizeFragment : ProfileImageBaseFragment(), DigitalWellnessView {

    private var _binding: FragmentNexxtDigitalWellnessOrganizeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null when the activity does not implement BackNavigationHost, and every call through
     * it is then skipped.
     */
    private var host: BackNavigationHost? = null

    private val mPresenter: DigitalWellnessPresenter = DigitalWellnessPresenterImpl(FragmentType.DW_ORGANIZER, this)
    /**
     * Last loaded or saved order; cancel and a successful save both reset the adapter from this
     * list.
     */
    private val mOriginalDraggableList = ArrayList<DigitalWellnessCategory>()
    private val draggableAdapter = DigitalWellnessOrganizerAdapter()
    /**
     * True from a save tap until the result arrives, so a failure can be told apart from a failed
     * initial load.
     */
    private var mIsSaving = false
    /**
     * Read by isLongPressDragEnabled, so a long press starts a drag only while in modify mode.
     */
    private var mIsDragEnabled = false

    /**
     * Also run directly by the home menu item and by a failed load, so all three exits release the
     * host and pop the same way.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as? BaseToolbarActivity)?.resetToolbarCollapse()

            // Hands back handling to the host again before leaving this screen.
            host?.setFragmentHandlesBackNavigation(false)

            KeyboardHider.hideKeyboard(view, MyTelnotor.getGlobalContext())

            // Pops only while the fragment is visible, so a call that arrives while it is hidden
            // does nothing to the back stack.
            if (isVisible) {
                findNavController().popBackStack()
            }
        }
    }

    companion object {
        private val TAG = DigitalWellnessOrganizeFragment::class.simpleName
    }

    /**
     * The host is captured here so onStart and the back callback can toggle it; the
     * AppCompatActivity cast throws for any other activity type.
     */
    override fun onAttach(context: Context) = super.onAttach(context).also {
        if (activity is BackNavigationHost) host = activity as BackNavigationHost

        (activity as AppCompatActivity).supportActionBar?.setHomeAsUpIndicator(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).run {
        // Required so that onOptionsItemSelected receives the home item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNexxtDigitalWellnessOrganizeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) =
        super.onViewCreated(view, savedInstanceState).apply {

        // The profile may be null: fromString then gets a null type and the icon falls back to 0.
        val profile = DspManager.profile

        binding.ivProfileImage.setImageResource(
            DspUtils.getNexxtProfilePic(
                DspProfileType.fromString(profile?.profileType),
                profile?.profileIcon ?: 0
            )
        )

        setToolbarCollapse()

        mPresenter.doFirstRequests()
    }

    override fun onStart() = super.onStart().apply {
        // The callback is registered against viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        host?.setFragmentHandlesBackNavigation(true)

        (activity as AppCompatActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            callback.handleOnBackPressed()
            true
        }

        else -> super.onOptionsItemSelected(item)
    }

    override fun showLoader() {
        binding.loader.root.visibility = View.VISIBLE
    }

    override fun dismissLoader() {
        // Clears both the base view's progress and this screen's own loader.
        mBaseView.hideProgress()
        binding.loader.root.visibility = View.GONE
    }

    override fun enableSaveBtn() {

    }

    override fun disableSaveBtn() {

    }

    override fun loadData(data: NexxtData) = with(binding) {
        clRoot.visibility = View.VISIBLE

        // The cast throws if the presenter delivers any other payload type.
        with(data.data as GetDigitalWellnessData) {
            DLog.d(TAG, "categories -> $categories, digitalWellnessEnabled -> $digitalWellnessEnabled")

            // Animates layout changes when flModify and llSave swap visibility.
            flModify.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)
            llSave.layoutTransition.enableTransitionType(LayoutTransition.CHANGE_APPEARING)

            // Clear and then addAll, so a repeated load replaces the snapshot instead of appending
            // to it.
            mOriginalDraggableList.clear()
            mOriginalDraggableList.addAll(categories)

            val layoutManager = LinearLayoutManager(MyTelnotor.getGlobalContext(), RecyclerView.VERTICAL, false)
            rvDraggableList.layoutManager = layoutManager
            rvDraggableList.adapter = draggableAdapter

            draggableAdapter.setItems(mOriginalDraggableList)

            btnModify.setOnClickListener {
                setDragStatus(true)
                setModifyingVisibility()
            }

            btnSave.setOnClickListener {
                // Holds the order produced by the swaps done in onMove.
                val newList = draggableAdapter.getItems()
                val profile = DspManager.profile

                // With no profile the tap does nothing: no request is sent and the list stays
                // shown.
                if (profile != null) {
                    mIsSaving = true

                    // Hidden while the save is in flight; both onSettingsSaved and
                    // onSettingsFailed show it again.
                    binding.clRoot.visibility = View.GONE

                    mPresenter.onSaveSettings(
                        NexxtData(
                            RequestType.EDIT,
                            OrderDigitalWellnessRequest.RequestData(profile.profileUuid, newList)
                        )
                    )
                }
            }

            tvCancel.setOnClickListener {
                switchToInitialState()
            }

            // Drag is allowed in all four directions; the swipe flags are 0, so onSwiped is never
            // triggered by a gesture.
            val simpleItemTouchCallback = object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.START or ItemTouchHelper.END,
                0
            ) {
                override fun isLongPressDragEnabled(): Boolean {
                    return mIsDragEnabled
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    // Each crossing swaps the two adjacent entries. For example, dragging A from
                    // position 0 to 2 in [A,B,C] swaps (0,1) and then (1,2), giving [B,C,A].
                    val fromPosition = viewHolder.bindingAdapterPosition
                    val toPosition = target.bindingAdapterPosition
                    Collections.swap(draggableAdapter.getItems(), fromPosition, toPosition)
                    draggableAdapter.notifyItemMoved(fromPosition, toPosition)

                    DLog.d(TAG, "newList -> ${draggableAdapter.getItems()}")

                    return true
                }

                override fun onChildDraw(
                    c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                    dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
                ) {

                    // The cast throws if the adapter ever supplies a different holder type.
                    val draggableViewHolder = viewHolder as DigitalWellnessOrganizerAdapter.DraggableViewHolder

                    // isCurrentlyActive is true while the finger holds the row; otherwise the
                    // normal background and gray tint are restored, including during the settle
                    // animation.
                    if (isCurrentlyActive) {
                        draggableViewHolder.clRoot.setBackgroundResource(R.drawable.bg_white_square_radius_12_selected)

                        draggableViewHolder.ivDrag.setColorFilter(
                            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.black),
                            PorterDuff.Mode.SRC_IN
                        )
                    } else {
                        draggableViewHolder.clRoot
                            .setBackgroundResource(R.drawable.bg_white_square_radius_12)

                        draggableViewHolder.ivDrag.setColorFilter(
                            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.battleship_gray),
                            PorterDuff.Mode.SRC_IN
                        )
                    }

                    // super applies the dX/dY translation that moves the row on screen.
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }
            }

            // A new helper is attached on every loadData call.
            val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
            itemTouchHelper.attachToRecyclerView(rvDraggableList)
        }
    }

    /**
     * On success the adapter's order becomes the new original. switchToInitialState then leaves
     * modify mode and reloads the adapter from that updated snapshot.
     */
    override fun onSettingsSaved(data: NexxtData) {
        showSuccessToast()

        val newList = draggableAdapter.getItems()
        mOriginalDraggableList.clear()
        mOriginalDraggableList.addAll(newList)

        switchToInitialState()

        binding.clRoot.visibility = View.VISIBLE
    }

    override fun onSettingsFailed(message: String?) {

        // Without a save in flight the failure belongs to the initial load: a toast is shown and
        // the screen is left.
        if (!mIsSaving) {
            showToast(message)

            callback.handleOnBackPressed()
        } else {
            // A failed save keeps the edited order and modify mode, so the user can retry or
            // cancel.
            mIsSaving = false

            showToast(message)

            binding.clRoot.visibility = View.VISIBLE
        }
    }

    private fun setModifyingVisibility() {
        with(binding) {
            flModify.visibility = View.GONE
            llSave.visibility = View.VISIBLE
        }
    }

    private fun setNotModifyingVisibility() {
        with(binding) {
            flModify.visibility = View.VISIBLE
            llSave.visibility = View.GONE
        }
    }

    /**
     * This is the cancel path: drag is disabled, the modify button returns, and the adapter goes
     * back to the last original order.
     */
    private fun switchToInitialState() {
        setDragStatus(false)
        setNotModifyingVisibility()

        draggableAdapter.setItems(mOriginalDraggableList)
    }

    /**
     * Keeps the long-press flag and the adapter's modify state in step.
     */
    private fun setDragStatus(isDragEnabled: Boolean) {
        mIsDragEnabled = isDragEnabled

        draggableAdapter.setCanModifyItems(isDragEnabled)
    }
}
