/*
 * Callback contract that receives a list of barcodes decoded by ML Kit and answers with a boolean.
 */
package it.telnotor.myfastweb.nexxt.itf;

import java.util.List;

import com.google.mlkit.vision.barcode.common.Barcode;

public interface QrCodeScanCallback {
    boolean onQrCodeScanned(List<? extends Barcode> barcodes);
}
