/*
 * Runs the booster QR-scan step. It makes sure the camera permission is granted, binds a
 * back-camera preview and a frame analyzer to this fragment's lifecycle, and hands each frame with
 * exactly one decoded barcode to the presenter. Setup starts in onCreate (executor, provider
 * future, analyzer), continues in onCreateView and onViewCreated, and init then either asks for
 * the permission or binds the camera once the preview view is laid out. The presenter answers
 * through the BoosterInstallationView methods, which navigate or show dialogs only while the
 * fragment is visible; dialog results come back through the two dialog callbacks.
 */
package it.telnotor.myfastweb.nexxt.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.AnalyticsManager
import it.telnotor.myfastweb.databinding.LayoutNexxtBoosterInstallationStep7Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.itf.QrCodeScanCallback
import it.telnotor.myfastweb.nexxt.presenter.BoosterInstallationStep7Presenter
import it.telnotor.myfastweb.nexxt.presenter.BoosterInstallationStep7PresenterImpl
import it.telnotor.myfastweb.nexxt.view.BoosterInstallationView
import it.telnotor.myfastweb.utils.DLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BoosterInstallationStep7Fragment : BackNavigationFragment(),
    BoosterInstallationView,
    BoosterQrErrorDialog.BoosterQrErrorDialogCallback,
    BoosterLedAutoDialog.BoosterLedManualRedDialogCallback {

    /**
     * Holds the inflated layout; it is null until onCreateView assigns it, so reading binding
     * before that throws.
     */
    private var _binding: LayoutNexxtBoosterInstallationStep7Binding? = null
    private val binding get() = _binding!!

    /**
     * Replaced by createScannerAgain, because a previous instance may have closed its ML Kit
     * scanner after a successful read.
     */
    private lateinit var analyzer: QrAnalyzer
    /**
     * Single background thread on which CameraX calls the analyzer for each frame; shut down in
     * onDestroy.
     */
    private lateinit var cameraExecutor: ExecutorService
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private var mQRError: BoosterQrErrorDialog? = null
    private var mLedDialog: BoosterLedAutoDialog? = null
    private var mProgress: MeshInstallDialog? = null
    /**
     * Stays null if the preview view had no display when initAnalyzer ran.
     */
    private var analyzerUseCase: ImageAnalysis? = null
    /**
     * Built with this fragment as its view, so the presenter's results come back through the
     * override methods below; the analyzer forwards scanned codes to the same presenter.
     */
    private val mPresenter: BoosterInstallationStep7Presenter =
        BoosterInstallationStep7PresenterImpl(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(
                R.string.nexxt_booster_b4_toolbar_title
            ),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.white)
        )
        (mBaseView as? MenuView)?.let {
            it.showToolbarButtons(false)
            it.showBottomNavView(false)
            it.expandToolbar()
        }
        init()
    }

    private fun init() {
        // Without the camera permission the launcher asks for it, and its callback calls init
        // again, so this method is re-entered after the answer.
        if (!allPermissionsGranted()) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            // Posting defers the work until the preview view is attached and laid out, so
            // initAnalyzer can read its display rotation.
            binding.previewView.post {
                // isCameraAvailable blocks on the provider future, here on the main thread, until
                // CameraX has initialised.
                if (isCameraAvailable()) {
                    startCamera()
                } else {
                    showMessageAndGoBack()
                }
            }
        }
    }

    /**
     * Builds the analysis use case with the display's rotation and keeps only the newest frame, so
     * frames that arrive while ML Kit is still busy are dropped rather than queued. The use case
     * is only built when the view has a display.
     */
    private fun initAnalyzer() {
        val display = binding.previewView.display
        display?.let {
            analyzerUseCase = ImageAnalysis.Builder()
                .setTargetRotation(it.rotation)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            analyzerUseCase?.setAnalyzer(cameraExecutor, analyzer)
        }
    }

    /**
     * True when CameraX reports at least one camera of any kind; the back-lens requirement is only
     * checked later, at binding.
     */
    private fun isCameraAvailable(): Boolean {
        return !cameraProviderFuture.get().availableCameraInfos.isEmpty()
    }

    /**
     * Both isVisible checks guard against the fragment having left the screen, either before the
     * dialog opens or before the user taps OK. Popping with inclusive false returns to the
     * installation start screen and keeps it on the stack.
     */
    private fun showMessageAndGoBack() {
        if (isVisible) {
            mBaseView.showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.error),
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_b4_mesh_camera_not_found),
                null,
                null,
                MyTelnotor.getGlobalContext().getString(R.string.ok)
            ) { _, _ ->
                if (isVisible) {
                    findNavController().popBackStack(
                        R.id.fragmentSmartWifiBoosterInstallation,
                        false
                    )
                }
            }
        }
    }

    /**
     * Preview and analyzer are prepared synchronously, but binding runs in a listener on the main
     * executor once the provider future completes. unbindAll first drops the use cases from an
     * earlier call, so createScannerAgain can bind again without duplicates.
     */
    private fun startCamera() {
        try {
            val preview = Preview.Builder().build()

            val camera = CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

            preview.setSurfaceProvider(binding.previewView.surfaceProvider)

            initAnalyzer()

            context?.let {
                cameraProviderFuture.addListener(
                    {
                        try {
                            cameraProviderFuture.get().run {
                                unbindAll()
                                // Binding to this fragment lets CameraX start and stop the camera
                                // with the fragment's lifecycle.
                                bindToLifecycle(this@BoosterInstallationStep7Fragment, camera, analyzerUseCase, preview)
                            }
                        } catch (e: IllegalArgumentException) {
                            // bindToLifecycle throws IllegalArgumentException when no camera
                            // matches the back-lens selector. That leads to the same error dialog
                            // as the outer catch and back to the start of the installation.
                            showMessage(
                                MyTelnotor.getGlobalContext().getString(R.string.error),
                                MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_b4_camera_not_found),
                                null,
                                null,
                                MyTelnotor.getGlobalContext().getString(R.string.cancel)
                            ) { dialogInterface, i ->
                                dialogInterface.dismiss()
                                goToPreliminaryStep()
                            }
                        }
                    },
                    ContextCompat.getMainExecutor(it)
                )
            }
        } catch (e: IllegalArgumentException) {
            showMessage(
                MyTelnotor.getGlobalContext().getString(R.string.error),
                MyTelnotor.getGlobalContext().getString(R.string.nexxt_booster_b4_camera_not_found),
                null,
                null,
                MyTelnotor.getGlobalContext().getString(R.string.cancel)
            ) { dialogInterface, i ->
                dialogInterface.dismiss()
                goToPreliminaryStep()
            }
        }
    }

    /**
     * Registered as a property initialiser, so the launcher exists before the fragment is created,
     * as the activity result API requires. The isGranted flag is not read: a permanent denial ends
     * the step, while any other outcome, a grant or a plain denial, runs init, which binds the
     * camera or asks again.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (userSelectedToNeverBeAskedAgain()) {
                showMessage(
                    MyTelnotor.getGlobalContext().getString(R.string.error),
                    MyTelnotor.getGlobalContext().getString(R.string.mesh_camera_permission_missing),
                    null,
                    null,
                    MyTelnotor.getGlobalContext().getString(R.string.cancel)
                ) { dialogInterface, i ->
                    dialogInterface.dismiss()
                    goToPreliminaryStep()
                }
            } else {
                init()
            }
        }

    /**
     * Runs before the view exists, so the executor, provider future and analyzer are ready when
     * init first reaches startCamera.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        cameraExecutor = Executors.newSingleThreadExecutor()
        cameraProviderFuture = ProcessCameraProvider.getInstance(MyTelnotor.getGlobalContext())
        analyzer = QrAnalyzer(mPresenter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutNexxtBoosterInstallationStep7Binding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    /**
     * Returns false at the first entry of REQUIRED_PERMISSIONS that is not granted; with the
     * single camera entry this is just the camera check.
     */
    private fun allPermissionsGranted(): Boolean {
        REQUIRED_PERMISSIONS.forEach {
            if (ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), it)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    /**
     * shutdown lets an analysis already handed to the executor finish, but accepts no new frames.
     */
    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    /**
     * A permission still denied while the system no longer wants a rationale shown is read as a
     * permanent denial. It is called from the permission result, so the permission has already
     * been requested at least once.
     */
    private fun userSelectedToNeverBeAskedAgain(): Boolean {
        REQUIRED_PERMISSIONS.forEach {
            if (ContextCompat.checkSelfPermission(
                    MyTelnotor.getGlobalContext(),
                    it
                ) != PackageManager.PERMISSION_GRANTED &&
                !shouldShowRequestPermissionRationale(it)
            ) {
                return true
            }
        }
        return false
    }

    /**
     * A fresh QrAnalyzer carries a new ML Kit client. init then rebinds, and startCamera's
     * initAnalyzer attaches the new analyzer to a new use case.
     */
    override fun createScannerAgain() {
        analyzer = QrAnalyzer(mPresenter)
        init()
    }

    /**
     * Navigating only while the current destination is this step keeps a late second callback from
     * firing the action from a destination that does not own it, which Navigation would reject
     * with an exception.
     */
    override fun goToLed(mac: String?) {
        if (isVisible) {
            val currentDestination = findNavController().currentDestination
            currentDestination?.apply {
                if (id == R.id.fragmentBoosterInstallationStep7) {
                    val bundle = bundleOf(
                        "arg_mac_address" to mac
                    )
                    findNavController().navigate(R.id.go_to_booster_manual_led_audo_fragment, bundle)
                }
            }
        }
    }

    override fun goToPolling(mac: String?) {
        // The action is stored in pendingCode and tried at once. It clears itself only after the
        // dialog is shown, so if the fragment is hidden or the activity is not resumed it stays
        // stored. Requiring RESUMED avoids showing a dialog fragment after the state has been
        // saved.
        pendingCode = {
            if (isVisible && activity?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true
            ) {
                mLedDialog = BoosterLedAutoDialog.newInstance(this, mac)
                mLedDialog?.show(
                    parentFragmentManager,
                    BoosterLedAutoDialog::class.java.simpleName
                )
                pendingCode = null
            }
        }

        pendingCode?.invoke()
    }

    override fun goToPreliminaryStep() {
        if (isVisible) {
            findNavController().popBackStack(R.id.fragmentSmartWifiBoosterInstallation, false)
        }
    }

    override fun goToPreviousStep() {
        // The error counter is kept on the grandparent fragment, not here. For example, a third
        // failed scan raises it from 2 to 3 and the dialog is built with 3. If the grandparent is
        // not a ParentFragment, nothing is counted or shown.
        val fragment = parentFragment?.parentFragment as? ParentFragment
        fragment?.let {
            it.boosterQRErrorCount++
            pendingCode = {
                if (isVisible) {
                    mQRError = BoosterQrErrorDialog.newInstance(it.boosterQRErrorCount, this)
                    mQRError?.show(
                        parentFragmentManager,
                        BoosterQrErrorDialog::class.java.simpleName
                    )
                    pendingCode = null
                }
            }

            pendingCode?.invoke()
        }
    }

    /**
     * Uses the same destination check as goToLed before following the WPS action.
     */
    override fun goToWPS() {
        pendingCode = {
            if (isVisible) {
                val currentDestination = findNavController().currentDestination
                currentDestination?.apply {
                    if (id == R.id.fragmentBoosterInstallationStep7) {
                        findNavController().navigate(R.id.action_fragmentBoosterInstallationStep7_to_fragmentSmartWifiBoosterInstallationWps)
                    }
                }
            }
        }
        pendingCode?.invoke()
    }

    /**
     * dismissAllowingStateLoss still dismisses after the state has been saved, where a plain
     * dismiss would throw.
     */
    override fun hideProgressDialog() {
        pendingCode = {
            if (isVisible) {
                mProgress?.dismissAllowingStateLoss()
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    override fun showProgressDialog() {
        pendingCode = {
            if (isVisible) {
                mProgress = MeshInstallDialog.newInstance()
                mProgress?.show(parentFragmentManager, MeshInstallDialog::class.java.simpleName)
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    /**
     * Pops back to the smart WiFi booster screen, keeping that screen on the stack.
     */
    override fun onError1() {
        pendingCode = {
            if (isVisible) {
                findNavController().popBackStack(R.id.fragmentSmartWiFiBooster, false)
            }
        }
        pendingCode?.invoke()
    }

    /**
     * commit writes the show_home_wps flag synchronously, before goToHome runs. The toolbar and
     * bottom navigation hidden in onViewCreated are shown again before leaving.
     */
    override fun onError2() {
        pendingCode = {
            if (isVisible) {
                val prefs = MyTelnotor.getSharedPrefs().edit()
                prefs.putBoolean("show_home_wps", true)
                prefs.commit()

                (mBaseView as? MenuView)?.let {
                    it.showToolbarButtons(true)
                    it.showBottomNavView(true)
                    it.expandToolbar()
                    it.goToHome(null)
                }
                pendingCode = null
            }
        }
        pendingCode?.invoke()
    }

    /**
     * Called by the LED dialog. A null mac skips the polling start, but the app still returns home
     * with the toolbar and bottom navigation restored.
     */
    override fun onLedAutoDialogForward(mac: String?) {
        mac?.let { mBaseView.startNexxtBoosterLedPolling(it) }
        (mBaseView as? MenuView)?.let {
            it.showToolbarButtons(true)
            it.showBottomNavView(true)
            it.expandToolbar()
            it.goToHome(null)
        }
    }

    /**
     * Decodes each camera frame with an ML Kit barcode client that accepts every barcode format,
     * not only QR.
     */
    private class QrAnalyzer(val callback: QrCodeScanCallback) : ImageAnalysis.Analyzer {
        private val options =
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(
                    Barcode.FORMAT_ALL_FORMATS
                )
                .build()

        private val scanner = BarcodeScanning.getClient(options)

        @SuppressLint("UnsafeExperimentalUsageError")
        @ExperimentalGetImage
        override fun analyze(imageProxy: ImageProxy) {
            DLog.d(TAG, "analyze")
            val image = imageProxy.image
            if (image != null) {
                val inputImage =
                    InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees)
                scanner.process(inputImage)
                    .addOnSuccessListener { barcodes ->
                        DLog.d(TAG, "Scanned ${barcodes.size} codes")
                        // Frames with zero barcodes or with several barcodes are ignored, so the
                        // presenter only ever receives a list of exactly one. Its boolean result
                        // decides whether the client is closed.
                        if (barcodes.size == 1) {
                            val result = callback.onQrCodeScanned(barcodes)
                            imageProxy.close()

                            // chiudo lo scanner
                            if (result) {
                                scanner.close()
                            }
                        }
                    }.addOnFailureListener {
                        // Failures whose MlKitException message contains close are not reported to
                        // analytics; any other failure is tracked as a camera error.
                        if (!(it is MlKitException &&
                                it.message?.contains("close") == true)
                        ) {
                            AnalyticsManager.sendEventTrackingBooster(
                                "Installazione Booster",
                                "Lettura QR",
                                "Esito KO - Errore fotocamera"
                            )
                        }

                        // The proxy is closed in the success, failure, complete and cancel
                        // listeners, returning the frame to CameraX so that the keep-latest
                        // analyzer can receive the next one.
                        imageProxy.close()
                    }
                    .addOnCompleteListener {
                        imageProxy.close()
                    }
                    .addOnCanceledListener {
                        imageProxy.close()
                    }
            }
        }
    }

    companion object {
        private val TAG = BoosterInstallationStep7Fragment::class.simpleName
        /**
         * Checked by both allPermissionsGranted and userSelectedToNeverBeAskedAgain.
         */
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }
}
