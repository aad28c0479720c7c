/*
 * On view creation it sets up the toolbar and wires the manual button and the view model's two
 * outcome events to navigation. It then starts the camera, or first asks for the camera
 * permission. The camera binds a preview and a frame analyzer to the view's lifecycle. Frames are
 * analysed on a single background thread that the fragment owns and shuts down in onDestroy. Each
 * navigation is guarded by isVisible, so a late event on a hidden fragment does nothing.
 */
package it.telnotor.myfastweb.powercontrol.fragments

import android.Manifest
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
import androidx.navigation.fragment.findNavController
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import it.telnotor.myfastweb.MyTelnotor
import it.telnotor.myfastweb.R
import it.telnotor.myfastweb.activities.itf.MenuView
import it.telnotor.myfastweb.bl.SessionManager
import it.telnotor.myfastweb.databinding.FragmentSpsPairingStep2Binding
import it.telnotor.myfastweb.nexxt.fragments.base.BackNavigationFragment
import it.telnotor.myfastweb.nexxt.itf.QrCodeScanCallback
import it.telnotor.myfastweb.powercontrol.SpsPairingViewModel
import it.telnotor.myfastweb.utils.DLog
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The pairing's scan step: the camera's preview reads the meter's QR code, whose activation key
 * is sent as the manual step sends a typed one; the manual button leads to typing the key.
 */
class SpsPairingStep2Fragment : BackNavigationFragment() {
    companion object {
        private val TAG = SpsPairingStep2Fragment::class.simpleName
    }

    private var _binding: FragmentSpsPairingStep2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!

    /**
     * Created in the field initializer rather than through a provider, so it lives exactly as long
     * as this fragment instance. It also serves as the analyzer's scan callback, so a read key
     * reaches it directly.
     */
    private val spsPairingVM: SpsPairingViewModel = SpsPairingViewModel(this)
    /**
     * Created in onCreate and shut down in onDestroy, so it outlives each view the fragment
     * creates.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * fragment is created. A refused permission starts nothing, which leaves the preview empty and
     * the manual button as the way forward.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) startCamera()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        DLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
        // A single thread means frames are analysed one at a time.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSpsPairingStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBaseView.showToolbarIcon(false)
        mBaseView.setPageTitle(
            MyTelnotor.getGlobalContext().getString(R.string.sps_pairing_toolbar_title),
            ContextCompat.getColor(MyTelnotor.getGlobalContext(), R.color.neutral00)
        )
        // The toolbar buttons, the hidden bottom bar and the expanded toolbar apply only when the
        // host is a MenuView.
        val activity = mBaseView
        if (activity is MenuView) {
            activity.showToolbarButtons(true)
            activity.showBottomNavView(false)
            activity.expandToolbar()
        }

        binding.btnManualInsert.setOnClickListener {
            if (isVisible) findNavController().navigate(R.id.action_spsPairingStep2Fragment_to_spsPairingStep2ManualFragment)
        }
        // The it == true check means a null or false value does not navigate.
        spsPairingVM.onActivationKeySuccess.observe(viewLifecycleOwner) {
            if (it == true && isVisible) {
                // isSeven accounts go on to the remap step; all others go to the pairing info.
                if (SessionManager.getInstance().isSeven) {
                    findNavController().navigate(R.id.action_spsPairingStep2Fragment_to_spsRemapStep1Fragment)
                } else {
                    findNavController().navigate(R.id.action_spsPairingStep2Fragment_to_spsPairingInfoFragment)
                }
            }
        }
        // A refused key is typed again by hand.
        spsPairingVM.onActivationKeyFail.observe(viewLifecycleOwner) {
            if (it == true && isVisible) findNavController().navigate(R.id.action_spsPairingStep2Fragment_to_spsPairingStep2ManualFragment)
        }

        // If the permission was already granted, the camera starts at once; otherwise the
        // launcher's callback starts it after the user grants it.
        if (ContextCompat.checkSelfPermission(MyTelnotor.getGlobalContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    private fun startCamera() {
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        // KEEP_ONLY_LATEST drops frames that arrive while one is still being analysed, so a slow
        // scan never builds a queue.
        val analysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
        analysis.setAnalyzer(cameraExecutor, QrAnalyzer(spsPairingVM))
        val cameraProviderFuture = ProcessCameraProvider.getInstance(MyTelnotor.getGlobalContext())
        cameraProviderFuture.addListener({
            // The listener may run after the view is destroyed. In that case viewLifecycleOwner is
            // no longer available, so nothing is bound.
            if (_binding != null) {
                cameraProviderFuture.get().run {
                    // Clears any earlier binding, such as one left by a previous view of this
                    // fragment, before binding this view's use cases.
                    unbindAll()
                    // Bound to the view's lifecycle, so the camera stops when the view is
                    // destroyed.
                    bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
                }
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread; any frame still queued is not analysed.
        cameraExecutor.shutdown()
    }

    /** Hands each frame's codes to the view model; the scanner closes once a key is taken. */
    private class QrAnalyzer(val callback: QrCodeScanCallback) : ImageAnalysis.Analyzer {
        /**
         * Restricted to QR codes, so other barcode formats in view are not reported.
         */
        private val scanner = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_QR_CODE).build()
        )

        /**
         * Opts in to ImageProxy.image, which CameraX marks as experimental.
         */
        @ExperimentalGetImage
        override fun analyze(imageProxy: ImageProxy) {
            // A frame without an image must still be closed, or CameraX delivers no further frames
            // to the analyzer.
            val image = imageProxy.image
            if (image == null) {
                imageProxy.close()
                return
            }
            // The rotation is passed so the scanner reads the frame upright. Only a result with
            // exactly one code goes to the callback, and a true return closes the scanner. The
            // frame is closed on completion, whether the scan succeeded or failed, because the
            // scanner reads the image asynchronously.
            scanner.process(InputImage.fromMediaImage(image, imageProxy.imageInfo.rotationDegrees))
                .addOnSuccessListener(ContextCompat.getMainExecutor(MyTelnotor.getGlobalContext())) { barcodes ->
                    if (barcodes.size == 1 && callback.onQrCodeScanned(barcodes)) scanner.close()
                }
                .addOnCompleteListener { imageProxy.close() }
        }
    }
}
