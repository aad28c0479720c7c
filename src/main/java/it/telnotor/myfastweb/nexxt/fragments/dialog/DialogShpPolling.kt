/*
 * Shows a polling-status dialog and acts as the ShpView for a ShpPresenterImpl created with the
 * fragment itself. onCreateDialog inflates the layout, wires the next button and only then calls
 * the presenter's init, so presenter callbacks such as setPollingDialogViews,
 * changeProgressDrawable and the save-button toggles can reach the binding. loadData and
 * onSettingsFailed both go back into the presenter's checkPolling, the latter with null. Pressing
 * next publishes the presenter's current NexxtData payload as a fragment result and dismisses. On
 * dismissal the presenter is notified before the dialog closes. Apart from forwarding
 * session-expired messages to a BaseActivity host, the remaining view callbacks do nothing here.
 */
package it.telnotor.myfastweb.nexxt.fragments.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import com.airbnb.paris.Paris
import com.google.android.material.appbar.AppBarLayout

import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.base.BaseActivity
import it.telnotor.myfastweb.activities.itf.OnInputInsertedCallback
import it.telnotor.myfastweb.activities.itf.base.BaseView
import it.telnotor.myfastweb.databinding.DialogNexxtShpPollingBinding
import it.telnotor.myfastweb.model.MenuItem
import it.telnotor.myfastweb.model.MyMenuItemId
import it.telnotor.myfastweb.nexxt.model.NexxtData
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenter
import it.telnotor.myfastweb.nexxt.presenter.ShpPresenterImpl
import it.telnotor.myfastweb.nexxt.view.ShpView
import it.telnotor.myfastweb.presenter.MenuPresenter

import java.io.Serializable

class DialogShpPolling : DialogFragment(), ShpView {

    /**
     * Holds the binding inflated in onCreateDialog; the non-null getter below throws a
     * NullPointerException if used before that point.
     */
    private var _binding: DialogNexxtShpPollingBinding? = null
    private val binding get() = _binding!!
    /**
     * Built at construction with this fragment as its view, so the presenter exists before any
     * binding does; presenter calls that touch views must wait until onCreateDialog has run.
     */
    private val mPresenter: ShpPresenter = ShpPresenterImpl(this)

    /**
     * Runs only while attached to an activity. It switches the bar to determinate mode, tints it
     * with black_4a and swaps in the drawable the presenter chose.
     */
    override fun changeProgressDrawable(resId: Int) {
        activity?.let {
            binding.progress.run {
                isIndeterminate = false
                progressTintList = ColorStateList.valueOf(ContextCompat.getColor(it, R.color.black_4a))
                progressDrawable = ContextCompat.getDrawable(it, resId)
            }
        }
    }

    /**
     * The presenter decides when the next button may be pressed; these two calls only flip its
     * enabled state.
     */
    override fun disableSaveBtn() {
        binding.btnNext.isEnabled = false
    }

    override fun enableSaveBtn() {
        binding.btnNext.isEnabled = true
    }

    /**
     * No title, an empty screen name and false for the tracking flag, so this dialog gives the
     * base view contract nothing to report.
     */
    override fun getPageTitle(): String? = null

    override fun getScreenName(): String = ""

    override fun isGAScreenTrackable(): Boolean = false

    /**
     * Incoming data is not shown directly; the presenter's checkPolling decides what the dialog
     * displays.
     */
    override fun loadData(data: NexxtData) {
        mPresenter.checkPolling(data)
    }

    override fun normalNavigation() {
        // Listeners registered for "ARG_POLLING_RESULT" receive the presenter's current
        // NexxtData.data under "ARG_POLLING_KEY"; if the presenter holds no data, the bundle
        // carries null under that key.
        setFragmentResult("ARG_POLLING_RESULT", bundleOf("ARG_POLLING_KEY" to mPresenter.getNexxtData()?.data))
        dismiss()
    }

    /**
     * The binding is inflated here because this dialog supplies its content through the
     * AlertDialog builder. Init runs after the view and click listener are set, so presenter
     * callbacks find a ready layout. Without an activity, the default Dialog is returned, with no
     * binding and no presenter init.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            _binding = DialogNexxtShpPollingBinding.inflate(LayoutInflater.from(it))
            builder.setView(binding.root)

            binding.btnNext.setOnClickListener { normalNavigation() }

            mPresenter.init()

            isCancelable = true
            builder.create()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the inflated layout's own background and shape show
        // instead of the AlertDialog frame. The dialog already exists at this point, since
        // DialogFragment creates it before the view.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The presenter is told first, so it can stop its work before the fragment's own dismissal
     * handling runs.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mPresenter.onDismiss()
        super.onDismiss(dialog)
    }

    /**
     * A failed settings call does not show the message; it restarts the presenter's check with no
     * data instead.
     */
    override fun onSettingsFailed(errorMessage: String?) {
        mPresenter.checkPolling(null)
    }

    override fun onSettingsSaved(data: NexxtData) {

    }

    /**
     * These navigation, installation, progress and toast callbacks have empty bodies, so presenter
     * calls to them change nothing in this dialog.
     */
    override fun popToDashboard() {

    }

    override fun finish() {

    }

    override fun showPermissionsMessage() {

    }

    override fun startNexxtBoosterGetPolling(booster: String?) {

    }

    override fun startNexxtBoosterLedPolling(booster: String?) {

    }

    override fun startSevenInstallationBackground() {

    }

    override fun startNexxtInstallationBackground() {

    }

    override fun showTimedProgress(message: String?, timeMill: Long, view: BaseView?) {

    }

    override fun onHideTimedProgress() {

    }

    override fun setResult(resultCode: Int, cIntent: Intent?) {

    }

    override fun openPdf(pdf: String?) {
    }

    override fun showLoader() {
    }

    override fun dismissLoader() {
    }

    override fun showProgress(message: String?) {
    }

    override fun hideProgress() {
    }

    override fun showToast(message: String?) {
    }

    override fun bringToSectionFromToolbarClick(
        presenter: MenuPresenter?,
        selectedSection: MyMenuItemId?,
        bundle: Bundle?
    ) {

    }

    override fun deepLinkToNexxt(searchAddress: String?) {

    }

    override fun launchDeepLink(dest: Uri?) {

    }

    override fun openExternalBrowser(url: String?) {
    }

    override fun resetToolbarClickListener() {
    }

    override fun setToolbarIcon(resId: Int, isSideMenu: Boolean) {
    }

    override fun setupPageTitle(titleResId: Int) {
    }

    /**
     * Session expiry is delegated to the hosting activity only when it is a BaseActivity; any
     * other host ignores it.
     */
    override fun showSessionExpiredMessage(message: String?, firstButtonVisibility: Boolean, param: String?) {
        (activity as? BaseActivity)?.showSessionExpiredMessage(message, firstButtonVisibility, param)
    }

    override fun showToolbarButtons(visibility: Boolean) {
    }

    override fun startHtmlPage(extras: String?) {
    }

    override fun goToContactUs(toolbarTitle: String?) {
    }

    override fun goToNeedHelp() {
    }

    override fun onMenuClosed() {
    }

    override fun onMenuOpened() {
    }

    override fun setPageTitle(title: String?, tabCode: Int) {
    }

    /**
     * Paris applies the given style resources to the two text views at runtime, and the icon and
     * title come from the resource ids the presenter passes.
     */
    override fun setPollingDialogViews(
        titleStyleId: Int,
        subTitleStyleId: Int,
        drawableId: Int,
        stringId: Int
    ) {
        Paris.style(binding.tvKey).apply(titleStyleId)
        Paris.style(binding.tvSim).apply(subTitleStyleId)

        binding.ivShpIcon.setImageResource(drawableId)
        binding.tvShpTitle.setText(stringId)
    }

    override fun setContactUsFooterVisibility(show: Boolean) {
    }

    override fun setContactUsFooterPlusVisibility(show: Boolean) {
    }

    override fun showCourtesyMaintenancePage(fragment: View?) {
    }

    override fun addOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener?) {
    }

    override fun goToSpecificWebViewAddress(link: String?, actionBarTitle: String?, requestCode: Serializable?) {
    }

    override fun hideToolbarChips() {
    }

    override fun removeOnOffsetChangedListener(listener: AppBarLayout.OnOffsetChangedListener?) {
    }

    override fun scrollTo(x: Int, y: Int, smooth: Boolean) {
    }

    override fun showBottomNavigation(toShow: Boolean) {
    }

    override fun showDeferredDialogFragment(dialogFragment: DialogFragment?) {
    }

    override fun showMaintenanceLabel() {
    }

    override fun showMaintenanceTopSnackbar() {
    }

    override fun showPasswordRequiredDialog(
        message: String?,
        callback: OnInputInsertedCallback?
    ) {
    }

    override fun showToolbar(toShow: Boolean) {
    }

    override fun showToolbarIcon(toShow: Boolean) {
    }

    override fun showToolbarNotificationsButton(toShow: Boolean) {
    }

    /**
     * Activity launches requested through the view contract are ignored, so the dialog never
     * starts another screen by itself.
     */
    override fun <T : Activity?> startActivityForResult(
        aClass: Class<T>?,
        extras: Bundle?,
        requestCode: Int
    ) {

    }

    override fun <T : Activity?> goToActivity(aClass: Class<T>?, requestCode: Int, extras: Bundle?, startForResult: Boolean) {
    }

    override fun <T : Activity?> goToActivity(
        aClass: Class<T>?,
        requestCode: Int,
        packageName: Uri?,
        rawData: Bundle?,
        type: Boolean
    ) {
    }

    override fun goToActivityName(
        classLoc: String?,
        requestCode: Int,
        extras: Bundle?,
        startForResult: Boolean
    ) {
    }

    override fun hideMaintenanceTopSnackbar() {
    }

    override fun hideMaintenanceLabel() {
    }

    override fun showBackButton(show: Boolean) {
    }

    override fun showMessage(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?,
        neutralButtonText: String?,
        neutralButtonClickListener: DialogInterface.OnClickListener?
    ) {
    }

    override fun showMessage(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        positiveButtonClickListener: DialogInterface.OnClickListener?,
        negativeButtonText: String?,
        negativeButtonClickListener: DialogInterface.OnClickListener?
    ) {
    }

    /**
     * Toolbar, menu, message and scrolling requests also end here without effect.
     */
    override fun showToolbarChips(toolbarChips: Pair<MenuItem, Int>) {
    }

}
